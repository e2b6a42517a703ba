package com.fenletra.netbank.ui.cardlesscash.view

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.navigation.receipt.NavigationReceiptDto
import com.fenletra.netbank.ui.cardlesscash.model.CardlessCashReceiptContentModel
import javax.inject.Inject

/**
 * Analytics ID for this Self-Serve page.
 */
private const val CARDLESS_CASH_PAGE_NAME = "cardless-cash-receipt"

/**
 * Analytics ID for this section.
 */
private const val SECTION_NAME = "payments"

/**
 * Analytics constant used for the see codes button.
 */
private const val SEE_CODES = "see-codes"

/**
 * Analytics milestone for a completed self-service journey.
 */
private const val MILESTONE_SELF_SERVICE_COMPLETE = "selfservice-complete"

/**
 * Analytics product ID for Cardless cash.
 */
private const val PRODUCT_ID = "SS987"

/**
 * Handles the business logic and presentation logic for the Cardless cash receipt screen.
 *
 * @param contentModel Model to provide dynamic Cardless cash receipt page content.
 * @param analytics An [Analytics] instance for tracking analytics events for this screen.
 */
class CardlessCashReceiptPresenter @Inject constructor(
        private val contentModel: CardlessCashReceiptContentModel,
        private val analytics: Analytics
) : BaseMvpPresenter<CardlessCashReceiptView>() {

    /**
     * Loads the receipt content and displays it on the [CardlessCashReceiptView].
     *
     * @param cardlessCashReceipt A [NavigationReceiptDto] associated with this receipt.
     */
    private fun getCardlessCashReceiptContent(cardlessCashReceipt: NavigationReceiptDto) {
        // The dialog is shown before subscribing so that it is already up when a quick result
        // hides it again.
        view.forceShowProgressDialog()
        // getContent falls back to local content on failure, so the error branch below runs only
        // if the view callback itself throws.
        subscribe(contentModel.getContent()
                .doAfterTerminate {
                    // Hide the progress dialog once the request has terminated, whether it
                    // succeeded or failed.
                    view.hideProgressDialog()
                },
                { content -> view.showReceiptContent(cardlessCashReceipt, content) },
                {
                    // Kept as a safeguard in case the content source ever fails without a
                    // fallback.
                    view.showGenericErrorLegacy()
                })
    }

    /**
     * Handles the view creation for this presenter.
     *
     * @param receipt A [NavigationReceiptDto] associated with this receipt.
     */
    fun onCreate(receipt: NavigationReceiptDto?) {
        // The page view is tracked even when the receipt is null; in that case no content is
        // loaded and the dialog never appears.
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = SECTION_NAME,
                        page = CARDLESS_CASH_PAGE_NAME,
                        milestone = MILESTONE_SELF_SERVICE_COMPLETE,
                        productId = PRODUCT_ID
                )
        )
        if (receipt != null) {
            getCardlessCashReceiptContent(receipt)
        }
    }

    /**
     * Handles the click see codes button event.
     */
    fun onSeeCodesClicked() {
        // The interaction is tracked before navigating so it is recorded even if the host leaves
        // the screen.
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section = SECTION_NAME,
                        page = CARDLESS_CASH_PAGE_NAME,
                        interaction = SEE_CODES
                ))
        view.showCardlessCashCodes()
    }
}
