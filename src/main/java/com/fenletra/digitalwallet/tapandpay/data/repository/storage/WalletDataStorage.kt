/*
 * Declares the persistent store for tap-and-pay wallet state. It holds plain flags and settings,
 * the cardholder verification method and a preferred card. It also holds per-card records keyed by
 * sir, which are tracked through a pending-provisioning list and a hidden set.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.storage

import com.fenletra.digitalwallet.tapandpay.data.repository.model.CardholderVerificationMethod
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenizedCard

interface WalletDataStorage {
    var provisioningTimeoutInMinutes: Int
    var isProvisioned: Boolean
    var isNotifyPushIdChanged: Boolean
    var fcmToken: String?
    var isWelcomeShown: Boolean
    var cardHolderVerificationMethod: CardholderVerificationMethod?
    var preferredCard: TokenizedCard?
    val hiddenSirSet: Set<String>
    val pendingCards: List<TokenizedCard>

    fun addToProvisioningList(card: TokenizedCard)
    fun addToHiddenSet(sir: String)
    fun removeFromProvisioningList(sir: String)
    fun deleteCard(sir: String)
    fun clear()
    fun getTokenizedCard(sir: String): TokenizedCard?
    fun updateTokenizedCard(updatedCard: TokenizedCard)
    fun removeProvisioningStatus(card: TokenizedCard)
}
