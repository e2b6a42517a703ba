/*
 * Groups a service type with its HTTP clients; the builder and cached client may be null.
 */
package com.fenletra.tools.environments

import okhttp3.OkHttpClient
import retrofit2.Retrofit

data class ServiceBinding(
    val type: ServiceType,
    val retrofitBuilder: Retrofit.Builder?,
    val okHttpClient: OkHttpClient,
    val okHttpClientWithCache: OkHttpClient?
)
