/*
 * Lists the outcomes of a spend cap update; only UpdateCapFailure carries data, its error code,
 * while the other cases are singletons.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

sealed class UpdateSpendCapDomainResult {
    object Success : UpdateSpendCapDomainResult()
    data class UpdateCapFailure(val errorCode: String) : UpdateSpendCapDomainResult()
    object TimeoutFailure : UpdateSpendCapDomainResult()
    object ApiCallNoErrorDataFailure : UpdateSpendCapDomainResult()
}
