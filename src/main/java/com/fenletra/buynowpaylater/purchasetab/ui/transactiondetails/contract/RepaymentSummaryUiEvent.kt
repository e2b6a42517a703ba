/*
 * Defines the closed set of repayment summary events: bottom sheet and collections dialog changes,
 * pay actions, repayment selector navigation and tile refresh, with instalments referenced only by
 * string id.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.contract

import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * Because the interface is sealed, a `when` expression over these events must cover every case or
 * have an else branch.
 */
public sealed interface RepaymentSummaryUiEvent : BaseUiEvent {
    public data class BottomSheetExpanded(val analyticsTag: String) : RepaymentSummaryUiEvent

    public data object HideBottomSheet : RepaymentSummaryUiEvent

    public data class PayButtonPressed(val amount: String, val instalmentId: String, val buttonText: String) : RepaymentSummaryUiEvent

    public data object HideCollectionsDialog : RepaymentSummaryUiEvent

    public data class NavigateToRepaymentSelector(val instalmentId: String) : RepaymentSummaryUiEvent

    public data object ClearPendingNavigation : RepaymentSummaryUiEvent

    public data object RefreshTile : RepaymentSummaryUiEvent

    public data class PayInstalment(val instalmentId: String) : RepaymentSummaryUiEvent
}
