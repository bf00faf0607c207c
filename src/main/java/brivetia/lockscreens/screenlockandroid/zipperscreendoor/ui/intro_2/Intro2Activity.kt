/*
 * Runs a three-page intro carousel and watches for loss of internet. setupListeners fills the
 * shared `pages` list, configures the ViewPager2, builds a transformer chain (a 100 px margin,
 * then the scale and fade effect) and attaches an `IntroAdapter` over that list. It then registers
 * the network callback. When an internet-capable network is lost, the callback hops to the UI
 * thread and removes any "intro_ads" page from the same list, rebuilding the adapter. Leaving,
 * whether by back or by `goToWelcome`, ends the whole task with `finishAffinity` instead of
 * popping one screen.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.intro_2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import app.intro.IntroOneFragment
import app.intro.IntroThreeFragment
import app.intro.IntroTwoFragment
import app.ui.base.BaseActivity
import app.databinding.PagerScreenBinding
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.welcome.WelcomeActivity
import intropager.IntroAdapter
import intropager.IntroPage
import kotlin.math.abs

class Intro2Activity : BaseActivity<PagerScreenBinding>(PagerScreenBinding::inflate) {
    /**
     * The same list instance is handed to every `IntroAdapter`, so removing from it here changes
     * what a newly built adapter shows.
     */
    private val pages = arrayListOf<IntroPage>()

    private var adapter: IntroAdapter? = null
    // Registered while the screen lives; onDestroy unregisters it.
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Network callbacks arrive off the main thread, which is why `onLost` wraps the pager work in
     * `runOnUiThread`.
     */
    private fun observeNetwork() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            (object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {

                }

                override fun onLost(network: Network) {
                    runOnUiThread {
                        removeAdsPage(pages)
                    }

                }
            }).also { networkCallback = it }
        )
    }

    /**
     * Worked values: at position 0 the page has scaleY 1 and alpha 1; at 0.5 it has 0.9 and 0.65;
     * at ±1 it has 0.8 and 0.3.
     */
    private fun applyPageTransform(page: View, position: Float) {
        val absPosition = abs(position)
        page.scaleY = 0.8f + (1 - absPosition) * 0.2f
        page.alpha = 1f - 0.7f * absPosition
    }

    override fun setupListeners() {
        super.setupListeners()
        pages.add(IntroPage("intro_1", IntroOneFragment()))
        pages.add(IntroPage("intro_2", IntroTwoFragment()))
        pages.add(IntroPage("intro_3", IntroThreeFragment()))
        binding.pager.apply {
            clipToPadding = false   // allow full width shown.
            clipChildren = false    // allow left/right item is not clipped.
            offscreenPageLimit = 3 // make sure left/right item is rendered
        }

        // Child 0 of a ViewPager2 is its internal RecyclerView, and overscroll is set on that
        // view.
        binding.pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS

        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(100))
        compositePageTransformer.addTransformer { view, position ->
            applyPageTransform(view, position)
        }

        binding.pager.setPageTransformer(compositePageTransformer)
        adapter = IntroAdapter(this@Intro2Activity, pages)
        binding.pager.adapter = adapter

        observeNetwork()
    }

    fun goToWelcome() {
        navigateTo(WelcomeActivity::class.java, null)
        finishAffinity()
    }

    fun setCurrentPage(index: Int) {
        binding.pager.currentItem = index
    }

    /**
     * The loop breaks right after the removal, so the shrinking list is never indexed past its new
     * end. Only the first match is removed, and the fresh adapter makes the pager redraw from the
     * changed list.
     */
    private fun removeAdsPage(pageList: ArrayList<IntroPage>) {
        for (i in 0 until pageList.size) {
            if (pageList[i].id() == "intro_ads") {
                pageList.remove(pageList[i])
                adapter = null
                adapter = IntroAdapter(this@Intro2Activity, pageList)
                binding.pager.adapter = adapter
                break
            }
        }
    }

    override fun onBackPressed() {
        finishAffinity()
    }

    /**
     * The callback is unregistered before `super.onDestroy` so the system stops delivering events
     * to a finished activity.
     */
    override fun onDestroy() {
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        super.onDestroy()
    }
}
