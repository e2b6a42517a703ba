/*
 * Checks the token management mapper's search and delete mappings from service responses to
 * business models. The token helper builds a response with fixed reference and requestor ids and a
 * WATCH device type; only the activation date and device name vary. The tests cover date
 * formatting, a null date, device type parsing, and the IllegalArgumentException raised for a
 * missing device name or token reference.
 */
package com.fenletra.paymentcredentialmanagement.business.mapper.impl

import com.fenletra.paymentcredentialmanagement.business.model.DeviceType
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.DeviceInfoResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenReferenceResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenSearchResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TokenManagementMapperImplTest {

    private val mapper = TokenManagementMapperImpl()

    private fun token(date: String?, deviceName: String?) =
        TokenResponse("ref-1", date, "req-9", "Wallet", "VISA", DeviceInfoResponse(deviceName, "WATCH"))

    @Test
    fun activationDateIsShownDayFirstAndDeviceTypeIsParsed() {
        // tokens is nullable, hence the !!. single also fails the test unless exactly one token is
        // mapped.
        val mapped = mapper.mapToTokenSearch(TokenSearchResponse(true, listOf(token("2024-03-05", "Pixel")))).tokens!!.single()

        // The year-month-day input is shown day first, then month, then year, separated by
        // slashes.
        assertEquals("05/03/2024", mapped.tokenActivatedDate)
        assertEquals("ref-1", mapped.tokenReference)
        assertEquals("req-9", mapped.tokenRequestorId)
        // The device type string "WATCH" from the helper is parsed into DeviceType.WATCH.
        assertEquals(DeviceType.WATCH, mapped.deviceInfo.deviceType)
    }

    @Test
    fun missingActivationDateStaysNull() {
        assertNull(mapper.mapToTokenSearch(TokenSearchResponse(true, listOf(token(null, "Pixel")))).tokens!!.single().tokenActivatedDate)
    }

    @Test(expected = IllegalArgumentException::class)
    fun oneTokenWithoutDeviceNameFailsTheWholeSearch() {
        // The first token is valid, yet the second token's null device name makes the whole search
        // throw, so no partial list is returned.
        mapper.mapToTokenSearch(TokenSearchResponse(true, listOf(token(null, "Pixel"), token(null, null))))
    }

    @Test
    fun undeletedReferencesArePassedOnWithPartialSuccess() {
        // Each undeleted reference response maps to a business reference that keeps its string,
        // and the partial-success flag is carried over.
        val delete = mapper.mapToTokenDelete(TokenDeleteResponse(true, listOf(TokenReferenceResponse("ref-2"))))

        assertEquals(true, delete.isPartialSuccess)
        assertEquals(listOf("ref-2"), delete.undeletedTokenReferences!!.map { it.tokenReference })
    }

    @Test(expected = IllegalArgumentException::class)
    fun undeletedEntryWithoutReferenceFailsTheDeleteMapping() {
        // A null reference inside the undeleted list throws instead of being skipped.
        mapper.mapToTokenDelete(TokenDeleteResponse(true, listOf(TokenReferenceResponse(null))))
    }
}
