package brivetia.lockscreens.screenlockandroid.zipperscreendoor.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.databinding.LockScreenBinding
import app.foregroundservice.ForegroundNotifier
import app.settings.PrefUtils
import app.settings.Question
import app.settings.SoundEffect
import app.settings.ZipperStyle
import app.ui.base.gone
import app.ui.base.invisible
import app.ui.base.setOnClick
import app.ui.base.visible
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.DoorThemeModel
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.lock.FingerOpenDeviceActivity
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.none.NoneActivity
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.LockPatternView
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.PatternHasher
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.util.custom_view.ZipperScreenLockView
import com.andrognito.pinlockview.PinLockListener

/**
 * Runs in the foreground and, when the screen turns off while ENABLE_LOCK holds, lays the lock
 * overlay over every window: the saved zipper or door theme over the saved password type, checked
 * as ConfirmPassActivity checks it, with the security question as a way through. The theme, the
 * sound and the fingerprint setting are read at start and again when their broadcast arrives, so
 * a change shows on the next overlay.
 */
class LockScreenService : Service() {
    private lateinit var windowManager: WindowManager
    private var binding: LockScreenBinding? = null
    private var mediaPlayer: MediaPlayer? = null
    // null while a door theme (or none) is saved
    private var zipperStyle: ZipperStyle? = null
    private var themeModel: DoorThemeModel? = null
    private var fingerEnabled = false
    // The PIN being typed or the drawn pattern's hash; the dots are read from the sliders.
    private var enteredPassword = ""

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // NoneActivity asks again when it closes before the lock was opened.
                Intent.ACTION_SCREEN_OFF, "ACTIVITY_EMPTY_SHOW_LOCK" ->
                    if (PrefUtils.getInstance().getBoolean("ENABLE_LOCK", false)) showLock()

                "ACTION_FINGERPRINT_UNLOCK" -> unlock()
                "ACTION_CHANGE_THEME" -> loadTheme()
                "ACTION_CHANGE_SOUND" -> prepareSound()
                "SETTING_FINGERPRINT" -> fingerEnabled =
                    PrefUtils.getInstance().getBoolean("KEY_SETTING_FINGER", false)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        ForegroundNotifier.showForegroundNotification(this)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        loadTheme()
        prepareSound()
        fingerEnabled = PrefUtils.getInstance().getBoolean("KEY_SETTING_FINGER", false)
        val filter = IntentFilter(Intent.ACTION_SCREEN_OFF)
        listOf(
            "ACTIVITY_EMPTY_SHOW_LOCK", "ACTION_FINGERPRINT_UNLOCK", "ACTION_CHANGE_THEME",
            "ACTION_CHANGE_SOUND", "SETTING_FINGERPRINT"
        ).forEach { filter.addAction(it) }
        // The app's own broadcasts are implicit; from API 33 a receiver must say it is not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(receiver, filter)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        unregisterReceiver(receiver)
        binding?.let { windowManager.removeView(it.root) }
        binding = null
        mediaPlayer?.release()
        super.onDestroy()
    }

    /** MODE_LOCK_ZIPPER picks the saved zipper style; otherwise the saved door theme, if any. */
    private fun loadTheme() {
        zipperStyle = null
        themeModel = null
        if (PrefUtils.getInstance().getBoolean("MODE_LOCK_ZIPPER", false)) {
            zipperStyle = ZipperStyle.entries[PrefUtils.getInstance().getInt("KEY_ZIPPER_SAVE", 0)]
        } else {
            // A missing or unreadable saved theme leaves the plain background.
            try {
                themeModel = PrefUtils.getInstance()
                    .getObject("KEY_THEME_SAVE", DoorThemeModel::class.java) as DoorThemeModel
            } catch (e: Exception) {
            }
        }
    }

    private fun prepareSound() {
        mediaPlayer?.release()
        mediaPlayer = null
        // The lock works without sound when the saved one cannot be loaded.
        try {
            val index = PrefUtils.getInstance().getInt("KEY_SOUND_SAVE", 0)
            mediaPlayer = MediaPlayer.create(this, SoundEffect.entries[index].soundRes)
            mediaPlayer?.setVolume(1f, 1f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A fresh overlay each time, so the settings saved since the last one apply. NoneActivity is
     * started beneath it; IS_OVERLAY_UNLOCK stays false until the lock is opened.
     */
    private fun showLock() {
        if (binding != null) return
        val lock = LockScreenBinding.inflate(LayoutInflater.from(this))
        binding = lock
        PrefUtils.getInstance().putBoolean("IS_OVERLAY_UNLOCK", false)
        bindTheme(lock)
        bindPassword(lock)
        bindQuestion(lock)
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        val params = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, type,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_FULLSCREEN,
            PixelFormat.TRANSLUCENT
        )
        windowManager.addView(lock.root, params)
        startActivity(Intent(this, NoneActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        if (fingerEnabled) {
            startActivity(Intent(this, FingerOpenDeviceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Removes the overlay and plays the saved sound; NoneActivity then closes without asking again. */
    private fun unlock() {
        val lock = binding ?: return
        PrefUtils.getInstance().putBoolean("IS_OVERLAY_UNLOCK", true)
        windowManager.removeView(lock.root)
        binding = null
        mediaPlayer?.start()
    }

    private fun bindTheme(lock: LockScreenBinding) {
        lock.overlayIcon.gone()
        val style = zipperStyle
        if (style != null) {
            // The zipper covers the lock until it is pulled open, as on ConfirmPassActivity.
            lock.backgroundIcon.setImageResource(style.openRes)
            lock.zipperView.teethRes = style.barRes
            lock.zipperView.backgroundRes = style.openRes
            lock.zipperView.handleRes = style.handleRes
            lock.zipperView.leftHalfRes = style.shadowRes
            lock.zipperView.rightHalfRes = style.edgeRes
            lock.zipperView.setCompleteListener(object : ZipperScreenLockView.OnCompleteListener {
                override fun onComplete() {
                    lock.zipperView.gone()
                }

                override fun onStart() {}
            })
            lock.zipperView.visible()
        } else {
            lock.zipperView.gone()
            themeModel?.let { lock.backgroundIcon.setImageResource(it.bgUnlock) }
        }
    }

    private fun bindPassword(lock: LockScreenBinding) {
        enteredPassword = ""
        showHint(lock)
        // Children in ConfirmPassActivity's order: 0 dots, 1 PIN, 2 pattern.
        lock.viewFlipper.displayedChild = when (passwordType()) {
            "KEY_PATTERN_PASSWORD" -> 2
            "KEY_PIN_PASSWORD" -> 1
            else -> 0
        }
        val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = showHint(lock)
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        listOf(lock.sliderOne, lock.sliderTwo, lock.sliderThree, lock.sliderFour)
            .forEach { it.setOnSeekBarChangeListener(seekBarListener) }
        lock.pinView.attachIndicatorDots(lock.indicatorDots)
        lock.pinView.setPinLockListener(object : PinLockListener {
            override fun onPinChange(pinLength: Int, intermediatePin: String?) {
                showHint(lock)
                enteredPassword = intermediatePin ?: ""
            }

            override fun onComplete(pin: String?) {}
            override fun onEmpty() {}
        })
        lock.patternView.setOnPatternListener(object : LockPatternView.OnPatternListener {
            override fun onPatternStart() {}
            override fun onPatternCleared() {}
            override fun onPatternCellAdded(pattern: List<*>?, event: MotionEvent?) {}
            override fun onPatternDetected(pattern: List<*>) {
                if (pattern.size < 4) {
                    showWrongPassword(lock)
                    lock.labelOne.text = getString(R.string.patternTooShort)
                    lock.patternView.clearPattern()
                } else {
                    enteredPassword = PatternHasher.patternToSha1(pattern)
                }
            }
        })
        lock.labelTwo.setOnClick { verifyPassword(lock) }
    }

    /**
     * The saved value under the type's own key against what was entered: the dots as the digits
     * of the four sliders, a 4-digit PIN, or the pattern's SHA-1.
     */
    private fun verifyPassword(lock: LockScreenBinding) {
        val type = passwordType()
        val entered = if (type == "KEY_DOT_PASSWORD") {
            "${lock.sliderOne.progress}${lock.sliderTwo.progress}${lock.sliderThree.progress}${lock.sliderFour.progress}"
        } else enteredPassword
        if (entered.isNotEmpty() && PrefUtils.getInstance().getString(type, "") == entered) {
            unlock()
            return
        }
        // Resetting the sliders fires onProgressChanged, so the error is shown last.
        listOf(lock.sliderOne, lock.sliderTwo, lock.sliderThree, lock.sliderFour).forEach { it.progress = 0 }
        lock.pinView.resetPinLockView()
        lock.patternView.clearPattern()
        enteredPassword = ""
        showWrongPassword(lock)
    }

    private fun bindQuestion(lock: LockScreenBinding) {
        val keypad = lock.keypad
        lock.rightPanel.gone()
        keypad.titleText.text = getString(
            Question.entries[PrefUtils.getInstance().getInt("KEY_SET_QUESTION", 0)].titleRes
        )
        lock.labelThree.setOnClick {
            keypad.subtitleText.invisible()
            lock.rightPanel.visible()
        }
        keypad.hintText.setOnClick { lock.rightPanel.gone() }
        keypad.counterText.setOnClick {
            // Trimmed, then compared exactly with the saved answer.
            val answer = keypad.searchInput.text.trim().toString()
            if (answer.isNotEmpty() && answer == PrefUtils.getInstance().getString("KEY_SET_ANSWER", "")) {
                unlock()
            } else {
                keypad.subtitleText.visible()
                keypad.subtitleText.text =
                    getString(if (answer.isEmpty()) R.string.answerEmpty else R.string.answerWrong)
            }
        }
    }

    private fun passwordType(): String =
        PrefUtils.getInstance().getString("DEFAULT_TYPE_PASSWORD", "KEY_DOT_PASSWORD") ?: "KEY_DOT_PASSWORD"

    private fun showHint(lock: LockScreenBinding) {
        lock.labelOne.text = getString(R.string.passwordHint)
        lock.labelOne.setTextColor(ContextCompat.getColor(this, R.color.hint))
    }

    private fun showWrongPassword(lock: LockScreenBinding) {
        lock.labelOne.text = getString(R.string.passwordWrong)
        lock.labelOne.setTextColor(ContextCompat.getColor(this, R.color.error))
    }
}
