package com.fenletra.savings.smartsavings.data.services

import serialization.JsonFieldName

/**
 * The Kotlin names differ from the JSON keys, so renaming a property is safe but changing a key
 * string breaks parsing.
 */
data class NotificationPreferencePageData(
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("autoDescription")
    val autoNotificationDescription: String?,
    @field:JsonFieldName("manualDescription")
    val manualNotificationDescription: String?,
    @field:JsonFieldName("autoDisclaimer")
    val autoDisclaimer: String?,
    @field:JsonFieldName("manualDisclaimer")
    val manualDisclaimer: String?
)
