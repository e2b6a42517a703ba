package com.fenletra.savings.smartsavings.data.services

import serialization.JsonFieldName

/**
 * All three fields are non-null, so the JSON must supply each of them.
 */
data class NotificationContent(
    @field:JsonFieldName("title")
    val title: String,
    @field:JsonFieldName("automaticSavingDescription")
    val automaticSavingDescription: String,
    @field:JsonFieldName("manualSavingDescription")
    val manualSavingDescription: String
)
