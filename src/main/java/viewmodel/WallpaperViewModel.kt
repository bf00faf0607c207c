package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.MyAppDatabase
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallCateModel
import kotlinx.coroutines.launch

// The wallpaper categories for the wallpaper screen's first list
class WallpaperViewModel : BaseViewModel() {

    private val liveItems = MutableLiveData<List<WallCateModel>>(ArrayList())

    val items = asLiveData(liveItems)

    fun loadData(context: Context) {
        ioScope.launch {
            // postValue because the database is read off the main thread.
            // The cast makes Kotlin read Companion as the static field rather than the nested class.
            liveItems.postValue((MyAppDatabase.Companion as MyAppDatabase.Companion).getDatabase(context).getWallCateDao().getAll())
        }
    }
}
