/*
 * Groups the account number, id, product id and page name for a pay-credit-card action.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

data class PayCreditCardAction(
    val accountNumber: String,
    val accountId: Int,
    val productId: String,
    val pageName: String
)
