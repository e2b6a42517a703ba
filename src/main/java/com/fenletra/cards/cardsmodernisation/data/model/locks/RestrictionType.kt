/*
 * Kinds of card restriction, with each constant bound by @SerializedName to the string the JSON
 * uses.
 */
package com.fenletra.cards.cardsmodernisation.data.model.locks

import com.google.gson.annotations.SerializedName

enum class RestrictionType {

    @SerializedName("transactionLimits")
    TRANSACTION_LIMITS,

    @SerializedName("internationalInStore")
    INTERNATIONAL_IN_STORE,

    @SerializedName("internationalOnline")
    INTERNATIONAL_ONLINE,

    @SerializedName("atmCashAdvances")
    ATM_CASH_ADVANCES,

    @SerializedName("nonRecurringTransaction")
    NON_RECURRING_TRANSACTION,

    @SerializedName("contactlessTransaction")
    CONTACTLESS_TRANSACTION,

    @SerializedName("online")
    ONLINE,

    @SerializedName("creditCardGamblingLock")
    CREDIT_CARD_GAMBLING_LOCK,

    @SerializedName("lsdOnlineGamblingLock")
    LSD_ONLINE_GAMBLING_LOCK,

    UNKNOWN
}
