/*
 * Declares Retrofit calls for the investment-account questionnaire: fetch it by product id,
 * retrieve it through a request body, and submit answers. Fetching and submitting share one path
 * and differ only by HTTP method.
 */
package com.fenletra.service.investmentquestionnaire

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.fenletra.dto.investmentquestionnaire.QuestionnaireResponse
import com.fenletra.dto.investmentquestionnaire.RetrieveQuestionnaireRequest
import com.fenletra.dto.investmentquestionnaire.RetrieveQuestionnaireResponse
import com.fenletra.dto.investmentquestionnaire.SubmitQuestionnaireRequest

interface InvestmentQuestionnaireService {
    companion object {
        private const val INVESTMENT_ACCOUNT_BASE_URL = "custody-collateral-documents/investment-account/v1/investment-account"
    }

    @GET(INVESTMENT_ACCOUNT_BASE_URL + "/questionnaire")
    suspend fun getQuestionnaire(@Query("productId") productId: String): QuestionnaireResponse

    @POST(INVESTMENT_ACCOUNT_BASE_URL + "/retrieve-questionnaire")
    suspend fun retrieveQuestionnaire(@Body request: RetrieveQuestionnaireRequest): RetrieveQuestionnaireResponse

    /**
     * Returns Unit, so any reply body is discarded, and a non-2xx status surfaces as an exception
     * from the suspend call.
     */
    @POST(INVESTMENT_ACCOUNT_BASE_URL + "/questionnaire")
    suspend fun submitQuestionnaire(@Body request: SubmitQuestionnaireRequest)
}
