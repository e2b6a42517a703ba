/*
 * Calls the presenter makes to render timeline rows or a full-page error.
 */
package com.fenletra.billsense.ui.billstimeline.view

import com.fenletra.billsense.ui.common.billactioning.view.BillActioningView

interface BillsTimelineView : BillActioningView {
    fun showBillsTimeline(billListItem: List<BillListItem>)
    fun showFullPageError()
}
