/*
 * Declares the data operations behind the digital identity flows. These cover reading content
 * pages, fetching consent claims and partner details, creating a KYC case and reading its status,
 * and sending the user's consent for app, web and account-sharing flows. Every method suspends, so
 * callers must run it inside a coroutine.
 */
package com.fenletra.digtalidentity.data.repository.digiid

import com.fenletra.digtalidentity.data.service.digiid.model.Account
import com.fenletra.digtalidentity.data.service.digiid.model.DigitalIdentityErrorPagesResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkAccountSharingContent
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkCaptureConsentResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkConsentClaims
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkConsentIDResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkDigitalIdentityPartnerResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkKycCaseIdResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkKycStatusResponse
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkUserConsentContent
import com.fenletra.digtalidentity.data.service.digiid.model.NetworkWebFlowConsentResponse
import com.fenletra.digtalidentity.data.service.digiid.model.Session
import com.fenletra.digtalidentity.data.service.digiid.model.VerifiedExtendedClaimDetails

public interface DigitalIdentityRepository {

    public suspend fun getClaimsForWebToApp(sessionId: String): NetworkConsentClaims

    public suspend fun getEligibilityErrorPagesContent(): DigitalIdentityErrorPagesResponse

    /**
     * Takes both the client id and the request URI, while getClaimsForWebToApp needs only a
     * session id.
     */
    public suspend fun getUserConsentClaims(clientId: String, requestUri: String): NetworkConsentClaims

    public suspend fun getConsentId(
        merchantName: String,
        purpose: String,
        approvedClaims: List<String>
    ): NetworkConsentIDResponse

    /**
     * Takes no arguments. The case is created on the service side and described by the returned
     * response.
     */
    public suspend fun getKycCaseId(): NetworkKycCaseIdResponse

    public suspend fun getKycStatus(caseId: Long): NetworkKycStatusResponse

    public suspend fun getUserConsentContent(): NetworkUserConsentContent

    /**
     * In DefaultDigitalIdentityRepository this result is cached until the cache is invalidated, so
     * repeat calls may not reach the network.
     */
    public suspend fun getAccountSharingUserContent(): NetworkAccountSharingContent

    public suspend fun getDigitalIdentityPartner(clientId: String): NetworkDigitalIdentityPartnerResponse

    /**
     * hasGivenConsent is nullable, and the default implementation sends it unchanged, null
     * included.
     */
    public suspend fun sendUserConsent(
        sessionId: String,
        consentId: String,
        flowId: String,
        pickupReferenceId: String,
        approvedClaims: List<String>,
        hasGivenConsent: Boolean?
    ): NetworkCaptureConsentResponse

    /**
     * Takes the merchant name, purpose and full session, where sendAccountUserConsentForWeb takes
     * only a session id.
     */
    public suspend fun sendAccountUserConsentForApp(
        merchantName: String,
        purpose: String,
        session: Session,
        selectedAccounts: Account,
        verifiedExtendedClaimDetails: VerifiedExtendedClaimDetails,
        approvedClaims: List<String>,
        hasGivenConsent: Boolean?
    ): NetworkCaptureConsentResponse

    /**
     * Both web methods return NetworkWebFlowConsentResponse. This one sends no account or extended
     * claim details.
     */
    public suspend fun webFlowConsent(
        sessionId: String,
        approvedClaims: List<String>,
        hasGivenConsent: Boolean?
    ): NetworkWebFlowConsentResponse

    /**
     * Web counterpart of sendAccountUserConsentForApp that adds the selected account and extended
     * claim details to the web consent request.
     */
    public suspend fun sendAccountUserConsentForWeb(
        sessionId: String,
        selectedAccounts: Account,
        verifiedExtendedClaimDetails: VerifiedExtendedClaimDetails,
        approvedClaims: List<String>,
        hasGivenConsent: Boolean?
    ): NetworkWebFlowConsentResponse
}
