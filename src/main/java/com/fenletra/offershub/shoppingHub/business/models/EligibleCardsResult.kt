/*
 * Two-case sealed outcome, so a when over it covers Success and Error without an else.
 */
package com.fenletra.offershub.shoppinghub.business.models

sealed class EligibleCardsResult {
    data class Success(
        val title: String?,
        val eligibleCardsItems: List<EligibleCardsItem>,
        val errorMessage: String
    ) : EligibleCardsResult()

    data class Error(val errorMessage: String?) : EligibleCardsResult()
}
