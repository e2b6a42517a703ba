/*
 * Sealed set of pending navigation targets; AllStatements carries a whole Account, while AwardsHub
 * carries only an account number string.
 */
package com.fenletra.managecreditcard.statements.ui.model

import com.fenletra.netbank.domain.Account

internal sealed class PendingNavigation {
    data class AllStatements(val account: Account) : PendingNavigation()
    data class AwardsHub(val accountNumber: String) : PendingNavigation()
}
