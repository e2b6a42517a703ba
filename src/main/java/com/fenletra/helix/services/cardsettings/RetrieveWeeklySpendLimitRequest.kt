/*
 * Pairs a card's number and product code with an account's number and product code, all strings,
 * serialized by Gson under identical key names.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class RetrieveWeeklySpendLimitRequest(

        @SerializedName("cardNumber")
        val cardNumber: String,

        @SerializedName("cardProductCode")
        val cardProductCode: String,

        @SerializedName("accountNumber")
        val accountNumber: String,

        @SerializedName("accountProductCode")
        val accountProductCode: String

)
