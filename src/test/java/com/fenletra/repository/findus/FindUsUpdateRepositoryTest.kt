/*
 * Checks how the find-us update repository fetches ATMs and branches changed since a time and
 * streams them as a count plus a flow of items. A fake service records the path it was asked for
 * with its modifiedSince value and returns a response built fresh by a lambda. Responses go
 * through a real parser that uses Gson, with every dispatcher set to Unconfined so parsing runs on
 * the runBlocking thread.
 */
package com.fenletra.repository.findus

import com.fenletra.digitalplatform.services.findus.FindUsService
import com.fenletra.digitalplatform.services.findus.dto.ClosedStatusResponseDto
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class FindUsUpdateRepositoryTest {

    /**
     * Each call records a "kind/modifiedSince" entry and calls reply() again, so each request gets
     * its own response.
     */
    private class FakeService(private val reply: () -> Response<ResponseBody>) : FindUsService {
        val asked = mutableListOf<String>()
        override suspend fun getUpdatedAtms(modifiedSince: String): Response<ResponseBody> {
            asked += "atms/$modifiedSince"
            return reply()
        }
        override suspend fun getUpdatedBranches(modifiedSince: String): Response<ResponseBody> {
            asked += "branches/$modifiedSince"
            return reply()
        }
        /**
         * Closed ATMs are not exercised here, and a call to this method throws.
         */
        override suspend fun getClosedAtms(): ClosedStatusResponseDto = throw UnsupportedOperationException()
    }

    private val dispatchers = CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private fun repository(service: FindUsService) = FindUsUpdateRepository(service, UpdatedResponseParser(Gson(), dispatchers))

    /**
     * Retrofit's Response.error(code, body) rejects codes below 400, so a raw response with code
     * 304 has to be built by hand for the not-modified case.
     */
    private fun raw(code: Int) = okhttp3.Response.Builder()
        .request(Request.Builder().url("https://example.invalid/").build())
        .protocol(Protocol.HTTP_1_1).code(code).message("m").build()

    @Test
    fun streamsTheUpdatedAtmsSinceTheSydneyMinute() = runBlocking {
        val body = """{"status":"ok","code":null,"count":2,"data":[{"atmId":"A1","suburb":"Ultimo"},{"atmId":"A2"}]}"""
        val service = FakeService { Response.success(body.toResponseBody()) }

        // The result is a pair: the count from the body and a flow of parsed items.
        val (count, atms) = repository(service).getUpdatedAtms(0L)

        // 0L goes in as the time, and this pins the exact modifiedSince string the repository
        // derives from it.
        assertEquals(listOf("atms/197001011000"), service.asked)
        assertEquals(2, count)
        // The second ATM has no suburb, so its suburb maps to null.
        assertEquals(listOf("A1" to "Ultimo", "A2" to null), atms.toList().map { it.atmId to it.suburb })
    }

    @Test
    fun noChangesGivesNothingAndAFailureOrMissingBodyIsThrown() = runBlocking {
        // A 304 reply is not an error: it gives a count of 0 and an empty flow.
        val unchanged = repository(FakeService { Response.error("".toResponseBody(), raw(304)) }).getUpdatedBranches(0L)
        assertEquals(0, unchanged.first)
        assertTrue(unchanged.second.toList().isEmpty())

        val failed = runCatching { repository(FakeService { Response.error(500, "".toResponseBody()) }).getUpdatedBranches(0L) }
        // A non-success code is thrown as HttpException and keeps that code.
        assertEquals(500, (failed.exceptionOrNull() as HttpException).code())

        // A successful response with no body is thrown as HttpException too.
        val noBody = runCatching { repository(FakeService { Response.success<ResponseBody>(null) }).getUpdatedAtms(0L) }
        assertTrue(noBody.exceptionOrNull() is HttpException)
    }

    @Test
    fun aReplyWithoutDataHasItsCountButNoItems() = runBlocking {
        // A body without a data array still keeps its count, but the flow has no items.
        val (count, branches) = repository(FakeService { Response.success("""{"count":3,"message":"none"}""".toResponseBody()) })
            .getUpdatedBranches(0L)

        assertEquals(3, count)
        assertTrue(branches.toList().isEmpty())
    }
}
