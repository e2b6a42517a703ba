package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Code and message are both nullable; either may be missing from an error body.
 */
data class DryRunCheckErrorDto(
    @field:JsonFieldName("code")
    val code: String?,

    @field:JsonFieldName("message")
    val message: String?,
)
