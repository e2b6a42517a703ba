/*
 * Pairs a label with its value, both nullable, read by Gson from JSON.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

data class MoreDetails(
    @SerializedName("labelText") val labelText: String?,
    @SerializedName("labelValue") val labelValue: String?
)
