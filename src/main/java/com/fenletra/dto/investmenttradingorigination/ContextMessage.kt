package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Represents an informative message/error to be displayed in the UI.
 */
data class ContextMessage(
    @field:JsonFieldName("icon")
    val icon: String?,

    @field:JsonFieldName("heading")
    val heading: String?,

    @field:JsonFieldName("message")
    val message: String?,

    @field:JsonFieldName("button")
    val button: ActionButton?
)
