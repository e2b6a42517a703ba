package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * The nested readMoreDetails may be null even when the title is present.
 */
data class ReadMoreCTAResponse(
    @c_2("interactionKey")
    val interactionKey: String?,
    @c_2("readMoreDetails")
    val readMoreDetails: ReadMoreDetailsResponse?,
    @c_2("title")
    val title: String?
)
