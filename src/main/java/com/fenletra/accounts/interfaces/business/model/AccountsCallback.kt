package com.fenletra.accounts.interfaces.business.model

interface AccountsCallback {
    /**
     * Receives either a Success or a Fail; callers check which before reading accounts.
     */
    fun onResponse(accountsRequestResult: AccountsRequestResult)
}
