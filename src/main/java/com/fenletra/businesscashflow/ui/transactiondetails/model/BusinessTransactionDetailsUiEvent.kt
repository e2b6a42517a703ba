/*
 * Closed set of events for the transaction-details UI, and being sealed lets a when over it be
 * exhaustive without an else branch.
 */
package com.fenletra.businesscashflow.ui.transactiondetails.model

public sealed interface BusinessTransactionDetailsUiEvent {
    public data class ToggleBusinessCashFlowExclusion(val isExcluded: Boolean) :
        BusinessTransactionDetailsUiEvent

    public data object ClickChangeCategory : BusinessTransactionDetailsUiEvent

    /**
     * Carries the chosen category as a plain String, not the Category type held in state.
     */
    public data class ChangeCategorySuccess(val category: String) :
        BusinessTransactionDetailsUiEvent
    public data object DismissError : BusinessTransactionDetailsUiEvent

    public data object ResetChangeCategoryLaunchParams : BusinessTransactionDetailsUiEvent
}
