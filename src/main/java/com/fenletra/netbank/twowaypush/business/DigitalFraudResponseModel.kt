package com.fenletra.netbank.twowaypush.business

import io.reactivex.Completable
import io.reactivex.Single
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudResponseContentResponse

/**
 * The model that handles 2 way push fraud responses.
 */
interface DigitalFraudResponseModel {

    /**
     * Sends fraud transaction request to Innovate
     */
    fun sendFraudTransactionResponse(
        correlationId: String,
        customerResponse: String,
        cardEnding: String?,
        isLocationEnabled: String,
        rttmTemplateId: String? = null,
        amount: String? = null,
        merchantName: String? = null,
        transactionCurrency: String? = null,
        transactionTime: String? = null,
        transactionDate: String? = null
    ): Completable

    /**
     * Return the correct fraud response content document either getting from the session cache or calling the api.
     *
     * @param contentNodePath the path that's used to get content from.
     */
    fun retrieveFraudResponseContent(contentNodePath: String): Single<FraudResponseContentResponse>
}
