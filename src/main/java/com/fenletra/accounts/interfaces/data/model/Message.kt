/*
 * Holds one backend message of optional key, code, type, header and description fields, readable
 * by both Gson and kotlinx.serialization; Gson also fills description from a "text" field.
 */
package com.fenletra.accounts.interfaces.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Message(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("description", alternate = ["text"])
    val description: String? = null
)
