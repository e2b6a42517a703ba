/*
 * Describes one account row for the account selector: its name, raw and formatted account number,
 * amounts and currency as strings, selection state, pictogram and non-individual flag.
 */
package com.fenletra.overseaspayments.ui.accountselector.model

import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier

data class AccountSelectorItem(
    val name: String,
    val accountNumber: String,
    val formattedAccountNumber: String,
    val availableAmount: String,
    val balanceAmount: String,
    val currencyCode: String,
    val isSelected: Boolean,
    val accountPictogramIdentifier: AccountPictogramIdentifier,
    val isNonIndividualAccount: Boolean
)
