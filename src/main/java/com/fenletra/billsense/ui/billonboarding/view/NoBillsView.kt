/*
 * Lets the no-bills presenter open the bill hub once the user confirms.
 */
package com.fenletra.billsense.ui.billonboarding.view

import com.fenletra.netbank.base.BaseMvpView

interface NoBillsView: BaseMvpView {
    fun showBillHub()
}
