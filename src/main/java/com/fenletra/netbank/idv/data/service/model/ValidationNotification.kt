package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Both title and description are nullable, so a notification may arrive with either one absent.
 */
data class ValidationNotification(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?
)
