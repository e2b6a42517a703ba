package com.fenletra.netbank.ui.payidregistration.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationData

/**
 * Provides control over PayID registration.
 */
interface PayIdAccountDetailsView : BaseMvpView {

    /**
     * Enables closing of the PayID registration UI flow.
     */
    fun closeRegistration()

    /**
     * Load the next registration fragment to the screen.
     */
    fun loadPayNamePage()

    /**
     * Show an error dialog then close registration.
     */
    fun showGenericErrorAndClose()

    /**
     * Update the view with account details in which this PayID application will be linked to when
     * it is created.
     *
     * @param [registrationData] Registration data containing information pertaining to this PayID
     * registration journey. This information will be merged with the user selected details to create
     * a PayID.
     * @param [eligibleAccounts] A list of applicable accounts to create a PayID with.
     * @param [account] The default account currently selected to create a PayID with.
     */
    fun showView(
        registrationData: PayIdRegistrationData,
        eligibleAccounts: List<Account>,
        account: Account
    )

    /**
     * Update the view with the new account that has been selected to create the PayID.
     *
     * @param [account] The new account currently selected.
     */
    fun updateAccountView(account: Account)
}
