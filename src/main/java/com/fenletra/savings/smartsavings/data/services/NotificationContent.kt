/*
 * Notification text read by Gson: a title plus separate descriptions for automatic saving and
 * manual saving.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class NotificationContent(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("automaticSavingDescription")
    val automaticSavingDescription: String,
    @field:SerializedName("manualSavingDescription")
    val manualSavingDescription: String
)
