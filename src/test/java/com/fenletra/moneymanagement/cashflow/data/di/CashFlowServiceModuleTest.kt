/*
 * Builds the real cash flow service through the module, with a ServiceFactory bound to an OkHttp
 * client whose interceptor records each request and answers it locally. The pass-through
 * ServiceProxy hands back the service implementation unchanged, so the call goes straight to
 * Retrofit. The test then reads the one recorded request's host, path and query parameters.
 */
package com.fenletra.moneymanagement.cashflow.data.di

import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.ServiceProxy
import com.fenletra.tools.environments.ServiceType
import com.fenletra.tools.environments.config.Dp2
import com.fenletra.tools.environments.config.ServiceConfigDp2
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Method

/**
 * The cash flow service the module provides sends its requests to the Dp2 environment's innovate
 * host, through the service factory the app binds.
 */
class CashFlowServiceModuleTest {

    private val sentRequests = mutableListOf<Request>()

    /**
     * Never calls chain.proceed, so no request leaves the test. It answers 200 with an empty JSON
     * object, which the Gson converter can read.
     */
    private val answerWithEmptySummary = Interceptor { chain ->
        sentRequests += chain.request()
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body("{}".toResponseBody("application/json".toMediaType()))
            .build()
    }

    /**
     * run does nothing, invoke returns null, and newProxyInstance returns the implementation it is
     * given, so the service reaches the test unwrapped.
     */
    private val passThroughProxy = object : ServiceProxy {
        override fun run(shouldRun: () -> Boolean) = Unit
        override fun <T> newProxyInstance(serviceImpl: T, serviceInterface: Class<T>, serviceType: ServiceType): T =
            serviceImpl
        override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? = null
    }

    @Test
    fun cashFlowSummaryGoesToTheInnovateHost() {
        val serviceFactory = ServiceFactory(passThroughProxy).bind(
            type = ServiceType.DP,
            retrofitBuilder = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()),
            okHttpClient = OkHttpClient.Builder().addInterceptor(answerWithEmptySummary).build()
        )
        // The backslash escapes the Kotlin string template, so the literal placeholder
        // ${DeploymentChannel} reaches the configuration; the expected host shows it is filled
        // with "innovate".
        val configuration = ServiceConfigDp2(Dp2.Custom("https://api-\${DeploymentChannel}.example.com/"))

        val service = CashFlowServiceModule().provideCashFlowService(serviceFactory, configuration)
        runBlocking { service.retrieveCashFlowSummary(fromDate = "2024-01-01", toDate = "2024-01-31") }

        // single() fails if no request was sent or if more than one was.
        val url = sentRequests.single().url
        assertEquals("api-innovate.example.com", url.host)
        // The innovate prefix comes before the service's own path.
        assertEquals("/innovate/cashflow/cashflow/summary", url.encodedPath)
        assertEquals("2024-01-01", url.queryParameter("fromDate"))
        assertEquals("2024-01-31", url.queryParameter("toDate"))
    }
}
