/*
 * Runs Retrofit responses through DpRetrofitResultHandler's processSingleResult transformer and
 * checks the result. A successful response yields success with its body. A 404 yields a failure
 * with reason status NOT_FOUND, and its error data is parsed from the JSON error body with the
 * handler's Gson.
 */
package com.fenletra.dpservice

import com.fenletra.business.dto.reason.ReasonStatus
import com.google.gson.Gson
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class DpRetrofitResultHandlerTest {

    private val handler = DpRetrofitResultHandler(Gson())

    @Test
    fun successfulResponseGivesItsBody() {
        val result = Single.just(Response.success("body"))
            .compose(handler.processSingleResult<String>())
            .blockingGet()

        assertTrue(result.isSuccessful)
        assertEquals("body", result.data)
    }

    @Test
    fun notFoundGivesFailureWithTheServersErrorData() {
        val errorBody = """{"code":"E1","message":"gone"}""".toResponseBody("application/json".toMediaType())
        val result = Single.just(Response.error<String>(404, errorBody))
            .compose(handler.processSingleResult<String>())
            .blockingGet()

        assertFalse(result.isSuccessful)
        assertEquals(ReasonStatus.Status.NOT_FOUND, result.reason.status)
        // The body's message field, "gone", lands in errorData.
        assertEquals("gone", result.reason.errorData.message)
    }
}
