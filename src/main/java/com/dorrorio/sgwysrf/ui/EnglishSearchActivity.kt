/*
 * Looks up an English word through a dictionary web service and plays its pronunciation. initView
 * hands the activity to listener objects on the edit field, the search icon, the voice views and
 * the collect icon. translateWord signs the word with a random nonce and an MD5 token and lazily
 * builds the Retrofit service cached on NetManager.translateClient. It then posts the form, and
 * the reply goes to WordQueryCallback through ResponseCallback. One MediaPlayer lives as long as
 * the activity, serves every playAudio call and is released in onDestroy; the result views start
 * hidden.
 */
package com.dorrorio.sgwysrf.ui

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.text.TextUtils
import androidx.core.view.isVisible
import app.home.media.ServiceUrls
import app.listeners.CollectClickListener
import app.listeners.PronounceClickListener
import app.listeners.SearchClickListener
import app.listeners.SearchEditorActionListener
import app.listeners.WordQueryCallback
import com.common.net.factory.ResultCallAdapterFactory
import com.common.net.factory.ResultConverterFactory
import app.sdk.core.base.context.holder.AppHolder
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.CollectItem
import com.dorrorio.sgwysrf.bean.WordBean
import com.dorrorio.sgwysrf.databinding.ActivityEnglishSearchBinding
import com.dorrorio.sgwysrf.net.NetManager
import com.dorrorio.sgwysrf.net.ResponseCallback
import com.dorrorio.sgwysrf.net.TranslateApi
import com.dorrorio.sgwysrf.net.interceptor.HeaderInterceptor
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import java.net.Proxy
import java.security.MessageDigest
import java.util.Locale
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.common.AppUtils

class EnglishSearchActivity : MvvmActivity<ActivityEnglishSearchBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun getLayoutId() = R.layout.activity_english_search

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun getVariableId() = 1

    override fun initAd() {}

    override fun onDestroy() {
        // After release the shared player cannot be reset or prepared again, so playAudio must not
        // run once destruction has begun.
        mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * Nothing inside this class reads or writes it.
     */
    var collectItem: CollectItem? = null

    /**
     * Created with the activity and reused for every clip, so playAudio resets it rather than
     * creating a new player.
     */
    val mediaPlayer = MediaPlayer()

    /**
     * Not read or written inside this class.
     */
    var pronounceUrl = ""

    override fun initView() {
        mViewDataBinding.editView.setOnEditorActionListener(SearchEditorActionListener(this))
        mViewDataBinding.iconSearch.setOnClickListener(SearchClickListener(this))
        // The voice icon and the American voice row each get their own instance of the same
        // listener type.
        mViewDataBinding.iconVoice.setOnClickListener(PronounceClickListener(this))
        mViewDataBinding.llAmericaVoice.setOnClickListener(PronounceClickListener(this))
        mViewDataBinding.iconCollect.setOnClickListener(CollectClickListener(this))
        setDetailVisible(false)
    }

    /**
     * Returns as soon as the request is queued; the result arrives later through
     * WordQueryCallback.
     */
    fun translateWord(word: String) {
        val hashMap = HashMap<String, String>()
        // A new 16-character nonce drawn from letters and digits on every call, so two searches
        // for the same word produce different tokens.
        val nonceStr = (1..16).map {
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".random()
        }.joinToString("")
        hashMap["appid"] = ""
        // The nonce and the word are appended with no separator; for nonce "aB3x" and word "apple"
        // the text ends in "nonce_str=aB3xapple".
        val signSource = "appid=YOUR_APP_ID&nonce_str=" + nonceStr + word
        val token = MessageDigest.getInstance("MD5").run {
            val bytes = digest(signSource.toByteArray(Charsets.UTF_8))
            // Each digest byte becomes two uppercase hex digits, so the 16-byte MD5 gives a
            // 32-character token.
            bytes.fold("", { str, it -> str + "%02X".format(it) })
        }.uppercase(Locale.getDefault())

        hashMap["token"] = token
        hashMap["nonce_str"] = nonceStr
        hashMap["word"] = word
        val onSuccess = WordQueryCallback(this)

        // Builds the shared Retrofit service on first use
        val client = NetManager.translateClient
        // The nested null checks reuse any piece already stored on translateClient, such as the
        // client, interceptor or factories, even when the service itself is still null.
        if (client.service == null) {
            val retrofitBuilder = Retrofit.Builder()
            if (client.okHttpClient == null) {
                val okHttpBuilder = OkHttpClient.Builder()
                // The headers are filled only here, once, so the time stamp and authorization
                // value stay as they were at first use for as long as the cached interceptor
                // lives.
                if (client.headerInterceptor == null) {
                    val headerInterceptor = HeaderInterceptor()
                    client.headerInterceptor = headerInterceptor
                    val context = AppHolder.application!!
                    // If the package lookup fails, the request still goes out with an empty
                    // version name, and versionCode falls back to 0 below.
                    val versionName = try {
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        ""
                    }
                    headerInterceptor.headers["version"] = versionName
                    headerInterceptor.headers["platform"] = "Android"
                    headerInterceptor.headers["time"] = System.currentTimeMillis().toString()
                    headerInterceptor.headers["packageName"] = AppHolder.application!!.packageName
                    headerInterceptor.headers["type"] = "1"
                    headerInterceptor.headers["channel"] = "1"
                    val appContext = AppHolder.application!!
                    val packageManager = appContext.packageManager
                    val versionCode = try {
                        packageManager.getPackageInfo(appContext.packageName, 0).versionCode
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        0
                    }
                    headerInterceptor.headers["androidVersionCode"] = versionCode.toString()
                    headerInterceptor.headers["androidSysVersion"] = Build.VERSION.RELEASE
                    // The authorization header is added only when the account preferences hold a
                    // non-empty token.
                    val accountToken = AppHolder.application!!.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
                        .getString("token", "")
                    if (!TextUtils.isEmpty(accountToken)) {
                        headerInterceptor.headers["authorization"] = accountToken!!
                    }
                }
                // The header interceptor is added before the logger, so logged requests include
                // those headers; the logger prints full bodies but masks authorization, and
                // NO_PROXY bypasses any system proxy.
                client.okHttpClient = okHttpBuilder.addInterceptor(client.headerInterceptor!!)
                    .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY).apply {
                        redactHeader("authorization")
                    })
                    .proxy(Proxy.NO_PROXY).build()
            }
            val clientBuilder = retrofitBuilder.client(client.okHttpClient!!)
                .baseUrl(ServiceUrls.dictionary)
            if (client.callAdapterFactory == null) {
                client.callAdapterFactory = ResultCallAdapterFactory()
            }
            val factoryBuilder = clientBuilder.addCallAdapterFactory(client.callAdapterFactory!!)
                .addConverterFactory(ResultConverterFactory())
            if (client.gsonConverterFactory == null) {
                client.gsonConverterFactory = GsonConverterFactory.create()
            }
            client.service = factoryBuilder.addConverterFactory(client.gsonConverterFactory!!).build()
                .create(client.serviceClass)
        }
        // This cast only succeeds when serviceClass is TranslateApi; any other class throws
        // ClassCastException here.
        val api = client.service as TranslateApi
        val formBuilder = FormBody.Builder()
        for ((key, value) in hashMap) {
            formBuilder.add(key, value)
        }
        api.translate(formBuilder.build()).enqueue(ResponseCallback(onSuccess, WordBean::class.java))
    }

    fun playAudio(url: String) {
        try {
            // reset returns the shared player to idle, so a new source can be set even while an
            // earlier clip is playing or preparing.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
            // Playback starts from this listener because prepareAsync returns before the source is
            // ready.
            mediaPlayer.setOnPreparedListener { mp: MediaPlayer ->
                mp.start()
            }
        } catch (e: Exception) {
            // Failures such as a bad URL or an illegal player state show the exception message in
            // a toast instead of crashing.
            AppUtils.showToast(this@EnglishSearchActivity, "" + e.message)
        }
    }

    /**
     * Shows or hides all four result views together.
     */
    fun setDetailVisible(visible: Boolean) {
        mViewDataBinding.ll1.isVisible = visible
        mViewDataBinding.ll2.isVisible = visible
        mViewDataBinding.tvMean.isVisible = visible
        mViewDataBinding.tvExample.isVisible = visible
    }
}
