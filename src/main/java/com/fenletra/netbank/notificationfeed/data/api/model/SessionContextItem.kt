/*
 * Holds one name/value pair of session context, and both strings are non-null in the Kotlin types.
 */
package com.fenletra.netbank.notificationfeed.data.api.model

import com.google.gson.annotations.SerializedName

data class SessionContextItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
