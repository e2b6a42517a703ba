/*
 * Declares a suspending Retrofit call that posts a CQ5CopyRequest to the retail content endpoint
 * and parses the reply as questionnaire content.
 */
package com.fenletra.service.investmentquestionnaire

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.dto.investmenttrading.dto.content.QuestionnaireContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface InvestmentQuestionnaireContentService {

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getQuestionnaireContent(@Body cQ5CopyRequest: CQ5CopyRequest): QuestionnaireContentResponse

}
