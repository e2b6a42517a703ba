/*
 * OkHttp interceptor that adds an x-pilot header naming the environment's DP2 site, Sydney or
 * Melbourne, to each outgoing request.
 */
package com.fenletra.netbank.application

import com.fenletra.tools.environments.config.Dp2
import com.fenletra.tools.environments.config.Environment

import requesthooks.RequestBuilderHook

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

private const val HEADER_AKAMAI_DP2_PILOT_GROUP_KEY = "x-pilot"
private const val HEADER_AKAMAI_DP2_PILOT_GROUP_SITE_MELBOURNE_VALUE = "dp2-mel"
private const val HEADER_AKAMAI_DP2_PILOT_GROUP_SITE_SYDNEY_VALUE = "dp2-syd"

/*
    Adds the Akamai DP2 pilot group header matching the environment's DP2 site
 */
class AkamaiDp2SiteSelectorInterceptor(
    val environment: Environment,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // apply akamai header to identify region
        val request = chain.request()
        // Any dp2Host other than Sydney or Melbourne yields null, and the request is then sent on
        // unchanged.
        val environmentMatch = when (environment.dp2Host) {
            is Dp2.Sydney -> HEADER_AKAMAI_DP2_PILOT_GROUP_SITE_SYDNEY_VALUE
            is Dp2.Melbourne -> HEADER_AKAMAI_DP2_PILOT_GROUP_SITE_MELBOURNE_VALUE
            else -> null
        }

        // header() replaces any x-pilot value already on the request, so a Sydney environment
        // sends exactly one x-pilot: dp2-syd. The builder is passed through
        // RequestBuilderHook.beforeBuild before it is built.
        val modifiedRequest = if (environmentMatch != null) {
            request
                .newBuilder()
                .header(
                    HEADER_AKAMAI_DP2_PILOT_GROUP_KEY,
                    environmentMatch,
                )
                .also { RequestBuilderHook.beforeBuild(it) }
                .build()
        } else {
            null
        }

        return chain.proceed(
            modifiedRequest ?: request,
        )
    }
}
