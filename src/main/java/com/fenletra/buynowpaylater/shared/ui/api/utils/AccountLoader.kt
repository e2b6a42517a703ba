/*
 * Loads the account list, then looks up one account by its number hash and reports the outcome
 * through optional callbacks instead of a return value.
 */
package com.fenletra.buynowpaylater.shared.ui.api.utils

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.netbank.domain.Account
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * Wrapper class for loading and retrieving a single account.
 */
class AccountLoader @Inject constructor(private val accountsModel: AccountsModel) {

    /**
     * Runs only after a successful load and asks for the cached account; a hash with no match
     * calls failure.
     */
    private fun handleAccountLoaded(accountNumberHash: String, success: ((account: Account) -> Unit)?, failure: (() -> Unit)?) {
        val account = accountsModel.getAccountByHash(accountNumberHash, useCache = true)
        if (account != null && success != null) {
            success(account)
        } else {
            failure?.invoke()
        }
    }

    suspend fun loadAccounts(accountNumberHash: String, success: ((account: Account) -> Unit)? = null, failure: (() -> Unit)? = null, exception: ((throwable: Throwable) -> Unit)? = null) {
        try {
            // await suspends until the Rx request emits; any result other than Success calls
            // failure without a lookup.
            when (accountsModel.loadAccounts().await()) {
                is AccountsRequestResult.Success -> {
                    handleAccountLoaded(accountNumberHash, success, failure)
                }
                else -> {
                    failure?.invoke()
                }
            }
        } catch (throwable: Throwable) {
            // Errors from the request, the lookup or either callback end here and reach only
            // exception, if given.
            exception?.invoke(throwable)
        }
    }

}
