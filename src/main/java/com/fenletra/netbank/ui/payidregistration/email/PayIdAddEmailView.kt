package com.fenletra.netbank.ui.payidregistration.email

import com.fenletra.netbank.ui.payidregistration.view.PayIdGenericSmsErrorHandlingView

/**
 * Representation of the view to add email in PayID registration.
 */
interface PayIdAddEmailView : PayIdGenericSmsErrorHandlingView {

    /**
     * Loads account details page.
     */
    fun loadAccountDetailsPage()

    /**
     * Loads enter netcode page.
     */
    fun loadEnterNetCodePage()

    /**
     * Prepopulate fragment with existing email when updating
     */
    fun setEmail(email: String)
}
