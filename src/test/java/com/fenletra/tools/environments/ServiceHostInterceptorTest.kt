/*
 * Drives the interceptor made by ServiceHostInterceptorFactory through a hand-built
 * Interceptor.Chain and checks the URL it forwards. sentUrl builds the interceptor for a DP
 * environment with the given host template and channel. It then feeds the interceptor one request
 * and captures whatever request reaches proceed. The cases cover a channel token put into the
 * host, the Retail channel removing the token with its leading hyphen, and an unparseable host
 * that leaves the URL unchanged.
 */
package com.fenletra.tools.environments

import java.lang.reflect.Proxy
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test

class ServiceHostInterceptorTest {

    private class Env(override var host: String) : ServiceEnvironment

    private fun sentUrl(host: String, channel: DeploymentChannel, url: String): String {
        val interceptor = ServiceHostInterceptorFactory()
            .get(ServiceEnvironmentConfiguration(ServiceType.DP, Env(host)), channel)
        var sent: Request? = null
        val original = Request.Builder().url(url).build()
        // A reflective proxy implements the chain. request returns the original request, and
        // proceed records its argument and answers a bare 200. Any other chain method throws, so
        // an unexpected call fails the test.
        val chain = Proxy.newProxyInstance(
            Interceptor.Chain::class.java.classLoader,
            arrayOf(Interceptor.Chain::class.java)
        ) { _, method, args ->
            when (method.name) {
                "request" -> original
                "proceed" -> (args[0] as Request).let { request ->
                    sent = request
                    Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as Interceptor.Chain

        interceptor.intercept(chain)
        // The !! fails the test if the interceptor never called proceed.
        return sent!!.url.toString()
    }

    @Test
    fun schemeHostAndPortComeFromTheChannelsHostAndThePathIsKept() {
        assertEquals(
            "https://api-digital.bank.example:8443/v1/accounts?id=7",
            sentUrl("https://api-\${DeploymentChannel}.bank.example:8443", DeploymentChannel.Dp2.Digital, "http://old.example/v1/accounts?id=7"),
        )
    }

    @Test
    fun retailDropsTheChannelTokenWithItsHyphen() {
        assertEquals(
            "https://api.bank.example/v1",
            sentUrl("https://api-\${DeploymentChannel}.bank.example", DeploymentChannel.Dp2.Retail, "http://old.example/v1"),
        )
    }

    @Test
    fun anUnparseableHostLeavesTheRequestsUrl() {
        assertEquals(
            "http://old.example/v1",
            sentUrl("not a host", DeploymentChannel.None, "http://old.example/v1"),
        )
    }
}
