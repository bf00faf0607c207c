/*
 * Checks the user's saved lock before opening LockOptionsActivity. clearNavigating sets up the
 * backdrop, either a saved zipper style with the unzip view or a saved door theme, and then loads
 * the sound. setupListeners loads the security question and shows the page for the stored lock
 * type. The entry is gathered from four seek bars (dot), PinLockView (pin) or LockPatternView
 * (pattern, kept as a SHA-1 string). verifyPassword, run by tapping titleView, compares it with
 * the matching PrefUtils key. A correct security answer is a second way through, and both success
 * paths finish this activity.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.confirm_pass

import android.media.MediaPlayer
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.ui.base.BaseActivity
import app.ui.base.gone
import app.ui.base.invisible
import app.ui.base.setOnClick
import app.ui.base.visible
import com.bumptech.glide.Glide
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.DoorThemeModel
import app.databinding.PinLockScreenBinding
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.pass.LockOptionsActivity
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.LockPatternView
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.PatternHasher
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.ZipperScreenLockView
import com.andrognito.pinlockview.PinLockListener
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R
import app.settings.Orientation
import app.settings.PrefUtils
import app.settings.Question
import app.settings.SoundEffect
import app.settings.ZipperStyle

class ConfirmPassActivity : BaseActivity<PinLockScreenBinding>(PinLockScreenBinding::inflate) {
    /**
     * Assigned in clearNavigating, so reading it before that call throws.
     */
    private lateinit var vibrator: Vibrator
    private var mediaPlayer: MediaPlayer? = null
    private var themeModel: DoorThemeModel? = null
    /**
     * Starts as Orientation.Default and is replaced by the saved theme's effect when one loads.
     */
    private var doorEffect = Orientation.Default.toString()
    /**
     * Holds the last complete 4-digit PIN or the hash of the last accepted pattern. Cleared when
     * onComplete gets input that is not 4 long.
     */
    private var enteredPassword = ""
    /**
     * Tracks whether the PIN view currently holds exactly 4 digits.
     */
    private var pinComplete = false
    private var questionText = ""
    private var secretAnswer = ""

    private val pinLockListener = object : PinLockListener {
        override fun onPinChange(pinLength: Int, pin: String?) {
            showPinHint()
            // Any change, including a deletion, resets the hint. The flag drops to false whenever
            // the length moves off 4.
            pinComplete = pinLength == 4
        }

        override fun onComplete(input: String?) {
            input?.let {
                // Cleared before the length check, so input that is not 4 long cannot leave an
                // older PIN in place.
                enteredPassword = ""
                if (it.length == 4) {
                    enteredPassword = it
                    pinComplete = true
                }
            }
        }

        override fun onEmpty() {}
    }

    private val patternListener = object : LockPatternView.OnPatternListener {
        override fun onPatternCellAdded(list: List<*>?, event: MotionEvent?) {}
        override fun onPatternDetected(list: List<*>) {
            // Patterns with fewer than 4 cells are rejected and enteredPassword is left unchanged.
            if (list.size < 4) {
                showWrongPassword()
                binding.hintView.text = getString(R.string.patternTooShort)
                binding.patternView.clearPattern()
            } else {
                // Hashed so it can be compared with the stored KEY_PATTERN_PASSWORD string.
                enteredPassword = PatternHasher.patternToSha1(list)
            }
        }

        override fun onPatternStart() {}

        override fun onPatternCleared() {}
    }

    private fun bindSeekBarListeners() {
        // Moving any dot seek bar puts the hint back to its neutral text and colour.
        val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                showPinHint()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        }
        binding.seekBarA.setOnSeekBarChangeListener(seekBarChangeListener)
        binding.seekBarB.setOnSeekBarChangeListener(seekBarChangeListener)
        binding.seekBarC.setOnSeekBarChangeListener(seekBarChangeListener)
        binding.seekBarD.setOnSeekBarChangeListener(seekBarChangeListener)
        // Attaches the listeners for all three input types, whichever type is shown.
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots)
        binding.pinLockView.setPinLockListener(pinLockListener)
        binding.patternView.setOnPatternListener(patternListener)
    }

    private fun bindQuestionViews() {
        // hintText closes the question panel without checking anything.
        binding.includedKeypad.hintText.setOnClick { binding.rightPanel.gone() }

        binding.includedKeypad.counterText.setOnClick {
            // Only surrounding whitespace is trimmed. The comparison is otherwise exact and
            // case-sensitive.
            val enteredAnswer =
                binding.includedKeypad.searchInput.text.trim().toString()

            if (enteredAnswer == secretAnswer) {
                openLockOptions()
            } else {
                binding.includedKeypad.subtitleText.visible()
                binding.includedKeypad.searchInput.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.error
                    )
                )
                // An empty answer gets its own message rather than the wrong-answer text.
                if (enteredAnswer == "") {
                    binding.includedKeypad.subtitleText.text = getString(R.string.answerEmpty)
                } else {
                    binding.includedKeypad.subtitleText.text = getString(R.string.answerWrong)
                }
            }
        }
        binding.includedKeypad.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Any edit clears the error message and the red text colour.
            override fun afterTextChanged(s: Editable?) {
                binding.includedKeypad.subtitleText.invisible()
                binding.includedKeypad.searchInput.setTextColor(
                    ContextCompat.getColor(
                        this@ConfirmPassActivity,
                        R.color.textDefault
                    )
                )
            }

        })
    }

    private fun verifyPassword() {
        // When no type is saved, the dot type is assumed. An unrecognised value matches no branch,
        // so the tap does nothing.
        when (PrefUtils.getInstance().getString("DEFAULT_TYPE_PASSWORD", "KEY_DOT_PASSWORD")) {
            "KEY_PATTERN_PASSWORD" -> {
                if (PrefUtils.getInstance()
                        .getString("KEY_PATTERN_PASSWORD", "") == enteredPassword
                ) openLockOptions() else {
                    showWrongPassword()
                    binding.patternView.clearPattern()
                }
            }

            "KEY_PIN_PASSWORD" -> {
                // pinComplete is also required, because enteredPassword keeps the last 4-digit PIN
                // after the user deletes a digit.
                if (PrefUtils.getInstance()
                        .getString("KEY_PIN_PASSWORD", "") == enteredPassword && pinComplete
                ) {
                    openLockOptions()
                } else {
                    showWrongPassword()
                    binding.pinLockView.resetPinLockView()
                }
            }

            "KEY_DOT_PASSWORD" -> {
                if (PrefUtils.getInstance()
                        .getString("KEY_DOT_PASSWORD", "") == buildDotPassword()
                ) {
                    openLockOptions()
                } else {
                    // All four bars go back to 0 so the next attempt starts from scratch.
                    binding.seekBarA.progress = 0
                    binding.seekBarB.progress = 0
                    binding.seekBarC.progress = 0
                    binding.seekBarD.progress = 0
                    showWrongPassword()
                }
            }
        }
    }

    private fun openLockOptions() {
        navigateTo(LockOptionsActivity::class.java, null)
        // Finishing removes this screen, so going back from lock options does not return to it.
        finish()
    }

    private fun buildDotPassword(): String {
        return binding.seekBarA.progress.toString() + binding.seekBarB.progress.toString() +
                binding.seekBarC.progress.toString() + binding.seekBarD.progress.toString()
    }

    private fun loadSecurityQuestion() {
        binding.rightPanel.gone()
        // toString turns a null stored answer into the text "null".
        secretAnswer =
            PrefUtils.getInstance().getString("KEY_SET_ANSWER", "").toString()
        val questionRes =
            Question.entries[PrefUtils.getInstance()
                .getInt("KEY_SET_QUESTION", 0)].titleRes
        questionText = getString(questionRes)
        binding.includedKeypad.titleText.text = questionText
    }

    private fun showPinHint() {
        binding.hintView.text = getString(R.string.passwordHint)
        binding.hintView.setTextColor(ContextCompat.getColor(this, R.color.hint))
    }

    private fun showWrongPassword() {
        binding.hintView.text = getString(R.string.passwordWrong)
        binding.hintView.setTextColor(ContextCompat.getColor(this, R.color.error))
    }

    override fun setupViews() {
        // titleView submits the current entry, and subtitleView opens the security-question panel.
        binding.titleView.setOnClick {
            verifyPassword()
        }
        binding.subtitleView.setOnClick {
            binding.rightPanel.visible()
        }
        binding.zipperLockView.setCompleteListener(object : ZipperScreenLockView.OnCompleteListener {
            override fun onComplete() {
                // Hides the zipper overlay once the unzip finishes.
                binding.zipperLockView.gone()
            }

            override fun onStart() {}
        })
    }

    override fun clearNavigating() {
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // MODE_LOCK_ZIPPER chooses between a zipper-style backdrop and a saved door theme.
        if (PrefUtils.getInstance().getBoolean("MODE_LOCK_ZIPPER", false)) {
            PrefUtils.getInstance().getInt(
                "KEY_ZIPPER_SAVE", 0
            ).apply {
                Glide.with(this@ConfirmPassActivity)
                    .load(ZipperStyle.entries[this].openRes)
                    .into(binding.imageView)
                binding.zipperLockView.teethRes =
                    ZipperStyle.entries[this].barRes
                binding.zipperLockView.backgroundRes =
                    ZipperStyle.entries[this].openRes
                binding.zipperLockView.handleRes =
                    ZipperStyle.entries[this].handleRes
                binding.zipperLockView.leftHalfRes =
                    ZipperStyle.entries[this].shadowRes
                binding.zipperLockView.rightHalfRes =
                    ZipperStyle.entries[this].edgeRes
            }
            binding.leftPanel.visible()
            binding.zipperLockView.visible()
        } else {
            binding.leftPanel.gone()
            binding.zipperLockView.gone()
            // A missing or unreadable saved theme is ignored. themeModel then stays null and
            // doorEffect keeps Orientation.Default.
            try {
                themeModel =
                    PrefUtils.getInstance().getObject(
                        "KEY_THEME_SAVE",
                        DoorThemeModel::class.java
                    ) as DoorThemeModel
                themeModel?.let {
                    Glide.with(this@ConfirmPassActivity).load(it.bgUnlock)
                        .into(binding.imageView)
                    doorEffect = it.effect
                }
            } catch (e: Exception) {
            }
        }
        // Runs in both branches, after the backdrop is configured.
        prepareSound()
    }

    override fun setupListeners() {
        // leftPanel is shown here whatever clearNavigating decided.
        binding.leftPanel.visible()
        initQuestion()
        setupPasswordType()
    }

    private fun setupPasswordType() {
        bindSeekBarListeners()
        when (PrefUtils.getInstance().getString("DEFAULT_TYPE_PASSWORD", "KEY_DOT_PASSWORD")) {
            "KEY_PATTERN_PASSWORD" -> {
                // Child indexes map 2 to pattern, 1 to PIN and 0 to dot, matching the branches in
                // verifyPassword.
                binding.viewFlipper.setDisplayedChild(2)
            }

            "KEY_PIN_PASSWORD" -> {
                binding.viewFlipper.setDisplayedChild(1)
            }

            "KEY_DOT_PASSWORD" -> {
                binding.viewFlipper.setDisplayedChild(0)
            }
        }
    }

    private fun initQuestion() {
        loadSecurityQuestion()
        bindQuestionViews()
    }

    private fun prepareSound() {
        try {
            // The saved int selects a SoundEffect entry. The default 0 picks the first one.
            val index =
                PrefUtils.getInstance().getInt("KEY_SOUND_SAVE", 0)
            mediaPlayer = MediaPlayer.create(this, SoundEffect.entries.get(index).soundRes)
            mediaPlayer?.apply {
                setVolume(1f, 1f)
                setLooping(false)
                prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Releases the player, if one was created, before the base class tears down.
        mediaPlayer?.release()
        super.onDestroy()
    }
}
