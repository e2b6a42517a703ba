/*
 * MVP contract for the inactive-only hub: fill the screen from nullable content, or navigate
 * onward.
 */
package com.fenletra.paymentmandates.ui.inactiveonlyhub.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent

interface InactiveOnlyHubView : BaseMvpView {

    fun initialiseInactiveOnlyHubFields(paymentMandatesContent: PaymentMandatesContent?)

    fun showPastAgreements()
}
