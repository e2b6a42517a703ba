package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Fields are all optional; a missing key leaves its property null rather than failing.
 */
data class FaceScanComplete(
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("okCTA")
    val okCTA: Cta?,
)
