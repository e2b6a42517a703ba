package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * All three fields are nullable, so check the url before opening it.
 */
data class SupportInfoCTAResponse(
    @c_2("interactionKey")
    val interactionKey: String?,
    @c_2("title")
    val title: String?,
    @c_2("url")
    val url: String?,
)
