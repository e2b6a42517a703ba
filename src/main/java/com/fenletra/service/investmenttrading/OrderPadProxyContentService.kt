/*
 * Declares one Retrofit call that posts a CQ5CopyRequest to the retail content path and parses the
 * order-pad proxy content. It is provided from InvestmentTradingServiceModule.
 */
package com.fenletra.service.investmenttrading

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.dto.investmenttrading.dto.content.OrderPadProxyContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

interface OrderPadProxyContentService {

    @POST(RETAIL_CONTENT_V1)
    suspend fun getOrderPadProxyContent(@Body payload: CQ5CopyRequest): OrderPadProxyContentResponse

    companion object {
        private const val RETAIL_CONTENT_V1 = "retail/contentservice.edge/v1/content"
    }
}
