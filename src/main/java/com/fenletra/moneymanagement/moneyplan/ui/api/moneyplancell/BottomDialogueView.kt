/*
 * Closed set of bottom dialogue kinds; InsightDisclaimer is the only one.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell

sealed interface BottomDialogueView {
    data object InsightDisclaimer : BottomDialogueView
}
