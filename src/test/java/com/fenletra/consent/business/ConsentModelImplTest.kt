/*
 * Checks ConsentModelImpl's sharing of accepted claims and its lookup of a button's interaction.
 * SharingRepository keeps the request passed to shareAcceptedConsent and answers with one consent
 * id. The test fills the model's consentStatus map before sharing, so the request built from the
 * claims reflects those decisions.
 */
package com.fenletra.consent.business

import com.fenletra.consent.business.mapper.ConsentClaimModelMapper
import com.fenletra.consent.business.mapper.ConsentContentModelMapper
import com.fenletra.consent.business.model.ActionButton
import com.fenletra.consent.business.model.ButtonAction
import com.fenletra.consent.business.model.ButtonStyle
import com.fenletra.consent.business.model.Claim
import com.fenletra.consent.business.model.ConsentAction
import com.fenletra.consent.business.model.Label
import com.fenletra.consent.business.model.Session
import com.fenletra.consent.business.model.UserConsentClaim
import com.fenletra.consent.data.model.ConsentIdDto
import com.fenletra.consent.data.model.NetworkConsentClaim
import com.fenletra.consent.data.model.NetworkConsentContent
import com.fenletra.consent.data.model.NetworkYelloConsentRequest
import com.fenletra.consent.data.model.NetworkYelloConsentResponse
import com.fenletra.consent.data.repository.ConsentRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsentModelImplTest {

    /**
     * A fake repository: getConsentClaims and getConsentContent throw through error, so any call
     * to them fails the test.
     */
    private class SharingRepository : ConsentRepository {
        var shared: NetworkYelloConsentRequest? = null
        override suspend fun getConsentClaims(clientId: String, requestUri: String): NetworkConsentClaim = error("not used")
        override suspend fun getConsentContent(partnerId: String): NetworkConsentContent = error("not used")
        override suspend fun shareAcceptedConsent(yelloConsentRequest: NetworkYelloConsentRequest): NetworkYelloConsentResponse {
            shared = yelloConsentRequest
            // A fixed answer with one consent id "c-1" and reason code "00". The test reads both
            // back through the model's response.
            return NetworkYelloConsentResponse(listOf(ConsentIdDto("c-1", "email")), "https://partner.example/done", "00")
        }
    }

    @Test
    fun onlyAcceptedClaimsAreSharedAndTheFirstMatchingButtonGivesTheInteraction() = runBlocking {
        val repository = SharingRepository()
        val model = ConsentModelImpl(repository, ConsentClaimModelMapper(), ConsentContentModelMapper())
        val email = Claim("email", "profile", "2024-01-01", "2025-01-01")
        val phone = Claim("phone", "profile", "2024-01-01", "2025-01-01")
        val address = Claim("address", "profile", "2024-01-01", "2025-01-01")
        // Decisions are keyed by claim name; "address" is given none.
        model.consentStatus["email"] = ConsentAction.ACCEPT
        model.consentStatus["phone"] = ConsentAction.REJECT

        // All three claims are passed. The session inside UserConsentClaim supplies the sessionId
        // checked in the shared request.
        val response = model.shareAcceptedConsent(
            listOf(email, phone, address),
            UserConsentClaim(listOf(email, phone, address), "00", Session("flow", "pickup", "session"))
        )

        // A rejected claim and a claim with no decision are both left out.
        assertEquals(listOf("email"), repository.shared!!.claims.map { it.name })
        assertEquals("session", repository.shared!!.session.sessionId)
        assertEquals("00", response.reasonCode)
        // The consent ids in the response come from the repository's answer.
        assertEquals(listOf("c-1"), response.consentIds.map { it.consentId })

        val buttons = listOf(
            ActionButton("skip-1", Label("Skip"), ButtonStyle.TERTIARY, ButtonAction.SKIP, null),
            ActionButton("share", Label("Share"), ButtonStyle.PRIMARY, ButtonAction.SHARE, null),
            ActionButton("skip-2", Label("Skip"), ButtonStyle.TERTIARY, ButtonAction.SKIP, null)
        )
        // Two buttons have SKIP, and "skip-1" is returned because it comes first. With no CANCEL
        // button the result is an empty string, and a null list also gives an empty string.
        assertEquals("skip-1", model.getInteraction(ButtonAction.SKIP, buttons))
        assertEquals("", model.getInteraction(ButtonAction.CANCEL, buttons))
        assertEquals("", model.getInteraction(ButtonAction.SKIP, null))
    }
}
