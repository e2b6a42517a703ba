package com.fenletra.netbank.ui.payidregistration.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationData

/**
 * Handle View lifecycle and ui events
 */
interface PayIdMobileDetailsView : BaseMvpView {

    /**
     * Closes the pay id registration view
     */
    fun closeRegistration()

    /**
     * Loads the account detail page for the current pay id flow
     */
    fun loadAccountDetailsPage()

    /** Shows dialer with the registration call number **/
    fun showDialer()

    /**
     * Shows the call us help dialog
     *
     * @param formattedPayId PayIdRegistrationData.formattedPayId value
     */
    fun showHelpView(formattedPayId: String)

    /**
     * Populates view with data
     *
     * @param registrationData PayIdRegistrationData to display
     */
    fun showMobileView(registrationData: PayIdRegistrationData)
}
