package com.fenletra.netbank.ui.payidregistration.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationData

/**
 * Handles all UI work for the PayID Registration Page.
 */
interface PayIdPayNameView : BaseMvpView {

    /**
     * Closes the pay id registration view.
     */
    fun closeRegistration()

    /**
     * Loads the respective Confirmation Page
     *
     * @param aliasType The respective Type associated with the PayId created.
     */
    fun loadConfirmPage(aliasType: AliasType)

    /**
     * Shows the registration details from the selected PayID data
     */
    fun showView(registrationData: PayIdRegistrationData)
}
