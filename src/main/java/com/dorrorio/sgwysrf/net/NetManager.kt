/*
 * Holds the parts of each Retrofit service, built once on first use by the screen that calls it.
 */
package com.dorrorio.sgwysrf.net

import com.dorrorio.sgwysrf.net.interceptor.HeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.converter.gson.GsonConverterFactory

object NetManager {
    @JvmField
    val translateClient = Client(TranslateApi::class.java)

    class Client(@JvmField val serviceClass: Class<*>) {
        @JvmField
        var service: Any? = null
        @JvmField
        var okHttpClient: OkHttpClient? = null
        @JvmField
        var headerInterceptor: HeaderInterceptor? = null
        @JvmField
        var callAdapterFactory: CallAdapter.Factory? = null
        @JvmField
        var gsonConverterFactory: GsonConverterFactory? = null
    }
}
