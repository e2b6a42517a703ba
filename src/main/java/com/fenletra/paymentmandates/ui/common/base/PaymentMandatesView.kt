/*
 * Callbacks that the presenter's onLoad uses either to build the page or to request login.
 */
package com.fenletra.paymentmandates.ui.common.base

import com.fenletra.netbank.base.BaseMvpView

public interface PaymentMandatesView : BaseMvpView {
    public fun setupPage()
    public fun showLogin()
}
