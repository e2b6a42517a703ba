package com.fenletra.savings.smartsavings.data.services

import Na.c_2
import java.io.Serializable

/**
 * Serializable lets this content travel inside a Bundle or Intent. Every field is non-null, so
 * each of these keys is expected in the payload.
 */
data class EditMaxPerTransferContent(
    @field:c_2("title")
    val title: String,
    @field:c_2("setLimitTitle")
    val setLimitTitle: String,
    @field:c_2("setLimitDescription")
    val setLimitDescription: String,
    @field:c_2("chooseAmountText")
    val chooseAmountText: String,
    @field:c_2("enterAmountText")
    val enterAmountText: String,
    @field:c_2("enterAmountPlaceholderText")
    val enterAmountPlaceholderText: String
) : Serializable
