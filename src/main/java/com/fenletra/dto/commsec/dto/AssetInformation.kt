package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * A name and value pair; both nullable, so either may be absent.
 */
data class AssetInformation(
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("value")
    val value: String?,
)
