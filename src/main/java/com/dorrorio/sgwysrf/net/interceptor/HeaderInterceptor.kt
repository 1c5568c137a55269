/*
 * Adds the fixed request headers (app version, platform, package, account token...) to every request.
 */
package com.dorrorio.sgwysrf.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @JvmField
    val headers = HashMap<String, String>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}
