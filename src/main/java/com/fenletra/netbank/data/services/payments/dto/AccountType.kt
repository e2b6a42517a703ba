/*
 * Account kinds, read and written by Gson as the JSON strings BsbAccount and PayId.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

enum class AccountType(val type: String) {
    @SerializedName("BsbAccount")
    BSBACCOUNT("BsbAccount"),

    @SerializedName("PayId")
    PAYID("PayId")
}
