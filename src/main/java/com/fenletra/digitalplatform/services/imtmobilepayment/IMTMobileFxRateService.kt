/*
 * Retrofit interface posting a quote request; the Single emits the whole Response, so callers must
 * check the HTTP status before reading the body.
 */
package com.fenletra.digitalplatform.services.imtmobilepayment

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single
import retrofit2.Response

interface IMTMobileFxRateService {

    @POST("innovate/ForeignExchangeRate/v0/api/quote/getNewQuote")
    fun getImtFxRate(@Body imtMobileFxRateRequest: IMTMobileFxRateRequest?): Single<Response<IMTMobileFxRateResponse>>
}
