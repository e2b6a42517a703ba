/*
 * Either a list of help items, or a bare error with no detail.
 */
package com.fenletra.businesscashflow.business.summary.model

sealed class HelpContentSummaryResult {
    data class Success(val items: List<HelpSummaryItem>) : HelpContentSummaryResult()
    object Error : HelpContentSummaryResult()
}
