/*
 * Persists wallet state in one injected key-value DataStorage, storing primitives directly and
 * objects as Gson JSON strings. Each card record is saved under its own sir as the key, in the
 * same storage as the fixed setting keys at the end of the file. The pending list and hidden set
 * hold only sirs, as JSON arrays. Every accessor reads or writes storage on each call with no
 * cache, so changing a collection means reloading it, editing it and rewriting it whole.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.storage.impl

import com.fenletra.digitalwallet.tapandpay.data.repository.model.CardholderVerificationMethod
import com.fenletra.digitalwallet.tapandpay.data.repository.model.TokenizedCard
import com.fenletra.digitalwallet.tapandpay.data.repository.storage.WalletDataStorage
import com.fenletra.netbank.dagger.annotations.storage.TokenisationPreferencesStorage
import com.fenletra.storage.DataStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class WalletDataStorageImpl @Inject constructor(
    @TokenisationPreferencesStorage private val dataStorage: DataStorage,
    private val gson: Gson
) : WalletDataStorage {

    /**
     * Returns a fresh mutable list parsed from the stored JSON array, or an empty list when
     * nothing is stored, so callers can edit it and write it back.
     */
    private fun getPendingSirList(): MutableList<String> {
        val json = dataStorage.get<String?>(PENDING_SIR_LIST, null) ?: return arrayListOf()
        return gson.fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
    }

    /**
     * Clears the preferred card only when its sir matches, reading and parsing the stored
     * preferred card on every call.
     */
    private fun cleanupPreferredCard(sir: String) {
        if (preferredCard?.sir == sir) {
            preferredCard = null
        }
    }

    override var provisioningTimeoutInMinutes: Int
        get() = dataStorage.get(TIMEOUT_KEY, 0)
        set(value) = dataStorage.set(TIMEOUT_KEY, value)

    override var isProvisioned: Boolean
        get() = dataStorage.get(HAS_PROVISIONED, false)
        set(value) = dataStorage.set(HAS_PROVISIONED, value)

    override var isNotifyPushIdChanged: Boolean
        get() = dataStorage.get(SHOULD_NOTIFY_PUSH_NOTIFICATION_ID_CHANGED, false)
        set(value) = dataStorage.set(SHOULD_NOTIFY_PUSH_NOTIFICATION_ID_CHANGED, value)

    override var fcmToken: String?
        get() = dataStorage.get(TAP_AND_PAY_TOKEN, null)
        set(value) = dataStorage.set(TAP_AND_PAY_TOKEN, value)

    override var isWelcomeShown: Boolean
        get() = dataStorage.get(WELCOME_SHOWN, false)
        set(value) = dataStorage.set(WELCOME_SHOWN, value)

    override var cardHolderVerificationMethod: CardholderVerificationMethod?
        get() = gson.fromJson(dataStorage.get<String?>(CVM_KEY, null), CardholderVerificationMethod::class.java)
        set(value) = dataStorage.set(CVM_KEY, gson.toJson(value))

    /**
     * Setting null stores Gson's JSON text null, which parses back to null, as does a missing key.
     */
    override var preferredCard: TokenizedCard?
        get() = gson.fromJson(dataStorage.get<String?>(PREFERRED_CARD_KEY, null), TokenizedCard::class.java)
        set(value) = dataStorage.set(PREFERRED_CARD_KEY, gson.toJson(value))

    override val hiddenSirSet: Set<String>
        get() {
            val json = dataStorage.get<String?>(HIDDEN_SIR_SET, null) ?: return hashSetOf()
            return gson.fromJson(json, object : TypeToken<HashSet<String>>() {}.type)
        }

    /**
     * Resolves each pending sir to its stored record; sirs with no record are skipped rather than
     * returned as null.
     */
    override val pendingCards: List<TokenizedCard>
        get() {
            return getPendingSirList()
                .mapNotNull { getTokenizedCard(it) }
        }

    /**
     * Writes the card record before appending its sir to the pending list. The sir is not checked
     * for duplicates, so adding the same card twice lists it twice.
     */
    override fun addToProvisioningList(card: TokenizedCard) {
        val pendingList = getPendingSirList()
        pendingList.add(card.sir)

        dataStorage.set(card.sir, gson.toJson(card))
        dataStorage.set(PENDING_SIR_LIST, gson.toJson(pendingList))
    }

    override fun addToHiddenSet(sir: String) {
        val set = hiddenSirSet.toMutableSet()
        set.add(sir)
        dataStorage.set(HIDDEN_SIR_SET, gson.toJson(set))
        cleanupPreferredCard(sir)
    }

    /**
     * MutableList.remove drops only the first matching sir, and a sir that is not listed leaves
     * the list unchanged before it is rewritten.
     */
    override fun removeFromProvisioningList(sir: String) {
        val list = getPendingSirList()
        list.remove(sir)
        dataStorage.set(PENDING_SIR_LIST, gson.toJson(list))
    }

    /**
     * Removes the sir from both collections, deletes the card record stored under that key, then
     * clears the preferred card if it was this one.
     */
    override fun deleteCard(sir: String) {
        val set = hiddenSirSet.toMutableSet()
        val list = getPendingSirList()

        set.remove(sir)
        list.remove(sir)

        dataStorage.set(PENDING_SIR_LIST, gson.toJson(list))
        dataStorage.set(HIDDEN_SIR_SET, gson.toJson(set))
        dataStorage.remove(sir)

        cleanupPreferredCard(sir)
    }

    /**
     * Wipes the whole storage, including the settings and flags, not only card data.
     */
    override fun clear() {
        dataStorage.clear()
    }

    override fun getTokenizedCard(sir: String): TokenizedCard? {
        return gson.fromJson(dataStorage.get<String?>(sir, null), TokenizedCard::class.java)
    }

    override fun updateTokenizedCard(updatedCard: TokenizedCard) {
        dataStorage.set(updatedCard.sir, gson.toJson(updatedCard))
    }

    /**
     * Writes a copy of the card passed in, not of the stored record, with isProvisioning set to
     * false, replacing whatever was stored under its sir.
     */
    override fun removeProvisioningStatus(card: TokenizedCard) {
        val cardWithoutProvisioning = card.copy(isProvisioning = false)
        dataStorage.set(card.sir, gson.toJson(cardWithoutProvisioning))
    }
}

private const val SHOULD_NOTIFY_PUSH_NOTIFICATION_ID_CHANGED = "should_notify_push_notification_id_changed"
private const val CVM_KEY = "tokenisation_cvm"
private const val PENDING_SIR_LIST = "tokenisation_pendingSirList"
private const val PREFERRED_CARD_KEY = "tokenisation_preferredCard"
private const val TIMEOUT_KEY = "timeoutKey"
private const val HAS_PROVISIONED = "hasProvisioned"
private const val TAP_AND_PAY_TOKEN = "TapAndPay.FCM.token"
private const val WELCOME_SHOWN = "TokenisationL3Onboarding"
private const val HIDDEN_SIR_SET = "hiddenSirSet"
