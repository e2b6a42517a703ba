/*
 * Describes two Retrofit endpoints: an eligibility lookup keyed by account number, and a content
 * request whose body defaults to a CQ5CopyRequest for the path in the companion object. Both
 * return Response wrappers, so callers check success and body themselves instead of catching HTTP
 * errors.
 */
package com.fenletra.surepay.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.surepay.data.service.onboarding.SurePayEligibilityResponse
import com.fenletra.surepay.data.service.onboardingcontent.SurePayContentResponse

import retrofit2.Response

interface SurePayService {

    /**
     * When accountNumber is null, Retrofit leaves the accountnumber header out of the request.
     */
    @GET("digital/instalmentplans/api/InstalmentPlans/eligibletransactions")
    suspend fun getSurePayEligibility(@Header("accountnumber") accountNumber: String?): Response<SurePayEligibilityResponse>

    @POST("retail/contentservice.edge/v1/content")
    suspend fun getSurePayContent(
        @Body contentRequest: CQ5CopyRequest = CQ5CopyRequest(AEM_PATH_SUREPAY_CONTENT)
    ): Response<SurePayContentResponse>

    companion object {
        @Deprecated("Use remote content instead of hard coded content service")
        const val AEM_PATH_SUREPAY_CONTENT =
            "content/api/app/instalment-plans-native-landing/externalized-content/v1-0/content.jsoncnt.json"
    }

}
