/*
 * Forwards each emitted list of account summaries to the view model's account-and-bill loading,
 * supplied through a lambda that returns that list.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import kotlinx.coroutines.flow.FlowCollector

internal class AccountSummaryCollector(
    private val model: AccountsViewModel
) : FlowCollector<List<AccountSummary>> {
    override suspend fun emit(value: List<AccountSummary>) {
        model.loadAccountsAndBills { value }
    }
}
