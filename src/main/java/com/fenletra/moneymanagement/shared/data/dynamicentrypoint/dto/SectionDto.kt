package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto

import json.JsonFieldName

/**
 * EntryPoints is nullable, so a missing list differs from an empty one.
 */
internal data class SectionDto(

    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("entryPoints")
    val entryPoints: List<EntryPointDto>?
)
