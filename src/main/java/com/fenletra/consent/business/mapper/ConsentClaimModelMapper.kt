/*
 * Converts consent claim data between the network DTOs and the business models, in both
 * directions. Incoming claims go through mapToConsentClaim. The claims the user accepted, together
 * with the session from that earlier result, go out through mapToNetworkAcceptedConsent. The
 * server's reply comes back through mapToYelloConsentResponse. The class keeps no state between
 * calls, and every helper is a field-for-field copy that preserves list order.
 */
package com.fenletra.consent.business.mapper

import com.fenletra.consent.business.model.Claim
import com.fenletra.consent.business.model.ConsentId
import com.fenletra.consent.business.model.Session
import com.fenletra.consent.business.model.UserConsentClaim
import com.fenletra.consent.business.model.YelloConsentResponse
import com.fenletra.consent.data.model.ConsentIdDto
import com.fenletra.consent.data.model.NetworkConsentClaim
import com.fenletra.consent.data.model.NetworkYelloConsentRequest
import com.fenletra.consent.data.model.NetworkYelloConsentResponse
import javax.inject.Inject

class ConsentClaimModelMapper @Inject constructor() {

    /**
     * Only the claims passed in are sent, and consentClaim contributes just its session, so the
     * claim list it carries is ignored here. An empty acceptedClaims list yields a request with an
     * empty claims list.
     */
    fun mapToNetworkAcceptedConsent(
        acceptedClaims: List<Claim>,
        consentClaim: UserConsentClaim
    ): NetworkYelloConsentRequest {
        return NetworkYelloConsentRequest(
            claims = mapAcceptedClaimToClaimRequest(acceptedClaims),
            session = mapSessionToClaimRequest(consentClaim.session)
        )
    }

    /**
     * Consent ids are copied one by one in their original order, while redirectTo and reasonCode
     * pass through unchanged.
     */
    fun mapToYelloConsentResponse(shareAcceptedConsent: NetworkYelloConsentResponse): YelloConsentResponse {
        return YelloConsentResponse(
            consentIds = mapConsentIds(shareAcceptedConsent.consentIds),
            redirectTo = shareAcceptedConsent.redirectTo,
            reasonCode = shareAcceptedConsent.reasonCode
        )
    }

    /**
     * The server's reasonCode is copied as is, and the claims keep the order in which they
     * arrived.
     */
    fun mapToConsentClaim(consentClaim: NetworkConsentClaim): UserConsentClaim {
        return UserConsentClaim(
            claims = mapClaimsModelToBusinessModel(consentClaim.claims),
            reasonCode = consentClaim.reasonCode,
            session = mapSessionModelToBusinessModel(consentClaim.session)
        )
    }

    private fun mapSessionModelToBusinessModel(session: NetworkConsentClaim.Session): Session {
        return Session(
            flowId = session.flowId,
            pickupReferenceId = session.pickupReferenceId,
            sessionId = session.sessionId
        )
    }

    private fun mapClaimsModelToBusinessModel(claims: List<NetworkConsentClaim.Claim>): List<Claim> {
        return claims.map {
            Claim(
                name = it.name,
                scope = it.scope,
                validFrom = it.validFrom,
                validTo = it.validTo
            )
        }
    }

    private fun mapConsentIds(consentIds: List<ConsentIdDto>): List<ConsentId> {
        return consentIds.map {
            ConsentId(
                consentId = it.consentId,
                claim = it.claim
            )
        }
    }

    /**
     * This mirrors mapSessionModelToBusinessModel, so a session read from the server is sent back
     * with the same flowId, pickupReferenceId and sessionId.
     */
    private fun mapSessionToClaimRequest(session: Session): NetworkYelloConsentRequest.Session {
        return NetworkYelloConsentRequest.Session(
            flowId = session.flowId,
            pickupReferenceId = session.pickupReferenceId,
            sessionId = session.sessionId
        )
    }

    /**
     * validFrom and validTo are passed through without any parsing or checking, so whatever the
     * earlier response held is what gets sent.
     */
    private fun mapAcceptedClaimToClaimRequest(acceptedClaims: List<Claim>): List<NetworkYelloConsentRequest.Claim> {
        return acceptedClaims.map {
            NetworkYelloConsentRequest.Claim(
                name = it.name,
                scope = it.scope,
                validFrom = it.validFrom,
                validTo = it.validTo
            )
        }
    }
}
