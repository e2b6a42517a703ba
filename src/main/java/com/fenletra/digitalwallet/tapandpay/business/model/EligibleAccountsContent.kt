/*
 * Groups the display texts for eligible accounts, including separate texts for the
 * no-eligible-accounts case and an error state.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

data class EligibleAccountsContent(
    val availableFundsText: String,
    val title: String,
    val body: String,
    val selectAccountButtonText: String,
    val noEligibleAccountsMessage: String,
    val noEligibleAccountsButtonText: String,
    val errorTitle: String,
    val errorMessage: String,
    val errorButtonText: String,
)
