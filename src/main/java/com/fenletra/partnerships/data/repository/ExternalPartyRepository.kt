/*
 * Declares the suspend calls that fetch service summary, linking, consent, account details,
 * account management and coming-soon content and data, submit consent and subscriptions, and fetch
 * bills. It also holds a mutable linked flag and a cache reset. Content lookups are keyed by a
 * content path, while data lookups are keyed by a partner reference and an account id. Each
 * suspend call must run inside a coroutine, but the flag and the cache reset are plain members
 * that any caller can use.
 */
package com.fenletra.partnerships.data.repository

import com.fenletra.partnerships.data.service.digitalplatform.ConsentResponse
import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyConsent
import com.fenletra.partnerships.data.service.digitalplatform.SubscriptionResponse
import com.fenletra.partnerships.data.service.digitalplatform.accounts.AccountManagementResponse
import com.fenletra.partnerships.data.service.digitalplatform.accounts.ComingSoonResponse
import com.fenletra.partnerships.data.service.digitalplatform.accounts.EnabledPartnersForAccountDetailsResponse
import com.fenletra.partnerships.data.service.digitalplatform.accounts.ExternalPartyAccountDetailsContentResponse
import com.fenletra.partnerships.data.service.digitalplatform.accounts.ExternalPartyAccountDetailsDataResponse
import com.fenletra.partnerships.data.service.digitalplatform.accounts.ExternalPartyAccountsSubscriptionsResponse
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.ExternalPartyLinkExistingServiceResponse
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.ExternalPartyLinkNewServiceResponse
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.ExternalPartyServiceSummaryDataResponse
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.ExternalPartyServiceSummaryDetailDataResponse
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.ExternalPartyServiceSummaryMinimalContentResponse
import com.fenletra.productcatalogue.data.service.ProductSnapshotResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface ExternalPartyRepository {

    // services
    suspend fun retrieveExternalPartyServiceSummaryMinimalContent(contentPath: String): ExternalPartyServiceSummaryMinimalContentResponse
    /**
     * The parameters map travels with the partner reference and account id, and its type allows an
     * empty map when there is nothing extra to send.
     */
    suspend fun retrieveExternalPartyServiceSummaryMinimalDataFromRetail(partnerReference: String, accountId: String, parameters: Map<String, String>): ExternalPartyServiceSummaryDataResponse
    suspend fun retrieveExternalPartyServiceSummaryDetailData(partnerReference: String, accountId: String, parameters: Map<String, String>): ExternalPartyServiceSummaryDetailDataResponse
    suspend fun retrieveCvpContent(contentPath: String): ProductSnapshotResponse

    // link service
    suspend fun retrieveLinkNewServiceContent(): ExternalPartyLinkNewServiceResponse
    suspend fun retrieveLinkExistingServiceContent(contentPath: String): ExternalPartyLinkExistingServiceResponse
    /**
     * Submits consent for a single external party, which is identified only by the string passed
     * in.
     */
    suspend fun submitConsent(externalParty: String): ConsentResponse
    suspend fun retrieveConsentContent(contentPath: String): ExternalPartyConsent

    // account details
    var externalPartnerServiceLinkedFlag: Boolean
    /**
     * The matching reset is invalidateExternalPartyAccountsCache below, which does not suspend, so
     * it can be called outside a coroutine.
     */
    suspend fun retrieveExternalPartyAccountsSubscriptionsFromRetail(): ExternalPartyAccountsSubscriptionsResponse
    fun invalidateExternalPartyAccountsCache()

    /**
     * consentId is nullable, so a subscription can be requested without a consent id, but the
     * external party is always required.
     */
    suspend fun doSubscriptionUsingRetail(
        consentId: String?,
        externalParty: String
    ): SubscriptionResponse

    /**
     * This lookup and the account details, account management and coming-soon lookups each take
     * only a content path and return their own response type.
     */
    suspend fun retrieveEnabledPartnersForAccountDetails(
        contentPath: String
    ): EnabledPartnersForAccountDetailsResponse

    suspend fun retrieveExternalPartyAccountDetailsContent(
        contentPath: String
    ): ExternalPartyAccountDetailsContentResponse

    /**
     * Data lookups take both the partner reference and the account id, unlike the content lookups.
     */
    suspend fun retrieveExternalPartyAccountDetailsDataFromRetail(
        partnerReference: String,
        accountId: String
    ): ExternalPartyAccountDetailsDataResponse

    /**
     * Returns the raw Retrofit response instead of a parsed model, so callers must check the
     * status and then read and close the ResponseBody themselves; billData is passed through as a
     * string.
     */
    suspend fun retrieveBillFromRetail(
        partnerReference: String,
        accountId: String,
        billData: String
    ): Response<ResponseBody>

    suspend fun retrieveAccountManagementContent(
        contentPath: String
    ): AccountManagementResponse

    suspend fun retrieveComingSoonContent(
        contentPath: String
    ): ComingSoonResponse
}
