/*
 * Shows one intro page built from ImageTextBinding and logs "intro1_view" when setupData runs. A
 * click on valueText logs "intro1_next_click" and asks the hosting Intro2Activity to move to page
 * 1. The click is wired in setupObservers through setOnClickAlt.
 */
package app.intro

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.settings.AnalyticsLogger
import app.ui.base.BaseFragment
import app.ui.base.setOnClickAlt
import app.databinding.ImageTextBinding
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.intro_2.Intro2Activity

class IntroOneFragment : BaseFragment<ImageTextBinding>() {
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * If any other activity hosts the fragment, the click neither logs nor navigates.
     */
    private fun goToNextIntro() {
        if (requireActivity() is Intro2Activity) {
            AnalyticsLogger.instance.logEvent(requireContext(), "intro1_next_click")
            (requireActivity() as Intro2Activity).setCurrentPage(1)
        }
    }



    override fun setupData() {
        super.setupData()
        AnalyticsLogger.instance.logEvent(requireContext(), "intro1_view")
    }

    override fun setupObservers() {
        super.setupObservers()
        binding.valueText.setOnClickAlt { this.goToNextIntro() }
    }

    /**
     * attachToRoot is false, so the view is not added to container here. inflater!! throws if a
     * null inflater is passed.
     */
    override fun inflateBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ImageTextBinding {
        return ImageTextBinding.inflate(
            inflater!!,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val cm =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback?.let { cm.unregisterNetworkCallback(it) }
    }
}
