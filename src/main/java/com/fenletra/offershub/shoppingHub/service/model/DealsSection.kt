package com.fenletra.offershub.shoppinghub.service.model

import Na.c_2

/**
 * status and message may be absent, but logoUrls is non-nullable and is expected in every payload.
 */
internal data class DealsSection(
    @c_2("status")
    val status: String?,
    @c_2("message")
    val message: String?,
    @c_2("logoUrls")
    val logoUrls: List<String>
)
