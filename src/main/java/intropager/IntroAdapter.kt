package intropager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Shows the intro pages, in list order, in Intro2Activity's ViewPager2.
 */
class IntroAdapter(activity: FragmentActivity, private val pages: List<IntroPage>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position].fragment
}
