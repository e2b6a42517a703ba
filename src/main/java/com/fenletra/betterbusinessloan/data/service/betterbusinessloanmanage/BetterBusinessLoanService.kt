/*
 * Retrofit interface for the commercial-loan account endpoints, built under BASE_COMMON_API. Each
 * call sends a request id and the account id as headers, and puts the account hash in the path.
 * Both methods return a raw Retrofit Response rather than the body. Callers therefore read the
 * HTTP status and body themselves before turning them into a Result.
 */
package com.fenletra.betterbusinessloan.data.service.betterbusinessloanmanage

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.betterbusinessloan.data.model.ManageLoanResponse
import com.fenletra.betterbusinessloan.data.model.RepaymentAmountSubmitRequest
import com.fenletra.betterbusinessloan.data.model.RepaymentAmountSubmitResponse

import retrofit2.Response

/**
 * Service class for Loan Management operations
 */
interface BetterBusinessLoanService {
    @GET("$BASE_COMMON_API/commercial-loan/account/{accountHashNumber}/repayment-details")
    suspend fun getRepaymentResponse(
        @Header("x-request-id") requestId: String,
        @Header("x-account-id") accountNumber: String,
        @Path("accountHashNumber") accountHashNumber: String
    ): Response<ManageLoanResponse>

    /**
     * Unlike the GET above, this call is a POST that sends the new repayment amount as a JSON body
     * to the repayment-amount path.
     */
    @POST("$BASE_COMMON_API/commercial-loan/account/{accountHashNumber}/repayment-amount")
    suspend fun updateRepaymentAmount(
        @Header("x-request-id") requestId: String,
        @Header("x-account-id") accountId: String,
        @Path("accountHashNumber") accountHashNumber: String,
        @Body submitRequest: RepaymentAmountSubmitRequest
    ): Response<RepaymentAmountSubmitResponse>
}
