/*
 * Gson-bound key/value pair where either side may be absent from JSON.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class Extension(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
)
