/*
 * Reacts to page-index changes by showing the matching tab fragment in R.id.frameLayout and, after
 * the first change, requesting an inner ad for that tab. Fragments are created lazily and cached
 * in fields on MainActivity, which also holds the shown fragment and a first-change flag shared
 * across calls. A switch hides the current fragment and then adds or shows the target, so tab
 * fragments are kept rather than replaced. Ad requests are spaced out by a timestamp on the shared
 * AdRequestThrottle.
 */
package app.listeners

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.home.media.AdLoadCallback
import app.home.media.AdRequestThrottle
import com.hhjz.adlib.HHADSDK
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.ui.MainActivity
import com.dorrorio.sgwysrf.ui.fragment.Fragment2
import com.dorrorio.sgwysrf.ui.fragment.Fragment3
import com.dorrorio.sgwysrf.ui.fragment.Fragment4
import com.dorrorio.sgwysrf.ui.home.HomeFragment
import com.dorrorio.sgwysrf.ui.mine.MineFragment

class MainTabObserver(private val activity: MainActivity) : Observer<Int?> {

    override fun onChanged(index: Int?) {
        // Tab fragments are created lazily on first selection
        val target: Fragment? = when (index) {
            // Indices do not follow the fragment numbering: 2 is the home tab, 1 is Fragment2, 0
            // is Fragment3, 3 is Fragment4 and 4 is the mine tab.
            2 -> {
                if (activity.homeFragment == null) {
                    activity.homeFragment = HomeFragment()
                }
                activity.homeFragment
            }
            1 -> {
                if (activity.secondFragment == null) {
                    activity.secondFragment = Fragment2()
                }
                activity.secondFragment
            }
            0 -> {
                if (activity.thirdFragment == null) {
                    activity.thirdFragment = Fragment3()
                }
                activity.thirdFragment
            }
            3 -> {
                if (activity.fourthFragment == null) {
                    activity.fourthFragment = Fragment4()
                }
                activity.fourthFragment
            }
            4 -> {
                if (activity.mineFragment == null) {
                    activity.mineFragment = MineFragment()
                }
                activity.mineFragment
            }
            else -> null
        }
        // A null or unknown index returns here, leaving the shown fragment, the throttle and
        // firstTabChange untouched.
        target ?: return
        // Selecting the fragment already shown skips any transaction but still reaches the ad
        // logic below.
        if (activity.currentFragment != null && activity.currentFragment != target) {
            // commitAllowingStateLoss lets a switch go through after the activity state is saved,
            // at the cost of that switch being lost if the state is restored.
            val transaction = activity.fragmentManager!!.beginTransaction()
            // A fragment not yet in the container is added, tagged by its class simple name; one
            // already added is shown again.
            if (!target.isAdded) {
                val fragment = activity.currentFragment!!
                transaction
                    .hide(fragment)
                    .add(R.id.frameLayout, target, target.javaClass.simpleName)
                    .commitAllowingStateLoss()
            } else {
                val fragment = activity.currentFragment!!
                transaction.hide(fragment).show(target).commitAllowingStateLoss()
            }
            activity.currentFragment = target
        } else if (activity.currentFragment == null) {
            // The first fragment has nothing to hide and is simply added.
            val transaction = activity.fragmentManager!!.beginTransaction()
            transaction
                .add(R.id.frameLayout, target, target.javaClass.simpleName)
                .commit()
            activity.currentFragment = target
        }
        // The first tab change after startup loads no ad, because firstTabChange is cleared at the
        // end of every non-null change.
        if (!activity.firstTabChange) {
            val throttle = AdRequestThrottle.getInstance()
            // Ad slot ids are the tab index offset by 4; for example, index 2 requests slot "6".
            val adIndex = index!! + 4
            val currentTimeMillis = System.currentTimeMillis()
            // Load at most one inner ad per 500 ms
            if (currentTimeMillis - throttle.lastRequestTime > AdRequestThrottle.INTERVAL) {
                throttle.lastRequestTime = currentTimeMillis
                HHADSDK.loadInner(
                    activity,
                    "" + adIndex,
                    "",
                    AdLoadCallback(throttle, null)
                )
            }
        }
        activity.firstTabChange = false
    }
}
