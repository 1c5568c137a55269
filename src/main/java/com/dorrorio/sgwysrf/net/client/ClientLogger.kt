/*
 * Writes a service client's HTTP log lines to the Android log.
 */
package com.dorrorio.sgwysrf.net.client

import android.util.Log
import com.dorrorio.sgwysrf.net.NetManager
import okhttp3.logging.HttpLoggingInterceptor

class ClientLogger(private val client: NetManager.Client) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d(client.serviceClass.simpleName, message)
    }
}
