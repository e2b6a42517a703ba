package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * All five fields are nullable; address stays null when the payload omits it, so callers must
 * check before reading it.
 */
data class PackageAddress(
    @field:JsonFieldName("packageIdentifier")
    val packageIdentifier: String?,
    @field:JsonFieldName("packageTypeCode")
    val packageTypeCode: String?,
    @field:JsonFieldName("packageTypeDescription")
    val packageTypeDescription: String?,
    @field:JsonFieldName("packageStatus")
    val packageStatus: String?,
    @field:JsonFieldName("address")
    val address: AccountAddress?
)
