/*
 * Text for the notification preference page, parsed by Gson.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class NotificationPreferencePageData(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("autoDescription")
    val autoNotificationDescription: String?,
    @field:SerializedName("manualDescription")
    val manualNotificationDescription: String?,
    @field:SerializedName("autoDisclaimer")
    val autoDisclaimer: String?,
    @field:SerializedName("manualDisclaimer")
    val manualDisclaimer: String?
)
