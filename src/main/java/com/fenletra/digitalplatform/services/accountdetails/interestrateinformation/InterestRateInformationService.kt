/*
 * Retrofit endpoint that fetches account interest rates by posting a request body.
 */
package com.fenletra.digitalplatform.services.accountdetails.interestrateinformation

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.InterestRateRequest
import com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model.InterestRateResponse

import retrofit2.Response

interface InterestRateInformationService {

    /**
     * Returning Response keeps non-2xx replies as values, so callers check the status code instead
     * of handling an error.
     */
    @POST("retail/accountinterest/account/rates")
    fun getAccountInterestRates(@Body interestRateRequest: InterestRateRequest): Single<Response<InterestRateResponse>>
}
