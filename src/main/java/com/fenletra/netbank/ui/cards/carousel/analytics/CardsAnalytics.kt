/*
 * Resolves a card's sales product code and reports the cards carousel's page views and taps to
 * analytics. getSalesProductId waits for the accounts to load, then matches the card's linked
 * account by hash. Every public method in CardsAnalytics goes through trackPage or
 * trackInteraction. Those two set the fixed section and subsection, and they add a card-state
 * context entry only when an active flag is given. Interactions are reported against the cards
 * page unless the caller names another page.
 */
package com.fenletra.netbank.ui.cards.carousel.analytics

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.domain.Card
import kotlinx.coroutines.rx2.await

private const val CARDS_PAGE_NAME = "cards"
private const val CARDS_SECTION_NAME = "cards-accounts"
private const val CARDS_SUBSECTION_NAME = "cards"

/**
 * Fixed product id sent with both profile taps in place of a card's product.
 */
private const val PROFILE_PRODUCT_ID = "FE061"
private const val CVC_MESSAGE_PAGE_NAME = "cvc-security-message"

// States
private const val TILE_STATE_NAME = "cardstate"
private const val CARD_INACTIVE = "inactive"
private val CARD_ACTIVE = "active"

/**
 * Returns "" when the card has no linked account, the account has no hash, no loaded account
 * matches, or the match has no sales product code. Because loadAccounts is awaited first, the
 * repository is read only after the load completes. A failed load is thrown from await to the
 * caller.
 */
internal suspend fun Card.getSalesProductId(
    accountsModel: AccountsModel,
    accountRepository: AccountRepository
): String {
    return linkedAccount?.run {
        accountNumberHash?.let { accountNumberHash ->
            accountsModel.loadAccounts().await()

            // If several accounts share the hash, the first one in repository order wins.
            accountRepository.getAccounts().firstOrNull {
                it.accountNumberHash == accountNumberHash
            }?.salesProductCode
        }
    } ?: ""
}

private const val PAGE_DECLINE_VIEW_CARD_DETAILS =
    "decline-view-card-details"

private const val INTERACTION_PROFILE_CLICK = "profile"
private const val INTERACTION_OK = "ok"
private const val INTERACTION_PROFILE_QUICK_SWITCH = "profile-quickswitch"

/**
 * Reports the cards carousel's pages and taps. Pages and interactions are named after the event
 * each method tracks; card events carry the card's sales product and, where known, its state.
 */
class CardsAnalytics(private val analytics: Analytics) {

    /**
     * Builds a single-entry map, for example true gives cardstate to active and false gives
     * cardstate to inactive.
     */
    private fun cardState(isActive: Boolean): Map<ContextDataKey, String> =
        mapOf(ContextDataKey(TILE_STATE_NAME) to if (isActive) CARD_ACTIVE else CARD_INACTIVE)

    /**
     * A null isActive sends empty context data, so plain pages such as no-cards carry no card
     * state.
     */
    private fun trackPage(page: String, productId: String? = null, isActive: Boolean? = null) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = CARDS_SECTION_NAME,
                subSection = CARDS_SUBSECTION_NAME,
                page = page,
                productId = productId,
                contextData = isActive?.let { cardState(it) } ?: emptyMap()
            )
        )
    }

    /**
     * The page defaults to the cards page. For example, trackCvcTooltipOkClicked passes
     * cvc-security-message, so its ok tap is reported on that page instead.
     */
    private fun trackInteraction(
        interaction: String,
        productId: String? = null,
        isActive: Boolean? = null,
        page: String = CARDS_PAGE_NAME
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = CARDS_SECTION_NAME,
                subSection = CARDS_SUBSECTION_NAME,
                page = page,
                interaction = interaction,
                productId = productId,
                contextData = isActive?.let { cardState(it) } ?: emptyMap()
            )
        )
    }

    fun trackEmptyCards() = trackPage("no-cards")

    fun trackLoadCardsError() = trackPage("load-cards-error")

    fun trackGetCardVisualUnavailable() = trackPage("card-visual-unavailable")

    fun trackGetCardVisualError() = trackPage("card-visual-error")

    fun trackGetCardCredentialError() = trackPage("card-details-error")

    /**
     * Carries the product but no card state, because isActive is left null.
     */
    fun trackDeclineViewCardDetails(productId: String) = trackPage(PAGE_DECLINE_VIEW_CARD_DETAILS, productId)

    /**
     * Uses the same ok interaction as the CVC tooltip, and only the page tells the two apart.
     */
    fun trackDeclineViewDetailsOkClicked(productId: String) =
        trackInteraction(INTERACTION_OK, productId, page = PAGE_DECLINE_VIEW_CARD_DETAILS)

    /**
     * Shares the cards page name with the default interaction page, so card taps and card views
     * line up on the same page.
     */
    fun trackCardViewed(salesProductId: String, isActive: Boolean) = trackPage(CARDS_PAGE_NAME, salesProductId, isActive)

    fun trackShowDetailsClicked(productId: String, hasCardBeenActivated: Boolean) =
        trackInteraction("show-details", productId, hasCardBeenActivated)

    fun trackHideDetailsClicked(productId: String, hasCardBeenActivated: Boolean) =
        trackInteraction("hide-details", productId, hasCardBeenActivated)

    fun trackCopyCardNumberClicked(productId: String, hasCardBeenActivated: Boolean) =
        trackInteraction("copy-card-number", productId, hasCardBeenActivated)

    fun trackCvcTooltipClicked(productId: String, hasCardBeenActivated: Boolean) =
        trackInteraction("show-tooltip", productId, hasCardBeenActivated)

    fun trackCvcTooltipOkClicked(productId: String, hasCardBeenActivated: Boolean) =
        trackInteraction(INTERACTION_OK, productId, hasCardBeenActivated, CVC_MESSAGE_PAGE_NAME)

    fun trackClickToPayClicked() = trackInteraction("click-to-pay")

    fun trackHelpClicked() = trackInteraction("help")

    fun trackLoyaltyCardClicked() = trackInteraction("loyalty-cards")

    fun trackProfileClick() = trackInteraction(INTERACTION_PROFILE_CLICK, PROFILE_PRODUCT_ID)

    fun trackProfilesQuickSwitchClicked() = trackInteraction(INTERACTION_PROFILE_QUICK_SWITCH, PROFILE_PRODUCT_ID)

    /**
     * Activate and report taps send the product without a card state.
     */
    fun trackActivateCardClicked(salesProductId: String) = trackInteraction("activate-card", salesProductId)

    fun trackReportLSDClicked(salesProductId: String) = trackInteraction("report-lost-stolen-damaged", salesProductId)

    /**
     * From here down, each action tap also records whether the card is active.
     */
    fun trackAddToWalletClicked(salesProductId: String, cardIsActive: Boolean) =
        trackInteraction("add-to-wallet", salesProductId, cardIsActive)

    fun trackCardSettingClicked(salesProductId: String, cardIsActive: Boolean) =
        trackInteraction("card-settings", salesProductId, cardIsActive)

    fun trackLockCardClicked(salesProductId: String, cardIsActive: Boolean) =
        trackInteraction("lock-card", salesProductId, cardIsActive)

    fun trackManageCreditLimitClicked(salesProductId: String, cardIsActive: Boolean) =
        trackInteraction("manage-credit-limit", salesProductId, cardIsActive)

    fun trackLocateCardClicked(salesProductId: String, cardIsActive: Boolean) =
        trackInteraction("locate-card", salesProductId, cardIsActive)

    fun trackViewAwards(salesProductId: String, cardIsActive: Boolean) =
        trackInteraction("view-awards", salesProductId, cardIsActive)
}
