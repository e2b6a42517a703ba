/*
 * Holds the state of a questionnaire flow in public mutable fields that callers read and write
 * directly. The fields are the answers per question, the answered-question list, one parameter,
 * the content, the eligible funds and an answer expiry date. clearCache resets all six fields, and
 * the invalidation hook delegates to it, so an explicit reset and an invalidation leave the same
 * empty state.
 */
package com.fenletra.cache.investmentquestionnaire

import com.fenletra.dto.investmentquestionnaire.QuestionnaireParameter
import com.fenletra.dto.investmentquestionnaire.QuestionnaireQuestion
import com.fenletra.dto.investmentquestionnaire.QuestionnaireStatus
import com.fenletra.dto.investmenttrading.dto.content.QuestionnaireContentResponse
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

class InvestmentQuestionnaireCache(
  @ApplicationCoroutineScope coroutineScope: CoroutineScope,
  lifetime: CacheLifetime
): Cache(coroutineScope, lifetime) {

  /**
   * This map will store the latest answer option for each question in the questionnaire flow.
   * */
  val theLatestAnswerOption = mutableMapOf<String, QuestionnaireQuestion.QuestionItem>()

  /**
   * We will have only one questionnaireParameter in the session.
   * */
  var questionnaireParameter: QuestionnaireParameter? = null

  /**
   * Filled by callers, since this class never adds to it. Only clearCache empties it.
   */
  val lastAnsweredQuestions = mutableListOf<QuestionnaireStatus.Response>()

  var questionnaireContent: QuestionnaireContentResponse? = null

  var eligibleFunds: Set<String>? = null

  var answerExpirationDate: LocalDate? = null

  fun clearCache() {
    questionnaireParameter = null
    theLatestAnswerOption.clear()
    lastAnsweredQuestions.clear()
    eligibleFunds = null
    answerExpirationDate = null
    questionnaireContent = null
  }

  override suspend fun onInvalidationEvent(event: InvalidationEvent) {
    clearCache()
  }
}
