/*
 * Parses a successful answer's body into clazz and hands it to the callback; an error status or a
 * failed call goes to its onError.
 */
package com.dorrorio.sgwysrf.net

import app.net.callback.RequestCallback
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback(private val callback: RequestCallback, private val clazz: Class<*>) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val url = call.request().url.toString()
        if (response.isSuccessful) {
            callback.onSuccess(Gson().fromJson(response.body()!!.string(), clazz))
        } else {
            callback.onError(response.message(), url, response.errorBody()?.string())
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback.onError(t.message, call.request().url.toString(), null)
    }
}
