/*
 * Pay-action data: account number, numeric account id, product id and page name, all required.
 */
package com.fenletra.managecreditcard.statements.ui.model

internal data class PayCreditCardAction(
    val accountNumber: String,
    val accountId: Int,
    val productId: String,
    val pageName: String
)
