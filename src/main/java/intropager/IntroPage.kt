package intropager

import androidx.fragment.app.Fragment

/**
 * One intro page: its id (Intro2Activity looks pages up by it) and the fragment that shows it.
 */
class IntroPage(private val id: String, val fragment: Fragment) {
    fun id(): String = id
}
