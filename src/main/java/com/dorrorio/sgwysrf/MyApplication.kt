/*
 * Sets this application up as the single process-wide instance and then restores saved user state
 * into shared singletons before any screen runs. onCreate reads preference values through
 * AppUtils.getParam and uses Gson to turn stored JSON strings back into typed collections for
 * ExpressionManager, CollectManager and HistoryCache. The other overrides give BaseAdApp fixed
 * configuration: flavor strings, activity names, agreement URLs and a start-dialog theme.
 * getInstance works only after onCreate has set instance.
 */
package com.dorrorio.sgwysrf

import app.home.media.HistoryCache
import app.home.media.CollectItemListType
import app.home.media.CollectListType
import app.home.media.CollectManager
import app.home.media.ExpressionListToken
import app.home.media.ExpressionManager
import app.home.media.ExpressionMapToken
import app.home.media.FontScales
import app.home.media.ServiceUrls
import app.sdk.core.base.context.holder.AppHolder
import com.google.gson.Gson
import com.hhjz.adlib.base.BaseAdApp
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.dorrorio.sgwysrf.ui.HomeSplashActivity
import com.dorrorio.sgwysrf.ui.MainActivity
import app.common.AppUtils

class MyApplication : BaseAdApp() {
    public override fun onCreate() {
        super.onCreate()
        // If an instance is already registered, onCreate throws IllegalStateException and keeps
        // the stored reference. The AppHolder.application check below works the same way.
        if (instance != null) {
            throw IllegalStateException("Not a singleton")
        }
        instance = this
        if (AppHolder.application != null) {
            throw IllegalStateException("Not a singleton")
        }
        AppHolder.application = this

        // instance was set above, so getInstance cannot throw here. With no saved "userSetStep"
        // value the step falls back to 1, and a stored value of another type fails the Int
        // cast.
        FontScales.step = AppUtils.getParam(getInstance(), "userSetStep", 1) as Int

        //收藏
        val collectListStr = AppUtils.getParam(getInstance(), "collectListStr", "") as String
        // An empty string means nothing was saved, so the manager keeps its own default and no
        // parsing happens. Malformed JSON makes Gson throw out of onCreate.
        if (collectListStr.isNotEmpty()) {
            ExpressionManager.collected = Gson().fromJson(
                collectListStr,
                ExpressionListToken().getType()
            )
        }

        //下载列表
        val downloadListStr = AppUtils.getParam(getInstance(), "downloadListStr", "") as String
        if (downloadListStr.isNotEmpty()) {
            // The token's Type gives Gson the full generic type to build. A plain class literal
            // can't carry that because of type erasure.
            ExpressionManager.searchCache = Gson().fromJson(
                downloadListStr,
                ExpressionMapToken().getType()
            )
        }

        val transCollectListStr = AppUtils.getParam(getInstance(), "transCollectListStr", "") as String
        if (transCollectListStr.isNotEmpty()) {
            // Each key goes through the same check-then-parse step on its own, so a missing entry
            // leaves the others untouched.
            CollectManager.collectItems = Gson().fromJson(
                transCollectListStr,
                CollectItemListType().getType()
            )
        }

        //历史记录
        val historyListStr = AppUtils.getParam(getInstance(), "historyList", "") as String
        if (historyListStr.isNotEmpty()) {
            HistoryCache.historyItems = Gson().fromJson(
                historyListStr,
                CollectListType().getType()
            )
        }
    }

    override fun getAdFlavor(): String? {
        // 广告标识
        return ""
    }

    override fun getAppName(): String? {
        //App名称
        return getResources().getString(R.string.app_name)
    }

    override fun getAppPackageName(): String? {
        //包名
        return getPackageName()
    }

    override fun getFlavor(): String? {
        //应用渠道
        return "huawei"
    }

    override fun getMainActivityName(): String? {
        //主界面Activity
        return MainActivity::class.java.getSimpleName()
    }

    override fun getNoInterActivities(): Array<String?>? {
        //不需要插屏的Activity
        return null
    }

    override fun getOneKeyLoginShowPrivacyCheckBox(): Boolean {
        //一键登录， 是否开启隐私协议勾选框
        return false
    }

    /**
     * This reads the companion field directly instead of calling getInstance, so before onCreate
     * it passes null rather than throwing.
     */
    override fun getSecretServiceUrl(): String? {
        //隐私协议地址
        return ServiceUrls.secretUrl(instance)
    }

    override fun getSplashActivityClass(): Class<*> {
        //启动Activity
        return HomeSplashActivity::class.java
    }

    override fun getUmengFlavor(): String? {
        //umeng 用于友盟统计
        return ""
    }

    override fun getUserServiceUrl(): String? {
        //用户协议地址
        return ServiceUrls.userUrl(instance)
    }

    override fun getVersionCode(): String? {
        //版本号
        return "2"
    }

    override fun getVipRuleUrl(): String? {
        //VIP规则地址
        return ""
    }

    override fun getVipServiceUrl(): String? {
        //VIP地址
        return ""
    }

    override fun getWxAppId(): String? {
        //微信登录AppId
        return null
    }

    override fun getWxAppSecret(): String? {
        //微信登录AppSecret
        return null
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun getDefaultVipType(): Int {
        return 0
    }

    override fun getAppStartTheme(): AppStartPrivacyBuilder.DialogTheme? {
        //启动页风格
        return AppStartPrivacyBuilder.DialogTheme.WhiteBgAndBlueBt
    }

    companion object {
        @JvmField
        var instance: MyApplication? = null

        /**
         * Throws IllegalStateException until onCreate has run. After that it always returns the
         * same non-null object, even though the declared type is nullable.
         */
        @JvmStatic
        fun getInstance(): MyApplication? {
            if (instance == null) {
                throw IllegalStateException("Not yet initialized")
            }
            return instance
        }
    }
}
