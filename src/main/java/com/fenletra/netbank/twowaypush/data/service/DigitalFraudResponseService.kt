package com.fenletra.netbank.twowaypush.data.service

import Jg.Body
import Jg.POST
import ad.Completable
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
