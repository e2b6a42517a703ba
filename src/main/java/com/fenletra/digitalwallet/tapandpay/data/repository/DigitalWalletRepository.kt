/*
 * Declares the remote and stored operations the wallet use case relies on. getEligibleAccounts and
 * getWallet wrap failure in Result for the caller to check, while the other calls return plain
 * values, nullable values or Unit. The use case reads isWelcomeShown and isProvisioned to derive
 * onboarding status.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository

import com.fenletra.digitalwallet.tapandpay.data.service.model.Account
import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.DeleteCardRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.EligibleAccountsResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisionCardsRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisioningEligibilityResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.RetryProvisionCardRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.WalletResponse

/**
 * Repository to access to Wallet Services APIs.
 */
interface DigitalWalletRepository {

    suspend fun getEligibilityForProvisioning(
        walletId: String,
        hashedCardNumber: String,
        flowType: String
    ): ProvisioningEligibilityResponse

    suspend fun getEligibleAccounts(walletId: String): Result<EligibleAccountsResponse>

    /**
     * Returns null when no account matches, and the use case then returns FAILURE.
     */
    suspend fun getEligibleAccount(walletId: String, cardNumber: String): Account?

    suspend fun provisionCard(provisionCardsRequest: ProvisionCardsRequest)

    suspend fun changeCvm(changeCvmRequest: ChangeCvmRequest): ChangeCvmResponse

    suspend fun deleteCard(walletId: String, deleteCardRequest: DeleteCardRequest)

    suspend fun getWallet(walletId: String) : Result<WalletResponse>

    /**
     * Returns an untyped list that the use case only passes to its mapper.
     */
    suspend fun retryProvisionCard(retryProvisionCardRequest: RetryProvisionCardRequest): List<Any>

    var isWelcomeShown: Boolean

    /**
     * Read-only here, unlike isWelcomeShown, and onboardingStatus reads both.
     */
    val isProvisioned: Boolean
}
