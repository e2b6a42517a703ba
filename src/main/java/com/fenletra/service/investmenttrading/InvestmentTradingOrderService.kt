/*
 * Declares one Retrofit call that posts a QuoteRequest as a market order. It returns the raw
 * reply, so an error status is handed back rather than thrown.
 */
package com.fenletra.service.investmenttrading

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.dto.investmenttrading.dto.MarketOrderResponse
import com.fenletra.dto.investmenttrading.dto.QuoteRequest

import retrofit2.Response

interface InvestmentTradingOrderService {

    @POST("market-trading/market-order/v1/market-order/order")
    suspend fun postMarketOrder(@Body request: QuoteRequest): Response<MarketOrderResponse>
}
