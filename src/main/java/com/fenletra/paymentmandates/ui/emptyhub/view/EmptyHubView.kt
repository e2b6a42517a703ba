package com.fenletra.paymentmandates.ui.emptyhub.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent

interface EmptyHubView : BaseMvpView {

    /**
     * Content may be null; implementations supply their own defaults.
     */
    fun initialiseEmptyHubFields(paymentMandatesContent: PaymentMandatesContent?)

    fun openFindOutMoreLink(paymentMandatesContent: PaymentMandatesContent?)
}
