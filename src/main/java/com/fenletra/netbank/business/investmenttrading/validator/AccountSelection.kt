/*
 * Result of choosing an investment account: use one account directly, show a list with an optional
 * preselected entry, or report no usable account.
 */
package com.fenletra.netbank.business.investmenttrading.validator

import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount

sealed class AccountSelection {
    data class DirectSelection(
        val account: InvestmentAccount,
    ) : AccountSelection()

    data class AccountSelectionScreen(
        val accounts: List<InvestmentAccount>,
        val selectedAccount: InvestmentAccount? = null,
    ) : AccountSelection()

    object SelectionError : AccountSelection()
}
