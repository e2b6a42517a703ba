/*
 * Loads the questionnaire content at most once per cache lifetime. The first call finds the cache
 * empty, fetches the content from a fixed path through the content service and stores the
 * response. Later calls return the cached object without a network call until the cache is
 * cleared.
 */
package com.fenletra.repository.investmentquestionnaire

import com.fenletra.cache.investmentquestionnaire.InvestmentQuestionnaireCache
import com.fenletra.dto.investmenttrading.dto.content.QuestionnaireContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.service.investmentquestionnaire.InvestmentQuestionnaireContentService
import javax.inject.Inject

class QuestionnaireContentRepository @Inject constructor(
    private val cache: InvestmentQuestionnaireCache,
    private val investmentQuestionnaireContentService: InvestmentQuestionnaireContentService
) {

    suspend fun getQuestionnaireContent(): QuestionnaireContentResponse {
        // If the service call throws, run exits before the cache is assigned, so the next call
        // tries the fetch again.
        return cache.questionnaireContent ?: run {
            val networkResponse: QuestionnaireContentResponse =
                investmentQuestionnaireContentService.getQuestionnaireContent(CQ5CopyRequest(QUESTIONNAIRE_CONTENT_PATH))
            // Storing the response here is what lets the confirmation and result repositories read
            // their sections from cache.questionnaireContent.
            cache.questionnaireContent = networkResponse
            return@run networkResponse
        }
    }


    companion object {
        private const val QUESTIONNAIRE_CONTENT_PATH = "content/api/app/investing/FMS-B1/ediQuestionnaire.jsoncnt.json"
    }
}
