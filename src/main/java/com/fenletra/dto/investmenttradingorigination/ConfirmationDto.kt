/*
 * Describes a confirmation prompt with a title, body text and a list of ConfirmationOptionsDto
 * choices, all defaulting to null.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class ConfirmationDto(
    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("body")
    val body: String? = null,

    @field:SerializedName("options")
    val options: List<ConfirmationOptionsDto>? = null,
)
