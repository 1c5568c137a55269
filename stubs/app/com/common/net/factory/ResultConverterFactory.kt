/*
 * Stands in for the maker's Retrofit converter factory: converts nothing itself, so every type is
 * left to Retrofit's built-in converters and those added after it (Gson).
 */
package com.common.net.factory

import retrofit2.Converter

class ResultConverterFactory : Converter.Factory()
