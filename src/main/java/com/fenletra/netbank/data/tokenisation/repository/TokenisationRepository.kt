/*
 * Declares the tokenisation data operations: looking up tokenisable accounts and cards or
 * provisioning settings by client id, and loading content for a CQ5CopyRequest payload. All are
 * suspend functions except getContent, which returns an RxJava Single instead.
 */
package com.fenletra.netbank.data.tokenisation.repository

import io.reactivex.Single
import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardsProvisioningSettingsResponse
import com.fenletra.netbank.data.tokenisation.service.model.PaymentOptionsContentResponse
import com.fenletra.netbank.data.tokenisation.service.model.RemoveWakeAndTapCvmInterceptorContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableAccountsAndCardsResponse

interface TokenisationRepository {
    /**
     * The outcome comes back as a Result, and a successful Result may still hold null.
     */
    suspend fun getTokenisableAccountsAndCards(clientId: String): Result<TokenisableAccountsAndCardsResponse?>

    /**
     * This may return null, whereas getRemoveWakeAndTapCvmInterceptorContent declares a non-null
     * result.
     */
    suspend fun getPaymentOptionsContent(payload: CQ5CopyRequest): PaymentOptionsContentResponse?

    suspend fun getRemoveWakeAndTapCvmInterceptorContent(
        payload: CQ5CopyRequest,
    ): RemoveWakeAndTapCvmInterceptorContentResponse

    suspend fun getCardsProvisioningSettings(clientId: String): CardsProvisioningSettingsResponse
    fun getContent(payload: CQ5CopyRequest): Single<PaymentOptionsContentResponse>
}
