/*
 * Holds an optional heading and description, each mapped by Gson from its JSON key.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class MessageInfoSection(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("description")
    val description: String?
)
