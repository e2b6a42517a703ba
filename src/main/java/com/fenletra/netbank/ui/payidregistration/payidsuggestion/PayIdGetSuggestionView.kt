/*
 * Contract the presenter calls to navigate between pages, open external screens, and show
 * confirmation or error dialogs during the PayID suggestion step.
 */
package com.fenletra.netbank.ui.payidregistration.payidsuggestion

import com.fenletra.netbank.base.BaseMvpView

interface PayIdGetSuggestionView : BaseMvpView {

    fun closeRegistration()

    fun loadAccountDetailsPage()

    fun loadAddEmailPage()

    fun loadMobileDetailsPage()

    fun showDialer()

    fun showEmailConfirmationDialog(emailId: String)

    fun showOpenAccount()

    fun showUnhideAccount()

    fun showUnhideAccountError()

    fun showError()

    fun showErrorView(errorState: String, message: String)
}
