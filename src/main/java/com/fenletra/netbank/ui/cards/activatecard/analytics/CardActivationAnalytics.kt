/*
 * Turns card-activation screen events into analytics calls. Each public method picks a page name,
 * an optional interaction name, an optional milestone and context data. It hands them to one of
 * the private trackPage… or trackInteraction… helpers, which wrap them in TrackPageV2Dto or
 * TrackInteractionV2Dto and pass them to the injected Analytics. The helpers differ mainly in the
 * subSection they set (activation, cardless-activation-new, cardless-activation-Lost-Stolen,
 * cardless-activation-corporate, cardless-activation-migration, or none for the generic error
 * screens) and in the product id prefix: ;FE102,; for the activation helpers and ;FE121,; for
 * every other helper. Several methods take a result state and map it to a page name, sending
 * nothing for states they do not list. The class holds no state besides the Analytics reference.
 */
package com.fenletra.netbank.ui.cards.activatecard.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.business.cardsettings.card.constant.CardlessDocumentKey
import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.business.cardsettings.card.model.CardlessContractResult
import com.fenletra.netbank.ui.cards.activatecard.result.mapper.Result

/**
 * Each method forwards straight to analytics. Nothing is buffered or deduplicated in this class,
 * so calling a method twice records two events.
 */
class CardActivationAnalytics(
    private val analytics: Analytics
) {

    /**
     * Page event for the CVC entry screen with the selfservice-start milestone. hasAdditionalCards
     * defaults to null: getContextData(null) returns null and trackPage turns that into an empty
     * map, so no entityType is sent. Passing false sends primary-cardholder-only.
     */
    fun trackActivateCard(salesProductId: String, hasAdditionalCards: Boolean? = null) =
            trackPage(
                    "enter-cvc",
                    salesProductId,
                    "selfservice-start",
                    getContextData(hasAdditionalCards)
            )

    /**
     * CVC error page event. trackPage's defaults supply a null milestone and an empty context map.
     */
    fun trackCvcError(salesProductId: String) =
            trackPage(
                    "enter-cvc-error",
                    salesProductId
            )

    /**
     * Go-to-cards on the CVC error page. trackBackToCardsClicked sends this same event when given
     * Result.CVC_FAILURE.
     */
    fun trackCvcFailureBackToCardsClicked(salesProductId: String) =
            trackInteraction(
                    "enter-cvc-error",
                    "go-to-cards",
                    salesProductId
            )

    /**
     * Close on the CVC error page. This matches what trackCloseClicked sends for
     * Result.CVC_FAILURE.
     */
    fun trackFailureCloseClicked(salesProductId: String) =
            trackInteraction(
                    "enter-cvc-error",
                    "close",
                    salesProductId
            )

    /**
     * Try-again on the CVC error page. None of the result-based dispatchers in this class emits
     * try-again, so this method is its only entry point.
     */
    fun trackTryAgainClicked(salesProductId: String) =
            trackInteraction(
                    "enter-cvc-error",
                    "try-again",
                    salesProductId
            )

    /**
     * Go-to-cards on the error page. trackBackToCardsClicked sends the same event for
     * Result.FAILURE.
     */
    fun trackFailureBackToCardsClicked(salesProductId: String) =
            trackInteraction(
                    "error",
                    "go-to-cards",
                    salesProductId
            )


    /**
     * Page event for the card-present error page. Its page name, error, is shared with
     * trackFailureBackToCardsClicked and with the FAILURE branch of trackCloseClicked.
     */
    fun trackActivationFailure(salesProductId: String) =
            trackPage(
                    "error",
                    salesProductId
            )

    /**
     * PIN entry page event, reported under the activation subsection with the ;FE102,; product
     * prefix like the other card-present events.
     */
    fun trackSetCardPin(salesProductId: String) =
            trackPage(
                    "enter-pin",
                    salesProductId
            )

    /**
     * PIN error page event. No interaction method in this class targets enter-pin-error; only this
     * page event uses it.
     */
    fun trackSetCardPinError(salesProductId: String) =
            trackPage(
                    "enter-pin-error",
                    salesProductId
            )

    /**
     * Back on the PIN entry page. It shares the enter-pin page name with trackSetCardPin and
     * trackSetPinClicked, and only the interaction string tells them apart.
     */
    fun trackSetPinBackClicked(salesProductId: String) =
            trackInteraction(
                    "enter-pin",
                    "back",
                    salesProductId
            )

    /**
     * Next on the PIN entry page. trackActivateClicked also uses the interaction next and is told
     * apart only by its enter-cvc page.
     */
    fun trackSetPinClicked(salesProductId: String) =
            trackInteraction(
                    "enter-pin",
                    "next",
                    salesProductId
            )

    /**
     * Acknowledgement on the come-back-later page, sent to the card-present activation subsection.
     */
    fun trackCardNotReceivedAcknowledgement(salesProductId: String) =
            trackInteraction(
                    "come-back-later",
                    "ok-got-it",
                    salesProductId
            )

    /**
     * This method goes through the cardless helper even though it sits among the card-present
     * methods. The event therefore lands in cardless-activation-new with the ;FE121,; prefix, not
     * in activation.
     */
    fun trackAcceptContractClicked(salesProductId: String) =
            trackInteractionCardless(
                    "offer",
                    "activate-now",
                    salesProductId
            )

    /**
     * Next on the CVC entry screen. It pairs with the page event sent by trackActivateCard.
     */
    fun trackActivateClicked(salesProductId: String) =
            trackInteraction(
                    "enter-cvc",
                    "next",
                    salesProductId
            )

    /**
     * Back from the CVC entry screen, recorded on the enter-cvc page.
     */
    fun trackActivationExitClicked(salesProductId: String) =
            trackInteraction(
                    "enter-cvc",
                    "back",
                    salesProductId
            )

    /**
     * Sends the page event for a successful card-present activation with the selfservice-complete
     * milestone. Result values not listed here, including the PIN-failed ones that
     * trackActivationSuccessPinFailed covers, send nothing.
     */
    fun trackActivationSuccess(
        salesProductId: String,
        resultState: Result,
        isProvisioningShown: Boolean
    ) {
        // Computed on every call but read only by the two credit branches; the debit branches use
        // fixed page names. Example: CREDIT_SUCCESS with isProvisioningShown = true gives page
        // success-with-wallet-option and entityType primary-cardholder-only.
        val successPage =
                if (isProvisioningShown) {
                    "success-with-wallet-option"
                } else {
                    "success-without-wallet-option"
                }
        when (resultState) {
            // Debit success sends no entityType, because the contextData default in trackPage is
            // an empty map.
            Result.DEBIT_SUCCESS -> trackPage(
                    "success",
                    salesProductId,
                    "selfservice-complete"
            )
            // Credit success with the primary card only. The wallet flag picks the page, and
            // entityType is primary-cardholder-only.
            Result.CREDIT_SUCCESS -> trackPage(
                    successPage,
                    salesProductId,
                    "selfservice-complete",
                    mapOf(
                            ContextDataKey("entityType") to "primary-cardholder-only"
                    )
            )
            // Same page choice as CREDIT_SUCCESS, but entityType records that additional
            // cardholders were activated too.
            Result.CREDIT_SUCCESS_ADDITIONAL_SUCCESS -> trackPage(
                    successPage,
                    salesProductId,
                    "selfservice-complete",
                    mapOf(
                            ContextDataKey("entityType") to "primary-and-additional-cardholder"
                    )
            )
            // Debit success with a wallet update uses its own page name, which contains a colon.
            // Like DEBIT_SUCCESS, it sends no entityType.
            Result.DEBIT_SUCCESS_WITH_WALLET -> trackPage(
                    "success:wallet-updated",
                    salesProductId,
                    "selfservice-complete"
            )
            else -> Unit
        }
    }

    /**
     * Expression-bodied when. Every listed branch calls trackPage and the else branch yields Unit,
     * so the method returns Unit either way. The page names separate PIN failure, additional-card
     * failure and both together, and the credit branches add an entityType.
     */
    fun trackActivationSuccessPinFailed(salesProductId: String, resultState: Result) =
            when (resultState) {
                // Debit with a failed PIN shares the page name success-set-pin-fail with the two
                // credit PIN-failed branches. It differs from them only by sending no entityType.
                Result.DEBIT_SUCCESS_PIN_FAILED -> trackPage(
                        "success-set-pin-fail",
                        salesProductId,
                        "selfservice-complete"
                )
                // Credit with the primary card only and a failed PIN: same page as the debit case,
                // but with entityType primary-cardholder-only.
                Result.CREDIT_SUCCESS_PIN_FAILED -> trackPage(
                        "success-set-pin-fail",
                        salesProductId,
                        "selfservice-complete",
                        mapOf(
                                ContextDataKey("entityType") to "primary-cardholder-only"
                        )
                )
                // The PIN failed while the additional cards succeeded. The page matches the
                // primary-only case and is told apart only by the
                // primary-and-additional-cardholder entityType.
                Result.CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_SUCCESS -> trackPage(
                        "success-set-pin-fail",
                        salesProductId,
                        "selfservice-complete",
                        mapOf(
                                ContextDataKey("entityType") to "primary-and-additional-cardholder"
                        )
                )
                // The additional cards failed while the primary activation and the PIN did not.
                // entityType is fixed to primary-and-additional-cardholder.
                Result.CREDIT_SUCCESS_ADDITIONAL_FAILED -> trackPage(
                        "success-additional-card-fail",
                        salesProductId,
                        "selfservice-complete",
                        mapOf(ContextDataKey("entityType") to "primary-and-additional-cardholder")
                )
                // Both the PIN and the additional cards failed. The page name combines the two
                // failures, and entityType is primary-and-additional-cardholder.
                Result.CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_FAILED ->
                    trackPage(
                            "success-additional-card-and-set-pin-fail",
                            salesProductId,
                            "selfservice-complete",
                            mapOf(ContextDataKey("entityType") to "primary-and-additional-cardholder")
                    )
                else -> Unit // no-op
            }

    /**
     * Maps the result screen to the page whose go-to-cards button was pressed and records it.
     * States that map to null, including every plain success, send no event.
     */
    fun trackBackToCardsClicked(salesProductId: String, resultState: Result) {
        val page = when (resultState) {
            // The three PIN-failed states collapse into one page name, matching the pages
            // trackActivationSuccessPinFailed reports for them.
            Result.DEBIT_SUCCESS_PIN_FAILED,
            Result.CREDIT_SUCCESS_PIN_FAILED,
            Result.CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_SUCCESS -> "success-set-pin-fail"
            // Additional-card failure and the combined failure keep their own page names, as in
            // trackActivationSuccessPinFailed.
            Result.CREDIT_SUCCESS_ADDITIONAL_FAILED -> "success-additional-card-fail"
            Result.CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_FAILED -> "success-additional-card-and-set-pin-fail"
            // CVC_FAILURE and FAILURE produce the same events as trackCvcFailureBackToCardsClicked
            // and trackFailureBackToCardsClicked.
            Result.CVC_FAILURE -> "enter-cvc-error"
            Result.FAILURE -> "error"
            else -> null
        }
        // let runs only when page is non-null, so unmapped states are skipped without any event.
        page?.let { trackInteraction(it, "go-to-cards", salesProductId) }
    }

    /**
     * Works like trackBackToCardsClicked but also covers the success screens. That is why it needs
     * isProvisioningShown, to pick between the two credit success page names.
     */
    fun trackCloseClicked(salesProductId: String, isProvisioningShown: Boolean, resultState: Result) {
        val page = when (resultState) {
            Result.DEBIT_SUCCESS_PIN_FAILED,
            Result.CREDIT_SUCCESS_PIN_FAILED,
            Result.CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_SUCCESS -> "success-set-pin-fail"
            Result.CREDIT_SUCCESS_ADDITIONAL_FAILED -> "success-additional-card-fail"
            Result.CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_FAILED -> "success-additional-card-and-set-pin-fail"
            Result.CVC_FAILURE -> "enter-cvc-error"
            Result.FAILURE -> "error"
            // DEBIT_SUCCESS maps to success. DEBIT_SUCCESS_WITH_WALLET is not listed, falls
            // through to null and sends no close event.
            Result.DEBIT_SUCCESS -> "success"
            // Mirrors the page choice in trackActivationSuccess, so the close interaction carries
            // the same page name as the page event. Example: CREDIT_SUCCESS_ADDITIONAL_SUCCESS
            // with isProvisioningShown = false gives success-without-wallet-option.
            Result.CREDIT_SUCCESS,
            Result.CREDIT_SUCCESS_ADDITIONAL_SUCCESS -> {
                if (isProvisioningShown) {
                    "success-with-wallet-option"
                } else {
                    "success-without-wallet-option"
                }
            }
            else -> null
        }

        // Sends the close interaction only when the when produced a page.
        page?.let { trackInteraction(it, "close", salesProductId) }
    }

    /**
     * The page name is fixed to success-with-wallet-option and takes no result state, so callers
     * choose the screen by choosing this method.
     */
    fun trackAddLaterClicked(salesProductId: String) =
            trackInteraction(
                    "success-with-wallet-option",
                    "add-later",
                    salesProductId
            )

    /**
     * Add-to-wallet, recorded on the fixed success-with-wallet-option page.
     */
    fun trackAddToWalletClicked(salesProductId: String) =
            trackInteraction(
                    "success-with-wallet-option",
                    "add-to-wallet",
                    salesProductId
            )

    /**
     * isCreditCard picks the page: true gives success-without-wallet-option and false gives
     * success. These are the pages trackActivationSuccess uses for credit without the wallet
     * option and for plain debit.
     */
    fun trackDoneClicked(salesProductId: String, isCreditCard: Boolean) =
            trackInteraction(
                    if (isCreditCard) "success-without-wallet-option" else "success",
                    "done",
                    salesProductId
            )

    /**
     * additionCardFailed picks between the combined-failure page and the PIN-only failure page.
     * The interaction is set-pin in both cases.
     */
    fun trackPinFailedSetPinClicked(salesProductId: String, additionCardFailed: Boolean) =
            trackInteraction(
                    if (additionCardFailed) "success-additional-card-and-set-pin-fail" else "success-set-pin-fail",
                    "set-pin",
                    salesProductId
            )

    /**
     * Whether the physical card has arrived, recorded as yes or no on the received page in the
     * card-present subsection.
     */
    fun trackPhysicalCardAction(isPhysicalCardAvailable: Boolean, salesProductId: String) =
            trackInteraction(
                    "received",
                    if (isPhysicalCardAvailable) "yes" else "no",
                    salesProductId
            )

    /**
     * Records the choice on the activate page as before-card-arrives or physical-card-arrived. It
     * goes through the cardless helper, so the subsection is cardless-activation-new.
     */
    fun trackCardlessAction(isActivatedWithCardless: Boolean, salesProductId: String) =
            trackInteractionCardless(
                    "activate",
                    if (isActivatedWithCardless) "before-card-arrives" else "physical-card-arrived",
                    salesProductId
            )

    /**
     * Dispatches on the document key to the matching offer-page link interaction. GENERIC sends
     * nothing.
     */
    fun trackDocumentOpened(salesProductId: String, key: CardlessDocumentKey) {
        when (key) {
            // The letter of offer is recorded under the interaction name credit-card-contract.
            CardlessDocumentKey.LETTER_OF_OFFER -> trackOfferClicked(salesProductId)
            CardlessDocumentKey.TERMS_AND_CONDITIONS -> trackTermsLinkClicked(salesProductId)
            CardlessDocumentKey.AWARDS_TERMS -> trackAwardsLinkClicked(salesProductId)
            CardlessDocumentKey.GENERIC -> Unit
        }
    }

    /**
     * This and the next two private link helpers are called only from trackDocumentOpened.
     */
    private fun trackTermsLinkClicked(salesProductId: String) =
            trackInteractionCardless(
                    "offer",
                    "terms-and-conditions",
                    salesProductId
            )

    private fun trackAwardsLinkClicked(salesProductId: String) =
            trackInteractionCardless(
                    "offer",
                    "awards-terms-and-conditions",
                    salesProductId
            )

    /**
     * Sends the credit-card-contract interaction on the offer page.
     */
    private fun trackOfferClicked(salesProductId: String) =
            trackInteractionCardless(
                    "offer",
                    "credit-card-contract",
                    salesProductId
            )

    /**
     * Cardless success page event with the selfservice-complete milestone. hasAdditionalCards is
     * non-null here, so getContextData returns a map and an entityType is always sent.
     */
    fun trackCardlessResultSuccessPage(salesProductId: String, hasAdditionalCards: Boolean) =
            trackPageCardless(
                    "success",
                    salesProductId,
                    "selfservice-complete",
                    getContextData(hasAdditionalCards)
            )

    /**
     * Partial success passes getContextData(true), so entityType is always
     * primary-and-additional-cardholder.
     */
    fun trackCardlessResultPartialSuccessPage(salesProductId: String) =
            trackPageCardless(
                    "partial-success",
                    salesProductId,
                    "selfservice-complete",
                    getContextData(true)
            )

    /**
     * Cardless activation failure page with neither milestone nor context. The lost-stolen,
     * corporate and migration variants of this page add error-occurred and a backend-error
     * context.
     */
    fun trackCardlessResultErrorPage(
        salesProductId: String,
    ) =
            trackPageCardless(
                    "activation-fail",
                    salesProductId
            )

    /**
     * Page event for activation-zq-fail in the new cardless subsection, with no milestone or
     * context.
     */
    fun trackCardlessResultFraudPage(
        salesProductId: String,
    ) =
            trackPageCardless(
                    "activation-zq-fail",
                    salesProductId
            )

    /**
     * Close on a cardless result screen records an event only for Success and PartialSuccess.
     * Failure results send nothing.
     */
    fun trackCardlessClosePageClicked(
        salesProductId: String,
        result: CardlessActivationResult,
    ) {
        // Success and PartialSuccess are matched with is checks. The else branch absorbs both
        // failure kinds.
        when (result) {
            is CardlessActivationResult.Success -> trackResultSuccessCloseClicked(salesProductId)
            is CardlessActivationResult.PartialSuccess -> trackResultPartialSuccessCloseClicked(salesProductId)
            else -> Unit
        }
    }

    fun trackCardlessResultGoToCardsClicked(
        salesProductId: String,
        result: CardlessActivationResult,
    ) {
        // For both success kinds the go-to-cards action goes to helpers that record the
        // interaction add-it-later, not go-to-cards.
        when (result) {
            is CardlessActivationResult.Success -> trackResultSuccessGoToCardsClicked(salesProductId)
            is CardlessActivationResult.PartialSuccess -> trackResultPartialSuccessGoToCardsClicked(salesProductId)
            // The failure kinds are matched by equality against single values rather than with is.
            CardlessActivationResult.BlockReclassCodeFailure -> trackFraudGoToCardsClicked(salesProductId)
            // UnknownFailure reports go-to-cards on activation-fail, while BlockReclassCodeFailure
            // above reports it on activation-zq-fail.
            CardlessActivationResult.UnknownFailure -> trackErrorGoToCardsClicked(salesProductId)
        }
    }

    /**
     * Wallet button on a cardless result screen: add-to-wallet on the success or partial-success
     * page. Other results send nothing.
     */
    fun trackResultPushProvisioningClicked(salesProductId: String, result: CardlessActivationResult) {
        when (result) {
            is CardlessActivationResult.Success -> trackResultSuccessTapAndPayClicked(salesProductId)
            is CardlessActivationResult.PartialSuccess -> trackResultPartialSuccessTapAndPayClicked(salesProductId)
            else -> Unit
        }
    }

    /**
     * Records the offer close only for CardlessContractResult.Success. Every other result sends
     * nothing.
     */
    fun trackOfferCloseClicked(salesProductId: String, result: CardlessContractResult) {
        when (result) {
            is CardlessContractResult.Success -> trackCloseCardlessClicked(salesProductId)
            else -> Unit
        }
    }

    /**
     * Success records not-now on the offer page, and Failure records go-to-cards on
     * letter-of-offer-error. Any other result, such as Variation, sends nothing.
     */
    fun trackOfferBackToCardsClicked(salesProductId: String, result: CardlessContractResult) {
        when (result) {
            is CardlessContractResult.Success -> trackActivateLaterClicked(salesProductId)
            // Failure is matched by equality here, while the migration methods match it with is.
            CardlessContractResult.Failure -> trackErrorBackToCardsClicked(salesProductId)
            else -> Unit
        }
    }

    /**
     * Offer page event that starts the cardless flow, with the selfservice-start milestone and the
     * cardholder entityType.
     */
    fun trackCardlessOfferPage(salesProductId: String, hasAdditionalCards: Boolean) =
            trackPageCardless(
                    "offer",
                    salesProductId,
                    "selfservice-start",
                    getContextData(hasAdditionalCards)
            )

    /**
     * Page event for letter-of-offer-error. trackOfferBackToCardsClicked reports this page's
     * go-to-cards button for a Failure result.
     */
    fun trackCardlessOfferErrorPage(salesProductId: String) =
            trackPageCardless(
                    "letter-of-offer-error",
                    salesProductId
            )

    /**
     * contextData is passed by name to skip the milestone argument. getContextData(true) fixes
     * entityType to primary-and-additional-cardholder.
     */
    fun trackAchTooltipSheetOpened(salesProductId: String) =
            trackPageCardless(
                    "ach-info-modal",
                    salesProductId,
                    contextData = getContextData(true)
            )

    /**
     * Info icon tap on the offer page, the interaction paired with the modal page event of
     * trackAchTooltipSheetOpened.
     */
    fun trackAchTooltipIconClicked(salesProductId: String) =
            trackInteractionCardless(
                    "offer",
                    "ach-info-icon",
                    salesProductId
            )

    /**
     * Called from trackOfferBackToCardsClicked for a successful contract result.
     */
    private fun trackActivateLaterClicked(salesProductId: String) =
            trackInteractionCardless(
                    "offer",
                    "not-now",
                    salesProductId
            )

    // ================== Lost stolen tracking ===========================

    fun trackLostStolenBenefitsPage(salesProductId: String) =
            trackPageLostStolenCardlessActivation("benefits", salesProductId)

    /**
     * The three lost-stolen benefits buttons share the page benefits and differ only by
     * interaction. All go to cardless-activation-Lost-Stolen with the ;FE121,; prefix.
     */
    fun trackBenefitsScreenCloseClicked(salesProductId: String) =
            trackInteractionLostStolenCardlessActivation(
                    "benefits",
                    "close",
                    salesProductId
            )

    /**
     * Activate-without-card on the lost-stolen benefits page.
     */
    fun trackBenefitsScreenActivateWithoutCardClicked(salesProductId: String) =
            trackInteractionLostStolenCardlessActivation(
                    "benefits",
                    "activate-without-card",
                    salesProductId
            )

    /**
     * Card-has-arrived on the lost-stolen benefits page.
     */
    fun trackBenefitsScreenCardHasArrivedClicked(salesProductId: String) =
            trackInteractionLostStolenCardlessActivation(
                    "benefits",
                    "card-has-arrived",
                    salesProductId
            )

    /**
     * With named arguments, milestone can follow contextData without changing the call. Example:
     * hasAdditionalCards = false gives entityType primary-cardholder-only alongside
     * selfservice-start.
     */
    fun trackLostStolenConfirmationPage(
        salesProductId: String,
        hasAdditionalCards: Boolean,
    ) = trackPageLostStolenCardlessActivation(
            pageName = "confirm-activation",
            productId = salesProductId,
            contextData = getContextData(hasAdditionalCards),
            milestone = "selfservice-start",
    )

    /**
     * Activate-now on the lost-stolen confirmation page.
     */
    fun trackLostStolenConfirmationPageActivateNowClicked(
        salesProductId: String,
    ) = trackInteractionLostStolenCardlessActivation(
            pageName = "confirm-activation",
            interaction = "activate-now",
            productId = salesProductId,
    )

    /**
     * Later on the lost-stolen confirmation page.
     */
    fun trackLostStolenConfirmationPageLaterClicked(
        salesProductId: String,
    ) = trackInteractionLostStolenCardlessActivation(
            pageName = "confirm-activation",
            interaction = "later",
            productId = salesProductId,
    )

    /**
     * Back on the lost-stolen confirmation page.
     */
    fun trackLostStolenConfirmationPageBackClicked(
        salesProductId: String,
    ) = trackInteractionLostStolenCardlessActivation(
            pageName = "confirm-activation",
            interaction = "back",
            productId = salesProductId,
    )

    /**
     * Info icon on the lost-stolen confirmation page. The corporate and migration flows record the
     * same interaction name under their own subsections.
     */
    fun trackLostStolenConfirmationPageInfoModalSheetClicked(salesProductId: String) =
            trackInteractionLostStolenCardlessActivation(
                    "confirm-activation",
                    "ach-info-icon",
                    salesProductId
            )

    /**
     * Modal page event that always carries the primary-and-additional-cardholder entityType.
     */
    fun trackLostStolenConfirmationPageInfoModalSheetPage(salesProductId: String) =
            trackPageLostStolenCardlessActivation(
                    "ach-info-modal",
                    salesProductId,
                    contextData = getContextData(true)
            )

    /**
     * getSuccessPage turns isPartialSuccess into partial-success or success. Example:
     * isPartialSuccess = true with hasAdditionalCards = true gives page partial-success and
     * entityType primary-and-additional-cardholder.
     */
    fun trackLostStolenResultsActivationPage(
        salesProductId: String,
        hasAdditionalCards: Boolean,
        isPartialSuccess: Boolean,
    ) = trackPageLostStolenCardlessActivation(
            pageName = getSuccessPage(isPartialSuccess),
            productId = salesProductId,
            contextData = getContextData(hasAdditionalCards),
            milestone = "selfservice-complete",
    )

    /**
     * One method covers two buttons. addItLaterTextButton = true records add-it-later and false
     * records done, on whichever success page isPartialSuccess selects.
     */
    fun trackLostStolenResultsActivationPageAddLaterOrDoneClicked(
        salesProductId: String,
        addItLaterTextButton: Boolean,
        isPartialSuccess: Boolean,
    ) = trackInteractionLostStolenCardlessActivation(
            pageName = getSuccessPage(isPartialSuccess),
            interaction = if (addItLaterTextButton) "add-it-later" else "done",
            productId = salesProductId,
    )

    /**
     * Add-to-wallet on the lost-stolen success or partial-success page.
     */
    fun trackLostStolenResultsActivationPageWalletClicked(
        salesProductId: String,
        isPartialSuccess: Boolean,
    ) = trackInteractionLostStolenCardlessActivation(
            pageName = getSuccessPage(isPartialSuccess),
            interaction = "add-to-wallet",
            productId = salesProductId,
    )

    /**
     * Close on the lost-stolen success or partial-success page.
     */
    fun trackLostStolenResultsActivationPageCloseClicked(
        salesProductId: String,
        isPartialSuccess: Boolean,
    ) = trackInteractionLostStolenCardlessActivation(
            pageName = getSuccessPage(isPartialSuccess),
            interaction = "close",
            productId = salesProductId,
    )

    /**
     * Failure page with the error-occurred milestone and a fixed errortype and errormessage pair.
     * trackLostStolenErrorZQPage sends the same context and differs only in page name.
     */
    fun trackLostStolenErrorFailedPage(salesProductId: String) =
            trackPageLostStolenCardlessActivation(
                    pageName = "activation-fail",
                    productId = salesProductId,
                    milestone = "error-occurred",
                    contextData = mapOf(
                            ContextDataKey("errortype") to "backend-error",
                            ContextDataKey("errormessage") to "unable-to-activate-card"
                    )
            )

    /**
     * Page event for activation-zq-fail in the lost-stolen subsection.
     */
    fun trackLostStolenErrorZQPage(salesProductId: String) =
            trackPageLostStolenCardlessActivation(
                    pageName = "activation-zq-fail",
                    productId = salesProductId,
                    milestone = "error-occurred",
                    contextData = mapOf(
                            ContextDataKey("errortype") to "backend-error",
                            ContextDataKey("errormessage") to "unable-to-activate-card"
                    )

            )

    /**
     * The page name is fixed to activation-zq-fail for this button whichever error page is shown,
     * because the method takes no page or result argument.
     */
    fun trackLostStolenErrorScreensBackToCardsClicked(
        salesProductId: String,
    ) =
            trackInteractionLostStolenCardlessActivation(
                    pageName = "activation-zq-fail",
                    productId = salesProductId,
                    interaction = "go-to-cards"
            )

    /**
     * Close on the lost-stolen error screens, also fixed to the activation-zq-fail page name.
     */
    fun trackLostStolenErrorScreensCloseClicked(
        salesProductId: String,
    ) =
            trackInteractionLostStolenCardlessActivation(
                    pageName = "activation-zq-fail",
                    productId = salesProductId,
                    interaction = "close"
            )


    // ================= /Lost stolen tracking ===========================

    // ================= Corporate tracking ===========================

    fun trackCorporateCardlessConfirmationPage(
        salesProductId: String,
        hasAdditionalCards: Boolean,
    ) = trackPageCorporateCardlessActivation(
            pageName = "confirm-activation",
            productId = salesProductId,
            milestone = "selfservice-start",
            contextData = getContextData(hasAdditionalCards),
    )

    /**
     * Corporate info modal page event with no milestone and the primary-and-additional-cardholder
     * entityType.
     */
    fun trackCorporateCardlessConfirmationPageInfoModalSheetPage(salesProductId: String) =
            trackPageCorporateCardlessActivation(
                    pageName = "ach-info-modal",
                    productId = salesProductId,
                    contextData = getContextData(true),
            )

    /**
     * Back on the corporate confirmation page, sent to the cardless-activation-corporate
     * subsection.
     */
    fun trackCorporateCardlessConfirmationPageBackClicked(
        salesProductId: String,
    ) = trackInteractionCorporateCardlessActivation(
            pageName = "confirm-activation",
            interaction = "back",
            productId = salesProductId,
    )

    /**
     * Activate-now on the corporate confirmation page.
     */
    fun trackCorporateCardlessConfirmationPageActivateNowClicked(
        salesProductId: String,
    ) = trackInteractionCorporateCardlessActivation(
            pageName = "confirm-activation",
            interaction = "activate-now",
            productId = salesProductId,
    )

    /**
     * Later on the corporate confirmation page.
     */
    fun trackCorporateCardlessConfirmationPageLaterClicked(
        salesProductId: String,
    ) = trackInteractionCorporateCardlessActivation(
            pageName = "confirm-activation",
            interaction = "later",
            productId = salesProductId,
    )

    /**
     * Info icon on the corporate confirmation page.
     */
    fun trackCorporateCardlessConfirmationPageInfoModalSheetClicked(salesProductId: String) =
            trackInteractionCorporateCardlessActivation(
                    pageName = "confirm-activation",
                    interaction = "ach-info-icon",
                    productId = salesProductId,
            )

    /**
     * Corporate result page event. Its page name comes from getSuccessPage, as in the lost-stolen
     * flow, so the buttons below report the same page name.
     */
    fun trackCorporateCardlessResultsActivationPage(
        salesProductId: String,
        hasAdditionalCards: Boolean,
        isPartialSuccess: Boolean,
    ) = trackPageCorporateCardlessActivation(
            pageName = getSuccessPage(isPartialSuccess),
            productId = salesProductId,
            contextData = getContextData(hasAdditionalCards),
            milestone = "selfservice-complete",
    )

    /**
     * addItLaterTextButton picks add-it-later or done. isPartialSuccess picks the page through
     * getSuccessPage.
     */
    fun trackCorporateCardlessResultsActivationPageAddLaterOrDoneClicked(
        salesProductId: String,
        addItLaterTextButton: Boolean,
        isPartialSuccess: Boolean,
    ) = trackInteractionCorporateCardlessActivation(
            pageName = getSuccessPage(isPartialSuccess),
            interaction = if (addItLaterTextButton) "add-it-later" else "done",
            productId = salesProductId,
    )

    /**
     * Add-to-wallet on the corporate success or partial-success page.
     */
    fun trackCorporateCardlessResultsActivationPageWalletClicked(
        salesProductId: String,
        isPartialSuccess: Boolean,
    ) = trackInteractionCorporateCardlessActivation(
            pageName = getSuccessPage(isPartialSuccess),
            interaction = "add-to-wallet",
            productId = salesProductId,
    )

    /**
     * Close on the corporate success or partial-success page.
     */
    fun trackCorporateCardlessResultsActivationPageCloseClicked(
        salesProductId: String,
        isPartialSuccess: Boolean,
    ) = trackInteractionCorporateCardlessActivation(
            pageName = getSuccessPage(isPartialSuccess),
            interaction = "close",
            productId = salesProductId,
    )

    /**
     * Corporate benefits page event with neither milestone nor context.
     */
    fun trackCorporateCardlessBenefitsPage(salesProductId: String) =
            trackPageCorporateCardlessActivation(
                    "benefits",
                    salesProductId
            )

    /**
     * Corporate failure page with error-occurred and the backend-error, unable-to-activate-card
     * context.
     */
    fun trackCorporateCardlessErrorFailedPage(salesProductId: String) =
            trackPageCorporateCardlessActivation(
                    pageName = "activation-fail",
                    productId = salesProductId,
                    milestone = "error-occurred",
                    contextData = mapOf(
                            ContextDataKey("errortype") to "backend-error",
                            ContextDataKey("errormessage") to "unable-to-activate-card"
                    )
            )

    /**
     * Same context as trackCorporateCardlessErrorFailedPage, but with the page name
     * activation-zq-fail.
     */
    fun trackCorporateCardlessErrorZQPage(salesProductId: String) =
            trackPageCorporateCardlessActivation(
                    pageName = "activation-zq-fail",
                    productId = salesProductId,
                    milestone = "error-occurred",
                    contextData = mapOf(
                            ContextDataKey("errortype") to "backend-error",
                            ContextDataKey("errormessage") to "unable-to-activate-card"
                    )

            )

    /**
     * The three corporate benefits buttons share the page benefits and differ only by interaction.
     */
    fun trackCorporateCardlessBenefitsScreenCloseClicked(salesProductId: String) =
            trackInteractionCorporateCardlessActivation(
                    "benefits",
                    "close",
                    salesProductId
            )

    /**
     * Activate-without-card on the corporate benefits page.
     */
    fun trackCorporateCardlessBenefitsScreenActivateWithoutCardClicked(salesProductId: String) =
            trackInteractionCorporateCardlessActivation(
                    "benefits",
                    "activate-without-card",
                    salesProductId
            )

    /**
     * Card-has-arrived on the corporate benefits page.
     */
    fun trackCorporateCardlessBenefitsScreenCardHasArrivedClicked(salesProductId: String) =
            trackInteractionCorporateCardlessActivation(
                    "benefits",
                    "card-has-arrived",
                    salesProductId
            )

    /**
     * Like the lost-stolen ones, the corporate error screen buttons report against
     * activation-zq-fail whichever error page is shown.
     */
    fun trackCorporateCardlessErrorScreensCloseClicked(salesProductId: String) =
            trackInteractionCorporateCardlessActivation(
                    "activation-zq-fail",
                    "close",
                    salesProductId
            )

    /**
     * Go-to-cards on the corporate error screens, with the same fixed page name.
     */
    fun trackCorporateCardlessErrorScreensBackToCardsClicked(salesProductId: String) =
            trackInteractionCorporateCardlessActivation(
                    "activation-zq-fail",
                    "go-to-cards",
                    salesProductId
            )

    // ================= /Corporate tracking ===========================

    // ================= Migration -LOV tracking ===========================

    fun trackMigrationOfferScreen(
        salesProductId: String,
        hasAdditionalCards: Boolean,
    ) = trackPageMigrationCardlessActivation(
            pageName = "offer",
            productId = salesProductId,
            contextData = getContextData(hasAdditionalCards),
            milestone = "selfservice-start",
    )

    /**
     * Migration benefits page event with neither milestone nor context.
     */
    fun trackMigrationBenefitsScreen(
        salesProductId: String
    ) = trackPageMigrationCardlessActivation(
            pageName = "benefits",
            productId = salesProductId
    )

    /**
     * Close on the migration benefits page.
     */
    fun trackMigrationBenefitsScreenCloseClicked(salesProductId: String) =
            trackInteractionMigrationCardlessActivation(
                    pageName = "benefits",
                    interaction = "close",
                    productId = salesProductId,
            )

    /**
     * Activate-without-card on the migration benefits page.
     */
    fun trackMigrationBenefitsScreenActivateWithoutCardClicked(
        salesProductId: String,
    ) =
            trackInteractionMigrationCardlessActivation(
                    "benefits",
                    "activate-without-card",
                    salesProductId
            )

    /**
     * Card-has-arrived on the migration benefits page.
     */
    fun trackMigrationBenefitsScreenCardHasArrivedClicked(
        salesProductId: String,
    ) =
            trackInteractionMigrationCardlessActivation(
                    "benefits",
                    "card-has-arrived",
                    salesProductId
            )

    /**
     * Alert page event in the migration subsection. Its button is recorded by
     * trackMigrationAchAlertOkClicked.
     */
    fun trackMigrationAchAlert(salesProductId: String) =
            trackPageMigrationCardlessActivation("alert", salesProductId)

    /**
     * The alert's button is recorded as the interaction close, not ok.
     */
    fun trackMigrationAchAlertOkClicked(salesProductId: String) =
            trackInteractionMigrationCardlessActivation(
                    pageName = "alert",
                    interaction = "close",
                    productId = salesProductId,
            )

    /**
     * Migration failure page with error-occurred and the backend-error, unable-to-activate-card
     * context.
     */
    fun trackMigrationErrorPageActivationFailed(salesProductId: String) =
            trackPageMigrationCardlessActivation(
                    pageName = "activation-fail",
                    productId = salesProductId,
                    milestone = "error-occurred",
                    contextData = mapOf(
                            ContextDataKey("errortype") to "backend-error",
                            ContextDataKey("errormessage") to "unable-to-activate-card"
                    )
            )

    /**
     * Same context as the migration failure page, with the page name activation-zq-fail.
     */
    fun trackMigrationZQErrorScreen(salesProductId: String) =
            trackPageMigrationCardlessActivation(
                    pageName = "activation-zq-fail",
                    productId = salesProductId,
                    milestone = "error-occurred",
                    contextData = mapOf(
                            ContextDataKey("errortype") to "backend-error",
                            ContextDataKey("errormessage") to "unable-to-activate-card"
                    )

            )

    /**
     * Uses already-active as both page name and milestone, with errormessage already-active-card.
     * It keeps errortype backend-error like the other error pages.
     */
    fun trackMigrationAlreadyActiveErrorScreen(salesProductId: String) =
            trackPageMigrationCardlessActivation(
                    pageName = "already-active",
                    productId = salesProductId,
                    milestone = "already-active",
                    contextData = mapOf(
                            ContextDataKey("errortype") to "backend-error",
                            ContextDataKey("errormessage") to "already-active-card"
                    )

            )

    /**
     * Letter-of-variation error page. It shares the error-occurred milestone and the
     * unable-to-activate-card message with the activation failure pages.
     */
    fun trackMigrationLovErrorScreen(salesProductId: String) =
            trackPageMigrationCardlessActivation(
                    pageName = "letter-of-variation-error",
                    productId = salesProductId,
                    milestone = "error-occurred",
                    contextData = mapOf(
                            ContextDataKey("errortype") to "backend-error",
                            ContextDataKey("errormessage") to "unable-to-activate-card"
                    )

            )

    /**
     * This private helper and the next three are called only from trackMigrationDocumentOpened.
     */
    private fun trackMigrationTermsLinkClicked(salesProductId: String) =
            trackInteractionMigrationCardlessActivation(
                    "offer",
                    "terms-and-conditions",
                    salesProductId
            )

    /**
     * Awards terms link in the migration flow, recorded on the offer page.
     */
    private fun trackMigrationAwardsLinkClicked(salesProductId: String) =
            trackInteractionMigrationCardlessActivation(
                    "offer",
                    "awards-terms-and-conditions",
                    salesProductId
            )

    /**
     * In the migration flow the letter of offer is recorded as credit-card-variation-contract, not
     * credit-card-contract.
     */
    private fun trackMigrationOfferClicked(salesProductId: String) =
            trackInteractionMigrationCardlessActivation(
                    "offer",
                    "credit-card-variation-contract",
                    salesProductId
            )

    /**
     * Page event for letter-of-variation, sent right after the click interaction for the same
     * document.
     */
    private fun trackMigrationOfferOpened(salesProductId: String) =
            trackPageMigrationCardlessActivation(
                    "letter-of-variation",
                    salesProductId
            )

    /**
     * A Variation result records close on the offer page, and Failure records close on
     * letter-of-variation-error. Success and any other result send nothing.
     */
    fun trackMigrationOfferCloseClicked(
        salesProductId: String,
        result: CardlessContractResult,
    ) {
        // Both branches use is checks, so they also match subclasses of Variation or Failure.
        when (result) {
            is CardlessContractResult.Variation -> trackInteractionMigrationCardlessActivation(
                    "offer",
                    "close",
                    salesProductId
            )
            is CardlessContractResult.Failure -> trackInteractionMigrationCardlessActivation(
                    "letter-of-variation-error",
                    "close",
                    salesProductId
            )
            else -> Unit
        }

    }

    /**
     * Close on the already-active error screen.
     */
    fun trackAlreadyActiveCloseClicked(
        salesProductId: String,
    ) =
            trackInteractionMigrationCardlessActivation(
                    pageName = "already-active",
                    interaction = "close",
                    productId = salesProductId
            )

    /**
     * Called from trackActivationPchCloseClicked for BlockReclassCodeFailure.
     */
    private fun trackMigrationZQErrorScreenCloseClicked(
        salesProductId: String,
    ) =
            trackInteractionMigrationCardlessActivation(
                    pageName = "activation-zq-fail",
                    interaction = "close",
                    productId = salesProductId

            )

    /**
     * Called from trackMigrationResultGoToCardsClicked for UnknownFailure.
     */
    private fun trackMigrationUnknownErrorBackToCardsClicked(
        salesProductId: String,
    ) =
            trackInteractionMigrationCardlessActivation(
                    pageName = "activation-fail",
                    interaction = "go-to-cards",
                    productId = salesProductId
            )

    /**
     * Called from trackMigrationResultGoToCardsClicked for BlockReclassCodeFailure.
     */
    private fun trackMigrationZQErrorToCardsClicked(
        salesProductId: String,
    ) =
            trackInteractionMigrationCardlessActivation(
                    pageName = "activation-zq-fail",
                    interaction = "go-to-cards",
                    productId = salesProductId
            )

    /**
     * Go-to-cards on the already-active error screen.
     */
    fun trackAlreadyActiveBackToCardsClicked(
        salesProductId: String,
    ) =
            trackInteractionMigrationCardlessActivation(
                    pageName = "already-active",
                    interaction = "go-to-cards",
                    productId = salesProductId
            )

    /**
     * Same split as trackMigrationOfferCloseClicked, but Variation records not-now and Failure
     * records go-to-cards on the error page.
     */
    fun trackMigrationOfferNotNowClicked(
        salesProductId: String,
        result: CardlessContractResult,
    ) {
        // Results that are neither Variation nor Failure send nothing.
        when (result) {
            is CardlessContractResult.Variation -> trackInteractionMigrationCardlessActivation(
                    pageName = "offer",
                    interaction = "not-now",
                    productId = salesProductId
            )
            is CardlessContractResult.Failure -> trackInteractionMigrationCardlessActivation(
                    pageName = "letter-of-variation-error",
                    interaction = "go-to-cards",
                    productId = salesProductId
            )
            else -> Unit
        }
    }

    /**
     * Activate-now on the migration offer page.
     */
    fun trackMigrationOfferActivateNowClicked(salesProductId: String) =
            trackInteractionMigrationCardlessActivation(
                    pageName = "offer",
                    interaction = "activate-now",
                    productId = salesProductId
            )

    /**
     * Migration info modal page event, always carrying the primary-and-additional-cardholder
     * entityType.
     */
    fun trackMigrationAchTooltipSheetOpened(salesProductId: String) =
            trackPageMigrationCardlessActivation(
                    pageName = "ach-info-modal",
                    productId = salesProductId,
                    contextData = getContextData(true)
            )

    /**
     * Info icon on the migration offer page.
     */
    fun trackMigrationAchTooltipIconClicked(salesProductId: String) =
            trackInteractionMigrationCardlessActivation(
                    pageName = "offer",
                    interaction = "ach-info-icon",
                    productId = salesProductId
            )

    // ================== /Migration -LOV tracking ===========================

    // ================== Migration -Document tracking ===========================

    fun trackMigrationDocumentScreen(
        salesProductId: String
    ) = trackPageMigrationCardlessActivation(
            pageName = "document",
            productId = salesProductId
    )

    /**
     * Continue on the migration document page.
     */
    fun trackMigrationDocumentContinueClicked(
        salesProductId: String,
    ) = trackInteractionMigrationCardlessActivation(
            pageName = "document",
            interaction = "continue",
            productId = salesProductId
    )

    /**
     * Back on the migration document page.
     */
    fun trackMigrationDocumentBackClicked(
        salesProductId: String,
    ) = trackInteractionMigrationCardlessActivation(
            pageName = "document",
            interaction = "back",
            productId = salesProductId
    )

    /**
     * Dispatches like trackDocumentOpened but in the migration subsection, and sends two events
     * for the letter of offer.
     */
    fun trackMigrationDocumentOpened(salesProductId: String, key: CardlessDocumentKey) {
        // Each branch names a key explicitly; there is no else branch.
        when (key) {
            CardlessDocumentKey.LETTER_OF_OFFER -> {
                // The click interaction is sent first, then the letter-of-variation page event.
                // Both go through the migration helpers.
                trackMigrationOfferClicked(salesProductId)
                trackMigrationOfferOpened(salesProductId)
            }
            // Terms link, recorded on the offer page.
            CardlessDocumentKey.TERMS_AND_CONDITIONS -> trackMigrationTermsLinkClicked(salesProductId)
            // Awards terms link, recorded on the offer page.
            CardlessDocumentKey.AWARDS_TERMS -> trackMigrationAwardsLinkClicked(salesProductId)
            // GENERIC documents send nothing.
            CardlessDocumentKey.GENERIC -> Unit
        }
    }

    // ================== /Migration -Document tracking ===========================

    // ================== Migration -Consent tracking ===========================

    fun trackMigrationConsentScreen(
        salesProductId: String
    ) = trackPageMigrationCardlessActivation(
            pageName = "consent",
            productId = salesProductId
    )

    /**
     * Continue on the migration consent page.
     */
    fun trackMigrationConsentContinueClicked(
        salesProductId: String,
    ) = trackInteractionMigrationCardlessActivation(
            pageName = "consent",
            interaction = "continue",
            productId = salesProductId
    )

    /**
     * Back on the migration consent page.
     */
    fun trackMigrationConsentBackClicked(
        salesProductId: String,
    ) = trackInteractionMigrationCardlessActivation(
            pageName = "consent",
            interaction = "back",
            productId = salesProductId
    )

    // ================== /Migration -Consent tracking ===========================

    // ================== Migration -Result tracking ===========================

    fun trackMigrationActivationSuccessPchPage(
        salesProductId: String,
        hasAdditionalCards: Boolean
    ) = trackPageMigrationCardlessActivation(
            pageName = "success",
            productId = salesProductId,
            contextData = getContextData(hasAdditionalCards),
            milestone = "selfservice-complete"
    )

    /**
     * Lists four result kinds with is checks, each sending close on its own page: success,
     * partial-success, activation-fail or activation-zq-fail.
     */
    fun trackActivationPchCloseClicked(salesProductId: String, result: CardlessActivationResult) {
        // Unlike trackCardlessClosePageClicked, failure results here also record a close event.
        when (result) {
            is CardlessActivationResult.Success -> trackMigrationResultSuccessCloseClicked(salesProductId)
            is CardlessActivationResult.PartialSuccess -> trackMigrationResultPartialSuccessCloseClicked(salesProductId)
            is CardlessActivationResult.UnknownFailure -> trackMigrationResultUnknownFailureCloseClicked(salesProductId)
            is CardlessActivationResult.BlockReclassCodeFailure -> trackMigrationZQErrorScreenCloseClicked(salesProductId)
        }
    }

    /**
     * For the success kinds, isEligibleForPushProvisioning picks the interaction: true gives
     * maybe-later and false gives done. Example: PartialSuccess with false records done on
     * partial-success.
     */
    fun trackMigrationResultGoToCardsClicked(
        salesProductId: String,
        result: CardlessActivationResult,
        isEligibleForPushProvisioning: Boolean
    ) {
        // Failures ignore the eligibility flag and record go-to-cards on their own error page.
        when (result) {
            is CardlessActivationResult.Success ->
                if (isEligibleForPushProvisioning) {
                    // Eligible success: maybe-later on the success page.
                    trackMigrationSuccessMaybeLaterCLicked(salesProductId)
                } else {
                    // Not eligible: done on the success page.
                    trackMigrationSuccessDoneCLicked(salesProductId)
                }
            is CardlessActivationResult.PartialSuccess ->
                if (isEligibleForPushProvisioning) {
                    // Eligible partial success: maybe-later on the partial-success page.
                    trackMigrationPartialSuccessMaybeLaterCLicked(salesProductId)
                } else {
                    // Not eligible: done on the partial-success page.
                    trackMigrationPartialSuccessDoneCLicked(salesProductId)
                }
            is CardlessActivationResult.UnknownFailure -> trackMigrationUnknownErrorBackToCardsClicked(salesProductId)
            is CardlessActivationResult.BlockReclassCodeFailure -> trackMigrationZQErrorToCardsClicked(salesProductId)
        }
    }

    /**
     * Migration wallet button: add-to-wallet on the success or partial-success page. Failures send
     * nothing.
     */
    fun trackMigrationResultPushProvisioningClicked(salesProductId: String, result: CardlessActivationResult) {
        // The else branch absorbs UnknownFailure, BlockReclassCodeFailure and any other result.
        when (result) {
            is CardlessActivationResult.Success -> trackMigrationResultSuccessTapAndPayClicked(salesProductId)
            is CardlessActivationResult.PartialSuccess -> trackMigrationResultPartialSuccessTapAndPayClicked(salesProductId)
            else -> Unit
        }
    }

    /**
     * Called from trackMigrationResultGoToCardsClicked for Success when not eligible for push
     * provisioning.
     */
    private fun trackMigrationSuccessDoneCLicked(
        salesProductId: String
    ) = trackInteractionMigrationCardlessActivation(
            pageName = "success",
            interaction = "done",
            productId = salesProductId
    )

    /**
     * Called from trackActivationPchCloseClicked for Success.
     */
    private fun trackMigrationResultSuccessCloseClicked(
        salesProductId: String
    ) = trackInteractionMigrationCardlessActivation(
            pageName = "success",
            interaction = "close",
            productId = salesProductId
    )

    /**
     * Called from trackMigrationResultPushProvisioningClicked for Success.
     */
    private fun trackMigrationResultSuccessTapAndPayClicked(
        salesProductId: String,
    ) =
            trackInteractionMigrationCardlessActivation(
                    pageName = "success",
                    interaction = "add-to-wallet",
                    productId = salesProductId
            )

    /**
     * Called from trackMigrationResultGoToCardsClicked for Success when eligible for push
     * provisioning.
     */
    private fun trackMigrationSuccessMaybeLaterCLicked(
        salesProductId: String
    ) = trackInteractionMigrationCardlessActivation(
            pageName = "success",
            interaction = "maybe-later",
            productId = salesProductId
    )

    /**
     * Migration partial-success page event, always with the primary-and-additional-cardholder
     * entityType and the selfservice-complete milestone.
     */
    fun trackMigrationActivationPartialSuccessPchOpened(salesProductId: String) =
            trackPageMigrationCardlessActivation(
                    pageName = "partial-success",
                    productId = salesProductId,
                    contextData = getContextData(true),
                    milestone = "selfservice-complete"
            )

    /**
     * Called from trackMigrationResultGoToCardsClicked for PartialSuccess when not eligible.
     */
    private fun trackMigrationPartialSuccessDoneCLicked(salesProductId: String) =
            trackInteractionMigrationCardlessActivation(
                    pageName = "partial-success",
                    interaction = "done",
                    productId = salesProductId,
            )

    /**
     * Called from trackActivationPchCloseClicked for UnknownFailure.
     */
    private fun trackMigrationResultUnknownFailureCloseClicked(
        salesProductId: String
    ) = trackInteractionMigrationCardlessActivation(
            pageName = "activation-fail",
            interaction = "close",
            productId = salesProductId
    )

    /**
     * Called from trackActivationPchCloseClicked for PartialSuccess.
     */
    private fun trackMigrationResultPartialSuccessCloseClicked(
        salesProductId: String
    ) = trackInteractionMigrationCardlessActivation(
            pageName = "partial-success",
            interaction = "close",
            productId = salesProductId
    )

    /**
     * Called from trackMigrationResultPushProvisioningClicked for PartialSuccess.
     */
    private fun trackMigrationResultPartialSuccessTapAndPayClicked(
        salesProductId: String,
    ) =
            trackInteractionMigrationCardlessActivation(
                    pageName = "partial-success",
                    interaction = "add-to-wallet",
                    productId = salesProductId
            )

    /**
     * Called from trackMigrationResultGoToCardsClicked for PartialSuccess when eligible.
     */
    private fun trackMigrationPartialSuccessMaybeLaterCLicked(
        salesProductId: String
    ) = trackInteractionMigrationCardlessActivation(
            pageName = "partial-success",
            interaction = "maybe-later",
            productId = salesProductId
    )

    // ================== /Migration -Result  tracking ===========================


    // ================== New origination Benefits tracking ===========================

    fun trackNewOriginationBenefitsPageOpened(
        salesProductId: String
    ) = trackPageCardless(
            pageName = "benefits",
            productId = salesProductId
    )

    /**
     * The close button is recorded with the interaction back. The lost-stolen, corporate and
     * migration benefits screens record close instead.
     */
    fun trackNewOriginationBenefitsScreenCloseClicked(
        salesProductId: String
    ) = trackInteractionCardless(
            pageName = "benefits",
            interaction = "back",
            productId = salesProductId
    )

    /**
     * New-origination events use the cardless-activation-new helpers, the same subsection as the
     * offer and result screens.
     */
    fun trackNewOriginationBenefitsScreenActivateWithoutCardClicked(
        salesProductId: String
    ) = trackInteractionCardless(
            pageName = "benefits",
            interaction = "activate-without-card",
            productId = salesProductId
    )

    /**
     * Card-has-arrived on the new-origination benefits page.
     */
    fun trackNewOriginationBenefitsScreenCardHasArrivedClicked(
        salesProductId: String
    ) = trackInteractionCardless(
            pageName = "benefits",
            interaction = "card-has-arrived",
            productId = salesProductId
    )

    // ================== /New origination Benefits tracking ===========================

    // ================== New origination Consent tracking ===========================

    fun trackNewOriginationConsentScreenOpened(
        salesProductId: String
    ) = trackPageCardless(
            pageName = "consent",
            productId = salesProductId
    )

    /**
     * Agree on the new-origination consent page, an interaction name no other flow here uses.
     */
    fun trackNewOriginationConsentAgreeClicked(
        salesProductId: String
    ) = trackInteractionCardless(
            pageName = "consent",
            interaction = "agree",
            productId = salesProductId
    )

    /**
     * Back on the new-origination consent page.
     */
    fun trackNewOriginationConsentBackClicked(
        salesProductId: String
    ) = trackInteractionCardless(
            pageName = "consent",
            interaction = "back",
            productId = salesProductId
    )

    // ================== /New origination Consent tracking ===========================

    // ================== Generic Error tracking ===========================


    fun trackGenericErrorLandingPage(salesProductId: String) =
            trackGenericErrorCardlessActivationState(
                    pageName = "something-went-wrong",
                    productId = salesProductId,
            )

    /**
     * The generic error helpers pass no subSection, so the DTO's own default applies. The product
     * id still carries the ;FE121,; prefix.
     */
    fun trackGenericErrorScreensCloseClicked(
        salesProductId: String,
    ) =
            trackGenericErrorCardlessActivationInteraction(
                    pageName = "something-went-wrong",
                    productId = salesProductId,
                    interaction = "close"
            )

    /**
     * Go-to-cards on the something-went-wrong page.
     */
    fun trackGenericErrorScreensBackToCardsClicked(
        salesProductId: String,
    ) =
            trackGenericErrorCardlessActivationInteraction(
                    pageName = "something-went-wrong",
                    productId = salesProductId,
                    interaction = "go-to-cards"
            )

    // ================== /Generic Error tracking ===========================

    private fun getCardlessFeatureProductId(productId: String) = ";FE121,;$productId"

    // No context data is sent when the cardholder type is unknown
    private fun getContextData(hasAdditionalCards: Boolean?): Map<ContextDataKey, String>? =
            hasAdditionalCards?.let {
                // Example: true gives entityType primary-and-additional-cardholder and false gives
                // primary-cardholder-only. A null argument skips this block and returns null,
                // which the helpers turn into an empty map.
                mapOf(
                        ContextDataKey("entityType") to
                                if (it) "primary-and-additional-cardholder"
                                else "primary-cardholder-only"
                )
            }


    /**
     * Used by the lost-stolen and corporate result methods, so the page event and its buttons
     * carry the same page name.
     */
    private fun getSuccessPage(isPartialSuccess: Boolean) =
            if (isPartialSuccess) "partial-success" else "success"

    /**
     * Card-present page helper: section cards-accounts, subsection activation, product id prefixed
     * with ;FE102,;. A null contextData becomes an empty map through orEmpty, and milestone stays
     * null unless given.
     */
    private fun trackPage(
        page: String,
        productId: String,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String>? = mapOf()
    ) {
        // Example: page enter-cvc with productId P1 builds a DTO with productId ;FE102,;P1 and an
        // empty context map.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "cards-accounts",
                page = page,
                subSection = "activation",
                contextData = contextData.orEmpty(),
                productId = ";FE102,;$productId",
                milestone = milestone
            )
        )
    }

    /**
     * Cardless counterpart of trackPage, using subsection cardless-activation-new and the product
     * id from getCardlessFeatureProductId. Example: P1 becomes ;FE121,;P1.
     */
    private fun trackPageCardless(
        pageName: String,
        productId: String,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String>? = mapOf(),
    ) = analytics.trackPageV2(
            TrackPageV2Dto(
                section = "cards-accounts",
                page = pageName,
                subSection = "cardless-activation-new",
                contextData = contextData.orEmpty(),
                productId = getCardlessFeatureProductId(productId),
                milestone = milestone
            )
    )

    /**
     * Same shape as trackPageCardless except for the subsection, which is spelled with a capital L
     * and S unlike the other subsections.
     */
    private fun trackPageLostStolenCardlessActivation(
        pageName: String,
        productId: String,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String>? = mapOf(),
    ) = analytics.trackPageV2(
            TrackPageV2Dto(
                section = "cards-accounts",
                page = pageName,
                subSection = "cardless-activation-Lost-Stolen",
                contextData = contextData.orEmpty(),
                productId = getCardlessFeatureProductId(productId),
                milestone = milestone
            )
    )

    /**
     * Same shape as trackPageCardless, with the subsection cardless-activation-corporate.
     */
    private fun trackPageCorporateCardlessActivation(
        pageName: String,
        productId: String,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String>? = mapOf(),
    ) = analytics.trackPageV2(
            TrackPageV2Dto(
                section = "cards-accounts",
                page = pageName,
                subSection = "cardless-activation-corporate",
                contextData = contextData.orEmpty(),
                productId = getCardlessFeatureProductId(productId),
                milestone = milestone
            )
    )

    /**
     * Same shape as trackPageCardless, with the subsection cardless-activation-migration.
     */
    private fun trackPageMigrationCardlessActivation(
        pageName: String,
        productId: String,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String>? = mapOf(),
    ) = analytics.trackPageV2(
            TrackPageV2Dto(
                section = "cards-accounts",
                page = pageName,
                subSection = "cardless-activation-migration",
                contextData = contextData.orEmpty(),
                productId = getCardlessFeatureProductId(productId),
                milestone = milestone
            )
    )

    /**
     * Interaction helper for the generic error screens. It sets no subSection and leaves that
     * field to TrackInteractionV2Dto's default.
     */
    private fun trackGenericErrorCardlessActivationInteraction(
        pageName: String,
        productId: String,
        interaction: String? = null,
        contextData: Map<ContextDataKey, String>? = mapOf(),
    ) = analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = pageName,
                interaction = interaction,
                productId = getCardlessFeatureProductId(productId),
                contextData = contextData.orEmpty(),
            )
    )

    /**
     * Page helper for the generic error screens. Like the interaction helper above, it sets no
     * subSection, so TrackPageV2Dto's default applies.
     */
    private fun trackGenericErrorCardlessActivationState(
        pageName: String,
        productId: String,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String>? = mapOf(),
    ) = analytics.trackPageV2(
            TrackPageV2Dto(
                section = "cards-accounts",
                page = pageName,
                productId = getCardlessFeatureProductId(productId),
                contextData = contextData.orEmpty(),
                milestone = milestone
            )
    )

    /**
     * interaction comes before productId and defaults to null. Positional callers must therefore
     * pass all three arguments, while named callers may omit interaction, which then reaches the
     * DTO as null.
     */
    private fun trackInteraction(
        page: String,
        interaction: String? = null,
        productId: String,
        contextData: Map<ContextDataKey, String>? = mapOf()
    ) {
        // Example: trackSetPinClicked(P1) builds page enter-pin, interaction next, subSection
        // activation, productId ;FE102,;P1 and an empty context map.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = page,
                interaction = interaction,
                subSection = "activation",
                contextData = contextData.orEmpty(),
                productId = ";FE102,;$productId"
            )
        )
    }

    /**
     * Cardless interaction helper used by the offer, cardless result and new-origination methods.
     * Its product id comes from getCardlessFeatureProductId.
     */
    private fun trackInteractionCardless(
        pageName: String,
        interaction: String? = null,
        productId: String,
        contextData: Map<ContextDataKey, String>? = mapOf(),
    ) = analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = pageName,
                interaction = interaction,
                subSection = "cardless-activation-new",
                contextData = contextData.orEmpty(),
                productId = getCardlessFeatureProductId(productId)
            )
    )

    /**
     * Same shape as trackInteractionCardless, with the subsection cardless-activation-corporate.
     */
    private fun trackInteractionCorporateCardlessActivation(
        pageName: String,
        interaction: String? = null,
        productId: String,
        contextData: Map<ContextDataKey, String>? = mapOf(),
    ) = analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = pageName,
                interaction = interaction,
                subSection = "cardless-activation-corporate",
                contextData = contextData.orEmpty(),
                productId = getCardlessFeatureProductId(productId)
            )
    )

    /**
     * Same shape as trackInteractionCardless, with the capitalised cardless-activation-Lost-Stolen
     * subsection.
     */
    private fun trackInteractionLostStolenCardlessActivation(
        pageName: String,
        interaction: String? = null,
        productId: String,
        contextData: Map<ContextDataKey, String>? = mapOf(),
    ) = analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = pageName,
                interaction = interaction,
                subSection = "cardless-activation-Lost-Stolen",
                contextData = contextData.orEmpty(),
                productId = getCardlessFeatureProductId(productId)
            )
    )

    /**
     * Same shape as trackInteractionCardless, with the subsection cardless-activation-migration.
     */
    private fun trackInteractionMigrationCardlessActivation(
        pageName: String,
        interaction: String? = null,
        productId: String,
        contextData: Map<ContextDataKey, String>? = mapOf(),
    ) = analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "cards-accounts",
                page = pageName,
                interaction = interaction,
                subSection = "cardless-activation-migration",
                contextData = contextData.orEmpty(),
                productId = getCardlessFeatureProductId(productId)
            )
    )

    /**
     * Called from trackCardlessClosePageClicked for Success.
     */
    private fun trackResultSuccessCloseClicked(
        salesProductId: String
    ) =
            trackInteractionCardless(
                    "success",
                    "close",
                    salesProductId
            )

    /**
     * Called from trackCardlessResultGoToCardsClicked for Success. The go-to-cards action is
     * recorded as add-it-later on the success page.
     */
    private fun trackResultSuccessGoToCardsClicked(
        salesProductId: String
    ) =
            trackInteractionCardless(
                    "success",
                    "add-it-later",
                    salesProductId
            )

    /**
     * Called from trackCardlessClosePageClicked for PartialSuccess.
     */
    private fun trackResultPartialSuccessCloseClicked(
        salesProductId: String,
    ) =
            trackInteractionCardless(
                    "partial-success",
                    "close",
                    salesProductId
            )

    /**
     * Called from trackCardlessResultGoToCardsClicked for PartialSuccess, again recorded as
     * add-it-later.
     */
    private fun trackResultPartialSuccessGoToCardsClicked(
        salesProductId: String,
    ) =
            trackInteractionCardless(
                    "partial-success",
                    "add-it-later",
                    salesProductId
            )

    /**
     * Called from trackCardlessResultGoToCardsClicked for BlockReclassCodeFailure.
     */
    private fun trackFraudGoToCardsClicked(
        salesProductId: String
    ) =
            trackInteractionCardless(
                    "activation-zq-fail",
                    "go-to-cards",
                    salesProductId
            )

    /**
     * Called from trackCardlessResultGoToCardsClicked for UnknownFailure.
     */
    private fun trackErrorGoToCardsClicked(salesProductId: String) =
            trackInteractionCardless(
                    pageName = "activation-fail",
                    interaction = "go-to-cards",
                    productId = salesProductId
            )

    /**
     * Called from trackResultPushProvisioningClicked for Success.
     */
    private fun trackResultSuccessTapAndPayClicked(productId: String) =
            trackInteractionCardless(
                    pageName = "success",
                    interaction = "add-to-wallet",
                    productId = productId
            )

    /**
     * Called from trackResultPushProvisioningClicked for PartialSuccess.
     */
    private fun trackResultPartialSuccessTapAndPayClicked(productId: String) =
            trackInteractionCardless(
                    pageName = "partial-success",
                    interaction = "add-to-wallet",
                    productId = productId
            )

    /**
     * Called from trackOfferCloseClicked for a successful contract result.
     */
    private fun trackCloseCardlessClicked(
        salesProductId: String
    ) =
            trackInteractionCardless(
                    "offer",
                    "close",
                    salesProductId
            )

    /**
     * Called from trackOfferBackToCardsClicked for a Failure contract result.
     */
    private fun trackErrorBackToCardsClicked(
        salesProductId: String
    ) =
            trackInteractionCardless(
                    "letter-of-offer-error",
                    "go-to-cards",
                    salesProductId,
            )

}

/**
 * Page name sent when both the additional-card activation and the PIN setting fail.
 */
private const val ACH_ACTIVATION_AND_SET_PIN_FAILED = "success-additional-card-and-set-pin-fail"

private const val ACH_INFO_ICON = "ach-info-icon"

private const val ACH_INFO_MODAL = "ach-info-modal"

private const val ACTIVATE_NOW = "activate-now"

private const val ACTIVATE_WITHOUT_CARD = "activate-without-card"

private const val ACTIVATE_WITH_CARD = "card-has-arrived"

private const val ACTIVATION_FAIL = "activation-fail"

private const val ACTIVATION_ZQ_FAIL = "activation-zq-fail"

/**
 * entityType value for activations that include additional cardholders, matching
 * getContextData(true).
 */
private const val ADDITIONAL_HOLDER = "primary-and-additional-cardholder"

private const val ADD_IT_LATER = "add-it-later"

private const val ADD_LATER = "add-later"

private const val ADD_TO_WALLET = "add-to-wallet"

private const val AGREE = "agree"

private const val ALERT = "alert"

private const val ALREADY_ACTIVE = "already-active"

private const val AWARDS_TCS = "awards-terms-and-conditions"

private const val BACK = "back"

private const val BACKEND_ERROR = "backend-error"

private const val CLOSE = "close"

private const val COME_BACK_LATER = "come-back-later"

private const val CONTINUE = "continue"

private const val CREDIT_CARD_CONTRACT = "credit-card-contract"

private const val CREDIT_CARD_VARIATION_CONTRACT = "credit-card-variation-contract"

private const val DONE = "done"

private const val ENTER_CVC = "enter-cvc"

private const val ENTER_CVC_ERROR = "enter-cvc-error"

private const val ENTER_PIN = "enter-pin"

private const val ENTER_PIN_ERROR = "enter-pin-error"

/**
 * Context key under which getContextData stores the cardholder type.
 */
private const val ENTITY_TYPE = "entityType"

private const val ERROR = "error"

private const val ERROR_MESSAGE = "errormessage"

private const val ERROR_TYPE = "errortype"

/**
 * Feature code that trackPage and trackInteraction place after the leading semicolon of the
 * product id.
 */
private const val FEATURE_ID = "FE102"

/**
 * Feature code that getCardlessFeatureProductId places after the leading semicolon of the product
 * id.
 */
private const val FEATURE_ID_CARDLESS = "FE121"

private const val GO_TO_CARDS = "go-to-cards"

/**
 * Interaction value sent by trackCardlessAction when isActivatedWithCardless is true.
 */
private const val INTERACTION_CARDLESS = "before-card-arrives"

/**
 * Interaction value sent by trackCardlessAction when isActivatedWithCardless is false.
 */
private const val INTERACTION_CARD_PRESENT = "physical-card-arrived"

private const val INTERACTION_NO = "no"

private const val INTERACTION_YES = "yes"

private const val LATER = "later"

private const val LETTER_OF_OFFER_ERROR = "letter-of-offer-error"

private const val LETTER_OF_VARIATION = "letter-of-variation"

private const val LETTER_OF_VARIATION_ERROR = "letter-of-variation-error"

private const val MAYBE_LATER = "maybe-later"

/**
 * Milestone string the lost-stolen, corporate and migration error pages send, apart from
 * already-active.
 */
private const val MILESTONE_ACTIVATION_FAIL = "error-occurred"

private const val MILESTONE_COMPLETE = "selfservice-complete"

private const val MILESTONE_START = "selfservice-start"

private const val NEXT = "next"

private const val NOT_NOW = "not-now"

private const val OFFER = "offer"

private const val OK_GOT_IT = "ok-got-it"

private const val PAGE_ACTIVATE = "activate"

private const val PAGE_ACTIVATION_FAIL = "activation-fail"

private const val PAGE_ACTIVATION_ZQ_FAIL = "activation-zq-fail"

private const val PAGE_BENEFITS = "benefits"

private const val PAGE_CONFIRMATION = "confirm-activation"

private const val PAGE_CONSENT = "consent"

private const val PAGE_DOCUMENT = "document"

private const val PARTIAL_SUCCESS = "partial-success"

/**
 * Page name sent when the additional cards fail but the primary activation and the PIN succeed.
 */
private const val PCH_SUCCESS_ACH_FAIL_ACTIVATION = "success-additional-card-fail"

/**
 * entityType value for primary-only activations, matching getContextData(false).
 */
private const val PRIMARY_HOLDER = "primary-cardholder-only"

private const val RECEIVED = "received"

private const val SECTION = "cards-accounts"

private const val SET_PIN = "set-pin"

private const val SOMETHING_WENT_WRONG = "something-went-wrong"

private const val SUB_SECTION = "activation"

private const val SUB_SECTION_CARDLESS = "cardless-activation-new"

private const val SUB_SECTION_CARDLESS_ACTIVATION_CORPORATE = "cardless-activation-corporate"

/**
 * Spelled with a capital L and S, matching the string in the lost-stolen helpers.
 */
private const val SUB_SECTION_CARDLESS_ACTIVATION_LOST_STOLEN = "cardless-activation-Lost-Stolen"

private const val SUB_SECTION_CARDLESS_ACTIVATION_MIGRATION = "cardless-activation-migration"

private const val SUCCESS = "success"

private const val SUCCESS_SET_PIN_FAIL = "success-set-pin-fail"

/**
 * Contains a colon, matching the page name used for DEBIT_SUCCESS_WITH_WALLET.
 */
private const val SUCCESS_WALLET_UPDATED = "success:wallet-updated"

private const val SUCCESS_WITHOUT_WALLET = "success-without-wallet-option"

private const val SUCCESS_WITH_WALLET = "success-with-wallet-option"

private const val TERMS_AND_CONDITIONS = "terms-and-conditions"

private const val TRY_AGAIN = "try-again"

private const val UNABLE_TO_ACTIVATE_CARD = "unable-to-activate-card"
