/*
 * Checks stringToTransactionDetails, which turns the query of an app link into a map from
 * parameter name to value; one test feeds a full link and the other feeds null and empty text.
 */
package com.fenletra.authorize3dsecure.payments.ui.helper

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransactionUrlParserTest {

    @Test
    fun theLinkQueryGivesTheTransactionDetails() {
        // The %20 in the session id comes back as a space, and the empty merchant value stays in
        // the map as an empty string rather than being dropped.
        val details = stringToTransactionDetails(
            "app://authorize?sessionId=s%201&decisionId=d-9&expiryDate=2024-01-01T10:00:00Z&merchant="
        )

        assertEquals(
            mapOf("sessionId" to "s 1", "decisionId" to "d-9", "expiryDate" to "2024-01-01T10:00:00Z", "merchant" to ""),
            details,
        )
    }

    @Test
    fun noLinkGivesNoDetails() {
        assertEquals(emptyMap<String, String>(), stringToTransactionDetails(null))
        assertEquals(emptyMap<String, String>(), stringToTransactionDetails(""))
    }
}
