/*
 * The dictionary service: posts the signed form for one word and answers its entry.
 */
package com.dorrorio.sgwysrf.net

import okhttp3.FormBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TranslateApi {
    @POST("dict")
    fun translate(@Body body: FormBody): Call<ResponseBody>
}
