/*
 * Keeps card data fetched elsewhere in memory so screens can reuse it until an invalidation event
 * discards it. The card list sits in a state flow. Each card gets a settings entry keyed by its
 * card number hash, and the per-card setters write only into entries that already exist, so
 * updateCards must run for a card before its settings can be stored. Linked cards are keyed by
 * account number, and content documents are held in plain properties. Logout, card activation,
 * card cancellation or a clear request wipe the list, settings, linked cards and provisioning
 * data, while spend, lock and withdrawal events reset single settings of one card.
 */
package com.fenletra.netbank.feature.cards

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.cardsettings.CardsSettingsFlowsContentResponse
import com.fenletra.digitalplatform.services.cardsettings.lock.model.CardLockResultContentResponse
import com.fenletra.digitalplatform.services.cardslimits.LockAndDetailedLimits
import com.fenletra.digitalplatform.services.cardslimits.LockAndLimits
import com.fenletra.digitalwallet.legacytapandpay.dataapi.model.CardsProvisioningSettingsResponse
import com.fenletra.helix.services.cards.dto.CardsForAccountResponse
import com.fenletra.helix.services.cardsettings.AdditionalCardHolderResponse
import com.fenletra.helix.services.cardsettings.dto.GetCardsResponse
import com.fenletra.helix.services.content.CardlessLostStolenContentDocument
import com.fenletra.helix.services.content.CardlessProductSwitchContentDocument
import com.fenletra.helix.services.content.CardsSettingsContent
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableAccountsAndCardsResponse
import com.fenletra.netbank.model.CardLockInfo
import com.fenletra.netbank.model.CardWithdrawalLimit
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State lives in ordinary HashMaps and properties of this instance, while scope and lifetime are
 * handed to Cache.
 */
class CardsCache(coroutineScope: CoroutineScope, lifetime: CacheLifetime) : Cache(coroutineScope, lifetime) {

    /**
     * A null result, or a result with null data or cards, sets the flow value but adds no settings
     * entries and removes none. Entries for cards missing from the new list stay in settingMap.
     */
    fun updateCards(cardsResult: Result<GetCardsResponse, ReasonStatus>?) {
        cardsCacheFlow.value = cardsResult
        // Every card in the new result starts with a fresh settings entry
        cardsCacheFlow.value?.let { result ->
            result.data?.cards?.forEach { card ->
                settingMap[card.cardNumberHash] = CardSettingsCachedData()
            }
        }
    }

    /**
     * If the hash has no entry, for example before updateCards or after a clear, the value is
     * dropped without error. The same rule holds for every per-card setter below.
     */
    fun updateAdditionalCardHolder(
        cardNumberHash: String,
        value: Result<AdditionalCardHolderResponse, ReasonStatus>?
    ) {
        settingMap[cardNumberHash]?.setupAdditionalCardHolder(value)
    }

    fun updateLocksCollection(cardNumberHash: String, value: Result<CardLockInfo, ReasonStatus>?) {
        settingMap[cardNumberHash]?.setupLocksCollection(value)
    }

    fun updateWithdrawalLimit(cardNumberHash: String, value: Result<CardWithdrawalLimit, ReasonStatus>?) {
        settingMap[cardNumberHash]?.setupCardWithdrawalLimit(value)
    }

    fun updateWeeklySpendLimit(cardNumberHash: String, value: Result<LockAndLimits, ReasonStatus>?) {
        settingMap[cardNumberHash]?.setupWeeklySpendLimit(value)
    }

    fun updateDetailedWeeklySpendLimit(
        cardNumberHash: String,
        value: Result<LockAndDetailedLimits, ReasonStatus>?
    ) {
        settingMap[cardNumberHash]?.setupDetailedWeeklySpendLimit(value)
    }

    /**
     * Keyed by account number rather than card hash, so updateCards never touches it. A second
     * call for the same account replaces the earlier response.
     */
    fun updateLinkedCards(accountNumber: String, value: CardsForAccountResponse) {
        linkedCards[accountNumber] = value
    }
    fun updateCreditLimit(cardNumberHash: String, value: Result<CreditLimitChange, ReasonStatus>?) {
        settingMap[cardNumberHash]?.setupCreditLimit(value)
    }
    /**
     * Content documents are stored as given, null included, and no branch of onInvalidationEvent
     * resets them.
     */
    fun updateLostStolenActivationContent(value: Result<CardlessLostStolenContentDocument, ReasonStatus>?) {
        cardlessLostStolenContent = value
    }

    fun updateProductSwitchActivationContent(value: Result<CardlessProductSwitchContentDocument, ReasonStatus>?) {
        cardlessProductSwitchContent = value
    }
    fun updateCardsActivationContent(value: Result<CreditCardActivationResultContent, ReasonStatus>?) {
        cardActivationContent = value
    }

    fun updateCardsSettingsContent(value: Result<CardsSettingsContent, ReasonStatus>?) {
        cardSettingsContent = value
    }
    fun updateCardsSettingsSubsequentContent(value: Result<CardsSettingsFlowsContentResponse, ReasonStatus>?) {
        cardSettingsFlowsContent = value
    }

    /**
     * Branches fall into two groups. Whole-cache events clear shared state, and card-scoped events
     * reset one setting of one card, found by its hash.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            // Logout is the only branch that also empties creditCardTokenRequestors.
            LogoutEvent -> {
                cardsCacheFlow.value = null
                linkedCards.clear()
                settingMap.clear()
                cardsProvisioningSettingsResponse = null
                tokenisableAccountsAndCards = null
                creditCardTokenRequestors.clear()
            }
            // Card activation, cancellation or an explicit clear request drop the card-level data
            // but keep token requestors and content documents.
            AccountsBalanceChangeEvent.CardActivated,
            AccountsBalanceChangeEvent.CardCancelled,
            CardEvent.CardCacheClearRequired -> {
                cardsCacheFlow.value = null
                linkedCards.clear()
                settingMap.clear()
                cardsProvisioningSettingsResponse = null
                tokenisableAccountsAndCards = null
            }
            is CardEvent.CardSpendLimitChanged -> {
                // A spend limit change resets both the detailed and the plain weekly spend limit
                // for that card. A hash with no entry is ignored.
                settingMap[event.cardNumberHash]?.invalidateDetailedWeeklySpendLimit()
                settingMap[event.cardNumberHash]?.invalidateWeeklySpendLimit()
            }
            is CardEvent.CardLockInvalidated -> {
                settingMap[event.cardNumberHash]?.invalidateLocksCollection()
            }
            is CardEvent.CardWithdrawalLimitChanged -> {
                settingMap[event.cardNumberHash]?.invalidateCardWithdrawalLimit()
            }
        }
    }

    /**
     * Entries are created only by updateCards and removed only by the clear branches of
     * onInvalidationEvent.
     */
    val settingMap = HashMap<String, CardSettingsCachedData>()
    val linkedCards = HashMap<String, CardsForAccountResponse>()
    /**
     * Null means no list has been loaded yet or the list was just cleared, so collectors receive
     * null after an invalidation.
     */
    val cardsCacheFlow = MutableStateFlow<Result<GetCardsResponse, ReasonStatus>?>(null)
    /**
     * Filled by outside code and cleared only on logout.
     */
    val creditCardTokenRequestors = HashMap<String, TokenStatusResponse?>()
    var cardActivationContent: Result<CreditCardActivationResultContent, ReasonStatus>? = null
    var cardSettingsContent: Result<CardsSettingsContent, ReasonStatus>? = null
    var cardSettingsFlowsContent: Result<CardsSettingsFlowsContentResponse, ReasonStatus>? = null
    var cardlessLostStolenContent: Result<CardlessLostStolenContentDocument, ReasonStatus>? = null
    var cardlessProductSwitchContent: Result<CardlessProductSwitchContentDocument, ReasonStatus>? = null
    /**
     * Neither lock result content field is reset by any event handled here.
     */
    var buyNowPayLaterCardLockResultContentResponse: CardLockResultContentResponse? = null
    var cardLockResultContentResponse: CardLockResultContentResponse? = null
    var cardsProvisioningSettingsResponse: CardsProvisioningSettingsResponse? = null
    /**
     * This uses kotlin.Result, not the business Result used elsewhere in this class. Null means
     * not loaded, and otherwise the value holds either a success, which may itself be null, or a
     * failure.
     */
    var tokenisableAccountsAndCards: kotlin.Result<TokenisableAccountsAndCardsResponse?>? = null
}
