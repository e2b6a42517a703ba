package com.fenletra.overseaspayments.data.model

import Na.c_2

/**
 * Code and message are both nullable; either may be absent from the payload.
 */
data class CommonErrorDto(
    @c_2("code")
    val code: String?,
    @c_2("message")
    val message: String?
)
