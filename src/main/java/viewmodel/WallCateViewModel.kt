package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.MyAppDatabase
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.data.database.WallModel
import kotlinx.coroutines.launch

// The wallpapers of one category, with a flag that holds while they load
class WallCateViewModel : BaseViewModel() {

    private val liveItems = MutableLiveData<List<WallModel>>(ArrayList())

    val items = asLiveData(liveItems)

    val loading = MutableLiveData(false)

    fun loadData(context: Context, idCate: Int) {
        ioScope.launch {
            loading.postValue(true)
            // The cast makes Kotlin read Companion as the static field rather than the nested class.
            liveItems.postValue((MyAppDatabase.Companion as MyAppDatabase.Companion).getDatabase(context).getWallDao().getByCate(idCate))
            loading.postValue(false)
        }
    }
}
