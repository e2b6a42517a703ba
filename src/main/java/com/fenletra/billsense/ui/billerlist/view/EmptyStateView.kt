package com.fenletra.billsense.ui.billerlist.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * EmptyStateView
 */
interface EmptyStateView : BaseMvpView {

    /**
     * showBillierList
     */
    fun showBillierList()
}
