/*
 * Scans a downloads subfolder for saved images off the main thread and publishes them to observers
 * as CaptureModel entries. refreshCaptures runs on ioScope and holds a lock on the shared captures
 * list while it clears the list, loads new entries and posts them, with loading true during the
 * work. loadCaptures picks its source by SDK level: on API 29 it uses the app-specific external
 * downloads folder, and otherwise the public Downloads folder. The collected URIs become models
 * numbered by their position.
 */
package app.capture

import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R
import app.ui.base.BaseViewModel
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.MyApplication
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.model.CaptureModel
import kotlinx.coroutines.launch
import java.io.File

class CaptureViewModel : BaseViewModel() {

    private val captures = mutableListOf<CaptureModel>()
    private val liveCaptures = MutableLiveData<List<CaptureModel>>(ArrayList())

    val captureStates = asLiveData(liveCaptures)

    /**
     * Replaced as a whole on each load, never appended to.
     */
    private var uris = ArrayList<Uri>()
    /**
     * Matched as suffixes of the absolute path, so case variants are listed one by one.
     */
    private val extensions = arrayOf("jpg", "jpeg", "JPG", "JPEG", "png", "PNG")

    val loading = MutableLiveData(false)

    // Public functions
    fun refreshCaptures() {
        ioScope.launch {
            // Clearing first keeps repeated refreshes from appending duplicates; postValue is used
            // because this runs off the main thread.
            // One refresh at a time fills the list, and the screen gets a copy of it.
            synchronized(captures) {
                captures.clear(); loading.postValue(true)
                loadCaptures()
                liveCaptures.postValue(ArrayList(captures)); loading.postValue(false)
            }
        }
    }

    // Helper Functions
    private fun getDownloadSubdir(subdirName: String): File {
        val path = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + subdirName)
        // Creating the folder when it is missing lets the listing below find an existing
        // directory.
        if(!path.exists()) path.mkdirs()
        return path
    }

    private fun collectAppFileUris(): ArrayList<Uri> {
        val files: Array<File>
        val fileUris = ArrayList<Uri>()

        try {
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                val context = MyApplication.context
                val subDir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + "/" + context.getString(R.string.downloadFolder))
                files = subDir.listFiles()!!
            } else {
                files = getDownloadSubdir(MyApplication.context.getString(R.string.downloadFolder)).listFiles()!!
            }

            if (files.isNotEmpty()) {
                files.forEach { fileUris.add(Uri.parse(it.path)) }
            }
        } catch (e: Exception) { }

        return fileUris
    }

    private fun collectUrisFromDir(dirPath: String): ArrayList<Uri> {
        val filesUrisMap = HashMap<Long, Uri>()
        val fileDirectory = File(dirPath, "/" + MyApplication.context.getString(R.string.downloadFolder))

        if (fileDirectory.isDirectory) {
            val fileArray = fileDirectory.listFiles()
            if (fileArray?.isNotEmpty() == true) {
                fileArray.forEach { file ->
                    if (!file.isDirectory) {
                        for (extension in extensions) {
                            if (file.absolutePath.endsWith(extension)) {
                                // Keyed by timestamp, so two images both modified at 1000 ms leave
                                // only the one listed later.
                                filesUrisMap[file.lastModified()] = Uri.fromFile(file)
                            }
                        }
                    }
                }

            }
        }

        if(filesUrisMap.isEmpty()) return ArrayList()
        val keysArr = ArrayList(filesUrisMap.keys)
        val filesUrisArr = ArrayList<Uri>()

        // This reverses the map's key iteration order, which HashMap does not tie to the timestamp
        // values.
        for(key in keysArr.size - 1 downTo 0) {
            filesUrisMap[keysArr[key]]?.let { filesUrisArr.add(it) }
        }

        return filesUrisArr
    }

    private fun loadCaptures() {
        uris = if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            collectAppFileUris()
        } else {
            val downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
            collectUrisFromDir(downloadsPath)
        }

        for(i in 0 until uris.size) {
            // Ids run 0, 1, 2… in URI order, and each entry starts with the flag false.
            val capture = CaptureModel(i, uris[i], false)
            captures.add(capture)
        }
    }

}
