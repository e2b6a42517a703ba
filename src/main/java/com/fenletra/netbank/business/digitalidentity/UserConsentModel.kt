/*
 * Declares the consent flow's operations, all suspending: loading requested claims by client and
 * request URI or by session, getting a consent ID, submitting consent for app and web flows,
 * storing and reading account-sharing claims, and fetching page content, partner name and KYC
 * refresh status. Two mutable properties hold state outside any single call, and because the
 * binding is a singleton, every injector sees the same values.
 */
package com.fenletra.netbank.business.digitalidentity

import com.fenletra.netbank.business.digitalidentity.model.AccountSharingClaims
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingUserContent
import com.fenletra.netbank.business.digitalidentity.model.CaptureConsentResponse
import com.fenletra.netbank.business.digitalidentity.model.ConsentIdModel
import com.fenletra.netbank.business.digitalidentity.model.DigitalIdentityErrorModel
import com.fenletra.netbank.business.digitalidentity.model.DigitalIdentityPartnerNameModel
import com.fenletra.netbank.business.digitalidentity.model.KycRefreshCaseIdModel
import com.fenletra.netbank.business.digitalidentity.model.KycRefreshStatusModel
import com.fenletra.netbank.business.digitalidentity.model.UserConsentClaims
import com.fenletra.netbank.business.digitalidentity.model.UserConsentContent
import com.fenletra.netbank.business.digitalidentity.model.UserConsentMappedData
import com.fenletra.netbank.business.digitalidentity.model.WebFlowResponse

interface UserConsentModel {

    /**
     * Mutable and shared by every holder of the singleton instance; nothing in this contract
     * resets it.
     */
    var navigateToDashboard : Boolean

    /**
     * Nullable, so readers must handle the absent case.
     */
    var consentMappedData: UserConsentMappedData?

    suspend fun getUserConsentClaims(clientId: String?, requestUri: String?): UserConsentClaims


    suspend fun getConsentId(
        merchantName: String?,
        purposeStatement: String?,
        approvedClaims: List<String>?
    ): ConsentIdModel

    suspend fun getClaimsForWebToApp(sessionId: String?): UserConsentClaims

    suspend fun getUserConsentContent(): UserConsentContent

    suspend fun getDigitalIdentityErrorContent(): DigitalIdentityErrorModel

    /**
     * Throws IllegalStateException when no account sharing claims are stored yet.
     */
    suspend fun getAccountSharingClaims(): AccountSharingClaims

    /**
     * Must run before getAccountSharingClaims, which throws while nothing is stored.
     */
    suspend fun saveAccountSharingClaims(accountSharingClaims: AccountSharingClaims?)

    suspend fun getAccountSharingUserContent(): AccountSharingUserContent

    /**
     * approvedClaims may contain null entries here, unlike the List<String> taken by
     * webFlowConsent and getConsentId.
     */
    suspend fun sendUserConsent(
        sessionId: String?,
        consentId: String?,
        flowId: String?,
        pickupReferenceId: String?,
        approvedClaims: List<String?>?,
        hasGivenConsent: Boolean?
    ) : CaptureConsentResponse

    suspend fun webFlowConsent(
        sessionId: String?,
        hasGivenConsent: Boolean?,
        approvedClaims: List<String>?
    ): WebFlowResponse

    /**
     * Unlike webFlowConsent, the account flows receive only the consent flag, so no session or
     * claims are passed in.
     */
    suspend fun accountWebFlowConsent(
        hasGivenConsent: Boolean?
    ): WebFlowResponse

    suspend fun accountAppFlowConsent(
        hasGivenConsent: Boolean?
    ): CaptureConsentResponse

    suspend fun getClient(clientId: String?): DigitalIdentityPartnerNameModel

    suspend fun getKycStatus(caseId: Long): KycRefreshStatusModel

    suspend fun getKycCaseId(): KycRefreshCaseIdModel


}
