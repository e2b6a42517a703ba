/*
 * Pre-validation result as Gson reads it: a status string plus a list of errors, either of which
 * is null if absent.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class PreValResponseDto(
    @SerializedName("validationStatus") val validationStatus: String?,
    @SerializedName("errors") val errors: List<CommonErrorDto>?
)
