package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * Status stays nullable; compare it against the UPDATE_EMAIL constants rather than assuming a
 * value.
 */
data class UpdateEmailResponse(
    @field:c_2("status")
    val status: String?,
)
