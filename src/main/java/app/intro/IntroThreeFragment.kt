/*
 * Shows the last intro page built from ImageTextListBinding and logs "intro3_view" in setupData. A
 * click on valueText logs "intro3_next_click" and calls goToWelcome on the hosting Intro2Activity
 * instead of changing the page number. The handler is attached in setupObservers through
 * setOnClickAlt.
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
import app.databinding.ImageTextListBinding
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.ui.intro_2.Intro2Activity

class IntroThreeFragment : BaseFragment<ImageTextListBinding>() {
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * The type check keeps the click silent under any other host: nothing is logged and nothing
     * navigates.
     */
    private fun goToNextIntro() {
        if (requireActivity() is Intro2Activity) {
            AnalyticsLogger.instance.logEvent(requireContext(), "intro3_next_click")
            (requireActivity() as Intro2Activity).goToWelcome()
        }
    }


    override fun setupObservers() {
        super.setupObservers()
        binding.valueText.setOnClickAlt{ this.goToNextIntro() }
    }

    override fun setupData() {
        super.setupData()
        AnalyticsLogger.instance.logEvent(requireContext(), "intro3_view")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback?.let { cm.unregisterNetworkCallback(it) }
    }

    /**
     * The view is inflated without attaching it to container. A null inflater fails on the !!
     * operator.
     */
    override fun inflateBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ImageTextListBinding {
        return ImageTextListBinding.inflate(
            inflater!!, container, false
        )
    }
}
