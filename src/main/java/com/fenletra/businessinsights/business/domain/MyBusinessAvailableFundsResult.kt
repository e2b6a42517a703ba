/*
 * Outcome of loading available funds: the funds or a failure, with no empty case.
 */
package com.fenletra.businessinsights.business.domain

sealed class MyBusinessAvailableFundsResult {
    data class Success(val funds: MyBusinessAvailableFunds) : MyBusinessAvailableFundsResult()
    data object Error : MyBusinessAvailableFundsResult()
}
