/*
 * Declares the travel insurance calls for Retrofit, each returning an RxJava Single that emits one
 * parsed response or an error.
 */
package com.fenletra.digitalplatform.services.travelinsurance

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TravelInsuranceService {
    /**
     * Sends the trip details as the JSON body and receives a vendor URL.
     */
    @POST("innovate/travelinsurance/v1/vendor/url")
    fun getVendorUrl(
        @Body
        vendorUrlRequest: VendorUrlRequest
    ) : Single<VendorUrlResponse>

    /**
     * Has no parameters or body, and returns the two eligibility flags.
     */
    @GET("innovate/travelinsurance/v1/eligibility")
    fun getManageAndClaimEligibility(): Single<ManageAndClaimEligibilityResponse>
}
