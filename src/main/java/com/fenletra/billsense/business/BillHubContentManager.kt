/*
 * Loads bill-related CMS content and keeps it in the user session cache, so later calls in the
 * session skip the network. Most retrieve methods check the cache under their own key when called.
 * Otherwise they request their content path from BillSenseContentService, store the result and map
 * it to the shape callers want. Each method logs any error and returns an empty map or a default
 * content object instead.
 */
package com.fenletra.billsense.business

import io.reactivex.Single
import com.fenletra.billsense.data.model.BillerContent
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.data.model.LoanDeferralInfoContent
import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.billsense.data.model.PredictionsHelpContent
import com.fenletra.billsense.data.service.BillSenseContentService
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.storage.UserSessionCache
import javax.inject.Inject
import timber.log.Timber

class BillHubContentManager @Inject constructor(
    private val contentService: BillSenseContentService,
    private val userSessionCache: UserSessionCache
) {

    fun retrieveBillerContent(): Single<Map<String, BillerContent>> {
        // The whole CmsResponse is cached here, not a single item, and isCachedContent stops a
        // cached response being written back.
        val cachedContent = userSessionCache.get<CmsResponse<BillerContent>?>(BILL_HUB_AEM_CACHE_KEY, null)

        val isCachedContent = cachedContent != null
        val contentSingle = cachedContent?.let { Single.just(it) }
            ?: contentService.getBillerContent(CmsRequest(BILL_HUB_CONTENT_PATH))

        return contentSingle
            .map { cmsResponse ->
                if (cmsResponse.contentDocument?.content?.isNotEmpty() == true && !isCachedContent) {
                    userSessionCache.set(BILL_HUB_AEM_CACHE_KEY, cmsResponse)
                }

                // An item listing several biller ids is stored under each id; if two items share
                // an id, the later one wins.
                buildMap {
                    cmsResponse.contentDocument?.content?.forEach { documentContent ->
                        documentContent.billerIds?.forEach { billerId ->
                            put(billerId, documentContent)
                        }
                    }
                }
            }
            .onErrorReturn {
                Timber.d("Error getting content")
                mapOf()
            }
    }

    fun retrieveDroppedBillsContent(): Single<DroppedBillsContent?> {
        // The cache is read when this method runs, not on subscription, so the choice between
        // cached and fetched content is fixed at call time.
        return userSessionCache.get<DroppedBillsContent?>(DROPPED_BILLS_AEM_CACHE_KEY, null)?.let {
            Single.just(it)
        } ?: contentService.getDroppedBillsContent(CmsRequest(DROPPED_BILLS_CONTENT_PATH))
            .map {
                // Only the first item is cached and returned. An empty list makes get(0) throw
                // before anything is cached. A null content list makes the mapper return null,
                // which RxJava 2 rejects. onErrorReturn turns both into a default object.
                it.contentDocument?.content?.run {
                    userSessionCache.set(DROPPED_BILLS_AEM_CACHE_KEY, get(0))
                    get(0) ?: DroppedBillsContent()
                }
            }
            .onErrorReturn {
                Timber.d("Error getting content")
                DroppedBillsContent()
            }
    }

    fun retrieveLoanDeferralInfoContent(): Single<LoanDeferralInfoContent?> {
        return userSessionCache.get<LoanDeferralInfoContent?>(LOAN_DEFERRAL_AEM_CACHE_KEY, null)?.let {
            Single.just(it)
        } ?: contentService.getLoanDeferralInfoContent(CmsRequest(LOAN_DEFERRAL_CONTENT_PATH))
            .map {
                // Same pattern as dropped bills: empty or missing content ends in the default
                // LoanDeferralInfoContent.
                it.contentDocument?.content?.run {
                    userSessionCache.set(LOAN_DEFERRAL_AEM_CACHE_KEY, get(0))
                    get(0) ?: LoanDeferralInfoContent()
                }
            }
            .onErrorReturn {
                Timber.d("Error getting content")
                LoanDeferralInfoContent()
            }
    }

    fun retrieveNbcOnboardingContent(): Single<NbcOnboardingContent> {
        return userSessionCache.get<NbcOnboardingContent?>(NBC_ONBOARDING_AEM_CACHE_KEY, null)?.let {
            Single.just(it)
        } ?: contentService.getNbcOnboardingContent(CmsRequest(NBC_ONBOARDING_CONTENT_PATH))
            .map {
                // The trailing elvis handles a missing content list directly, which keeps this
                // method's result non-null.
                it.contentDocument?.content?.run {
                    userSessionCache.set(NBC_ONBOARDING_AEM_CACHE_KEY, get(0))
                    get(0) ?: NbcOnboardingContent()
                } ?: NbcOnboardingContent()
            }
            .onErrorReturn {
                Timber.d("Error getting content")
                NbcOnboardingContent()
            }
    }

    fun retrievePredictionsHelpContent(): Single<PredictionsHelpContent?> {
        // Not cached, so each call fetches again; getOrNull avoids a throw on an empty list, but
        // the null it yields still reaches the default through RxJava's null check.
        return contentService.getPredictionsHelpContent(CmsRequest(HELP_CONTENT_PATH))
            .map {
                it.contentDocument?.content?.getOrNull(0)
            }
            .onErrorReturn {
                Timber.d("Error getting content")
                PredictionsHelpContent()
            }
    }

    /**
     * BILL_HUB_CONTENT_PATH is internal, so it is visible across the module; the rest stay
     * private.
     */
    companion object {
        internal const val BILL_HUB_CONTENT_PATH = "fenletra-app/bill-smart/v1-0/content.js"
        private const val DROPPED_BILLS_CONTENT_PATH = "fenletra-app/bill-sense/Bills-Drop-Off/v1-0/content.js"
        private const val LOAN_DEFERRAL_CONTENT_PATH = "fenletra-app/bill-smart1/v1-0/content.js"
        private const val NBC_ONBOARDING_CONTENT_PATH = "fenletra-app/bill-sense/nbc-onboarding-flow/v1-0/content.js"
        private const val HELP_CONTENT_PATH = "fenletra-app/bill-sense/v1-0/content.js"
        private const val DROPPED_BILLS_AEM_CACHE_KEY = "DroppedBillsAemCacheKey"
        private const val BILL_HUB_AEM_CACHE_KEY = "BillHubAemCacheKey"
        private const val NBC_ONBOARDING_AEM_CACHE_KEY = "NbcOnboardingAemCacheKey"
        private const val LOAN_DEFERRAL_AEM_CACHE_KEY = "LoanDeferralAemCacheKey"
    }
}
