/*
 * Single-method callback, usable as a lambda, that receives an accounts load result.
 */
package com.fenletra.accounts.interfaces.business.model

fun interface AccountsCallback {
    fun onResponse(accountsRequestResult: AccountsRequestResult)
}
