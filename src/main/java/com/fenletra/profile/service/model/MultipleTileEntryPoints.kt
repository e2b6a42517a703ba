package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Maps "page_title" plus three separate EntryPoint lists; each list is null when its key is
 * absent.
 */
data class MultipleTileEntryPoints(
    @field:JsonFieldName("page_title")
    val page_title: String?,
    @field:JsonFieldName("name")
    val name: List<EntryPoint>?,
    @field:JsonFieldName("homeAddress")
    val homeAddress: List<EntryPoint>?,
    @field:JsonFieldName("postalAddress")
    val postalAddress: List<EntryPoint>?,
)
