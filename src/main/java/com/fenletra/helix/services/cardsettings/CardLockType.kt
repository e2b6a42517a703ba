/*
 * Lists the kinds of card lock the lock services know about, each paired with a label string
 * exposed through HasValue.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.JsonAdapter

/**
 * The annotation makes Gson use EnumByValueAdapter instead of its default constant-name enum
 * mapping, so how these constants read and write is set there.
 */
@JsonAdapter(EnumByValueAdapter::class)
enum class CardLockType(
    override val value: String
) : HasValue {
    LOCK_TYPE_ONLINE_INTERNATIONAL("International Online"),
    LOCK_TYPE_INSTORE_INTERNATIONAL("International In-store"),
    LOCK_TYPE_CASH_ADVANCES("ATM Cash Advances"),
    LOCK_TYPE_TRANSACTION_LIMIT("Transaction Limits"),
    LOCK_TYPE_CONTACTLESS_PAYMENTS("Contactless Transaction"),
    LOCK_TYPE_ONLINE_PAYMENTS("Online"),
    LOCK_TYPE_NON_RECURRING("Non-Recurring Transaction"),
    LOCK_TYPE_CREDIT_CARD_GAMBLING_PAYMENTS("Credit Card Gambling Lock"),
    LOCK_TYPE_DEBIT_CARD_GAMBLING_PAYMENTS("LSD Online Gambling Lock")
}
