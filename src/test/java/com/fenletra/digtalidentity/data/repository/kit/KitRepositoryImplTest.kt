/*
 * Checks that KitRepositoryImpl builds the youth saver consent request from its arguments and
 * returns the service's reply. A recording KitService keeps the last request and answers with a
 * fixed response. Every other service method throws AssertionError, so a call the repository
 * should not make fails the test.
 */
package com.fenletra.digtalidentity.data.repository.kit

import com.fenletra.digtalidentity.data.service.digiid.model.DigitalIdentityErrorPagesResponse
import com.fenletra.digtalidentity.data.service.kit.KitAemService
import com.fenletra.digtalidentity.data.service.kit.KitService
import com.fenletra.digtalidentity.data.service.kit.model.NetworkAccountDetails
import com.fenletra.digtalidentity.data.service.kit.model.NetworkKitConfirmationResponse
import com.fenletra.digtalidentity.data.service.kit.model.NetworkKitContent
import com.fenletra.digtalidentity.data.service.kit.model.YouthSaverAccountsRequest
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class KitRepositoryImplTest {

    private class RecordingKitService(private val response: NetworkKitConfirmationResponse) : KitService {
        var request: YouthSaverAccountsRequest? = null

        override suspend fun submitYouthSaverAccountConsents(
            youthSaverAccountsRequest: YouthSaverAccountsRequest
        ): NetworkKitConfirmationResponse {
            request = youthSaverAccountsRequest
            return response
        }

        override suspend fun getKitAccountDetails(clientId: String, requestUri: String): NetworkAccountDetails =
            throw AssertionError("not expected")
    }

    private object UnusedAemService : KitAemService {
        override suspend fun getKitContent(cQ5CopyRequest: CQ5CopyRequest): NetworkKitContent =
            throw AssertionError("not expected")

        override suspend fun getKitErrorContent(cQ5CopyRequest: CQ5CopyRequest): DigitalIdentityErrorPagesResponse =
            throw AssertionError("not expected")
    }

    /**
     * runBlocking lets plain JUnit call the suspending repository and service methods.
     */
    @Test
    fun `submitting youth saver accounts sends each pair as bsb and account number under one session`() = runBlocking {
        val response = NetworkKitConfirmationResponse(redirectTo = "https://partner/return", reasonCode = "OK")
        val kitService = RecordingKitService(response)
        val repository = KitRepositoryImpl(UnusedAemService, kitService)

        // Each pair is read as bsb first and account number second, so "062000" to "12345678"
        // becomes bsb 062000 with account 12345678, kept in list order.
        val result = repository.submitYoutSaverAccounts(
            youthSaverAccountList = listOf("062000" to "12345678", "063111" to "87654321"),
            sessionID = "session-1",
            flowId = "flow-7",
            pickupReferenceId = "pickup-3"
        )

        // assertSame requires the very response object from the service, not an equal copy.
        assertSame(response, result)
        // The double bang fails with NullPointerException if the service was never called.
        val request = kitService.request!!
        // The three ids go into one session object shared by every account in the request.
        assertEquals("flow-7", request.session.flowId)
        assertEquals("session-1", request.session.sessionId)
        assertEquals("pickup-3", request.session.pickupReferenceId)
        assertEquals(listOf("062000", "063111"), request.youthSaverAccounts.map { it.bsb })
        assertEquals(listOf("12345678", "87654321"), request.youthSaverAccounts.map { it.accountNumber })
    }
}
