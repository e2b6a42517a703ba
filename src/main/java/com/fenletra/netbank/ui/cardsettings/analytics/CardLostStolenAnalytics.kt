/*
 * Builds analytics events for the lost-or-stolen card cancellation journey and its error pages,
 * and sends each one through the injected Analytics as a TrackPageV2Dto or TrackInteractionV2Dto.
 * Every event shares the cards-accounts section and the same product id; only the page,
 * interaction, milestone and context data vary. Journey events build their subsection from the
 * cancelcard tag plus a wallet suffix. Error events pick the cancelcard or replacecard tag from
 * the change flow. The class keeps no state beyond analytics, so its methods can be called in any
 * order.
 */
package com.fenletra.netbank.ui.cardsettings.analytics

import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType

class CardLostStolenAnalytics(val analytics: Analytics) {

    /* Card Lost or Stolen*/

    fun trackAwarenessPage(card: Card, hasWallet: Boolean) {
        // Page view for the info screen, the start of the cancellation journey. It has no
        // milestone, unlike the success page view.
        val subSection = getSubSection(card, hasWallet)
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "cards-accounts",
                page = "info",
                subSection = subSection,
                productId = ";SS979",
            ),
        )
    }

    /**
     * Close tap on the info screen. It uses the same page and subsection as the info page view, so
     * both events carry matching labels.
     */
    fun trackAwarenessCloseButton(card: Card, hasWallet: Boolean) {
        val subSection = getSubSection(card, hasWallet)
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = "info",
                subSection = subSection,
                interaction = "close",
                productId = ";SS979",
            ),
        )
    }

    /**
     * The user declines the cancellation confirmation on the info page. Its counterpart
     * trackInfoConfirmCancellationOk reports the accept.
     */
    fun trackInfoConfirmCancellationDecline(card: Card, hasWallet: Boolean) {
        val subSection = getSubSection(card, hasWallet)
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = "info",
                subSection = subSection,
                interaction = "decline-card-cancellation",
                productId = ";SS979",
            ),
        )
    }

    /**
     * The user accepts the cancellation confirmation on the info page.
     */
    fun trackInfoConfirmCancellationOk(card: Card, hasWallet: Boolean) {
        val subSection = getSubSection(card, hasWallet)
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = "info",
                subSection = subSection,
                interaction = "confirm-card-cancellation",
                productId = ";SS979",
            ),
        )
    }

    /**
     * The user declines the overseas fee prompt on the info page, reported as cancel-overseas-fee.
     */
    fun trackInfoOverseasFeeDecline(card: Card, hasWallet: Boolean) {
        val subSection = getSubSection(card, hasWallet)
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = "info",
                subSection = subSection,
                interaction = "cancel-overseas-fee",
                productId = ";SS979",
            ),
        )
    }

    /**
     * The user accepts the overseas fee prompt on the info page.
     */
    fun trackInfoOverseasFeeOk(card: Card, hasWallet: Boolean) {
        val subSection = getSubSection(card, hasWallet)
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = "info",
                subSection = subSection,
                interaction = "confirm-overseas-fee",
                productId = ";SS979",
            ),
        )
    }

    /**
     * Continue tap on the info page, which carries the journey on toward the success page.
     */
    fun trackContinueButton(card: Card, hasWallet: Boolean) {
        val subSection = getSubSection(card, hasWallet)
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = "info",
                subSection = subSection,
                interaction = "continue",
                productId = ";SS979",
            ),
        )
    }

    /**
     * Page view carrying the selfservice-complete milestone. It marks the cancellation journey as
     * finished, while the info page view has no milestone.
     */
    fun trackSuccessPage(card: Card, hasWallet: Boolean) {
        val subSection = getSubSection(card, hasWallet)
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "cards-accounts",
                page = "success",
                subSection = subSection,
                milestone = "selfservice-complete",
                productId = ";SS979",
            ),
        )
    }

    /**
     * Tap on the regular payments check shown on the success page.
     */
    fun trackCheckRegularPaymentsButton(card: Card, hasWallet: Boolean) {
        val subSection = getSubSection(card, hasWallet)
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = "success",
                subSection = subSection,
                interaction = "check-regular-payments",
                productId = ";SS979",
            ),
        )
    }

    /**
     * Close tap on the success page. It shares the close interaction name with
     * trackAwarenessCloseButton and is told apart only by page.
     */
    fun trackSuccessCloseButton(card: Card, hasWallet: Boolean) {
        val subSection = getSubSection(card, hasWallet)
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = "success",
                subSection = subSection,
                interaction = "close",
                productId = ";SS979",
            ),
        )
    }

    /**
     * Unlike the other journey events, this takes the subsection as given rather than building it
     * from card and wallet, so the caller must pass the full string. Its page is
     * find-your-regular-payments rather than info or success.
     */
    fun trackRecurringPaymentOkButton(subSection: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = "find-your-regular-payments",
                subSection = subSection,
                interaction = "ok",
                productId = ";SS979",
            ),
        )
    }

    /**
     * Ok tap on the success page notification dialog, reported as ok-notify so it stays separate
     * from the plain close tap.
     */
    fun trackSuccessDialogOkButton(card: Card, hasWallet: Boolean) {
        val subSection = getSubSection(card, hasWallet)
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = "success",
                subSection = subSection,
                interaction = "ok-notify",
                productId = ";SS979",
            ),
        )
    }

    /**
     * Joins the replacement tag and a wallet suffix with a hyphen. For a tag <tag>, a card with a
     * wallet gives "<tag>-HasWallet" and a card without one gives "<tag>-NoDigitalWallet".
     */
    private fun getSubSection(card: Card, hasDigitalWallet: Boolean) : String {
        // The cancelcard argument is the same one getSubSectionForReplaceCard passes for the
        // lost-or-stolen flow.
        val tag = CardsAnalyticsTags.getCardReplacementSubSectionTag(card, "cancelcard")

        val walletSubTag = if (hasDigitalWallet) "HasWallet" else "NoDigitalWallet"

        return "$tag-$walletSubTag"
    }

    /* /Card Lost or Stolen*/

    /* Error Page */

    fun trackErrorCallButton(resultType: CardReplaceResultType, card: Card, changeFlow: CardSettingsChangeFlow) {
        // Call tap on an error page. The page comes from the result type and the subsection from
        // the change flow, with no wallet suffix.
        val screenName = getPageName(resultType)
        val subSection = getSubSectionForReplaceCard(card, changeFlow)
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = screenName,
                subSection = subSection,
                interaction = "call",
                productId = ";SS979",
            ),
        )
    }

    /**
     * Close tap on an error page, labelled the same way as trackErrorCallButton.
     */
    fun trackErrorCloseButton(resultType: CardReplaceResultType, card: Card, changeFlow: CardSettingsChangeFlow) {
        val screenName = getPageName(resultType)
        val subSection = getSubSectionForReplaceCard(card, changeFlow)

        val pageName = screenName

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = pageName,
                subSection = subSection,
                interaction = "close",
                productId = ";SS979",
            ),
        )
    }

    /**
     * Lock tap on an error page, labelled the same way as the other error-page taps.
     */
    fun trackErrorLockButton(resultType: CardReplaceResultType, card: Card, changeFlow: CardSettingsChangeFlow) {
        val screenName = getPageName(resultType)
        val subSection = getSubSectionForReplaceCard(card, changeFlow)

        val pageName = screenName

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = pageName,
                subSection = subSection,
                interaction = "lock",
                productId = ";SS979",
            ),
        )
    }

    /**
     * Maps a replace or cancel result to a page name; any result type not listed here falls back
     * to "error". For example, CANCEL_CARD_CALLUS gives the page "card-cancellation-unsuccessful".
     */
    private fun getPageName(pageName: CardReplaceResultType): String {
        return when (pageName) {
            CardReplaceResultType.REPLACEMENT_MAXED -> "exceed"
            CardReplaceResultType.REPLACEMENT_MIGRATION -> "migration"
            CardReplaceResultType.CANCEL_CARD_CALLUS -> "card-cancellation-unsuccessful"
            CardReplaceResultType.CANCEL_CARD_UNAVAILABLE -> "card-cancellation-unavailable"
            CardReplaceResultType.CANCEL_CARD_NO_VALID_ADDRESS -> "card-address-invalid"
            else -> "error"
        }
    }

    /* /Error Page */

    private fun getSubSectionForReplaceCard(
        card: Card,
        changeFlow: CardSettingsChangeFlow,
    ): String {
        // Only the lost-or-stolen flow gets the cancelcard tag; every other flow gets replacecard.
        if (changeFlow == CardSettingsChangeFlow.LOSTORSTOLEN) {
            return CardsAnalyticsTags.getCardReplacementSubSectionTag(card, "cancelcard")
        }
        return CardsAnalyticsTags.getCardReplacementSubSectionTag(card, "replacecard")
    }

    /**
     * Page view for a failed cancellation. The page name is fixed here and matches getPageName for
     * CANCEL_CARD_CALLUS, so this view and that result's error taps report the same page.
     */
    fun trackCancelWithError(card: Card, changeFlow: CardSettingsChangeFlow) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "cards-accounts",
                page = "card-cancellation-unsuccessful",
                subSection = getSubSectionForReplaceCard(card, changeFlow),
                milestone = "error-occurred",
                productId = ";SS979",
                contextData = getContextDataForError(),
            ),
        )
    }

    /**
     * Page view for cancellation being unavailable. It matches getPageName for
     * CANCEL_CARD_UNAVAILABLE and uses the same error-occurred milestone as trackCancelWithError.
     */
    fun trackCancelUnavailable(card: Card, changeFlow: CardSettingsChangeFlow) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "cards-accounts",
                page = "card-cancellation-unavailable",
                subSection = getSubSectionForReplaceCard(card, changeFlow),
                milestone = "error-occurred",
                productId = ";SS979",
                contextData = getContextDataForUnavailable(),
            ),
        )
    }

    /**
     * Marks the failure as a backend error, with a message value that repeats the page name sent
     * by trackCancelWithError.
     */
    private fun getContextDataForError(): Map<ContextDataKey, String> =
        mapOf(
            CardsAnalyticsTags.ERROR_TYPE_KEY to "backend-error",
            CardsAnalyticsTags.ERRYR_MESSAGE_KEY to "card-cancellation-unsuccessful",
        )

    /**
     * Same error type as the unsuccessful case; only the message differs, and it repeats the
     * unavailable page name.
     */
    private fun getContextDataForUnavailable(): Map<ContextDataKey, String> =
        mapOf(
            CardsAnalyticsTags.ERROR_TYPE_KEY to "backend-error",
            CardsAnalyticsTags.ERRYR_MESSAGE_KEY to "card-cancellation-unavailable",
        )
}
