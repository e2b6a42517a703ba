/*
 * Two POSTs take the same ReviewRenewScheduleOrderRequest, so one built request can go to both the
 * review and renew endpoints. Each wraps its reply in Response for status checks.
 */
package com.fenletra.service.investmentnotification

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.dto.investmentnotification.RenewScheduleOrderResponse
import com.fenletra.dto.investmentnotification.ReviewRenewScheduleOrderRequest
import com.fenletra.dto.investmentnotification.ReviewScheduleOrderResponse

import retrofit2.Response

interface InvestmentNotificationService {

    /**
     * Shares the market-order prefix with CommSecBaasService.getMarketOrderHistory, and both are
     * built with the DpBaas configuration.
     */
    @POST("market-trading/market-order/v1/market-order/reviewrenewscheduleorder")
    suspend fun getReviewRenewScheduleOrderDetails(
        @Body request: ReviewRenewScheduleOrderRequest,
    ): Response<ReviewScheduleOrderResponse>

    @POST("market-trading/market-order/v1/market-order/renewscheduleorder")
    suspend fun getRenewScheduleOrderDetails(
        @Body request: ReviewRenewScheduleOrderRequest,
    ): Response<RenewScheduleOrderResponse>
}
