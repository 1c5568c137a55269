/*
 * Stands in for the maker's Retrofit converter factory: a String body is handed over as its text;
 * every other type is left to the converters added after it (Gson).
 */
package com.common.net.factory

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class ResultConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null
}
