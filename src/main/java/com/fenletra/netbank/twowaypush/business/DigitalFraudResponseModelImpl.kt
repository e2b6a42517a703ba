/*
 * Implements the fraud response model. Sending a customer's answer packs every argument into one
 * request for the fraud service. Content lookups check the user session cache by node path first,
 * and only call the content service on a miss. A good API reply is stored back under that same
 * path, so later lookups in the session skip the network. Failures on either path are logged under
 * the shared fraud response tag.
 */
package com.fenletra.netbank.twowaypush.business

import io.reactivex.Completable
import io.reactivex.Single
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.twowaypush.data.service.DigitalFraudResponseService
import com.fenletra.netbank.twowaypush.data.service.TwoWayPushContentService
import com.fenletra.netbank.twowaypush.data.service.model.FraudResponseRequest
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudResponseContentDocument
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudResponseContentResponse
import com.fenletra.storage.UserSessionCache
import timber.log.Timber

internal class DigitalFraudResponseModelImpl(
    private val service: DigitalFraudResponseService,
    private val contentService: TwoWayPushContentService,
    private val sessionCache: UserSessionCache
) : DigitalFraudResponseModel {

    override fun sendFraudTransactionResponse(
        correlationId: String,
        customerResponse: String,
        cardEnding: String?,
        isLocationEnabled: String,
        rttmTemplateId: String?,
        amount: String?,
        merchantName: String?,
        transactionCurrency: String?,
        transactionTime: String?,
        transactionDate: String?
    ): Completable =
        service.sendFraudTransactionResponse(
            FraudResponseRequest(
                correlationId, customerResponse, cardEnding, isLocationEnabled,
                rttmTemplateId, amount, merchantName, transactionCurrency,
                transactionTime, transactionDate
            )
        ).doOnError {
            // doOnError only logs; the error still reaches the caller's subscriber.
            Timber.tag(FRAUD_RESPONSE).e(it, "Could not send fraud transaction response")
        }

    /**
     * The cache is read when this method is called, not when the Single is subscribed. A missing
     * or null entry falls through to the API call.
     */
    override fun retrieveFraudResponseContent(contentNodePath: String): Single<FraudResponseContentResponse> =
        sessionCache.get<FraudResponseContentDocument?>(contentNodePath, null)?.let {
            Single.just(FraudResponseContentResponse(fraudResponseContentDocument = it))
        } ?: retrieveFraudResponseContentFromApi(contentNodePath)

    private fun retrieveFraudResponseContentFromApi(contentNodePath: String): Single<FraudResponseContentResponse> =
        contentService.getDigitalFraudResponseOffshoreContent(CQ5CopyRequest(contentNodePath))
            .doOnSuccess { response ->
                val fraudResponseContentDocument = response.fraudResponseContentDocument
                val errors = response.errors

                // Caching only an error-free reply that holds a document means a failed or empty
                // reply is fetched again on the next lookup.
                if (errors.isNullOrEmpty() && fraudResponseContentDocument != null) {
                    sessionCache[contentNodePath] = fraudResponseContentDocument
                }
            }.doOnError {
                Timber.tag(FRAUD_RESPONSE).e(it, "Could not retrieve fraud response content")
            }
}
