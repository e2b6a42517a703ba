package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * The property viewFaqCTA uses the key "viewFAQCTA"; either call-to-action may be null.
 */
data class SupportInfoResponse(
    @c_2("description")
    val description: String?,
    @c_2("title")
    val title: String?,
    @c_2("viewSupportCTA")
    val viewSupportCTA: SupportInfoCTAResponse?,
    @c_2("viewFAQCTA")
    val viewFaqCTA: SupportInfoCTAResponse?,
)
