/*
 * Maps each card network name found in JSON to an enum constant.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

enum class CardType(var cardName: String) {
    @SerializedName("MasterCard")
    MASTERCARD("MasterCard"),

    @SerializedName("Visa")
    VISA("Visa"),

    @SerializedName("AmericanExpress")
    AMEX("AmericanExpress"),

    /**
     * The JSON value None becomes NONE.
     */
    @SerializedName("None")
    NONE("None")
}
