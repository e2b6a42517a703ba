/*
 * Checks how the terms and conditions repository calls its service and judges replies by message
 * type. The service is a proxy that records each call's full argument list and answers with terms
 * id 7 plus the messages JSON set by the test. The reply is parsed as a section for loading and as
 * a base DTO for anything else. Warning and Information messages leave a result successful, while
 * Error and unrecognised types fail it.
 */
package com.fenletra.repository.authentication

import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.helix.services.dto.BaseHelixDto
import com.fenletra.helix.services.registration.dto.TermsAndConditionsSection
import com.fenletra.helix.services.registration.dto.UpdateTermsAndConditionsRequest
import com.fenletra.helix.services.termsandconditions.TermsAndConditionsService
import com.google.gson.Gson
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class TermsAndConditionsRepositoryTest {

    private val asked = mutableListOf<List<Any?>>()
    private var messages = "[]"

    private val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TermsAndConditionsService::class.java)) { _, m, args ->
        asked += args!!.toList()
        // Every reply shares this body, so the message type is the only thing that varies between
        // tests.
        val json = """{"termsAndConditionsId":7,"messages":$messages}"""
        when (m.name) {
            "getTermsAndConditionsSection" -> Single.just(Gson().fromJson(json, TermsAndConditionsSection::class.java))
            else -> Single.just(Gson().fromJson(json, BaseHelixDto::class.java))
        }
    } as TermsAndConditionsService

    private val repository = TermsAndConditionsRepository(service, HelixMessagesAdapter())

    /**
     * Builds a list holding one message of the given type.
     */
    private fun message(type: String) = """[{"code":"c","description":"d","type":"$type"}]"""

    @Test
    fun termsAreLoadedForAndroidAndAWarningStillLoadsThem() {
        messages = message("Warning")

        val loaded = repository.loadTermsAndConditions("5.2", "Phone", true).blockingGet()

        // The repository inserts "Android" between the two inputs and the boolean flag.
        assertEquals(listOf<Any?>("5.2", "Phone", "Android", true), asked.single())
        assertTrue(loaded.isSuccessful)
        assertEquals(7, loaded.data.termsAndConditionsId)
        // The warning does not block loading and stays on the reason.
        assertTrue(loaded.reason.hasWarning())
    }

    @Test
    fun anErrorOrUnknownMessageFailsLoadingAndAccepting() {
        messages = message("Error")
        assertFalse(repository.loadTermsAndConditions("5.2", "Phone", false).blockingGet().isSuccessful)

        // An unrecognised type fails accepting the terms the same way an error fails loading them.
        messages = message("Surprise")
        assertFalse(repository.updateTermsAndConditions("7").blockingGet().isSuccessful)
        // The id string is wrapped in an update request as the service call's only argument.
        assertEquals("7", (asked.last().single() as UpdateTermsAndConditionsRequest).termsAndConditionsId)

        messages = message("Information")
        assertTrue(repository.updateTermsAndConditions("7").blockingGet().isSuccessful)
    }
}
