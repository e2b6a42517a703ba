/*
 * Declares the analytics events for the merchant statements screens, each keyed by the sales
 * product code.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.statements

/**
 * Implementations must provide all seven events.
 */
interface MerchantsStatementsAnalytics {
    fun onStatementsListPageLoad(salesProductCode: String)
    fun onStatementsUnavailablePageLoad(salesProductCode: String)
    fun onStatementsListErrorPageLoad(salesProductCode: String)
    fun onStatementsListErrorOkTap(salesProductCode: String)
    fun onStatementTap(salesProductCode: String)
    fun onStatementDownloadSuccess(salesProductCode: String)
    fun onStatementDownloadError(salesProductCode: String)
}
