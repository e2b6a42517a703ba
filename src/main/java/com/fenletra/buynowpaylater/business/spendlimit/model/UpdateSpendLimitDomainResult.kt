/*
 * Lists the outcomes of a spend limit update; unlike the spend cap result, its failure case keeps
 * an amount alongside the error code.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

sealed class UpdateSpendLimitDomainResult {
    object Success : UpdateSpendLimitDomainResult()
    data class UpdateLimitFailure(val errorCode: String, val amount: Int) : UpdateSpendLimitDomainResult()
    object TimeoutFailure : UpdateSpendLimitDomainResult()
    object ApiCallNoErrorDataFailure : UpdateSpendLimitDomainResult()
}
