/*
 * Checks that Gson reads a token remapping status JSON object into TokenRemappingStatusResponse,
 * and that a one-element tokenRequestors array becomes a list of size one.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class TokenRemappingStatusResponseTest {

    @Test
    fun statusWithTokenRequestorsIsReadWithTheirCount() {
        val json = """{"isSupported":true,"remapStatus":"Success","tokenRequestors":[{"name":"Wallet"}]}"""

        val response = Gson().fromJson(json, TokenRemappingStatusResponse::class.java)

        // The safe call gives null when the list is missing, and null would fail against the
        // expected 1.
        assertEquals(1, response.tokenRequestors?.size)
    }
}
