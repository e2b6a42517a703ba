/*
 * Status of a plan transaction, read by Gson from "Active" or "Eligible".
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

enum class SurePayStatusDto(val value: String) {
    @SerializedName("Active")ACTIVE("Active"),
    @SerializedName("Eligible")ELIGIBLE("Eligible")
}
