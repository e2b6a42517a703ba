/*
 * Defines the closed set of UI events for the transaction receipt screen as a sealed interface
 * extending BaseUiEvent. Events with no payload are data objects, so each one is a single shared
 * instance. Events tied to a tapped tile or button are data classes that carry that model item,
 * and a few others carry a String or Boolean value. Because the interface is sealed, all its
 * subtypes must sit in this package and module, and a `when` over it that covers every case needs
 * no else branch.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptCategorySummaryItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptChangeCategoryItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptExternalLinkTileItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPrimaryCTAItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptSecondaryCTAItem

/**
 * Adding a subtype makes every exhaustive `when` over this interface fail to compile until the new
 * case is handled.
 */
internal sealed interface TransactionReceiptUiEvent : BaseUiEvent {
    data object Back : TransactionReceiptUiEvent
    data object DismissRetrieveMerchantOrderHistoryError : TransactionReceiptUiEvent
    data object RetryRetrieveMerchantOrderHistory : TransactionReceiptUiEvent
    /**
     * Click events carry the tapped item itself, so clicks on two equal items produce equal events
     * under data-class equality.
     */
    data class ClickPrimaryCta(val item: TransactionReceiptPrimaryCTAItem) : TransactionReceiptUiEvent
    data class ClickExternalLink(val item: TransactionReceiptExternalLinkTileItem) : TransactionReceiptUiEvent
    data class ClickSecondaryCta(val item: TransactionReceiptSecondaryCTAItem) : TransactionReceiptUiEvent
    data class ClickChangeCategory(val item: TransactionReceiptChangeCategoryItem) : TransactionReceiptUiEvent
    data class ClickCategorySummary(val item: TransactionReceiptCategorySummaryItem) : TransactionReceiptUiEvent
    data object ClickMerchant : TransactionReceiptUiEvent
    data object ClickPayToCta : TransactionReceiptUiEvent
    data object OnResult : TransactionReceiptUiEvent
    data object ResetOverrideUpContentDesc : TransactionReceiptUiEvent

    /**
     * The key is passed through as given, with no check here for an empty or blank string.
     */
    data class UpdateHintPageCacheKey(val hintCacheKey: String) : TransactionReceiptUiEvent
    data object ResetChangeCategoryLaunchParams : TransactionReceiptUiEvent
    data object ResetCategoryDrilldownLaunchParams  : TransactionReceiptUiEvent
    data object ResetMerchantConsent : TransactionReceiptUiEvent

    /**
     * The category is a plain String, and this type does no validation on it.
     */
    data class ChangeCategorySuccess(val category: String) : TransactionReceiptUiEvent
    data object ResetUpdateShare : TransactionReceiptUiEvent
    data object ShareReceipt : TransactionReceiptUiEvent
    data object ResetShareReceipt : TransactionReceiptUiEvent
    data object ResetExternalLink : TransactionReceiptUiEvent
    data object ReturnFromCategorySummary : TransactionReceiptUiEvent
    data object ReturnFromConsent : TransactionReceiptUiEvent
    data object ResetMandateDetailsFlag : TransactionReceiptUiEvent

    /**
     * The Boolean holds the target value rather than a flip instruction, so sending the same event
     * twice carries the same value both times.
     */
    data class ToggleBusinessCashFlowExclusion(val excluded: Boolean) : TransactionReceiptUiEvent

    data object ResetGenericError : TransactionReceiptUiEvent
    data object ResetHintDetail : TransactionReceiptUiEvent
    data object ResetMerchantOrderResult : TransactionReceiptUiEvent
}
