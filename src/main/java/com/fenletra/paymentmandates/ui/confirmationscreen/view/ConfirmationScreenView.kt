/*
 * Declares the callbacks a mandate confirmation page must implement. These are field initialisers
 * for authorise, decline, reauthorise, and suspended or active amendment outcomes, plus closing
 * the page, going to the mandate hub and toggling a loading state.
 */
package com.fenletra.paymentmandates.ui.confirmationscreen.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent

/**
 * Every initialiser accepts nullable content, so implementations must render when content is
 * absent; the two reauthorise title methods also take a nullable merchant name.
 */
interface ConfirmationScreenView : BaseMvpView {
    fun initialiseAuthoriseConfirmationFields(paymentMandatesContent: PaymentMandatesContent?)
    fun initialiseDeclineConfirmationFields(paymentMandatesContent: PaymentMandatesContent?)
    fun initialiseReauthoriseTitleField(
        paymentMandatesContent: PaymentMandatesContent?,
        merchantName: String?
    )
    fun initialiseReauthoriseDeclineTitleField(
        paymentMandatesContent: PaymentMandatesContent?,
        merchantName: String?
    )
    fun initialiseSuspendedAuthoriseAmendmentConfirmationFields(paymentMandatesContent: PaymentMandatesContent?)
    fun initialiseSuspendedDeclineAmendmentConfirmationFields(paymentMandatesContent: PaymentMandatesContent?)
    fun initialiseActiveAuthoriseAmendmentConfirmationFields(paymentMandatesContent: PaymentMandatesContent?)
    fun initialiseActiveDeclineAmendmentConfirmationFields(paymentMandatesContent: PaymentMandatesContent?)
    fun closePage()
    fun showMandateHub()
    fun setLoadingState(isLoading: Boolean)
}
