/*
 * Implements DigitalIdentityRepository by forwarding each call to one of three services. The AEM
 * service supplies content pages, the partner service supplies partner details, and the API
 * service handles claims, consent and KYC calls. Only account-sharing content goes through
 * DigitalIdentityCache: the first call fetches and stores it, and later calls return the stored
 * copy until the cache is invalidated. The other methods wrap their arguments in the request model
 * the service expects and return the service response unchanged. There is no try/catch, so any
 * exception a service throws reaches the caller.
 */
package com.fenletra.digtalidentity.data.repository.digiid

import com.fenletra.digtalidentity.cache.digiid.DigitalIdentityCache
import com.fenletra.digtalidentity.data.service.digiid.DigitalIdentityAemService
import com.fenletra.digtalidentity.data.service.digiid.DigitalIdentityPartnerService
import com.fenletra.digtalidentity.data.service.digiid.DigitalIdentityService
import com.fenletra.digtalidentity.data.service.digiid.model.Account
import com.fenletra.digtalidentity.data.service.digiid.model.ApprovedClaims
import com.fenletra.digtalidentity.data.service.digiid.model.ApprovedRequest
import com.fenletra.digtalidentity.data.service.digiid.model.DigitalIdentityErrorPagesResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkAccountAppFlowConsentRequest
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkAccountSharingContent
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkCaptureConsentResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkConsentClaims
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkConsentIDResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkDigitalIdentityPartnerResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkKycCaseIdResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkKycStatusResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkUserConsentContent
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkUserConsentIdRequest
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkUserConsentRequest
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkWebFlowConsentRequest
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkWebFlowConsentResponse
import com.fenletra.digtalidentity.data.service.digiid.model.RequestSession
import com.fenletra.digtalidentity.data.service.digiid.model.Session
import com.fenletra.digtalidentity.data.service.digiid.model.VerifiedExtendedClaimDetails
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject

public class DefaultDigitalIdentityRepository @Inject constructor(
    private val aemService: DigitalIdentityAemService,
    private val apiService: DigitalIdentityService,
    private val partnerService: DigitalIdentityPartnerService,
    private val cache: DigitalIdentityCache
) : DigitalIdentityRepository {

    /**
     * Checks the cache first and, on a hit, returns without any network call.
     */
    override suspend fun getAccountSharingUserContent(): NetworkAccountSharingContent {
        val cachedAccountSharingContent = cache.accountSharingResponse(ACCOUNT_SHARING_AEM_PATH)
        if (cachedAccountSharingContent != null) {
            return cachedAccountSharingContent
        }

        // If this fetch throws, nothing is stored, so the next call tries the fetch again.
        val networkAccountSharingContent = aemService.getAccountSharingUserContent(
            CQ5CopyRequest(
                contentNodePath = ACCOUNT_SHARING_AEM_PATH
            )
        )
        // Stored under the same path constant used for the lookup above, so the next call is a
        // cache hit.
        cache.updateAccountSharingContentMap(ACCOUNT_SHARING_AEM_PATH, networkAccountSharingContent)

        return networkAccountSharingContent
    }

    override suspend fun getClaimsForWebToApp(sessionId: String): NetworkConsentClaims {
        return apiService.getClaimsForWebToApp(sessionId)
    }

    override suspend fun getConsentId(
        merchantName: String,
        purpose: String,
        approvedClaims: List<String>
    ): NetworkConsentIDResponse {
        // Nests the claim names two levels deep: for example, listOf("email") ends up as
        // approvedRequest.claims = ["email"] inside ApprovedClaims. Merchant name and purpose are
        // passed by position, so their order must match NetworkUserConsentIdRequest.
        return apiService.getConsentID(
            NetworkUserConsentIdRequest(
                merchantName,
                purpose,
                ApprovedClaims(
                    approvedRequest = ApprovedRequest(claims = approvedClaims)
                )
            )
        )
    }

    override suspend fun getDigitalIdentityPartner(clientId: String): NetworkDigitalIdentityPartnerResponse {
        return partnerService.getDigitalIdentityPartner(clientId = clientId)
    }

    /**
     * Unlike account-sharing content, this content is fetched on every call and never cached.
     */
    override suspend fun getEligibilityErrorPagesContent(): DigitalIdentityErrorPagesResponse {
        return aemService.getDigitalIdentityErrorContent(
            CQ5CopyRequest(
                contentNodePath = DIGITAL_IDENTITY_ERRORS_AEM_PATH
            )
        )
    }

    override suspend fun getKycCaseId(): NetworkKycCaseIdResponse {
        return apiService.createKycCase()
    }

    /**
     * Passes caseId through by name, with no checking of its value.
     */
    override suspend fun getKycStatus(caseId: Long): NetworkKycStatusResponse {
        return apiService.getKycStatus(caseId = caseId)
    }

    override suspend fun getUserConsentClaims(clientId: String, requestUri: String): NetworkConsentClaims {
        return apiService.getUserConsentClaims(
            clientId = clientId,
            requestUri = requestUri
        )
    }

    override suspend fun getUserConsentContent(): NetworkUserConsentContent {
        // Also uncached. It reads the user-consent node at AEM_PATH each time.
        return aemService.getUserConsentContent(
            CQ5CopyRequest(
                contentNodePath = AEM_PATH
            )
        )
    }

    override suspend fun sendUserConsent(
        sessionId: String,
        consentId: String,
        flowId: String,
        pickupReferenceId: String,
        approvedClaims: List<String>,
        hasGivenConsent: Boolean?
    ): NetworkCaptureConsentResponse {
        // The four session identifiers go to RequestSession by position, so their order here must
        // match that constructor. hasGivenConsent may be null and is passed through unchanged.
        return apiService.sendUserConsent(
            NetworkUserConsentRequest(
                session = RequestSession(
                    sessionId, consentId, flowId, pickupReferenceId
                ),
                approvedClaims = approvedClaims,
                hasGivenConsent = hasGivenConsent
            )
        )
    }

    override suspend fun sendAccountUserConsentForApp(
        merchantName: String,
        purpose: String,
        session: Session,
        selectedAccounts: Account,
        verifiedExtendedClaimDetails: VerifiedExtendedClaimDetails,
        approvedClaims: List<String>,
        hasGivenConsent: Boolean?
    ): NetworkCaptureConsentResponse {
        // All seven arguments are passed by position, so reordering parameters here or in
        // NetworkAccountAppFlowConsentRequest changes which field receives which value.
        return apiService.accountAppFlowConsent(
            NetworkAccountAppFlowConsentRequest(
                merchantName,
                purpose,
                session,
                selectedAccounts,
                verifiedExtendedClaimDetails,
                approvedClaims,
                hasGivenConsent
            )
        )
    }

    override suspend fun webFlowConsent(
        sessionId: String,
        approvedClaims: List<String>,
        hasGivenConsent: Boolean?
    ): NetworkWebFlowConsentResponse {
        // Uses the same endpoint and request type as sendAccountUserConsentForWeb, but with named
        // arguments and no account or extended claim details.
        return apiService.webFlowConsent(
            NetworkWebFlowConsentRequest(
                sessionId = sessionId,
                approvedClaims = approvedClaims,
                hasGivenConsent = hasGivenConsent
            )
        )
    }

    override suspend fun sendAccountUserConsentForWeb(
        sessionId: String,
        selectedAccounts: Account,
        verifiedExtendedClaimDetails: VerifiedExtendedClaimDetails,
        approvedClaims: List<String>,
        hasGivenConsent: Boolean?
    ): NetworkWebFlowConsentResponse {
        // Same webFlowConsent endpoint, now also sending the selected account and the extended
        // claim details. The arguments go by position, so sessionId, approvedClaims and
        // hasGivenConsent must stay first and in this order.
        return apiService.webFlowConsent(
            NetworkWebFlowConsentRequest(
                sessionId,
                approvedClaims,
                hasGivenConsent,
                selectedAccounts,
                verifiedExtendedClaimDetails
            )

        )
    }

    /**
     * Content node paths requested from AEM. ACCOUNT_SHARING_AEM_PATH is also the cache key for
     * account-sharing content.
     */
    private companion object {
        private const val ACCOUNT_SHARING_AEM_PATH =
            "content/api/app/digital-identity/account-sharing.jsoncnt.json"
        private const val DIGITAL_IDENTITY_ERRORS_AEM_PATH =
            "content/api/app/digital-identity/digital-identity-error.jsoncnt.json"
        private const val AEM_PATH = "content/api/app/digital-identity/user-consent.jsoncnt.json"
    }
}
