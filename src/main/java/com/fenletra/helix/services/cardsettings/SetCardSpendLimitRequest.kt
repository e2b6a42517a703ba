/*
 * Gson request body that sets spend limits for a card and its account, each identified with a
 * product code.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName
import com.fenletra.digitalplatform.services.cardslimits.SetLimitRequest

/**
 * The limits property is sent under the JSON key setLimitRequest and reuses SetLimitRequest's
 * nested Limit type.
 */
data class SetCardSpendLimitRequest(
    @SerializedName("cardNumber")
    val cardNumber: String,

    @SerializedName("cardProductCode")
    val cardProductCode: String,

    @SerializedName("accountNumber")
    val accountNumber: String,

    @SerializedName("accountProductCode")
    val accountProductCode: String,

    @SerializedName("setLimitRequest")
    val limits: List<SetLimitRequest.Limit>
)
