/*
 * Maps order status strings to constants; the JSON value WithWarnings becomes WARNING.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

enum class OrderStatus {
    @SerializedName("None")
    NONE,

    @SerializedName("Confirmed")
    CONFIRMED,

    @SerializedName("Rejected")
    REJECTED,

    @SerializedName("WithWarnings")
    WARNING
}
