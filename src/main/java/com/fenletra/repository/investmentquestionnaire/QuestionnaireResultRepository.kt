/*
 * Gives the result step read-only access to the cached parameters, the result section of the
 * content, the answer expiry date and the eligible funds.
 */
package com.fenletra.repository.investmentquestionnaire

import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache
import com.fenletra.dto.investmentquestionnaire.QuestionnaireParameter
import com.fenletra.dto.investmenttrading.dto.content.QuestionnaireResultContent

import java.time.LocalDate
import javax.inject.Inject

class QuestionnaireResultRepository @Inject constructor(
    private val cache: InvestmentQuestionnaireCache
) {

    /**
     * Throws NullPointerException if the parameters were never stored.
     */
    val questionnaireMandatoryParameters: QuestionnaireParameter get() = cache.questionnaireParameter!!

    val resultContent: QuestionnaireResultContent? get() = cache.questionnaireContent?.result

    val answerExpirationDate: LocalDate? get() = cache.answerExpirationDate

    /**
     * Throws NullPointerException unless updateEligibleFunds has stored a set.
     */
    val eligibleFunds: Set<String> get() = cache.eligibleFunds!!
}
