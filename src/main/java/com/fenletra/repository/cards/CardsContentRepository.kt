/*
 * Loads CMS content documents for card screens and wraps them in Result values, caching several in
 * the shared CardsCache so repeat visits skip the network. The cache is checked first: some
 * methods return any cached entry, while others reuse only a successful one. The two credit
 * activation loaders share one cache slot, and cardActivationContentPath records which CMS path
 * filled it, so neither returns the other's document. Failures map to a generic
 * ReasonStatus.error() and are never written to the cache here.
 */
package com.fenletra.repository.cards

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.cardsettings.CardSettingsContentService
import com.fenletra.digitalplatform.services.cardsettings.CardsSettingsFlowsContentResponse
import com.fenletra.digitalplatform.services.cardsettings.lock.model.CardLockResultContentResponse
import com.fenletra.helix.services.cards.CardActivationContentService
import com.fenletra.helix.services.cardsettings.CardSettingsService
import com.fenletra.helix.services.content.CardActivationResultContent
import com.fenletra.helix.services.content.CardlessLostStolenContentDocument
import com.fenletra.helix.services.content.CardlessProductSwitchContentDocument
import com.fenletra.helix.services.content.CardsSettingsContent
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.helix.services.content.LocateCardContent
import com.fenletra.netbank.feature.cards.CardsCache
import com.fenletra.netbank.services.CQ5CopyRequest

/**
 * Two path styles are used: "fenletra-app/.../content.js" and "content/api/app/...jsoncnt.json".
 */
private const val AEM_PATH_CARDS_SETTINGS_CONTENT =
    "fenletra-app/card-settings/card-settings-main-page/content.js"

private const val AEM_PATH_CARDS_SETTINGS_FLOWS_CONTENT =
    "content/api/app/Card-Settings/CardSettingsControl.jsoncnt.json"

private const val AEM_PATH_CARDS_SETTINGS_LOCK_CARD_CONTENT =
    "content/api/app/Card-Settings/cardlock/TempLockConfirmationPage.jsoncnt.json"

private const val AEM_PATH_CARDS_SETTINGS_BNPL_LOCK_CARD_CONTENT =
    "content/api/app/BNPL/Maintenance/content/cardLock.jsoncnt.json"

private const val AEM_PATH_CARD_ACTIVATION_RESULT_CONTENT =
    "fenletra-app/Cards/CardActivation/v1-0/content.js"

private const val AEM_PATH_CARD_ACTIVATION_RESULT_CONTENT_V2 =
    "fenletra-app/Cards/CardActivation/v2-0/content.js"

private const val AEM_PATH_LOST_STOLEN_CARDLESS_CONTENT =
    "fenletra-app/Cards/CardActivation/LostStolenCardless/content.js"

private const val AEM_PATH_PRODUCT_SWITCH_CARDLESS_CONTENT =
    "fenletra-app/Cards/CardActivation/CardSwitchCardless/content.js"

private const val AEM_PATH_TRACK_CARD_CONTENT =
    "fenletra-app/cards/trackyourcard/v1-0/content.js"

class CardsContentRepository(
    private val cardSettingsService: CardSettingsService,
    private val cardActivationContentService: CardActivationContentService,
    private val cache: CardsCache,
    private val cardSettingsContentService: CardSettingsContentService,
) {

    // CMS path that produced the document held in cache.cardActivationContent.
    private var cardActivationContentPath: String? = null

    /**
     * Returns whatever is cached without checking it. A fetch stores only a success, so a failed
     * fetch is tried again on the next call.
     */
    suspend fun getCardsSettingsContent(): Result<CardsSettingsContent, ReasonStatus> =
        cache.cardSettingsContent ?: cardSettingsService.getCardSettingContent(
            CmsRequest(
                CARD_SETTING_MAIN_PAGE_CMS_COMPONENT
            )
        ).let { response ->
            response.body().let { cardsSettingsContent ->
                if (!response.isSuccessful || cardsSettingsContent == null) {
                    Result.failure(ReasonStatus.error())
                } else {
                    Result.success(cardsSettingsContent, ReasonStatus.empty()).also {
                        cache.updateCardsSettingsContent(it)
                    }
                }
            }
        }

    /**
     * Never cached: each call fetches the v1 activation document again.
     */
    suspend fun getCardActivationResultContent(): Result<CardActivationResultContent, ReasonStatus> =
        cardActivationContentService.getCardActivationResultContent(
            CQ5CopyRequest(CARD_ACTIVATION_RESULT)
        ).let { cardActivationContentResponse ->
            cardActivationContentResponse.body().let { cardActivationResultContent ->
                if (cardActivationContentResponse.isSuccessful && cardActivationResultContent != null) {
                    Result.success(cardActivationResultContent, ReasonStatus.empty())
                } else {
                    Result.failure(ReasonStatus.error())
                }
            }
        }

    /**
     * The service returns the document itself, possibly null, rather than a Response, so null
     * means failure. A success is cached and a failure is not, and cached entries are returned
     * without a success check.
     */
    suspend fun getCardsSettingsFlowsContent(): Result<CardsSettingsFlowsContentResponse, ReasonStatus> {
        return cache.cardSettingsFlowsContent ?: cardSettingsContentService.getCardSettingFlowsContent(
            CQ5CopyRequest(CARD_SETTING_FLOWS_CMS_COMPONENT)
        )?.let {
            Result.success(it, ReasonStatus.empty()).also { result ->
                cache.updateCardsSettingsSubsequentContent(result)
            }
        } ?: Result.failure(ReasonStatus.error())
    }

    suspend fun getProductSwitchActivationResultContent(): Result<CreditCardActivationResultContent, ReasonStatus> {
        // This reads the same cache slot as getCreditCardActivationResultContent, but a cached
        // result is reused only when it came from this CMS path. Only a successful cached result
        // is reused; otherwise the request goes out again.
        return cache.cardActivationContent?.takeIf {
            // Example: after getCreditCardActivationResultContent caches its document, the path
            // check fails here, so this method fetches again and overwrites both the slot and the
            // path.
            it.isSuccessful && cardActivationContentPath == CARD_PRODUCT_SWITCH_ACTIVATION_RESULT_CONTENT_CMS_COMPONENT
        }
            ?: cardActivationContentService.getCreditCardActivationResultContent(
                CQ5CopyRequest(CARD_PRODUCT_SWITCH_ACTIVATION_RESULT_CONTENT_CMS_COMPONENT)
            ).let { cardActivationContentResponse ->
                cardActivationContentResponse.body().let { cardActivationResultContent ->
                    if (cardActivationContentResponse.isSuccessful && cardActivationResultContent != null) {
                        Result.success(cardActivationResultContent, ReasonStatus.empty()).also {
                            // Cache and path are set together on success, so the path names the
                            // source of the document written here.
                            cache.updateCardsActivationContent(it)
                            cardActivationContentPath = CARD_PRODUCT_SWITCH_ACTIVATION_RESULT_CONTENT_CMS_COMPONENT
                        }
                    } else {
                        Result.failure(ReasonStatus.error())
                    }
                }
            }
    }

    suspend fun getCreditCardActivationResultContent(): Result<CreditCardActivationResultContent, ReasonStatus> {
        // This shares its cache slot with getProductSwitchActivationResultContent. A cached
        // success is returned here only when this CMS path produced it.
        return cache.cardActivationContent?.takeIf {
            // Mirrors the check above; after a product switch fetch, this call refetches and takes
            // the slot back.
            it.isSuccessful && cardActivationContentPath == CREDIT_CARD_ACTIVATION_RESULT_CMS_COMPONENT
        }
            ?: cardActivationContentService.getCreditCardActivationResultContent(
                CQ5CopyRequest(CREDIT_CARD_ACTIVATION_RESULT_CMS_COMPONENT)
            ).let { cardActivationContentResponse ->
                cardActivationContentResponse.body().let { cardActivationResultContent ->
                    if (cardActivationContentResponse.isSuccessful && cardActivationResultContent != null) {
                        Result.success(cardActivationResultContent, ReasonStatus.empty()).also {
                            cache.updateCardsActivationContent(it)
                            cardActivationContentPath = CREDIT_CARD_ACTIVATION_RESULT_CMS_COMPONENT
                        }
                    } else {
                        Result.failure(ReasonStatus.error())
                    }
                }
            }
    }

    /**
     * No Result wrapping: the service result is written to the cache and returned, and any cached
     * value is returned without a check.
     */
    suspend fun getCardLockResultContent(): CardLockResultContentResponse {
        return cache.cardLockResultContentResponse ?: cardSettingsContentService.getCardLockResultContent(
            CQ5CopyRequest(CARD_LOCK_RESULT_CMS_COMPONENT)
        ).also {
            cache.cardLockResultContentResponse = it
        }
    }

    /**
     * Only a successful cached result is reused, and a fetch caches only a success.
     */
    suspend fun getCardlessLostStolenScreensContent(): Result<CardlessLostStolenContentDocument, ReasonStatus> {
        return cache.cardlessLostStolenContent?.takeIf { it.isSuccessful }
            ?: cardActivationContentService.getCardlessLostStolenActivationContent(
                CQ5CopyRequest(CARDLESS_LOST_STOLEN_CARD)
            ).let { cardlessLostStolenActivationContentResponse ->
                cardlessLostStolenActivationContentResponse.body()
                    .let { cardlessLostStolenActivationContentDocument ->
                        if (cardlessLostStolenActivationContentResponse.isSuccessful && cardlessLostStolenActivationContentDocument != null) {
                            Result.success(
                                cardlessLostStolenActivationContentDocument,
                                ReasonStatus.empty()
                            ).also {
                                cache.updateLostStolenActivationContent(it)
                            }
                        } else {
                            Result.failure(ReasonStatus.error())
                        }
                    }
            }
    }

    /**
     * Sends the same CMS path string as getProductSwitchActivationResultContent, but through a
     * different service call, response type and cache slot.
     */
    suspend fun getCardlessProductSwitchScreensContent(): Result<CardlessProductSwitchContentDocument, ReasonStatus> {
        return cache.cardlessProductSwitchContent?.takeIf { it.isSuccessful }
            ?: cardActivationContentService.getCardlessProductSwitchActivationContent(
                CQ5CopyRequest(CARDLESS_PRODUCT_SWITCH_CARD)
            ).let { cardlessProductSwitchActivationContentResponse ->
                cardlessProductSwitchActivationContentResponse.body()
                    .let { cardlessProductSwitchActivationContentDocument ->
                        if (cardlessProductSwitchActivationContentResponse.isSuccessful && cardlessProductSwitchActivationContentDocument != null) {
                            Result.success(
                                cardlessProductSwitchActivationContentDocument,
                                ReasonStatus.empty()
                            ).also {
                                cache.updateProductSwitchActivationContent(it)
                            }
                        } else {
                            Result.failure(ReasonStatus.error())
                        }
                    }
            }
    }

    /**
     * Same loader as getCardLockResultContent with the BNPL path, kept in its own cache field so
     * the two lock documents don't overwrite each other.
     */
    suspend fun getBuyNowPayLaterCardLockResultContent(): CardLockResultContentResponse {
        return cache.buyNowPayLaterCardLockResultContentResponse
            ?: cardSettingsContentService.getCardLockResultContent(
                CQ5CopyRequest(BNPL_CARD_LOCK_RESULT_CMS_COMPONENT)
            ).also {
                cache.buyNowPayLaterCardLockResultContentResponse = it
            }
    }

    /**
     * Never cached; the track-your-card document is fetched on every call.
     */
    suspend fun getLocateCardContent(): Result<LocateCardContent, ReasonStatus> =
        cardSettingsService.getLocateCardContent(
            CQ5CopyRequest(LOCATE_CARD_CMS_COMPONENT)
        ).let { locateCardContentResponse ->
            locateCardContentResponse.body().let { locateCardContent ->
                if (locateCardContentResponse.isSuccessful && locateCardContent != null) {
                    Result.success(locateCardContent, ReasonStatus.empty())
                } else {
                    Result.failure(ReasonStatus.error())
                }
            }
        }

    // CMS content paths
    private companion object {
        const val CARD_SETTING_MAIN_PAGE_CMS_COMPONENT = "fenletra-app/card-settings/card-settings-main-page/content.js"
        const val CARD_ACTIVATION_RESULT = "fenletra-app/Cards/CardActivation/v1-0/content.js"
        const val CARD_SETTING_FLOWS_CMS_COMPONENT = "content/api/app/Card-Settings/CardSettingsControl.jsoncnt.json"
        /**
         * This path is identical to CARDLESS_PRODUCT_SWITCH_CARD; the two are told apart only by
         * the method and cache slot that use them.
         */
        const val CARD_PRODUCT_SWITCH_ACTIVATION_RESULT_CONTENT_CMS_COMPONENT = "fenletra-app/Cards/CardActivation/CardSwitchCardless/content.js"
        const val CREDIT_CARD_ACTIVATION_RESULT_CMS_COMPONENT = "fenletra-app/Cards/CardActivation/v2-0/content.js"
        const val CARD_LOCK_RESULT_CMS_COMPONENT = "content/api/app/Card-Settings/cardlock/TempLockConfirmationPage.jsoncnt.json"
        const val CARDLESS_LOST_STOLEN_CARD = "fenletra-app/Cards/CardActivation/LostStolenCardless/content.js"
        const val CARDLESS_PRODUCT_SWITCH_CARD = "fenletra-app/Cards/CardActivation/CardSwitchCardless/content.js"
        const val BNPL_CARD_LOCK_RESULT_CMS_COMPONENT = "content/api/app/BNPL/Maintenance/content/cardLock.jsoncnt.json"
        const val LOCATE_CARD_CMS_COMPONENT = "fenletra-app/cards/trackyourcard/v1-0/content.js"
    }
}
