/*
 * An OkHttp interceptor that points every outgoing request at the host URL the configuration
 * builds for the given deployment channel. Only the scheme, host and port are replaced, so the
 * path and query of the original URL stay as they were. The rewritten request builder goes through
 * RequestBuilderHelper.prepare before the chain continues.
 */
package com.fenletra.tools.environments

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import requestbuilder.RequestBuilderHelper

/**
 * Interceptor that updates host for the request to point to the environment based on the [ServiceEnvironmentConfiguration]
 */
class ServiceHostInterceptor<E : ServiceEnvironment> internal constructor(
    private val serviceEnvironmentConfiguration: ServiceEnvironmentConfiguration<E>,
    private val deploymentChannel: DeploymentChannel
) : Interceptor {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Requires the exact same runtime class before comparing configurations.
        other == null || ServiceHostInterceptor::class.java != other.javaClass -> false
        else -> serviceEnvironmentConfiguration ==
            (other as? ServiceHostInterceptor<*>)?.serviceEnvironmentConfiguration
    }

    /**
     * Matches equals: both look only at the configuration and ignore deploymentChannel.
     */
    override fun hashCode(): Int = serviceEnvironmentConfiguration.hashCode()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Falls back to the original request URL when the host URL can't be parsed.
        val host = serviceEnvironmentConfiguration.buildHostUrl(deploymentChannel).toHttpUrlOrNull()
        // Copies scheme, host and port from the parsed host onto the request URL.
        val newHost: HttpUrl? = host?.let { url ->
            request.url.newBuilder()
                .host(url.host)
                .port(url.port)
                .scheme(url.scheme)
                .build()
        }

        val requestBuilder: Request.Builder = request.newBuilder().url(newHost ?: request.url)

        RequestBuilderHelper.prepare(requestBuilder)

        // Hands the rewritten request to the next interceptor and returns its response unchanged.
        return chain.proceed(requestBuilder.build())
    }

    override fun toString(): String = "ServiceHostInterceptor{" +
        "serviceEnvironmentConfiguration=" + serviceEnvironmentConfiguration +
        ", deploymentChannel=" + deploymentChannel + '}'
}
