/*
 * Request body for a credit-limit query; the card number is sent under the JSON key accountNumber.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class CreditLimitRequest(
    @SerializedName("accountNumber")
    val cardNumber: String
)
