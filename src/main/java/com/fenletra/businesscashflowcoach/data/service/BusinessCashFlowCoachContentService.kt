/*
 * Declares a Retrofit suspend call that POSTs a CQ5CopyRequest body to the content endpoint and
 * returns the parsed BusinessCashFlowCoachContentResponse.
 */
package com.fenletra.businesscashflowcoach.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.businesscashflowcoach.data.service.model.BusinessCashFlowCoachContentResponse

interface BusinessCashFlowCoachContentService {
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getBusinessCashFlowCoachContent(@Body request: CQ5CopyRequest): BusinessCashFlowCoachContentResponse
}
