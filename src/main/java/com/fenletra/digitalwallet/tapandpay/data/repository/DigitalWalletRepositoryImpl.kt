/*
 * Wraps the service manager as the wallet repository and keeps the eligible-accounts result in a
 * shared cache. getEligibleAccounts fills the cache on a successful fetch, and provisionCard
 * clears it, so the next lookup after provisioning fetches fresh data. Eligible-account and wallet
 * responses are turned into a Result by the same rule: a 2xx with a body succeeds, a 503 becomes
 * FeatureDisabledException and anything else fails. The remaining calls pass straight through, and
 * local flags come from WalletDataStorage.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository

import com.fenletra.digitalwallet.tapandpay.data.repository.cache.DigitalWalletCache
import com.fenletra.digitalwallet.tapandpay.data.repository.exception.FeatureDisabledException
import com.fenletra.digitalwallet.tapandpay.data.repository.extension.getErrorMessage
import com.fenletra.digitalwallet.tapandpay.data.repository.storage.WalletDataStorage
import com.fenletra.digitalwallet.tapandpay.data.service.model.Account
import com.fenletra.digitalwallet.tapandpay.data.service.model.ChangeCvmRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.DeleteCardRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.EligibleAccountsResponse
import com.fenletra.digitalwallet.tapandpay.data.service.model.ProvisionCardsRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.RetryProvisionCardRequest
import com.fenletra.digitalwallet.tapandpay.data.service.model.WalletResponse
import javax.inject.Inject

class DigitalWalletRepositoryImpl @Inject constructor(
    private val serviceManager: DigitalWalletServiceManager,
    private val dataStorage: WalletDataStorage,
    private val cache: DigitalWalletCache
) : DigitalWalletRepository {

    /**
     * The client id comes from the request itself, so callers pass only the request.
     */
    override suspend fun changeCvm(
        changeCvmRequest: ChangeCvmRequest
    ) = serviceManager.changeCvm(changeCvmRequest.clientId, changeCvmRequest)

    override suspend fun deleteCard(
        walletId: String,
        deleteCardRequest: DeleteCardRequest
    ) = serviceManager.deleteCard(walletId, deleteCardRequest)

    override suspend fun getEligibilityForProvisioning(
        walletId: String,
        hashedCardNumber: String,
        flowType: String
    ) = serviceManager.getEligibilityForProvisioning(walletId, hashedCardNumber, flowType)

    /**
     * Returns null both when the fetch fails and when no account has an exactly equal cardNumber,
     * so callers cannot tell these apart; a cached list avoids a network call.
     */
    override suspend fun getEligibleAccount(walletId: String, cardNumber: String): Account? =
        getEligibleAccounts(walletId).getOrNull()?.accounts?.find { it.cardNumber == cardNumber }

    override suspend fun getEligibleAccounts(walletId: String): Result<EligibleAccountsResponse> {
        // Only a success is ever stored, so a cached value skips the network while failures are
        // retried on every call.
        cache.eligibleAccounts?.let { return it }

        return with(serviceManager.getEligibleAccounts(walletId)) {
            if (isSuccessful) {
                // A 2xx with no body fails with an IllegalStateException that has no message, and
                // is not cached.
                body()?.let { body ->
                    Result.success(body).also {
                        cache.eligibleAccounts = it
                    }
                } ?: Result.failure(IllegalStateException())
            } else if (code() == 503) {
                Result.failure(FeatureDisabledException(getErrorMessage()))
            } else {
                Result.failure(IllegalStateException(message()))
            }
        }
    }

    /**
     * Uses the same response mapping as getEligibleAccounts but never reads or writes the cache.
     */
    override suspend fun getWallet(walletId: String): Result<WalletResponse> {
        return with(serviceManager.getWallet(walletId)) {
            if (isSuccessful) {
                body()?.let { body ->
                    Result.success(body)
                } ?: Result.failure(IllegalStateException())
            } else if (code() == 503) {
                Result.failure(FeatureDisabledException(getErrorMessage()))
            } else {
                Result.failure(IllegalStateException(message()))
            }
        }
    }

    /**
     * Read from storage on every access rather than held in this class.
     */
    override val isProvisioned: Boolean
        get() = dataStorage.isProvisioned

    override var isWelcomeShown: Boolean
        get() = dataStorage.isWelcomeShown
        set(value) {
            dataStorage.isWelcomeShown = value
        }

    override suspend fun provisionCard(
        provisionCardsRequest: ProvisionCardsRequest
    ) {
        serviceManager.provisionCard(provisionCardsRequest)
        // Runs only if provisionCard returns normally; if it throws, the stale cached list stays
        // in place.
        cache.eligibleAccounts = null
    }

    override suspend fun retryProvisionCard(
        retryProvisionCardRequest: RetryProvisionCardRequest
    ) = serviceManager.retryProvisionCard(retryProvisionCardRequest.clientId, retryProvisionCardRequest)

}
