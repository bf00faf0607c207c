/*
 * Shows a door lock theme, received as JSON in the intent, and lets the user apply it.
 * clearNavigating parses the theme, paints its unlock background and sets themeApplied if it
 * matches the saved door theme. applyTheme then saves it to PrefUtils, switches MODE_LOCK_ZIPPER
 * off and broadcasts ACTION_CHANGE_THEME. The themeApplied flag makes a second tap show a toast
 * instead of saving again.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.door

import android.content.Intent
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ui.base.BaseActivity
import app.ui.base.gone
import app.ui.base.invisible
import app.ui.base.setOnClick
import app.ui.base.visible
import com.google.gson.Gson
import app.settings.AnalyticsLogger
import app.settings.PrefUtils
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.DoorThemeModel
import app.databinding.PlayerControlsBinding
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.home.HomeActivity
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R
class DoorPreviewActivity : BaseActivity<PlayerControlsBinding>(PlayerControlsBinding::inflate) {

    /**
     * True once this theme is applied here or already matches the saved one; it stops applyTheme
     * from writing the preferences twice.
     */
    private var themeApplied = false
    /**
     * Stays null when the extra is missing, because Gson returns null for a null JSON string.
     */
    private var theme: DoorThemeModel? = null

    private fun applyTheme() {
        if (themeApplied) {
            Toast.makeText(this, getString(R.string.themeAlreadyApplied), Toast.LENGTH_SHORT).show()
        } else {
            themeApplied = true
            // The cover image is hidden in setupListeners, so it appears only after a successful
            // apply.
            binding.coverImage.visible()
            binding.titleText.text = getString(R.string.appliedSuccessfully)
            binding.contentLayout.background = ContextCompat.getDrawable(this, R.drawable.bg_button_applied)
            // Requires clearNavigating to have parsed a theme; with a null theme the !! throws
            // here.
            PrefUtils.getInstance().putInt("KEY_THEME_SAVE_POS", theme!!.id)
            PrefUtils.getInstance().putObject("KEY_THEME_SAVE", theme)
            // False marks door mode as active, which is the condition clearNavigating checks to
            // treat the saved theme as applied.
            PrefUtils.getInstance().putBoolean("MODE_LOCK_ZIPPER", false)
            sendBroadcast(Intent("ACTION_CHANGE_THEME"))
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.controlBar.imageOne.setOnClick {
            AnalyticsLogger.instance.logEvent(this, "preview_door_back_click")
            onBackPressed()
        }
        binding.controlBar.imageTwo.setOnClick {
            AnalyticsLogger.instance.logEvent(this, "preview_door_home_click")
            navigateTo(HomeActivity::class.java, null)
            // finishAffinity also closes the activities below this one in the task, so Back from
            // HomeActivity does not return here.
            finishAffinity()
        }
        binding.contentLayout.setOnClick {
            AnalyticsLogger.instance.logEvent(this, "preview_door_set_click")
            applyTheme()
        }
    }

    override fun clearNavigating() {
        super.clearNavigating()
        val json = intent.getStringExtra("Theme_Apply")
        theme = Gson().fromJson(json, DoorThemeModel::class.java)
        theme?.let {
            binding.controlsLayout.background = ContextCompat.getDrawable(this, it.bgUnlock)
            try {
                // A missing saved object makes this cast throw, which lands in the catch below.
                val themeSave = PrefUtils.getInstance().getObject("KEY_THEME_SAVE", DoorThemeModel::class.java) as DoorThemeModel
                // Themes count as the same when their positions match, and only while the door
                // lock is in use (applying a zipper since turns MODE_LOCK_ZIPPER back on).
                themeApplied = themeSave.id == it.id && !PrefUtils.getInstance().getBoolean("MODE_LOCK_ZIPPER", true)
            } catch (e: Exception) {
                // no readable saved theme: leave themeApplied unchanged
            }
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        AnalyticsLogger.instance.logEvent(this, "preview_door_view")
        binding.controlBar.textOne.invisible()
        binding.controlBar.imageTwo.setImageResource(R.drawable.ic_home)
        binding.coverImage.gone()
    }
}
