package com.fenletra.digtalidentity.data.service.digiid.model

import serialization.JsonFieldName

/**
 * Fields map one-to-one to JSON keys; any missing key yields null rather than failing.
 */
internal data class NetworkClaimsData(
    @field:JsonFieldName("claimName")
    val claimName: String?,
    @field:JsonFieldName("claimValue")
    val claimValue: String?,
    @field:JsonFieldName("claimDisplayText")
    val claimDisplayText: String?
)
