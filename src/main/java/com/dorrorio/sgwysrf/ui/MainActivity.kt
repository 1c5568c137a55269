/*
 * Hosts the main tab screen. MainTabObserver reacts to the view model's pageLiveData, and the
 * fields hold the fragment manager, one fragment per tab and the fragment now shown. initView
 * registers with EventBus, which onDestroy undoes, and stores an agreed flag in preferences. agree
 * and each HotSetUpToFront event show an interstitial ad, with slot 3 and slot 2 respectively. A
 * back press first returns to the home tab, and on home it needs a second press within two seconds
 * to finish and exit the process.
 */
package com.dorrorio.sgwysrf.ui

import android.content.Intent
import android.view.KeyEvent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.dorrorio.sgwysrf.bean.EB_ClickEvent
import com.dorrorio.sgwysrf.bean.HotSetUpToFront
import com.dorrorio.sgwysrf.ui.fragment.Fragment2
import com.dorrorio.sgwysrf.ui.fragment.Fragment3
import com.dorrorio.sgwysrf.ui.fragment.Fragment4
import com.dorrorio.sgwysrf.ui.home.HomeFragment
import com.dorrorio.sgwysrf.ui.mine.MineFragment
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import app.common.AppUtils
import app.tools.permission.PermissionRequester
import app.listeners.MainTabObserver
import app.home.media.AdRequestThrottle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : MvvmActivity<ViewDataBinding, BaseViewModel>(),
    AppStartPrivacyBuilder.AgreeListener {

    override fun getLayoutId(): Int {
        return 2131427372
    }

    /**
     * Compared with homeFragment on each back press to choose between returning home and starting
     * the exit check.
     */
    @JvmField
    var currentFragment: Fragment? = null
    @JvmField
    var fragmentManager: FragmentManager? = null
    @JvmField
    var homeFragment: HomeFragment? = null
    @JvmField
    var secondFragment: Fragment2? = null
    @JvmField
    var thirdFragment: Fragment3? = null
    @JvmField
    var fourthFragment: Fragment4? = null
    @JvmField
    var mineFragment: MineFragment? = null

    @JvmField
    var firstTabChange: Boolean = true
    @JvmField
    var lastBackPressTime: Long = 0

    override fun shouldShowDialog(): Boolean {
        return false
    }

    override fun agree() {
        AdRequestThrottle.getInstance().showInterstitial(this, 3, "首页冷启动展示插屏", null)
    }

    override fun initListener() {
        (mViewModel as MainViewModel).pageLiveData.observe(this, MainTabObserver(this))
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        println("onCreate=============")
        fragmentManager = getSupportFragmentManager()

        // 记录已同意
        val sharedPreferences = getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("agree", true)
        // commit writes synchronously, and "agree" in "JUZHEN_Account_DATA" is set to true on
        // every initView, not only on the first launch.
        editor.commit()
    }

    override fun createViewModel(): BaseViewModel? {
        return provideViewModel(MainViewModel::class.java)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EB_ClickEvent) {
        // Only events that have both clickEvent and clickFromAdd true reach onAdClick; all others
        // are ignored.
        if (event.clickEvent) {
            if (event.clickFromAdd) {
                onAdClick()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(hotSetUpToFront: HotSetUpToFront?) {
        AdRequestThrottle.getInstance()
            .showInterstitial(this, 2, "首页热启动展示插屏", null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On any tab other than home, back posts 2 to pageLiveData, the same value the view
            // model starts with, and consumes the key instead of leaving.
            if (this.currentFragment != this.homeFragment) {
                (mViewModel as MainViewModel).pageLiveData.value = 2
                return true
            }

            // Example: with lastBackPressTime 0, a press at 10000 gives a gap over 2000, so the
            // time is recorded and a toast shows. A press at 11500 gives a gap of 1500 and exits,
            // while a press at 13000 gives 3000 and toasts again.
            if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
                this.lastBackPressTime = System.currentTimeMillis()
                AppUtils.showToast(this, "再点一次退出应用")
                return true
            }

            this.finish()
            System.exit(0)
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun disagree() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls return the newest delivery
        // rather than the one that created the activity.
        setIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and permissions reach PermissionRequester; grantResults is not
        // passed on.
        PermissionRequester.handleResult(requestCode, permissions)
    }

    override fun initAd() {
    }

    override fun getVariableId(): Int {
        return 4
    }
}
