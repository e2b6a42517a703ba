package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto

import json.JsonFieldName

/**
 * Both fields are nullable, so a payload may omit either one.
 */
internal data class AccessibilityDetailsDto(

    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("description")
    val description: String?
)
