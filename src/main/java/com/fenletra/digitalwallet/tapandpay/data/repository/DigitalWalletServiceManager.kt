/*
 * Defines the remote wallet calls the repository depends on. getEligibleAccounts and getWallet
 * return the raw Retrofit Response so callers can inspect the status code, such as the 503 case.
 * The other calls return the decoded type or nothing, so their failures can only reach callers as
 * exceptions.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository

import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.DeleteCardRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.EligibleAccountsResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisionCardsRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisioningEligibilityResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.RetryProvisionCardRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.WalletResponse

import retrofit2.Response

interface DigitalWalletServiceManager {

    suspend fun changeCvm(
        clientId: String,
        changeCvmRequest: ChangeCvmRequest
    ): ChangeCvmResponse

    suspend fun deleteCard(
        clientId: String,
        deleteCardRequest: DeleteCardRequest
    )

    suspend fun getEligibilityForProvisioning(
        clientId: String,
        hashedCardNumber: String,
        flowType: String,
    ): ProvisioningEligibilityResponse

    /**
     * Returned as a Response rather than a body so a 503 can be told apart from other errors.
     */
    suspend fun getEligibleAccounts(
        clientId: String
    ): Response<EligibleAccountsResponse>

    suspend fun getWallet(
        clientId: String
    ): Response<WalletResponse>

    /**
     * Takes no separate client id; an implementation needing one reads it from the request.
     */
    suspend fun provisionCard(
        provisionCardsRequest: ProvisionCardsRequest
    )

    /**
     * The element type is left as Any, so callers get no typed view of the returned items.
     */
    suspend fun retryProvisionCard(
        clientId: String,
        retryProvisionCardRequest: RetryProvisionCardRequest
    ): List<Any>
}
