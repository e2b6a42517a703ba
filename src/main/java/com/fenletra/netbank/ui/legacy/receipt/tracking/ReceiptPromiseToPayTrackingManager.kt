/*
 * Sends analytics page-load and interaction events for two promise-to-pay modals. Every event goes
 * under one fixed section and sub-section. Each public track method picks a page name and, for
 * clicks, an action, then passes them to trackPageInteraction or trackPageLoad. Those build a DTO
 * and hand it to Analytics. Each event carries a product id derived from the code stored by
 * setProductCode, so that method should be called before tracking; until then the default id alone
 * is sent.
 */
package com.fenletra.netbank.ui.legacy.receipt.tracking

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class ReceiptPromiseToPayTrackingManager @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * Stays null until setProductCode runs; every later event from this instance reads it.
     */
    private var productCode: String? = null

    /**
     * With no code set this returns PRODUCT_ID alone; with "PLA" it returns the PLA-specific
     * prefix, a comma, then PRODUCT_ID.
     */
    private fun getProductId(): String =
        productCode.let {
            if (it != null) {
                getProductIdwithSalesId(it)
            } else {
                PRODUCT_ID
            }
        }

    /**
     * Only "LAH" and "PLA" get their own prefix; every other code falls to the last branch.
     * PRODUCT_ID is always appended after the comma.
     */
    private fun getProductIdwithSalesId(productCode: String) =
        if (productCode == "LAH") {
            ";OHL4000000000000,$PRODUCT_ID"
        } else if (productCode == "PLA") {
            ";PL8000000000001,$PRODUCT_ID"
        } else {
            ";CC0000000000000,$PRODUCT_ID"
        }

    private fun trackPageInteraction(
        pageName: String,
        interaction: String,
    ) {
        // The product id is recomputed on each call, so a later setProductCode changes the events
        // sent after it.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                SECTION,
                pageName,
                SUB_SECTION,
                interaction,
                productId = getProductId(),
            ),
        )
    }

    private fun trackPageLoad(
        pageName: String,
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                SECTION,
                pageName,
                SUB_SECTION,
                productId = getProductId(),
            ),
        )
    }

    /**
     * No validation is done; the last call wins.
     */
    fun setProductCode(productCode: String) {
        this.productCode = productCode
    }

    fun trackActionCancelFirstModal() {
        trackPageInteraction(PAGE_NAME_AMOUNT_ALERT, ACTION_CANCEL)
    }

    fun trackActionCancelSecondModal() {
        trackPageInteraction(PAGE_NAME_AMOUNT_WARNING, ACTION_LEAVE)
    }

    fun trackActionConfirmFirstModal() {
        trackPageInteraction(PAGE_NAME_AMOUNT_ALERT, ACTION_CHOOSE_DATE)
    }

    fun trackActionConfirmSecondModal() {
        trackPageInteraction(PAGE_NAME_AMOUNT_WARNING, ACTION_CHOOSE_DATE)
    }

    fun trackLoadReceiptFirstModal() {
        trackPageLoad(PAGE_NAME_AMOUNT_ALERT)
    }

    fun trackLoadReceiptSecondModal() {
        trackPageLoad(PAGE_NAME_AMOUNT_WARNING)
    }

    fun trackReceiptFirstModalGreyAreaActionClick() {
        trackPageInteraction(PAGE_NAME_AMOUNT_ALERT, ACTION_GREY_AREA)
    }

    fun trackReceiptSecondModalGreyAreaActionClick() {
        trackPageInteraction(PAGE_NAME_AMOUNT_WARNING, ACTION_GREY_AREA)
    }

    private companion object {
        @Deprecated("Tracking Refactor")
        const val PAGE_NAME_AMOUNT_ALERT = "amount-alert"
        @Deprecated("Tracking Refactor")
        const val PAGE_NAME_AMOUNT_WARNING = "amount-warning"
        @Deprecated("Tracking Refactor")
        const val SECTION = "payment-options"
        @Deprecated("Tracking Refactor")
        const val SUB_SECTION = "promise-to-pay"

        @Deprecated("Tracking Refactor")
        const val PRODUCT_ID = ";FE038"

        @Deprecated("Tracking Refactor")
        const val ACTION_CANCEL = "cancel"
        @Deprecated("Tracking Refactor")
        const val ACTION_CHOOSE_DATE = "choose-date"
        @Deprecated("Tracking Refactor")
        const val ACTION_GREY_AREA = "grey-area"
        @Deprecated("Tracking Refactor")
        const val ACTION_LEAVE = "leave"
    }
}
