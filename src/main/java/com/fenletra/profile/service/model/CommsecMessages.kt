package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Each notice is nullable; a missing key yields null rather than an empty string, so callers must
 * check before showing it.
 */
data class CommsecMessages(
    @field:JsonFieldName("page_title")
    val page_title: String?,
    @field:JsonFieldName("emailUpdateNotice")
    val emailUpdateNotice: String?,
    @field:JsonFieldName("homeAddressUpdateNotice")
    val homeAddressUpdateNotice: String?,
    @field:JsonFieldName("postalAddressUpdateNotice")
    val postalAddressUpdateNotice: String?
)
