/*
 * Abstracts the wallet: setup and start, card provisioning, listing, hiding and deleting cards,
 * contactless APDU handling, push processing, and wallet settings and token access.
 */
package com.fenletra.digitalwallet.tapandpay.business.manager

import com.fenletra.digitalwallet.tapandpay.data.repository.model.CardholderVerificationMethod
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenizedCard

interface WalletManager {
    suspend fun isInitialized(): Boolean
    suspend fun initialise(): Boolean
    suspend fun startWallet(): Boolean
    suspend fun addToProvisioningList(tokenizedCard: TokenizedCard)
    /**
     * Generic in the intent type, so this interface names no platform intent class.
     */
    suspend fun <I> processPushNotification(intent: I)
    /**
     * Both command and response APDU are nullable byte arrays.
     */
    suspend fun processCommandApdu(commandApdu: ByteArray?): ByteArray?
    suspend fun addToHiddenSirSet(sir: String)
    suspend fun getWalletId(): String?
    suspend fun getTokenizedCard(sir: String): TokenizedCard?
    suspend fun getAllCards(): List<TokenizedCard>
    suspend fun getCardsByLinkageId(linkageId: String): List<TokenizedCard>
    suspend fun getActiveCards(): List<TokenizedCard>
    suspend fun getActiveMasterCards(): List<TokenizedCard>
    suspend fun deleteCard(sir: String)
    suspend fun hideCard(tokenizedCard: TokenizedCard)
    suspend fun closeAndResetWallet()
    val isRestrictedByDeviceLock: Boolean
    val isRestrictedByAppVerification: Boolean
    var cardholderVerificationMethod: CardholderVerificationMethod?
    var provisioningTimeoutInMinutes: Int
    var preferredCard: TokenizedCard?
    val isEnabled: Boolean
    /**
     * Suspending fetch that returns a non-null token, while the token property below is nullable.
     */
    suspend fun fetchToken(): String
    val token: String?
}
