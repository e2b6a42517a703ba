package com.fenletra.moneymanagement.shared.data.predictedpay.service

import com.fenletra.moneymanagement.shared.data.predictedpay.model.PredictedPayBannerResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface PredictedPayService {

    /**
     * Fetches the predicted pay banner copy from the content service; the request body carries the
     * content path.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getBannerContent(
        @Body contentRequest: CQ5CopyRequest
    ): PredictedPayBannerResponse
}
