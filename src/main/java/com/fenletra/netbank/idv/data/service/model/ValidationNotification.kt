/*
 * Gson reads a title and description, and either stays null when absent.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class ValidationNotification(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
)
