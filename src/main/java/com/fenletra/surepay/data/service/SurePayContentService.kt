/*
 * Describes a Retrofit POST to the content service that returns eligible-purchase content. By
 * default it sends a CQ5CopyRequest built from the path constant below.
 */
package com.fenletra.surepay.data.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.surepay.data.model.SurePayEligiblePurchasesContentResponse

private const val AEM_PATH_SUREPAY_ELIGIBLE_PURCHASES =
    "content/api/app/instalment-plans-native-landing/externalized-content/v2-0/content.jsoncnt.json"

interface SurePayContentService {

    /**
     * Callers normally pass no argument, and the default body supplies the content path.
     */
    @POST("retail/contentservice.edge/v1/content")
    suspend fun getSurePayEligiblePurchasesContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(
            AEM_PATH_SUREPAY_ELIGIBLE_PURCHASES
        )
    ): SurePayEligiblePurchasesContentResponse

}
