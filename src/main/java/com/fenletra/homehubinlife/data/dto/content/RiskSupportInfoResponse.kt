package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * The property viewFaqCTA sits under the key "viewFAQCTA"; both fields are nullable.
 */
data class RiskSupportInfoResponse(
    @c_2("description")
    val description: String?,
    @c_2("viewFAQCTA")
    val viewFaqCTA: SupportInfoCTAResponse?,
)
