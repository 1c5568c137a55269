/*
 * Stands in for the maker's Retrofit call adapter factory: a service method returning Call<T> is
 * left to Retrofit's own adapter, which answers on the main thread.
 */
package com.common.net.factory

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
