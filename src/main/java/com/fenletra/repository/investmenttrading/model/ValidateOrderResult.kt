/*
 * Order validation outcome: a stateless success, or a failure with an optional error code.
 */
package com.fenletra.repository.investmenttrading.model

/**
 * Sealed, so a when over it can be exhaustive without an else branch.
 */
sealed interface ValidateOrderResult {

    data object ValidateOrderSuccess : ValidateOrderResult

    data class ValidateOrderException(val errorCode: String? = null) : ValidateOrderResult
}
