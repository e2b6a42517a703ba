/*
 * Holds one Gson-parsed error detail; a missing "code" or "message" stays null.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

data class ErrorDetailItem(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null
)
