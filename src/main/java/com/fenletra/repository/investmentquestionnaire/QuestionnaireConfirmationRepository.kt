/*
 * Gives the confirmation step read access to what earlier steps left in the shared questionnaire
 * cache, and sends the final answers to the questionnaire service. Each property is a getter, so
 * every access reads the cache's current state rather than a value captured when the repository
 * was built. The answered questions and the latest chosen options are passed through
 * toImmutableList and toImmutableMap, so callers get read-only collections instead of the cache's
 * mutable ones.
 */
package com.fenletra.repository.investmentquestionnaire

import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache
import com.fenletra.dto.investmentquestionnaire.QuestionnaireEntryPoint
import com.fenletra.dto.investmentquestionnaire.QuestionnaireParameter
import com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion
import com.fenletra.dto.investmentquestionnaire.QuestionnaireStatus
import com.fenletra.dto.investmentquestionnaire.SubmitQuestionnaireRequest
import com.fenletra.dto.investmenttrading.dto.content.QuestionnaireSection
import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireService

import javax.inject.Inject
import okhttp3.internal.toImmutableList
import okhttp3.internal.toImmutableMap

class QuestionnaireConfirmationRepository @Inject constructor(
    private val cache: InvestmentQuestionnaireCache,
    private val questionnaireService: InvestmentQuestionnaireService
) {
    /**
     * The !! throws NullPointerException if cache.questionnaireParameter has not been set, for
     * example through QuestionnaireLandingRepository.updateQuestionnaireMandatoryParameters.
     */
    val questionnaireMandatoryParameters: QuestionnaireParameter get() = cache.questionnaireParameter!!

    /**
     * Null when no content is cached yet, or when the cached content has no confirmation section.
     */
    val confirmationContent: QuestionnaireSection? get() = cache.questionnaireContent?.confirmation

    val answeredQuestions: List<QuestionnaireStatus.Response> get() = cache.lastAnsweredQuestions.toImmutableList()

    val updatedAnsweredOptions: Map<String, QuestionnaireQuestion.QuestionItem> get() = cache.theLatestAnswerOption.toImmutableMap()

    suspend fun submitQuestionnaire(
        productId: String,
        accountNumber: String,
        assetName: String,
        clientRelationship: String,
        questionnaireEntryPoint: QuestionnaireEntryPoint,
        questions: List<SubmitQuestionnaireRequest.QuestionForm>
    ) {
        // The entry point is sent as its text value. Arguments are positional, so their order must
        // match the SubmitQuestionnaireRequest constructor. Nothing is written back to the cache
        // here.
        questionnaireService.submitQuestionnaire(
            SubmitQuestionnaireRequest(
                productId, accountNumber, assetName, clientRelationship, questionnaireEntryPoint.text, questions
            )
        )
    }
}
