/*
 * Gson maps the total points balance and the frequent flyer opt-in here; a missing key leaves that
 * field null.
 */
package com.fenletra.digitalplatform.services.creditcardcloseaccount.dto

import com.google.gson.annotations.SerializedName

data class CreditCardAccountCloseLoyaltyValues
(
    @SerializedName("totalPointsBalance")
    val pointsBalance: Long?,
    @SerializedName("qantasFrequentFlyerOptIn")
    val qantasFrequentFlyerOptIn: Boolean?
)
