/*
 * Records in the shared cache what the landing step learns: answered questions, mandatory
 * parameters, the answer expiry date and the eligible funds. It also fetches the questionnaire
 * status from the service. The confirmation and result repositories read these cached values
 * later, so these setters must run before those readers.
 */
package com.fenletra.repository.investmentquestionnaire

import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache
import com.fenletra.dto.investmentquestionnaire.QuestionnaireParameter
import com.fenletra.dto.investmentquestionnaire.QuestionnaireStatus
import com.fenletra.dto.investmentquestionnaire.RetrieveQuestionnaireRequest
import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireService

import java.time.LocalDate
import javax.inject.Inject

class QuestionnaireLandingRepository @Inject constructor(
    private val cache: InvestmentQuestionnaireCache,
    private val questionnaireService: InvestmentQuestionnaireService
) {
    /**
     * Replaces the list rather than appending: clear runs first, so an empty argument empties the
     * cached list. The Boolean returned is the result of addAll, which is false when the argument
     * is empty.
     */
    fun hasAnsweredQuestions(answeredQuestions: List<QuestionnaireStatus.Response>) =
        cache.lastAnsweredQuestions.run {
            clear()
            addAll(answeredQuestions)
        }

    fun updateQuestionnaireMandatoryParameters(parameter: QuestionnaireParameter) {
        cache.questionnaireParameter = parameter
    }

    /**
     * Null is accepted and overwrites any earlier date. The result repository returns this value
     * unchanged.
     */
    fun updateAnswerExpirationDate(answerExpirationDate: LocalDate?) {
        cache.answerExpirationDate = answerExpirationDate
    }

    /**
     * Nothing is cached here. The parameter order differs from the request constructor, which
     * takes productId first.
     */
    suspend fun fetchQuestionnaireResponse(
        accountNumber: String,
        productId: String,
        assetName: String
    ): QuestionnaireStatus =
        QuestionnaireStatus.from(
            questionnaireService.retrieveQuestionnaire(
                RetrieveQuestionnaireRequest(
                    productId,
                    accountNumber,
                    assetName
                )
            )
        )


    /**
     * Resets the cache that every questionnaire repository shares, not just this one.
     */
    fun clearSessionCache() = cache.clearCache()
    /**
     * QuestionnaireResultRepository.eligibleFunds uses !!, so this must be called before that
     * property is read.
     */
    fun updateEligibleFunds(eligibleFunds: Set<String>) {
        cache.eligibleFunds = eligibleFunds
    }
}
