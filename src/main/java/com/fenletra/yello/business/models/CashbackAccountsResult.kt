/*
 * Either Success carrying mapped content or a Failure singleton with no detail.
 */
package com.fenletra.yello.business.models

sealed interface CashbackAccountsResult {
    data class Success(val content: CashbackAccountsContent) : CashbackAccountsResult

    data object Failure : CashbackAccountsResult
}
