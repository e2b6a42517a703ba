package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 * Represents an informative message/error to be displayed in the UI.
 */
data class ContextMessage(
    @field:SerializedName("icon")
    val icon: String?,

    @field:SerializedName("heading")
    val heading: String?,

    @field:SerializedName("message")
    val message: String?,

    @field:SerializedName("button")
    val button: ActionButton?
)
