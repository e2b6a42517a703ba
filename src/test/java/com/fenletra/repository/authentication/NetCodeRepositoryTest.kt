/*
 * Checks how the NetCode repository turns authentication service replies into results. The service
 * is a proxy that records the first argument of each call and answers both requestNetCode and
 * verifyNetCode with the JSON in reply, parsed by Gson into SendNetCodeResponse.
 * HelixMessagesAdapter is real, so the warning and error messages in the reply reach the result's
 * reason. Each result is read synchronously with blockingGet.
 */
package com.fenletra.repository.authentication

import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.helix.services.authentication.dto.SendNetCodeResponse
import com.fenletra.helix.services.authentication.dto.VerifyNetCodeRequest
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto
import com.google.gson.Gson
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class NetCodeRepositoryTest {

    private val sent = mutableListOf<Any?>()
    /**
     * Each test sets the reply JSON before making the call.
     */
    private var reply = "{}"

    private val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthenticationService::class.java)) { _, m, args ->
        sent += args?.firstOrNull()
        when (m.name) {
            "requestNetCode" -> Single.just(Gson().fromJson(reply, SendNetCodeResponse::class.java))
            "verifyNetCode" -> Single.just(Gson().fromJson(reply, SendNetCodeResponse::class.java) as BaseHelixRollingKeyDto)
            else -> throw UnsupportedOperationException(m.name)
        }
    } as AuthenticationService

    private val repository = NetCodeRepository(service, HelixMessagesAdapter())

    @Test
    fun aCleanReplyWithASeedGivesTheSeed() {
        reply = """{"rollingKeySeed":"seed-1"}"""

        val result = repository.requestNetCode().blockingGet()

        assertTrue(result.isSuccessful)
        // The rolling key seed becomes the result data.
        assertEquals("seed-1", result.data)
    }

    @Test
    fun aBlankSeedOrAnyWarningOrErrorFailsTheRequest() {
        // A whitespace-only seed counts as blank. Any warning or error message fails the request
        // even when a seed is present.
        listOf(
            """{"rollingKeySeed":"  "}""",
            """{"rollingKeySeed":"s","warningMessages":["check"]}""",
            """{"rollingKeySeed":"s","errorMessages":["locked"]}""",
        ).forEach { json ->
            reply = json
            val result = repository.requestNetCode().blockingGet()
            // The JSON is passed as the assertion message so a failure shows which case broke.
            assertFalse(json, result.isSuccessful)
            assertNull(json, result.data)
        }
    }

    @Test
    fun verificationSendsEachValueUnderItsOwnKeyAndFailsOnWarnings() {
        reply = "{}"
        assertTrue(repository.verifyNetCode("123456", "rk", "dev", "magic", "Pixel", "Google").blockingGet().isSuccessful)
        // The request keeps the first two arguments in place, moves the third argument to the last
        // field, and shifts the other three forward.
        assertEquals(VerifyNetCodeRequest("123456", "rk", "magic", "Pixel", "Google", "dev"), sent.single())

        reply = """{"warningMessages":["expired"]}"""
        val failed = repository.verifyNetCode("1", "rk", "dev", "magic", "m", "v").blockingGet()
        assertFalse(failed.isSuccessful)
        // The warning both fails the result and stays visible on its reason.
        assertTrue(failed.reason.hasWarning())
    }
}
