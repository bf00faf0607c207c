/*
 * Final step of lock setup, where the user picks a security question from a dropdown popup and
 * types an answer. `clearNavigating` reads the chosen lock type and password from the intent
 * extras and builds the popup. `setupViews` wires the back button, the done button, the answer
 * field and the dropdown toggle. Saving writes the lock flag, the question index, the answer and
 * the password to preferences, then opens `HomeActivity` and clears the task.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.question

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.settings.AnalyticsLogger
import app.settings.PrefUtils
import app.settings.Question
import app.settings.ScreenUtils
import app.ui.base.BaseActivity
import app.ui.base.setOnClick
import app.databinding.PinEntryBinding
import app.databinding.LinearRecycler2Binding
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home.HomeActivity
import questionlist.OptionAdapter
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R
class QuestionActivity : BaseActivity<PinEntryBinding>(PinEntryBinding::inflate) {
    /**
     * Starts as an empty window so `isShowing` can be checked before `setupPopup` swaps in the
     * real one.
     */
    private var popupWindow: PopupWindow =PopupWindow()
    /**
     * Index into `Question.entries`; it stays 0, the first question, if the user never opens the
     * dropdown.
     */
    private var selectedIndex = 0
    private var type = ""
    private var pass = ""
    private fun saveAnswer() {
        ScreenUtils.hideKeyboard(this)
        // Trimming means an answer of only spaces counts as empty and is rejected with the toast.
        val answer = binding.input.text.trim().toString()
        if (answer != "") {

            AnalyticsLogger.instance.logEvent(this, "security_question_done_click")
            val prefUtils = PrefUtils
            prefUtils.getInstance().putBoolean("ENABLE_LOCK", true)
            prefUtils.getInstance().putInt("KEY_SET_QUESTION", selectedIndex)
            prefUtils.getInstance().putString("KEY_SET_ANSWER", answer)
            // The password is stored under a key named by the lock type itself. For type "X", "X"
            // maps to `pass`, and "DEFAULT_TYPE_PASSWORD" records "X" as the active type.
            prefUtils.getInstance().putString(type, pass)
            prefUtils.getInstance().putString("DEFAULT_TYPE_PASSWORD", type)
            startActivity(Intent(this, HomeActivity::class.java))
            finishAffinity()
        } else {
            Toast.makeText(this, getString(R.string.answerRequired), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun setupPopup() {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding = LinearRecycler2Binding.inflate(inflater)
        popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The picked index updates the label from the question's `titleRes`. The popup is then
        // closed and the arrow reset to closed, keeping the icon in step with the popup.
        popupBinding.recyclerView.adapter = OptionAdapter(this) { index ->
            selectedIndex = index
            this.binding.subtitleText.text = this.getString(Question.entries[selectedIndex].titleRes)
            popupWindow.dismiss()
            this.binding.iconTwo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_dropdown_closed
                )
            )
        }
    }


    override fun setupViews() {
        super.setupViews()
        binding.iconOne.setOnClick {
            AnalyticsLogger.instance.logEvent(this, "security_question_back_click")
            onBackPressed()
        }
        binding.titleText.setOnClick {
            saveAnswer()
        }
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Uses the same trim test as `saveAnswer`, so the done button looks active exactly
            // when a save would be accepted.
            override fun afterTextChanged(s: Editable?) {
                val answer = binding.input.text.trim().toString()
                if (answer != "") {
                    this@QuestionActivity.binding.titleText.setBackground(ContextCompat.getDrawable(this@QuestionActivity, R.drawable.bg_done_active))
                } else {
                    this@QuestionActivity.binding.titleText.setBackground(ContextCompat.getDrawable(this@QuestionActivity, R.drawable.bg_done_inactive))
                }
            }

        })
        binding.leftPanel.setOnClick {
            AnalyticsLogger.instance.logEvent(this, "security_question_click")
            // One tap toggles the popup, and the arrow icon is switched to match its new state.
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
                binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_dropdown_closed
                    )
                )
            } else {
                popupWindow.showAsDropDown(binding.leftPanel)
                binding.iconTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_dropdown_open
                    )
                )
            }
        }
    }

    override fun clearNavigating() {
        super.clearNavigating()
        // `toString` on a missing extra gives the text "null" rather than a null value.
        type = intent.getStringExtra("type").toString()
        pass = intent.getStringExtra("pass").toString()
        setupPopup()
    }
}
