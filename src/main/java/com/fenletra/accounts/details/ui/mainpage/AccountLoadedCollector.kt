/*
 * Hands each account emitted by a flow to the presenter: null shows the generic error alert
 * dialog, and any other account reruns the presenter's account-loaded setup.
 */
package com.fenletra.accounts.details.ui.mainpage

import com.fenletra.netbank.domain.Account
import kotlinx.coroutines.flow.FlowCollector

internal class AccountLoadedCollector(private val presenter: AccountDetailsPresenter) : FlowCollector<Account?> {
    override suspend fun emit(account: Account?) {
        when (account) {
            null -> presenter.view.showGenericErrorAlertDialog()
            else -> presenter.onViewCreateAccountLoaded(account)
        }
    }
}
