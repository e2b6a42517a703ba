package com.fenletra.linesofcredit.ui.nav

import androidx.navigation.NavBackStackEntry

/**
 * Get account number hash from [NavBackStackEntry]
 *
 * @return account number hash
 *
 */
fun NavBackStackEntry.accountNumberHash(): String? {
    // Null if the entry has no arguments or the key was never set.
    return this.arguments?.getString(ACCOUNT_NUMBER_HASH)
}
