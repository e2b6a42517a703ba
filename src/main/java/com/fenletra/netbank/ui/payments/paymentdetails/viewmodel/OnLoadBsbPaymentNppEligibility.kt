/*
 * Launches a coroutine on the caller's scope that asks the NPP model whether the default account
 * can pay the payee over NPP, then fires a SetNppEligibility event with the answer. Exceptions in
 * that coroutine go to the model's nppEligibilitySetExceptionHandler.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel

import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the NPP eligibility check of the default account for the payee and reports the result.
 */
internal fun CoroutineScope.loadBsbPaymentNppEligibility(
    model: PaymentDetailsViewModel,
    defaultAccount: Account
) = launch(model.nppEligibilitySetExceptionHandler) {
    model.checkNppEligibility(defaultAccount)
}

private suspend fun PaymentDetailsViewModel.checkNppEligibility(
    defaultAccount: Account
) {
    // Accounts that cannot make PayID payments are reported ineligible without calling the NPP
    // model.
    if (!defaultAccount.canMakePayIdPayment()) {
        fireEvent(PaymentDetailsEvent.SetNppEligibility(false))
        return
    }

    val nppEligibility = nppModel.getAccountNppEligibility(
        defaultAccount.accountNumberHash,
        payeeAccountNumberDetails
    )
    fireEvent(
        PaymentDetailsEvent.SetNppEligibility(
            nppEligibility,
            nppModel.isOptionalNppDescriptionEnabled
        )
    )
}
