/*
 * Holds a dry-run check result from JSON: a boolean status, an optional payload string and an
 * optional error list.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class DryRunCheckResponseDto(
    @field:SerializedName("validationStatus")
    val validationStatus: Boolean,
    @field:SerializedName("payload")
    val payload: String?,
    @field:SerializedName("errors")
    val errors: List<DryRunCheckErrorDto>?
)
