/*
 * Holds the row data the account radio-button adapter binds; isChecked is mutable so the adapter
 * can change the selection in place.
 */
package com.fenletra.honeycomb.adapters

import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier

public sealed class AccountSelectableAdapterModel {
    public data class AccountSelectableModel(
        val accountPictogramIdentifier: AccountPictogramIdentifier?,
        val accountName: String,
        val accountBsb: String?,
        val accountNumber: String,
        val accountAvailableFunds: String,
        val accountBalance: String,
        var isChecked: Boolean,
        val model: Any? = null,
    ) : AccountSelectableAdapterModel()
}
