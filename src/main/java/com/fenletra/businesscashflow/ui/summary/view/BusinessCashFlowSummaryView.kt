package com.fenletra.businesscashflow.ui.summary.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * View interface for the business cash flow summary.
 */
interface BusinessCashFlowSummaryView : BaseMvpView {

    /**
     * This function shows data to the view.
     */
    fun showData()
}
