/*
 * Turns card settings screen events into analytics events and sends them to the injected
 * Analytics. Each public method builds either a TrackPageV2Dto for a screen view or a
 * TrackInteractionV2Dto for a user action, and sends it straight away. Private helpers near the
 * end supply the shared field sets, such as the milestone start and complete variants, the plain
 * sub-page variant and the replace-card confirmation variant. Other helpers derive page and
 * sub-section strings from the card, the change flow, the lock type or the digital wallet count.
 * The class keeps no state besides the Analytics reference, so calls can come in any order. Each
 * call sends one event, except trackConfirmPageInteraction, which may send none.
 */
package com.fenletra.netbank.ui.cardsettings.analytics

import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CardReplaceResultType

/**
 * Apart from the constructor-injected analytics sink, the class holds nothing. Every method
 * returns Unit and sends its event immediately, so calling the same method twice reports two
 * events.
 */
class CardSettingAnalytics(val analytics: Analytics) {

    /**
     * Reports the tap and pay button on the success screen. The sub-section joins the cancel or
     * replace tag with a wallet count suffix: isCancel false and tokenNumber 0 gives the card's
     * replace-card tag followed by -NoDigitalWallet.
     */
    fun trackAddToTapAndPay(card: Card, isCancel: Boolean, tokenNumber: Int) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "success",
                subSection = card.getSubSectionTagForReport(isCancel, tokenNumber),
                interaction = "add-to-tap-and-pay"
            )
        )
    }

    /**
     * This is the screen view for the declined card details page; trackDeclineViewDetailsOkClicked
     * reports the button on the same page and sub-section.
     */
    fun trackDeclineViewCardDetails(salesProductId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = "decline-view-card-details",
                subSection = CARD_SETTINGS,
                productId = salesProductId
            )
        )
    }

    fun trackDeclineViewDetailsOkClicked(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "decline-view-card-details",
                subSection = CARD_SETTINGS,
                interaction = "ok",
                productId = salesProductId
            )
        )
    }

    /**
     * trackSms, trackCallNow, trackCallLater, trackFinalDone and trackNextButton differ only in
     * the interaction name. They all use the success page and the wallet-count sub-section, so
     * changing getSubSectionTagForReport changes all of them together.
     */
    fun trackSms(card: Card, isCancel: Boolean, tokenNumber: Int) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "success",
                subSection = card.getSubSectionTagForReport(isCancel, tokenNumber),
                interaction = "final-sms"
            )
        )
    }

    fun trackCallNow(card: Card, isCancel: Boolean, tokenNumber: Int) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "success",
                subSection = card.getSubSectionTagForReport(isCancel, tokenNumber),
                interaction = "final-call"
            )
        )
    }

    fun trackCallLater(card: Card, isCancel: Boolean, tokenNumber: Int) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "success",
                subSection = card.getSubSectionTagForReport(isCancel, tokenNumber),
                interaction = "final-notify-later"
            )
        )
    }

    fun trackFinalDone(card: Card, isCancel: Boolean, tokenNumber: Int) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "success",
                subSection = card.getSubSectionTagForReport(isCancel, tokenNumber),
                interaction = "done"
            )
        )
    }

    /**
     * This is the screen view matching the success screen interactions above. It builds its
     * sub-section from the same card, isCancel and tokenNumber inputs, so callers should pass
     * identical values to keep views and clicks grouped.
     */
    fun trackPageName(card: Card, isCancel: Boolean, tokenNumber: Int) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = "success",
                subSection = card.getSubSectionTagForReport(isCancel, tokenNumber)
            )
        )
    }

    fun trackNextButton(card: Card, isCancel: Boolean, tokenNumber: Int) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "success",
                subSection = card.getSubSectionTagForReport(isCancel, tokenNumber),
                interaction = "recurring-payments-lost-and-stolen"
            )
        )
    }

    /**
     * There is no sub-section here. The tile state context reports "active" or "inactive" from
     * isActiveCard.
     */
    fun trackTrackParentalControlRequest(salesProductId: String, isActiveCard: Boolean) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "card-settings",
                interaction = "parental-controls",
                productId = salesProductId,
                contextData = getTilesContextData(isActiveCard)
            )
        )
    }

    /**
     * Credit cards are routed to the lost/stolen/damaged action sheet event, which carries a
     * selfservice-start milestone and the product id. Other cards report a replace-card click on
     * the page tag CardsAnalyticsTags derives from the card, with no product id.
     */
    fun trackDamagedCardClicked(card: Card, salesProductId: String, isPrimaryCardHolder: Boolean) {
        if (card.isCreditCard) {
            trackLostStolenCardDamaged(salesProductId, isPrimaryCardHolder)
        } else {
            analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                    section = SECTION,
                    page = CardsAnalyticsTags.getCardReplacementPageTag(card),
                    interaction = "replace-card"
                )
            )
        }
    }

    /**
     * The credit card path adds a fixed suffix to the product id (see trackLostStolenCardLost).
     * Non-credit cards send the replacement page tag with the card-settings sub-section and no
     * product id.
     */
    fun trackLostStolenCardClicked(card: Card, salesProductId: String, isPrimaryCardHolder: Boolean) {
        if (card.isCreditCard) {
            trackLostStolenCardLost(salesProductId, isPrimaryCardHolder)
        } else {
            analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                    section = SECTION,
                    page = CardsAnalyticsTags.getCardReplacementPageTag(card),
                    subSection = CARD_SETTINGS,
                    interaction = "lost-stolen-damaged-button"
                )
            )
        }
    }

    /**
     * Unlike trackLostStolenCardClicked, this always uses the card-settings page and marks the
     * start of the self-service flow, whatever the card type.
     */
    fun trackLostStolenCardReport(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "lost-stolen-damaged-button",
                milestone = "selfservice-start",
                productId = salesProductId
            )
        )
    }

    /**
     * trackLostConfirmAddressForACH and trackWillCancelCardForACHConfirm go through the sub-page
     * interaction helper, so they carry no milestone. The two confirm methods below go through the
     * milestone-complete helper instead.
     */
    fun trackLostConfirmAddressForACH(salesProductId: String) {
        trackCardSettingsSubPageInteraction(
            page = "ls-confirm-address-action-sheet-ach",
            interaction = "i-understand-button",
            salesProductId = salesProductId
        )
    }

    fun trackWillCancelCardForACHConfirm(salesProductId: String) {
        trackCardSettingsSubPageInteraction(
            page = "ls-cancel-pch-confirmation-action-sheet-ach",
            interaction = "i-understand-button",
            salesProductId = salesProductId
        )
    }

    fun trackConfirmCancelCardForACH(salesProductId: String) {
        trackCardSettingsInteractionMilestoneComplete(
            page = "ls-report-lost-stolen-confirmation-action-sheet-ach",
            interaction = "i-understand-button",
            salesProductId = salesProductId
        )
    }

    /**
     * Sends a selfservice-complete milestone with the page "d-confirm-address-action-sheet-pch",
     * sent verbatim.
     */
    fun trackDamagedConfirmAddressForACH(salesProductId: String) {
        trackCardSettingsInteractionMilestoneComplete(
            page = "d-confirm-address-action-sheet-pch",
            interaction = "i-understand-button",
            salesProductId = salesProductId
        )
    }

    /**
     * The page depends on the holder: a primary holder gets the plain action sheet name, any other
     * holder the same name with "_ach" appended. The product id gets ";SS979" appended, so "P1" is
     * sent as "P1;SS979".
     */
    private fun trackLostStolenCardLost(salesProductId: String, isPrimaryCardHolder: Boolean) {
        val page = if (isPrimaryCardHolder) {
            "report-lost-stolen-damaged-action-sheet"
        } else {
            "report-lost-stolen-damaged-action-sheet_ach"
        }
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                subSection = CARD_SETTINGS,
                interaction = "lost-stolen-button",
                milestone = "selfservice-start",
                productId = "$salesProductId;SS979"
            )
        )
    }

    /**
     * Picks the page the same way as trackLostStolenCardLost. It goes through the milestone-start
     * helper, so the product id is sent unchanged and the interaction is damaged-button.
     */
    private fun trackLostStolenCardDamaged(salesProductId: String, isPrimaryCardHolder: Boolean) {
        val page = if (isPrimaryCardHolder) {
            "report-lost-stolen-damaged-action-sheet"
        } else {
            "report-lost-stolen-damaged-action-sheet_ach"
        }
        trackCardSettingsInteractionMilestoneStart(
            page = page,
            interaction = "damaged-button",
            salesProductId = salesProductId
        )
    }

    /**
     * Both scam methods report from the lock success page. They differ only in the interaction,
     * cancel-report-scam or report-scam.
     */
    fun trackCancelReportScamClicked(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "lock-card-success",
                subSection = CARD_SETTINGS,
                interaction = "cancel-report-scam",
                productId = salesProductId
            )
        )
    }

    fun trackReportScamClicked(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "lock-card-success",
                subSection = CARD_SETTINGS,
                interaction = "report-scam",
                productId = salesProductId
            )
        )
    }

    /**
     * For credit cards, hasACH chooses the "-ach" variant of the lock action sheet.
     * trackCardLockConfirm always uses the plain page.
     */
    fun trackCardLockConfirmForCreditCard(salesProductId: String, hasACH: Boolean) {
        val page = if (hasACH) {
            "lock-action-sheet-ach"
        } else {
            "lock-action-sheet"
        }
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                subSection = CARD_SETTINGS,
                interaction = "lock-card",
                productId = salesProductId
            )
        )
    }

    /**
     * This non-credit variant always reports the plain lock action sheet.
     * trackCardLockUnlockCancelForCreditCard chooses the page from hasACH.
     */
    fun trackCardLockUnlockCancel(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "lock-action-sheet",
                subSection = CARD_SETTINGS,
                interaction = "cancel",
                productId = salesProductId
            )
        )
    }

    fun trackCardLockUnlockCancelForCreditCard(salesProductId: String, hasACH: Boolean) {
        val page = if (hasACH) {
            "lock-action-sheet-ach"
        } else {
            "lock-action-sheet"
        }
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                subSection = CARD_SETTINGS,
                interaction = "cancel",
                productId = salesProductId
            )
        )
    }

    fun trackCardLockConfirm(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "lock-action-sheet",
                subSection = CARD_SETTINGS,
                interaction = "lock-card",
                productId = salesProductId
            )
        )
    }

    /**
     * The non-credit done event has no milestone. trackCardLockSuccessDoneForCreditCard adds
     * selfservice-complete and may switch to the "-ach" success page.
     */
    fun trackCardLockSuccessDone(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "lock-card-success",
                subSection = CARD_SETTINGS,
                interaction = "done",
                productId = salesProductId
            )
        )
    }

    /**
     * hasACH true gives "lock-card-success-ach". Both branches mark selfservice-complete on the
     * done click.
     */
    fun trackCardLockSuccessDoneForCreditCard(salesProductId: String, hasACH: Boolean) {
        val page = if (hasACH) {
            "lock-card-success-ach"
        } else {
            "lock-card-success"
        }
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                subSection = CARD_SETTINGS,
                interaction = "done",
                milestone = "selfservice-complete",
                productId = salesProductId
            )
        )
    }

    /**
     * The lock success screen view already carries selfservice-complete, as does its credit card
     * counterpart below.
     */
    fun trackCardLockSuccessPage(salesProductId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = "lock-card-success",
                subSection = CARD_SETTINGS,
                milestone = "selfservice-complete",
                productId = salesProductId
            )
        )
    }

    /**
     * This is the same event as trackCardLockSuccessPage when hasACH is false. Only the page name
     * changes when it is true.
     */
    fun trackCardLockSuccessPageForCreditCards(salesProductId: String, hasACH: Boolean) {
        val page = if (hasACH) {
            "lock-card-success-ach"
        } else {
            "lock-card-success"
        }
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = page,
                subSection = CARD_SETTINGS,
                milestone = "selfservice-complete",
                productId = salesProductId
            )
        )
    }

    /**
     * The unlock success view carries no milestone. The lock success view does.
     */
    fun trackCardUnlockSuccessPage(salesProductId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = "unlock-card-success",
                subSection = CARD_SETTINGS,
                productId = salesProductId
            )
        )
    }

    /**
     * The unlock pages use an underscore suffix, "_ach", while the lock pages use a hyphen,
     * "-ach". The strings are sent exactly as written.
     */
    fun trackCardUnlockSuccessPageForCreditCard(salesProductId: String, hasACH: Boolean) {
        trackCardSettingsSubPage(
            page = if (hasACH) "unlock-card-success_ach" else "unlock-card-success",
            salesProductId = salesProductId
        )
    }

    fun trackCardUnlockConfirm(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "lock-action-sheet",
                subSection = CARD_SETTINGS,
                interaction = "unlock-card",
                productId = salesProductId
            )
        )
    }

    /**
     * The unlock confirmation is reported on the lock action sheet page, the same page lock
     * confirmations use. Only the interaction tells them apart.
     */
    fun trackCardUnlockConfirmForCreditCard(salesProductId: String, hasACH: Boolean) {
        val page = if (hasACH) {
            "lock-action-sheet-ach"
        } else {
            "lock-action-sheet"
        }

        trackCardSettingsSubPageInteraction(
            page = page,
            interaction = "unlock-card",
            salesProductId = salesProductId
        )
    }

    fun trackCardUnlockSuccessDone(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "unlock-card-success",
                subSection = CARD_SETTINGS,
                interaction = "done",
                productId = salesProductId
            )
        )
    }

    /**
     * The credit card unlock done click adds selfservice-complete. trackCardUnlockSuccessDone, the
     * non-credit version, has no milestone.
     */
    fun trackCardUnlockSuccessForCreditCard(salesProductId: String, hasACH: Boolean) {
        val page = if (hasACH) {
            "unlock-card-success_ach"
        } else {
            "unlock-card-success"
        }

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                subSection = CARD_SETTINGS,
                interaction = "done",
                milestone = "selfservice-complete",
                productId = salesProductId
            )
        )
    }

    /**
     * Always reports the "-ach" lock action sheet, whatever the card type.
     */
    fun trackUnderstandLock(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "lock-action-sheet-ach",
                subSection = CARD_SETTINGS,
                interaction = "understand",
                productId = salesProductId
            )
        )
    }

    /**
     * Differs from trackCardSettingsPageName by sending no tile state context. Both report the
     * same page name.
     */
    fun trackCardSettingsPage(salesProductId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = "card-settings",
                productId = salesProductId
            )
        )
    }

    /**
     * Adds the tile state context, "active" or "inactive", to the card settings screen view.
     */
    fun trackCardSettingsPageName(productId: String, isActiveCard: Boolean) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                productId = productId,
                contextData = getTilesContextData(isActiveCard)
            )
        )
    }

    /**
     * The three notify methods use trackCardSettingsInteraction with its default page, so the page
     * and the sub-section are both card-settings.
     */
    fun trackNotifyACHByCall(salesProductId: String) {
        trackCardSettingsInteraction("call", salesProductId)
    }

    fun trackNotifyACHBySms(salesProductId: String) {
        trackCardSettingsInteraction("sms", salesProductId)
    }

    fun trackNotifyACHLater(salesProductId: String) {
        trackCardSettingsInteraction("contact-later", salesProductId)
    }

    fun trackCardCredentialsError(salesProductId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = "card-credentials-error",
                subSection = CARD_SETTINGS,
                productId = salesProductId
            )
        )
    }

    /**
     * isActiveCard defaults to true, so callers that omit it report the tile as active.
     */
    fun trackCardCredentialsShowDetails(salesProductId: String, isActiveCard: Boolean = true) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "show-details",
                productId = salesProductId,
                contextData = getTilesContextData(isActiveCard)
            )
        )
    }

    fun trackCardCredentialsHideDetails(salesProductId: String, isActiveCard: Boolean = true) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "hide-details",
                productId = salesProductId,
                contextData = getTilesContextData(isActiveCard)
            )
        )
    }

    /**
     * Writes the card state under the literal key "cardstate" rather than
     * CardsAnalyticsTags.TILE_STATE_FIELD, which getTilesContextData uses. The values are the
     * same, "active" or "inactive".
     */
    fun trackCardCopyNumber(salesProductId: String, isCardActive: Boolean = true) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "copy-card-number",
                productId = salesProductId,
                contextData = mapOf(
                    Pair(
                        ContextDataKey("cardstate"),
                        if (isCardActive) {
                            "active"
                        } else {
                            "inactive"
                        }
                    )
                )
            )
        )
    }

    fun trackCardLockUnlockError(salesProductId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = "lock-card-error",
                subSection = CARD_SETTINGS,
                productId = salesProductId
            )
        )
    }

    /**
     * The tooltip opens from the card settings page. The OK button below reports from the
     * cvc-security-message page, and both carry the tile state.
     */
    fun trackCvcTooltipClicked(productId: String, isActiveCard: Boolean) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "show-tooltip",
                productId = productId,
                contextData = getTilesContextData(isActiveCard)
            )
        )
    }

    fun trackCvcTooltipOkClicked(productId: String, isActiveCard: Boolean) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "cvc-security-message",
                subSection = CARD_SETTINGS,
                interaction = "ok",
                productId = productId,
                contextData = getTilesContextData(isActiveCard)
            )
        )
    }

    fun trackCardLockUnlockToggle(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "lock-card-toggle",
                productId = salesProductId
            )
        )
    }

    /**
     * Same interaction as trackCardLockUnlockToggle, but it marks the flow start and rewrites the
     * product id: "P1" becomes "P1,;SS983".
     */
    fun trackCardLockUnlockToggleWithMilestone(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "lock-card-toggle",
                milestone = "selfservice-start",
                productId = "$salesProductId,;SS983"
            )
        )
    }

    /**
     * The product id is wrapped in fixed text on both sides: "P1" becomes ";P1,;SS973".
     */
    fun trackCardChangePin(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "choose-card-pin-button",
                milestone = "selfservice-start",
                productId = ";$salesProductId,;SS973"
            )
        )
    }

    fun trackGamblingLockEntryPoint(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "gambling-lock",
                productId = salesProductId
            )
        )
    }

    /**
     * trackRegularPaymentInteraction and trackSpendingCapInteraction add the card-settings
     * sub-section. trackCardRegularPayments and trackSpendingCap leave it out, and
     * trackSpendingCap sends the same interaction name.
     */
    fun trackRegularPaymentInteraction(salesProductId: String) {
        trackCardSettingsInteraction("regular-payments", salesProductId)
    }

    fun trackSpendingCapInteraction(salesProductId: String) {
        trackCardSettingsInteraction("spending-cap-button", salesProductId)
    }

    /**
     * Marks the start of the credit limit flow from the card settings page.
     * trackTransactionLimitInteraction does the same for the transaction limit.
     */
    fun trackCreditLimitInteraction(salesProductId: String) {
        trackCardSettingsInteractionMilestoneStart(
            page = CARD_SETTINGS,
            interaction = "credit-limit-button",
            salesProductId = salesProductId
        )
    }

    fun trackCardRegularPayments(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "regular-payments-button",
                productId = salesProductId
            )
        )
    }

    fun trackSpendingCap(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "spending-cap-button",
                productId = salesProductId
            )
        )
    }

    /**
     * Both spending cap pages are plain sub-page views with no milestone.
     */
    fun trackUnsupportedSetSpendingCapPage(salesProductId: String) {
        trackCardSettingsSubPage(page = "spending-cap-not-supported-ach", salesProductId = salesProductId)
    }

    fun trackUnableChangeSpendingCapPage(salesProductId: String) {
        trackCardSettingsSubPage(page = "cannot-change-spending-cap-ach", salesProductId = salesProductId)
    }

    /**
     * The parental control events use the parental-controls page with no sub-section. The lock and
     * unlock methods below differ only in the interaction.
     */
    fun trackYouthCardLockPage(salesProductId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = "parental-controls",
                productId = salesProductId
            )
        )
    }

    fun trackYouthCardInteractionLock(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "parental-controls",
                interaction = "disable-card-access",
                productId = salesProductId
            )
        )
    }

    fun trackYouthCardInteractionUnlock(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "parental-controls",
                interaction = "allow-card-access",
                productId = salesProductId
            )
        )
    }

    fun trackTransactionLimitInteraction(salesProductId: String) {
        trackCardSettingsInteractionMilestoneStart(
            page = CARD_SETTINGS,
            interaction = "limit-per-transaction-button",
            salesProductId = salesProductId
        )
    }

    /**
     * Builds an interaction name from the lock type and an optional time window, and always marks
     * selfservice-complete.
     */
    fun trackCardSecurityUnlockInteraction(
        salesProductId: String,
        cardLockType: String?,
        number: Int? = null,
        period: String? = null
    ) {
        // The branches are checked in order. Contactless always gives "allow", even when a number
        // and a period are given. After that, 0 or a missing period gives "allow-always".
        // Otherwise, for example, number 2 and period "hours" give "allow-two-hours". A null
        // number with a period reaches the last branch with an empty word.
        val interaction = when {
            cardLockType == "Contactless Transaction" -> {
                "allow"
            }

            number == 0 || period == null -> {
                "allow-always"
            }

            else -> {
                "allow-" + singleDigitToWords(number) + "-" + period
            }
        }
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = getPaymentsSecurityLockPageName(cardLockType),
                subSection = CARD_SETTINGS,
                interaction = interaction,
                milestone = "selfservice-complete",
                productId = salesProductId
            )
        )
    }

    /**
     * The raw lock type string is sent as the interaction. The page is its mapped name from
     * getPaymentsSecurityLockPageName.
     */
    fun trackCardSecurityLockInteraction(cardLockType: String?, salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = getPaymentsSecurityLockPageName(cardLockType),
                subSection = CARD_SETTINGS,
                interaction = cardLockType,
                milestone = "selfservice-complete",
                productId = salesProductId
            )
        )
    }

    /**
     * Here the mapped lock type name is the interaction, not the page. It is sent from
     * card-settings with a selfservice-start milestone and the tile state.
     */
    fun trackCardSecurityLockLoadInteraction(
        cardLockType: String?,
        salesProductId: String,
        isActiveCard: Boolean
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                subSection = CARD_SETTINGS,
                interaction = getPaymentsSecurityLockPageName(cardLockType),
                milestone = "selfservice-start",
                productId = salesProductId,
                contextData = getTilesContextData(isActiveCard)
            )
        )
    }

    fun trackCardSecurityLockPage(
        cardLockType: String?,
        salesProductId: String,
        isPrimaryHolder: Boolean?
    ) {
        // Only true selects the primary mapping. Both false and null use the ACH page names, so an
        // unknown holder status reports the cannot-change pages.
        val page = if (isPrimaryHolder == true) {
            getPaymentsSecurityLockPageName(cardLockType)
        } else {
            getPaymentsSecurityLockACHPageName(cardLockType)
        }
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = page,
                subSection = CARD_SETTINGS,
                productId = salesProductId
            )
        )
    }

    fun trackTransactionLimitPage(salesProductId: String) {
        trackCardSettingsSubPage(page = "limit-per-transaction", salesProductId = salesProductId)
    }

    /**
     * Sends the confirm interaction with selfservice-complete on the page
     * "limit-per-transaction-button", as written.
     */
    fun trackTransactionLimitSaveInteraction(salesProductId: String) {
        trackCardSettingsInteractionMilestoneComplete(
            page = "limit-per-transaction-button",
            interaction = "confirm",
            salesProductId = salesProductId
        )
    }

    fun trackTransactionLimitACHPage(salesProductId: String) {
        trackCardSettingsSubPage(page = "cannot-change-limit-per-transaction-ach", salesProductId = salesProductId)
    }

    /**
     * The switch on and off events share the limit-per-transaction page. "allow" and "lock" are
     * the only difference, and neither has a milestone.
     */
    fun trackTransactionLimitSwitchOnInteraction(salesProductId: String) {
        trackCardSettingsSubPageInteraction(page = "limit-per-transaction", interaction = "allow", salesProductId = salesProductId)
    }

    fun trackTransactionLimitSwitchOffInteraction(salesProductId: String) {
        trackCardSettingsSubPageInteraction(page = "limit-per-transaction", interaction = "lock", salesProductId = salesProductId)
    }

    /**
     * Opening the withdrawal limit reports the tile state. The update confirmation below does not.
     */
    fun trackDebitCardDailyLimitClick(productId: String, isActiveCard: Boolean) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "withdrawal-limit",
                productId = productId,
                contextData = getTilesContextData(isActiveCard)
            )
        )
    }

    fun trackDebitCardDailyLimitConfirmDialogDone(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "update-withdrawal-limit",
                productId = salesProductId
            )
        )
    }

    fun trackDebitCardDailyLimitDialogDone(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                interaction = "wthdrw-limit-update-done",
                productId = salesProductId
            )
        )
    }

    /**
     * The PIN step-up screen is reported as the enter-pin page under card-settings.
     */
    fun trackStepUpScreen(productId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = "enter-pin",
                subSection = CARD_SETTINGS,
                productId = productId
            )
        )
    }

    fun trackReviewDigitalWallets(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "review-digital-wallets",
                productId = salesProductId
            )
        )
    }

    fun trackAddAdditionalCardHolder(salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = CARD_SETTINGS,
                interaction = "add-additional-card-holder",
                productId = salesProductId
            )
        )
    }

    /**
     * The full-screen error view carries neither a sub-section nor a product id, so it cannot be
     * tied to a card.
     */
    fun trackFullScreenErrorPageName() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = "card-settings-full-error"
            )
        )
    }

    /**
     * These page views differ only in the page name. trackCardReplacePageName derives the
     * sub-section from the card and the change flow.
     */
    fun trackNoValidAddressPageName(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplacePageName(card, changeFlow, "card-address-invalid")
    }

    fun trackCancelCardSuccessPageName(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplacePageName(card, changeFlow, "success")
    }

    fun trackReplaceCardErrorPageName(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplacePageName(card, changeFlow, "error")
    }

    fun trackReplaceCardExceedMaxPageName(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplacePageName(card, changeFlow, "exceed")
    }

    fun trackReplaceCardMigrationPageName(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplacePageName(card, changeFlow, "migration")
    }

    /**
     * These interactions all report from the confirmation page through
     * trackCardReplaceInteraction. Only the interaction string differs.
     */
    fun trackAddressEditClicked(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplaceInteraction(card, changeFlow, "edit-card-address")
    }

    fun trackConfirmDialogOkClicked(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplaceInteraction(card, changeFlow, "final-confirmation-yes")
    }

    fun trackCancelPrimaryCardBackClicked(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplaceInteraction(card, changeFlow, "back")
    }

    fun trackConfirmDialogCancelClicked(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplaceInteraction(card, changeFlow, "final-confirmation-no")
    }

    fun trackCancelPrimaryCardYesClicked(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplaceInteraction(card, changeFlow, "confirm")
    }

    /**
     * The overseas fee dialog buttons report from card-address-overseas-fee.
     * trackAddressOverseasFeeDialogViewed sends the matching page view.
     */
    fun trackOverseasFeeDialogOkClicked(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackOverseasFeeDialogInteraction(card, changeFlow, "ok")
    }

    fun trackOverseasFeeDialogCancelClicked(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackOverseasFeeDialogInteraction(card, changeFlow, "cancel")
    }

    fun trackConfirmAddressClicked(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplaceInteraction(card, changeFlow, "confirm-card-address")
    }

    fun trackAddressChangedSuccess(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplaceInteraction(card, changeFlow, "card-address-update-success")
    }

    fun trackAddressChangedFail(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplaceInteraction(card, changeFlow, "card-address-update-fail")
    }

    fun trackAddressChanged(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplaceInteraction(card, changeFlow, "edit-card-address-predictive-selected")
    }

    /**
     * Uses the change-flow sub-section, unlike trackFinalDone, which sends the same "done" on the
     * success page with the wallet-count sub-section.
     */
    fun trackConfirmPageDoneClicked(card: Card, changeFlow: CardSettingsChangeFlow) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "success",
                subSection = getSubSectionForReplaceCard(card, changeFlow),
                interaction = "done"
            )
        )
    }

    fun trackAddressOverseasFeeDialogViewed(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplacePageName(card, changeFlow, "card-address-overseas-fee")
    }

    fun trackAddressOverseasViewed(card: Card, changeFlow: CardSettingsChangeFlow) {
        trackCardReplacePageName(card, changeFlow, "card-address-overseas")
    }

    /**
     * Only four result types map to a page. Any other result type gives null, and then nothing is
     * sent.
     */
    fun trackConfirmPageInteraction(
        resultType: CardReplaceResultType,
        card: Card,
        changeFlow: CardSettingsChangeFlow
    ) {
        val pageName = when (resultType) {
            CardReplaceResultType.GENERIC_ERROR -> "error"
            CardReplaceResultType.CANCEL_CARD_NO_VALID_ADDRESS -> "card-address-invalid"
            CardReplaceResultType.REPLACEMENT_MAXED -> "exceed"
            CardReplaceResultType.REPLACEMENT_MIGRATION -> "migration"
            else -> null
        }

        // With GENERIC_ERROR, for example, a "call" interaction is sent on the "error" page under
        // the cancel or replace sub-section chosen by changeFlow.
        if (pageName != null) {
            analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                    section = SECTION,
                    page = pageName,
                    subSection = getSubSectionForReplaceCard(card, changeFlow),
                    interaction = "call"
                )
            )
        }
    }

    /**
     * The sub-section comes only from the lost/damaged type. The card and product id are not part
     * of this event.
     */
    fun trackDebitLostDamagedResultPage(lostDamagedType: LostDamagedType) {
        lostDamagedType.getDebitLostDamagedSubSection().let {
            analytics.trackPageV2(
                TrackPageV2Dto(
                    section = SECTION,
                    page = "success",
                    subSection = it
                )
            )
        }
    }

    /**
     * Reports the close button on the same success page and sub-section that
     * trackDebitLostDamagedResultPage uses for the view.
     */
    fun trackResultPageCloseButton(lostDamagedType: LostDamagedType) {
        lostDamagedType.getDebitLostDamagedSubSection().let {
            analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                    section = SECTION,
                    page = "success",
                    subSection = it,
                    interaction = "closed"
                )
            )
        }
    }

    /**
     * Three types map explicitly. DebitDamagedWithWallet and any other LostDamagedType fall to the
     * replace-with-wallet tag, so a new type added later would be reported under it.
     */
    private fun LostDamagedType.getDebitLostDamagedSubSection(): String = when (this) {
        LostDamagedType.DebitLostStolenNoWallet -> CANCEL_CARD_DEBIT_SCH_NO_WALLET
        LostDamagedType.DebitLostStolenWithWallet -> CANCEL_CARD_DEBIT_SCH_HAS_WALLET
        LostDamagedType.DebitDamagedNoWallet -> REPLACE_CARD_DEBIT_SCH_NO_WALLET
        else -> REPLACE_CARD_DEBIT_SCH_HAS_WALLET
    }

    /**
     * The match is exact and case-sensitive. Null or any unlisted lock type gives an empty page
     * name, and that empty name is then sent.
     */
    private fun getPaymentsSecurityLockPageName(cardLockType: String?): String = when (cardLockType) {
        "Online" -> "online-payments"
        "ATM Cash Advances" -> "atm-cash-advances"
        "Contactless Transaction" -> "contactless-card-payments"
        "International Online" -> "online-international-payments"
        "International In-store" -> "instore-international-payments"
        else -> ""
    }

    /**
     * This mapping has no "Online" case. An online lock type, null or any unlisted value gives an
     * empty page name.
     */
    private fun getPaymentsSecurityLockACHPageName(cardLockType: String?): String = when (cardLockType) {
        "ATM Cash Advances" -> "cannot-change-atm-cash-advances-ach"
        "Contactless Transaction" -> "cannot-change-contactless-payments-ach"
        "International Online" -> "cannot-change-online-international-payments-ach"
        "International In-store" -> "cannot-change-instore-international-payments-ach"
        else -> ""
    }

    /**
     * Only LOSTORSTOLEN selects "cancelcard"; every other flow selects "replacecard". These have
     * no hyphen, unlike "cancel-card" and "replace-card" in getSubSectionTagForReport.
     */
    private fun getSubSectionForReplaceCard(card: Card, changeFlow: CardSettingsChangeFlow): String =
        if (changeFlow == CardSettingsChangeFlow.LOSTORSTOLEN) {
            CardsAnalyticsTags.getCardReplacementSubSectionTag(card, "cancelcard")
        } else {
            CardsAnalyticsTags.getCardReplacementSubSectionTag(card, "replacecard")
        }

    // The suffix tells whether the card is held by none, one or several digital wallets
    private fun Card.getSubSectionTagForReport(isCancel: Boolean, tokenNumber: Int): String {
        // The base tag is built from the card plus "cancel-card" or "replace-card". The wallet
        // suffix is then appended to it.
        val cardReplacementSubSectionTag = CardsAnalyticsTags.getCardReplacementSubSectionTag(
            this,
            if (isCancel) "cancel-card" else "replace-card"
        )
        // 0 and 1 have their own suffix. Any other value, such as 3, gives -MultipleDigitalWallet.
        return when (tokenNumber) {
            0 -> "$cardReplacementSubSectionTag-NoDigitalWallet"
            1 -> "$cardReplacementSubSectionTag-OneDigitalWallet"
            else -> "$cardReplacementSubSectionTag-MultipleDigitalWallet"
        }
    }

    /**
     * Builds a one-entry map keyed by CardsAnalyticsTags.TILE_STATE_FIELD. The map is created on
     * each call.
     */
    private fun getTilesContextData(isActive: Boolean): Map<ContextDataKey, String> =
        mapOf(
            Pair(
                CardsAnalyticsTags.TILE_STATE_FIELD,
                if (isActive) "active" else "inactive"
            )
        )

    /**
     * The number itself is used as the array index, so 1 gives "one" and 3 gives "three". Null, 0
     * and values above 3 give an empty string.
     */
    private fun singleDigitToWords(n: Int?): String {
        return n?.let {
            if (n <= 3) {
                arrayOf("", "one", "two", "three")[n]
            } else {
                ""
            }
        } ?: ""
    }

    /**
     * Shared shape for events that start a self-service flow: card-settings sub-section plus the
     * selfservice-start milestone. The page and interaction come from the caller.
     */
    private fun trackCardSettingsInteractionMilestoneStart(
        page: String,
        interaction: String,
        salesProductId: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                subSection = CARD_SETTINGS,
                interaction = interaction,
                milestone = "selfservice-start",
                productId = salesProductId
            )
        )
    }

    /**
     * Same shape as the start helper, but it marks selfservice-complete.
     */
    private fun trackCardSettingsInteractionMilestoneComplete(page: String, interaction: String, salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                subSection = CARD_SETTINGS,
                interaction = interaction,
                milestone = "selfservice-complete",
                productId = salesProductId
            )
        )
    }

    /**
     * Plain screen view under the card-settings sub-section, with no milestone or context data.
     */
    private fun trackCardSettingsSubPage(page: String, salesProductId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = page,
                subSection = CARD_SETTINGS,
                productId = salesProductId
            )
        )
    }

    /**
     * Interaction counterpart of trackCardSettingsSubPage, with no milestone.
     */
    private fun trackCardSettingsSubPageInteraction(page: String, interaction: String, salesProductId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                subSection = CARD_SETTINGS,
                interaction = interaction,
                productId = salesProductId
            )
        )
    }

    /**
     * The page defaults to card-settings. No caller in this class passes another page, so these
     * events report the same value as page and sub-section.
     */
    private fun trackCardSettingsInteraction(
        interaction: String,
        salesProductId: String,
        pageName: String = CARD_SETTINGS
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = pageName,
                subSection = CARD_SETTINGS,
                interaction = interaction,
                productId = salesProductId
            )
        )
    }

    /**
     * Every replace-card confirmation interaction is fixed to the "confirmation" page. The
     * sub-section depends on whether the flow is lost or stolen.
     */
    private fun trackCardReplaceInteraction(
        card: Card,
        changeFlow: CardSettingsChangeFlow,
        interaction: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "confirmation",
                subSection = getSubSectionForReplaceCard(card, changeFlow),
                interaction = interaction
            )
        )
    }

    /**
     * The replace-card page views have no product id or milestone. The sub-section again follows
     * the change flow.
     */
    private fun trackCardReplacePageName(
        card: Card,
        changeFlow: CardSettingsChangeFlow,
        pageName: String
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = pageName,
                subSection = getSubSectionForReplaceCard(card, changeFlow)
            )
        )
    }

    /**
     * Fixes the page to the overseas fee dialog so the OK and cancel buttons report together.
     */
    private fun trackOverseasFeeDialogInteraction(
        card: Card,
        changeFlow: CardSettingsChangeFlow,
        interaction: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = "card-address-overseas-fee",
                subSection = getSubSectionForReplaceCard(card, changeFlow),
                interaction = interaction
            )
        )
    }
}

/**
 * These constants are private to this file and shared by all events above. Changing SECTION or
 * CARD_SETTINGS renames the section, page or sub-section reported by most methods at once.
 */
private const val SECTION = "cards-accounts"
private const val CARD_SETTINGS = "card-settings"
/**
 * The four fixed sub-section tags used by getDebitLostDamagedSubSection, one for each replace or
 * cancel and no-wallet or has-wallet combination.
 */
private const val REPLACE_CARD_DEBIT_SCH_NO_WALLET = "replace-card-DebitCard-SCH-NoWallet"
private const val REPLACE_CARD_DEBIT_SCH_HAS_WALLET = "replace-card-DebitCard-SCH-HasWallet"
private const val CANCEL_CARD_DEBIT_SCH_NO_WALLET = "cancel-card-DebitCard-SCH-NoWallet"
private const val CANCEL_CARD_DEBIT_SCH_HAS_WALLET = "cancel-card-DebitCard-SCH-HasWallet"
