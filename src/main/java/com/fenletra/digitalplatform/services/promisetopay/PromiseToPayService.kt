package com.fenletra.digitalplatform.services.promisetopay

import ad.a_2
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Service interface for Promise to Pay
 */
interface PromiseToPayService {
    /**
     * Saves a promise to pay event.
     */

    @POST("innovate/AccountArrears/v0/promiseToPay")
    fun savePromise(@Body promise: PromiseServiceRequestModel): a_2
}
