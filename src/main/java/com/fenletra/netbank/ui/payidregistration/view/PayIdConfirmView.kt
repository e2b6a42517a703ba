/*
 * Callbacks that the confirmation presenter uses to fill in the details, move on to the
 * verification code step, open the terms, or end registration.
 */
package com.fenletra.netbank.ui.payidregistration.view

import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationData

interface PayIdConfirmView : PayIdGenericSmsErrorHandlingView {

    fun loadEnterNetCodePage(aliasType: AliasType)
    override fun closeRegistration()

    /**
     * View details
     */
    fun showView(registrationData: PayIdRegistrationData, account: Account)

    /**
     * Open the terms and conditions link
     */
    fun showTermsAndConditionsPage()
}
