/*
 * Retrofit interface for the content service. Both methods POST a CQ5CopyRequest to one shared
 * content endpoint. Retrofit parses each reply into a different response type, so the request body
 * alone decides which content comes back.
 */
package com.fenletra.betterbusinessloan.data.service.betterbusinessloanmanage

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.betterbusinessloan.data.model.BetterBusinessLoanManageAemContentResponse
import com.fenletra.betterbusinessloan.data.model.ChangeRepaymentFlowAemResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

/**
 * Content Service for loan-manage
 */
interface BetterBusinessLoanContentService {
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getManageDetailsContent(@Body body: CQ5CopyRequest): BetterBusinessLoanManageAemContentResponse

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getChangeRepaymentContent(@Body body: CQ5CopyRequest): ChangeRepaymentFlowAemResponse
}
