/*
 * A closed set of account formats: IBAN or a local bank account.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

sealed interface AccountFormat {
    data object IBAN : AccountFormat
    data object LocalBankAccount : AccountFormat

}
