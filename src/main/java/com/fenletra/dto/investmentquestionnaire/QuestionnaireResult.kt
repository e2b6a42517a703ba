/*
 * Holds the three result pages a questionnaire can lead to, each made of the same five text
 * fields.
 */
package com.fenletra.dto.investmentquestionnaire

data class QuestionnaireResult(
    val eligibleForCurrentFund: PageContent,
    val eligibleForOtherFund: PageContent,
    val notEligibleForAnyFund: PageContent
) {
    data class PageContent(
        val title: String,
        val body: String,
        val actionButtonText: String,
        val eligibleFundCopy: String,
        val ineligibleFundCopy: String
    )
}
