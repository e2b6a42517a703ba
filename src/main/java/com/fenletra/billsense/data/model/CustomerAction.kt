/*
 * Names the kinds of bill change a customer can make, each with one fixed string.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

enum class CustomerAction(val value: String) {
    /**
     * value repeats the SerializedName text, so both must be edited together; Gson reads an
     * unmatched string as null.
     */
    @SerializedName("Bill Status Update") STATUS_UPDATE("Bill Status Update"),
    @SerializedName("Bill Detail Update") DETAILS_UPDATE("Bill Detail Update"),
    @SerializedName("Oneoff Amount Update") NEXT_DUE_AMOUNT_UPDATE("Oneoff Amount Update"),
    @SerializedName("Marked as Paid") MARK_AS_PAID("Marked as Paid"),
    @SerializedName("Reset Bill Detail") DETAILS_RESET("Reset Bill Detail"),
    @SerializedName("None") NONE("None"),
}
