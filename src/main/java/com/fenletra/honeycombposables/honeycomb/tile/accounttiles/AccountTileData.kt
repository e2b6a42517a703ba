package com.fenletra.honeycombposables.honeycomb.tile.accounttiles

import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatter
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier

/**
 * Data class for the account tile composable.
 */
data class AccountTileData(
    /**
     * The pictogram identifier used to retrieve a pictogram for the corresponding account.
     */
    val accountPictogramIdentifier: AccountPictogramIdentifier,
    /**
     * This boolean flag states whether to display pictogram along with the tile or not.
     */
    val showAccountPicto: Boolean = true,
    var accountBsb: CharSequence? = "",
    /**
     * The name of a user account.
     */
    val accountName: String = "",
    /**
     * The number of a user account.
     */
    val accountNumber: CharSequence = "",
    var accountAlternateIdentifier: CharSequence? = null,
    var accountBalance: CharSequence = "",
    /**
     * Account available funds value formatted according to its stated precision.
     */
    val accountAvailableFunds: CharSequence = "",
    /**
     * Value formatter object for formatting and styling all the account fund values found in
     * each account data item object.
     */
    val accountFundsValueFormatter: ValueFormatter = ValueFormatterAmount,
)
