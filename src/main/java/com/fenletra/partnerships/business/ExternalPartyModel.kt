/*
 * Declares the suspend operations the partner pages use to load content and account data and to
 * act on a partner, so every call must run inside a coroutine. Page copy is fetched by a content
 * path. Account values are fetched by partner reference and account id, and the service summary
 * data calls also forward a parameter map.
 */
package com.fenletra.partnerships.business

import com.fenletra.partnerships.business.accounts.ExternalPartyAccountDetailsContent
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountDetailsData
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryData
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryDetailData
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryMinimalContent
import com.fenletra.productcatalogue.data.service.ProductSnapshotResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface ExternalPartyModel {
    suspend fun retrieveConsentContent(contentPath: String): ConsentCopy

    /**
     * The implementation throws when the list is absent but returns an empty list as is.
     */
    suspend fun retrieveEnabledPartnersForAccountDetails(contentPath: String): List<String>

    suspend fun retrieveLinkNewServiceContent(): LinkNewServiceCopy

    suspend fun retrieveLinkExistingServiceContent(contentPath: String): LinkExistingServiceCopy

    suspend fun retrieveCvpContent(contentPath: String): ProductSnapshotResponse

    /**
     * Takes the consent identifier, so a subscription follows a consent obtained by calling
     * submitConsent; a null one subscribes without consent.
     */
    suspend fun doSubscription(consentId: String?, externalParty: String): Subscription

    /**
     * In the implementation, a response without a consentId throws IllegalStateException, so a
     * returned Consent always carries an id.
     */
    suspend fun submitConsent(externalParty: String): Consent

    suspend fun retrieveComingSoonContent(contentPath: String): ComingSoonCopy

    suspend fun retrieveExternalPartyAccountDetailsContent(contentPath: String):
            ExternalPartyAccountDetailsContent

    suspend fun retrieveExternalPartyAccountDetailsData(partnerReference: String,
                                                        accountId: String):
            ExternalPartyAccountDetailsData

    suspend fun retrieveExternalPartyServiceSummaryMinimalContent(contentPath: String):
            ExternalPartyServiceSummaryMinimalContent

    /**
     * parameters are forwarded unchanged, and the result holds only a key-value map built from the
     * response.
     */
    suspend fun retrieveExternalPartyServiceSummaryMinimalData(partnerReference: String,
                                                               accountId: String,
                                                               parameters: Map<String, String>):
            ExternalPartyServiceSummaryData

    suspend fun retrieveExternalPartyServiceSummaryDetailData(partnerReference: String,
                                                               accountId: String,
                                                               parameters: Map<String, String>):
            ExternalPartyServiceSummaryDetailData

    suspend fun retrieveAccountManagementContent(partnerReference: String):
            AccountManagementContent

    /**
     * Returns the raw Retrofit response rather than a mapped model, so the caller checks
     * isSuccessful and must read and close the body itself; billData is forwarded unchanged.
     */
    suspend fun retrieveBill(partnerReference: String, accountId: String, billData: String):
                                Response<ResponseBody>
}
