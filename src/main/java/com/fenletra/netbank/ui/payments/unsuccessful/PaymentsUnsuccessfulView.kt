/*
 * Lists the page-level actions the presenter triggers on its view, beyond those in BaseMvpView.
 */
package com.fenletra.netbank.ui.payments.unsuccessful

import com.fenletra.netbank.base.BaseMvpView

interface PaymentsUnsuccessfulView : BaseMvpView {
    fun closePage()
    fun showErrorPage()
    fun showPaymentUnsuccessfulPage(paymentsData: PaymentsUnsuccessfulData)
    fun showPaymentRetry(paymentsData: PaymentsUnsuccessfulData)
}
