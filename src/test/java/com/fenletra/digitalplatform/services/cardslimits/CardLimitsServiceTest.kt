/*
 * Checks that CardLimitsService.setLimits, built through Retrofit with Gson, gives a usable
 * response when the server answers 200 with an empty body. An OkHttp interceptor returns that
 * reply itself, so the base URL is never contacted.
 */
package com.fenletra.digitalplatform.services.cardslimits

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CardLimitsServiceTest {

    @Test
    fun settingLimitsGivesTheStatusOfAnEmptyReply() {
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }).build()
        val service = Retrofit.Builder().baseUrl("https://example.com/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(CardLimitsService::class.java)

        val response = service.setLimits("card", "CP", "123", "AP", SetLimitRequest(emptyList())).execute()

        // execute returns instead of throwing on the empty body, and the response keeps the 200
        // status.
        assertEquals(200, response.code())
    }
}
