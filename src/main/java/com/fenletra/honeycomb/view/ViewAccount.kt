package com.fenletra.honeycomb.view

import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier

/**
 * KDoc contract for a custom view that represents a bank account.
 */
interface ViewAccount {
    var accountPictogramIdentifier: AccountPictogramIdentifier
    var showAccountPictogram: Boolean
    var accountName: CharSequence
    /**
     * Nullable, unlike the other texts; the base view treats null and empty alike when choosing
     * the spoken account description.
     */
    var accountBsb: CharSequence?
    var accountNumber: CharSequence
    var accountAvailableFunds: CharSequence
    var accountBalance: CharSequence
}
