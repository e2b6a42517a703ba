package com.fenletra.netbank.twowaypush.data.service

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Completable
import com.fenletra.netbank.twowaypush.data.service.model.FraudResponseRequest

/**
 * The api service contains a set of apis that handles 2 way push notification:
 */
interface DigitalFraudResponseService {

    /**
     * Sends fraud transaction request to Innovate
     */
    @POST("innovate/SecurityFrauds/v1/api/FraudIdentification/CustomerResponse")
    fun sendFraudTransactionResponse(
        @Body fraudResponseRequest: FraudResponseRequest
    ): Completable
}
