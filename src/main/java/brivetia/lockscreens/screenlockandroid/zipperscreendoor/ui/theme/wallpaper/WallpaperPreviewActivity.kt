/*
 * Previews a wallpaper image and lets the user set it on the home screen, the lock screen or both,
 * or share it. clearNavigating reads the ids and asset path and has Glide load the image into
 * binding.icon. applyWallpaper later takes its bitmap back from that ImageView, so setting depends
 * on the load having finished. Sharing copies the asset into filesDir and sends it through a
 * FileProvider URI. returnHandled records the trip out to the share chooser, so markNavigating
 * runs once when the user comes back.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.theme.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import app.ui.base.BaseActivity
import app.ui.base.gone
import app.ui.base.invisible
import app.ui.base.setOnClick
import app.ui.base.visible
import com.bumptech.glide.Glide
import app.settings.AnalyticsLogger
import app.settings.PrefUtils
import app.settings.ScreenTarget
import dialogs.ApplyDialog
import app.databinding.ConstraintPanelsBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R
class WallpaperPreviewActivity : BaseActivity<ConstraintPanelsBinding>(ConstraintPanelsBinding::inflate) {

    private var id: Int? = null
    private var cateId: Int? = null
    private var pathWall: String? = null
    /**
     * True means no return is pending; sharing sets it false so that the next onRestart or
     * onResume calls markNavigating exactly once.
     */
    private var returnHandled = true

    private fun copyAssetToFile(assetFileName: String): File? {
        // The name is fixed, so each share overwrites the previous copy.
        val outFile = File(filesDir, "shared_image.png")
        try {
            assets.open(assetFileName).use { inputStream ->
                FileOutputStream(outFile).use { outputStream ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // read returns -1 at end of stream, and also stores the count so only the
                    // bytes read are written: a final chunk of 1000 bytes writes 1000, not 4096.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }
            return outFile
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A null result makes onShareClick show the shareFailed toast.
        return null
    }

    private fun onSetClick() {
        // panelOne stays hidden while the dialog is open and comes back in the dismiss listener.
        binding.panelOne.invisible()
        // The three callbacks map in order to Main, Lock and Both.
        val applyDialog = ApplyDialog(this, true, {
            applyWallpaper(ScreenTarget.Main)
        }, {
            applyWallpaper(ScreenTarget.Lock)
        }, {
            applyWallpaper(ScreenTarget.Both)
        })
        applyDialog.show()
        applyDialog.setOnDismissListener {
            binding.panelOne.visible()
        }
    }

    private fun onShareClick() {
        val attr = pathWall!!.replace("file:///android_asset/", "")
        val sharedFile = copyAssetToFile(attr)
        if (sharedFile != null) {
            shareFile(sharedFile)
        } else {
            Toast.makeText(this, getString(R.string.shareFailed), Toast.LENGTH_SHORT).show()
        }
    }

    private fun shareFile(file: File) {
        if (file.exists()) {
            // FileProvider.getUriForFile throws IllegalArgumentException if no provider with this
            // authority covers the file.
            val fileUri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.shareSubject))
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            // Lets the receiving app read the content URI without any storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, "Where to Share?"))
        }
    }

    private fun applyWallpaper(target: ScreenTarget) {
        binding.panelRelative.visible()
        val wallpaperManager = WallpaperManager.getInstance(this)
        // The cast happens before the try block and relies on Glide having already set a
        // BitmapDrawable on icon.
        val drawable: BitmapDrawable = binding.icon.drawable as BitmapDrawable
        val bitmap = drawable.bitmap
        try {
            // Choosing a target screen needs API 24. Older versions ignore target and set only the
            // system wallpaper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val which = when (target) {
                    ScreenTarget.Main -> WallpaperManager.FLAG_SYSTEM
                    ScreenTarget.Lock -> WallpaperManager.FLAG_LOCK
                    ScreenTarget.Both -> WallpaperManager.FLAG_LOCK or WallpaperManager.FLAG_SYSTEM
                }
                // A null crop hint uses the whole bitmap, and false turns off backup of this
                // wallpaper.
                wallpaperManager.setBitmap(bitmap, null, false, which)
            } else {
                wallpaperManager.setBitmap(bitmap)
            }
            onWallpaperSet()
        } catch (e: Exception) {
            binding.panelRelative.gone()
            Toast.makeText(this, getString(R.string.setWallpaperFailed), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onWallpaperSet() {
        Toast.makeText(this, getString(R.string.appliedSuccessfully), Toast.LENGTH_SHORT).show()
        PrefUtils.getInstance().putInt("ID_WALL_S", id!!)
        PrefUtils.getInstance().putInt("ID_CATE_S", cateId!!)
        binding.panelRelative.gone()
        // The theme broadcast is sent only in zipper mode. An unset preference counts as zipper
        // mode.
        if (PrefUtils.getInstance().getBoolean("MODE_LOCK_ZIPPER", true)) {
            sendBroadcast(Intent("ACTION_CHANGE_THEME"))
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.included.imageOne.setOnClick {
            AnalyticsLogger.instance.logEvent(this, "preview_wallpaper_back_click")
            onBackPressed()
        }
        binding.panelTwo.setOnClick {
            AnalyticsLogger.instance.logEvent(this, "preview_wallpaper_set_click")
            onSetClick()
        }
        binding.panelThree.setOnClick {
            AnalyticsLogger.instance.logEvent(this, "preview_wallpaper_share_click")
            // The flag is cleared before the chooser opens, so the lifecycle callbacks on return
            // see it.
            returnHandled = false
            onShareClick()
        }
    }

    override fun clearNavigating() {
        super.clearNavigating()
        // Missing extras default to 0, so id and cateId are non-null once this has run.
        id = intent.getIntExtra("ID_WALL_S", 0)
        cateId = intent.getIntExtra("ID_CATE_S", 0)
        pathWall = intent.getStringExtra("PATH_WALL")
        Glide.with(this).asBitmap()
            .load(pathWall)
            .into(binding.icon)
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.included.textOne.gone()
        binding.included.imageTwo.gone()
        AnalyticsLogger.instance.logEvent(this, "preview_wallpaper_view")
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from a stopped state runs onRestart before onResume, and the first callback
        // to see the flag resets it.
        if (!returnHandled) {
            returnHandled = true
            markNavigating()
        }
    }

    override fun onResume() {
        super.onResume()
        // This covers a return where the activity was only paused and onRestart never ran.
        if (!returnHandled) {
            returnHandled = true
            markNavigating()
        }
    }
}
