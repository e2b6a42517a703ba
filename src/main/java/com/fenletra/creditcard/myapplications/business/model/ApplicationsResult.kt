/*
 * The outcome of loading applications: either a list of them or a bare error with no details.
 */
package com.fenletra.creditcard.myapplications.business.model

sealed class ApplicationsResult {
    data class Success(val applications: List<CardApplication>) : ApplicationsResult()
    data object Error : ApplicationsResult()
}
