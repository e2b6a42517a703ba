/*
 * Declares the two POST calls for a fee waiver. Each sends a FeeWaiverRequest as the request body
 * and returns the whole Response, so the caller can read the HTTP status.
 */
package com.fenletra.hamlet.data.service

import com.fenletra.hamlet.data.model.FeeWaiverRequest
import com.fenletra.hamlet.data.model.FeeWaiverResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Shared path prefix: the two endpoints differ only in the customer or non-customer segment.
 */
private const val HAMLET_BASE = "atm-fee-waiver/v1"

interface HamletService {

    @POST("$HAMLET_BASE/customer/fee-waiver")
    suspend fun requestFeeWaiverForCustomer(@Body request: FeeWaiverRequest): Response<FeeWaiverResponse>

    @POST("$HAMLET_BASE/non-customer/fee-waiver")
    suspend fun requestFeeWaiverForNonCustomer(@Body request: FeeWaiverRequest): Response<FeeWaiverResponse>
}
