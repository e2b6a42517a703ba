/*
 * Translates every row callback from the receipt list into a TransactionReceiptUiEvent and sends
 * it to the view model through onUiEvent, so rows never act on their own. Clicks on the merchant
 * and pay-to rows carry no data, the CTA, category and external link clicks carry the clicked
 * item, and the exclusion toggle carries the new state.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptCategorySummaryItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptChangeCategoryItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptExternalLinkTileItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPrimaryCTAItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptSecondaryCTAItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel.TransactionReceiptUiEvent
import com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel.TransactionReceiptViewModel

internal class TransactionReceiptAdapterBehaviour(
    private val viewModel: TransactionReceiptViewModel
) : TransactionReceiptAdapter.Behaviour {

    override fun onMerchantClicked() {
        viewModel.onUiEvent(TransactionReceiptUiEvent.ClickMerchant)
    }

    override fun onPayToCtaClicked() {
        viewModel.onUiEvent(TransactionReceiptUiEvent.ClickPayToCta)
    }

    /**
     * Passing the item lets the view model tell apart several secondary CTA rows on the same
     * receipt.
     */
    override fun onClickOnSecondaryCTA(item: TransactionReceiptSecondaryCTAItem) {
        viewModel.onUiEvent(TransactionReceiptUiEvent.ClickSecondaryCta(item))
    }

    override fun onClickOnPrimaryCTA(item: TransactionReceiptPrimaryCTAItem) {
        viewModel.onUiEvent(TransactionReceiptUiEvent.ClickPrimaryCta(item))
    }

    override fun onChangeCategory(item: TransactionReceiptChangeCategoryItem) {
        viewModel.onUiEvent(TransactionReceiptUiEvent.ClickChangeCategory(item))
    }

    override fun onClickOnCategorySummary(item: TransactionReceiptCategorySummaryItem) {
        viewModel.onUiEvent(TransactionReceiptUiEvent.ClickCategorySummary(item))
    }

    override fun onClickExternalLink(item: TransactionReceiptExternalLinkTileItem) {
        viewModel.onUiEvent(TransactionReceiptUiEvent.ClickExternalLink(item))
    }

    /**
     * Receives the switch's new checked state, so true means the user has just excluded the
     * transaction.
     */
    override fun onBusinessCashFlowExclusionToggled(excluded: Boolean) {
        viewModel.onUiEvent(TransactionReceiptUiEvent.ToggleBusinessCashFlowExclusion(excluded))
    }
}
