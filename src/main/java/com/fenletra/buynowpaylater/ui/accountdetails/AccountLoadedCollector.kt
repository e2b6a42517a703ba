package com.fenletra.buynowpaylater.ui.accountdetails

import com.fenletra.netbank.domain.Account
import kotlinx.coroutines.flow.FlowCollector

/**
 * Presenter layer class responsible for updating the AccountDetails UI layer when account data is loaded
 */
internal class AccountLoadedCollector(
    private val presenter: AccountDetailsPresenter
) : FlowCollector<Account?> {

    override suspend fun emit(account: Account?) {
        // A null account shows a generic error dialog, and the loaded path is skipped.
        if (account == null) {
            presenter.view.showGenericErrorAlertDialog()
        } else {
            presenter.onViewCreateAccountLoaded(account)
        }
    }
}
