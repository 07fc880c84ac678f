/*
 * Returns a Retrofit builder with a Gson converter; a set stub.server system property replaces
 * baseUrl.
 */
package com.lansadex.lib_net.client

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    fun build(baseUrl: String): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(System.getProperty("stub.server") ?: baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
}
