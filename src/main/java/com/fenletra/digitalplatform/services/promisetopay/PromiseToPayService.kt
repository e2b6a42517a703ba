package com.fenletra.digitalplatform.services.promisetopay

import io.reactivex.Completable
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
    fun savePromise(@Body promise: PromiseServiceRequestModel): Completable
}
