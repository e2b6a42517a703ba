/*
 * User actions on the insight details screen: choosing an action tile, the help tile, an action
 * link with an optional analytics id, or terms and conditions.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details

import com.fenletra.core.viewmodel.Intention

sealed interface InsightDetailsIntention : Intention {
    data class SelectActionItem(val actionItem: InsightDetailsUiItem.ActionUiItem) : InsightDetailsIntention
    data class SelectHelpTile(val helpUrl: String, val analyticsId: String?) : InsightDetailsIntention
    data class SelectActionItemLink(val actionLink: String, val analyticsId: String?) : InsightDetailsIntention
    object SelectTermsConditions : InsightDetailsIntention
}
