package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * All three fields are nullable, so an alert with no title, message or okCTA still maps.
 */
data class NoSelectedIdAlert(
    @c_2("message")
    val message: String?,
    @c_2("title")
    val title: String?,
    @c_2("okCTA")
    val okCTA: Cta?,
)
