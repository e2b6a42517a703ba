/*
 * Backs the external party repository by forwarding each call to one of three services: content
 * lookups go to ExternalPartyContentService with the path wrapped in a ContentRequest, while
 * account, bill and subscription calls go to the retail Retrofit service. Consent submission is
 * the one call that goes to ExternalPartyService. The state it touches lives outside it: a linked
 * flag in DataStorage preferences, and an in-memory cache of the accounts-subscriptions response.
 * The subscriptions read fills that cache and invalidateExternalPartyAccountsCache asks it to
 * clear. No other method depends on a prior call, so they can run in any order.
 */
package com.fenletra.partnerships.data.repository

import com.fenletra.partnerships.data.cache.ExternalPartyAccountsCache
import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyAccountRetailService
import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyService
import com.fenletra.partnerships.data.service.digitalplatform.RetrieveBillRequest
import com.fenletra.partnerships.data.service.digitalplatform.SubscriptionRequest
import com.fenletra.partnerships.data.service.digitalplatform.accounts.ExternalPartyAccountsSubscriptionsResponse
import com.fenletra.partnerships.data.service.digitalplatform.content.ContentRequest
import com.fenletra.partnerships.data.service.digitalplatform.content.ExternalPartyContentService
import com.fenletra.storage.DataStorage

/**
 * Fixed content path used only by retrieveLinkNewServiceContent; every other content method takes
 * its path from the caller.
 */
private const val LINK_NEW_SERVICE_AEM_PATH = "content/api/app/third-party/partnerservices.jsoncnt.json"

/** Implements [ExternalPartyRepository] operations by delegating to the various relevant services. */
class ExternalPartyRepositoryImpl(
    private val managedContentService: ExternalPartyContentService,
    private val externalPartyService: ExternalPartyService,
    private val externalPartyAccountRetailService: ExternalPartyAccountRetailService,
    private val externalPartyAccountsMemoryCache: ExternalPartyAccountsCache,
    private val appPreferences: DataStorage,
) : ExternalPartyRepository {

    /**
     * The first SubscriptionRequest argument is true only for a non-empty consent id: null gives
     * false, "" gives false and "abc" gives true, while the id itself is passed through unchanged.
     */
    override suspend fun doSubscriptionUsingRetail(
        consentId: String?,
        externalParty: String,
    ) = externalPartyAccountRetailService.doSubscription(
        subscriptionRequest = SubscriptionRequest(
            consentId.isNullOrEmpty().not(),
            externalParty,
            consentId
        )
    )

    /**
     * Reads and writes the same preference key, and reads false when the key has never been set.
     */
    override var externalPartnerServiceLinkedFlag: Boolean
        get() = appPreferences.get("ExternalPartyServiceLinked", false)
        set(isLinked) = appPreferences.set("ExternalPartyServiceLinked", isLinked)

    /**
     * The subscriptions read below refetches only when the cached response's accounts is null, so
     * this call is how callers force the next read back to the network.
     */
    override fun invalidateExternalPartyAccountsCache() =
        externalPartyAccountsMemoryCache.clearCache()

    /**
     * Like each retrieve...Content method here, wraps the caller's path in a ContentRequest and
     * returns the content service's result as is, with no caching.
     */
    override suspend fun retrieveAccountManagementContent(contentPath: String) =
        managedContentService.retrieveAccountManagementContent(ContentRequest(contentPath))

    /**
     * billData travels as the POST body; the result is the raw streamed Response, so the caller
     * must check success itself and close the ResponseBody after reading it.
     */
    override suspend fun retrieveBillFromRetail(
        partnerReference: String,
        accountId: String,
        billData: String,
    ) = externalPartyAccountRetailService.retrieveBill(
        partnerReference = partnerReference,
        accountId = accountId,
        retrieveBillRequest = RetrieveBillRequest(billData)
    )

    override suspend fun retrieveComingSoonContent(contentPath: String) =
        managedContentService.retrieveComingSoonContent(ContentRequest(contentPath))

    override suspend fun retrieveConsentContent(contentPath: String) =
        managedContentService.retrieveExternalPartyConsentContent(ContentRequest(contentPath))

    override suspend fun retrieveCvpContent(contentPath: String) =
        managedContentService.retrieveProductSnapshot(ContentRequest(contentPath))

    override suspend fun retrieveEnabledPartnersForAccountDetails(contentPath: String) =
        managedContentService.retrieveEnabledPartnersForAccountDetails(ContentRequest(contentPath))

    override suspend fun retrieveExternalPartyAccountDetailsContent(contentPath: String) =
        managedContentService.retrieveExternalPartyAccountDetailsContent(ContentRequest(contentPath))

    /**
     * The partner reference and account id fill the {thirdparty} and {accountid} path segments of
     * the details endpoint.
     */
    override suspend fun retrieveExternalPartyAccountDetailsDataFromRetail(
        partnerReference: String,
        accountId: String,
    ) = externalPartyAccountRetailService.retrieveExternalPartyAccountDetailsData(
        partnerReference = partnerReference,
        accountId = accountId,
    )

    // Serves the cached subscriptions when they hold accounts, otherwise fetches and caches them.
    override suspend fun retrieveExternalPartyAccountsSubscriptionsFromRetail(): ExternalPartyAccountsSubscriptionsResponse =
        retrieveCachedExternalPartyAccountsSubscriptions().takeIf { it.accounts != null }
            ?: externalPartyAccountRetailService
                .retrieveExternalPartyAccountsSubscriptions()
                .also { externalPartyAccountsMemoryCache.externalPartyAccountsSubscriptionsResponse = it }

    /**
     * The parameters map is forwarded as query parameters unchanged; an empty map adds no query
     * string.
     */
    override suspend fun retrieveExternalPartyServiceSummaryDetailData(
        partnerReference: String,
        accountId: String,
        parameters: Map<String, String>,
    ) = externalPartyAccountRetailService.retrieveExternalPartyServiceSummaryDetailData(
        partnerReference = partnerReference,
        accountId = accountId,
        params = parameters,
    )

    override suspend fun retrieveExternalPartyServiceSummaryMinimalContent(contentPath: String) =
        managedContentService.retrieveExternalPartyServiceSummaryMinimalContent(ContentRequest(contentPath))

    /**
     * Same shape as the detailed summary call above but against the minimal summary endpoint,
     * which returns a different response type.
     */
    override suspend fun retrieveExternalPartyServiceSummaryMinimalDataFromRetail(
        partnerReference: String,
        accountId: String,
        parameters: Map<String, String>,
    ) = externalPartyAccountRetailService.retrieveExternalPartyServiceSummaryMinimalData(
        partnerReference = partnerReference,
        accountId = accountId,
        params = parameters,
    )

    override suspend fun retrieveLinkExistingServiceContent(contentPath: String) =
        managedContentService.retrieveLinkExistingServiceContent(ContentRequest(contentPath))

    /**
     * Takes no path because it always requests the fixed constant declared at the top of the file.
     */
    override suspend fun retrieveLinkNewServiceContent() =
        managedContentService.retrieveLinkNewServiceContent(ContentRequest(LINK_NEW_SERVICE_AEM_PATH))

    /**
     * The only call routed through ExternalPartyService rather than the retail or content
     * services.
     */
    override suspend fun submitConsent(externalParty: String) = externalPartyService.submitConsent(externalParty)

    /**
     * Returns the cache's response unchanged; a hit needs only a non-null accounts value, so an
     * empty accounts list still counts as cached. If the network call that follows a miss throws,
     * also never runs and the cache keeps its old value.
     */
    private fun retrieveCachedExternalPartyAccountsSubscriptions() =
        externalPartyAccountsMemoryCache.externalPartyAccountsSubscriptionsResponse
}
