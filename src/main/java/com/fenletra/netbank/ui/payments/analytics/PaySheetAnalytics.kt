package com.fenletra.netbank.ui.payments.analytics

/**
 * Page and action tracking of the pay sheet (the list of ways to pay); implemented by
 * PaySheetAnalyticsImpl over Analytics.
 */
interface PaySheetAnalytics {
    fun trackPaySheetPage()
    fun trackPaySomeoneClicked()
    fun trackBPayClicked()
    fun trackTransferBetweenAccountsClicked()
    fun trackOverseasTransferClicked()
    fun trackCardlessCashAndDepositsClicked()
    fun trackAtmTransactionsClicked()
    fun trackQuickSwitchClicked()
    fun trackHelpIconClicked()
    fun trackProfileIconClicked()
}
