/*
 * Fetches the questionnaire for a product and tracks the option the user chose for each question.
 * Each answer is put into the cache map, keyed by question id. A snapshot of the whole map is then
 * sent through a channel. latestAnswerOptions first emits the map as it stands when collection
 * starts, then emits every later snapshot.
 */
package com.fenletra.repository.investmentquestionnaire

import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache
import com.fenletra.dto.investmentquestionnaire.QuestionnaireParameter
import com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion
import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireService

import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart

import okhttp3.internal.toImmutableMap

class QuestionnaireQuestionsRepository @Inject constructor(
    private val cache: InvestmentQuestionnaireCache,
    private val questionnaireService: InvestmentQuestionnaireService
) {

    /**
     * A rendezvous channel, because no capacity is given. Each send in updateAnswerOptions
     * suspends until a collector receives it, and it stays suspended while no collector is active.
     */
    private val updateChannel = Channel<Map<String, QuestionnaireQuestion.QuestionItem>>()
    /**
     * A flow from consumeAsFlow can be collected only once; a second collection throws
     * IllegalStateException.
     */
    val latestAnswerOptions: Flow<Map<String, QuestionnaireQuestion.QuestionItem>> =
        updateChannel.consumeAsFlow()
            .onStart { emit(cache.theLatestAnswerOption.toImmutableMap()) }

    suspend fun getQuestionnaire(productId: String): QuestionnaireQuestion =
        QuestionnaireQuestion.Companion.from(questionnaireService.getQuestionnaire(productId))

    fun getQuestionnaireMandatoryParameters(): QuestionnaireParameter =
        cache.questionnaireParameter!!

    /**
     * Returns the item previously stored for the same question id, or null. For example, answering
     * "q1" twice returns null the first time and the first item the second time, leaving one entry
     * for "q1".
     */
    suspend fun updateAnswerOptions(questionItem: QuestionnaireQuestion.QuestionItem): QuestionnaireQuestion.QuestionItem? =
        cache.theLatestAnswerOption.put(
            key = questionItem.question.questionId,
            value = questionItem
        ).also {
            // The snapshot is taken after put, so it already contains the new answer.
            updateChannel.send(cache.theLatestAnswerOption.toImmutableMap())
        }


}
