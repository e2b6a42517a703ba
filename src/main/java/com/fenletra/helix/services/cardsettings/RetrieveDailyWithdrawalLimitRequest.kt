/*
 * Holds three card identifiers as strings, serialized by Gson under keys identical to the property
 * names.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class RetrieveDailyWithdrawalLimitRequest(

        @SerializedName("cardNumber")
        val cardNumber: String,

        @SerializedName("cardProductCode")
        val cardProductCode: String,

        @SerializedName("cardSequenceNumber")
        val cardSequenceNumber: String

)
