package com.fenletra.paymentmandates.ui.confirmintercept.view

import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent

/**
 * View contract for the confirm intercept screen, driven by ConfirmInterceptPresenter.
 */
interface ConfirmInterceptView : BaseMvpView {

    /** Open the Terms & Conditions link */
    fun openTermsAndConditionsLink()

    /** Initialise the confirm intercept screen display content */
    fun initialiseConfirmInterceptFields(paymentMandatesContent: PaymentMandatesContent?)

    /** Set the confirm intercept loading state */
    fun setLoadingState(isLoading: Boolean)

    /** Show the confirmation screen */
    fun showConfirmationScreen(bundle: Bundle)

    /** Show error dialog */
    fun showErrorDialogView(errorTitle: String, errorMessage: String)
}
