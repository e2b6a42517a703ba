/*
 * Maps the action strings in JSON to enum constants through Gson @SerializedName.
 */
package com.fenletra.cards.cardsmodernisation.data.model

import com.google.gson.annotations.SerializedName

enum class AllowedAction {
    /**
     * Gson matches the string exactly; a name not listed here deserializes to null.
     */
    @SerializedName("canFulfil")
    CAN_FULFIL,

    @SerializedName("pinChange")
    PIN_CHANGE,

    @SerializedName("cardActivation")
    CARD_ACTIVATION,

    @SerializedName("lostStolenReplacement")
    LOST_STOLEN_REPLACEMENT,

    @SerializedName("damagedReplacement")
    DAMAGED_REPLACEMENT,

    @SerializedName("lockCard")
    LOCK_CARD,

    @SerializedName("spendControls")
    SPEND_CONTROLS,

    @SerializedName("regularPayments")
    REGULAR_PAYMENTS,

    @SerializedName("accountLinkages")
    ACCOUNT_LINKAGES,
}
