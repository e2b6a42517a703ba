/*
 * Retrofit endpoints to validate and make an account payment; each call returns a Single that
 * emits the parsed response once or fails with the error.
 */
package com.fenletra.helix.services.transfers

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

interface TransferService
{
    @POST("/Neon/Apps/ESD.Payments.PayAccount/v1/App/PayAccount")
    fun payAccount(@Body payAccountRequest: PayAccountRequest): Single<PayAccountResponse>

    @POST("/Neon/Apps/ESD.Payments.PayAccount/v1/App/ValidatePayAccount")
    fun validatePayAccount(@Body validatePayAccountRequest: ValidatePayAccountRequest): Single<ValidatePayAccountResponse>
}
