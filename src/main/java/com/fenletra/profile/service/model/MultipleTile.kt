package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * The JSON key is snake_case "page_title" while the nested list uses camelCase "pageDetail"; the
 * annotations must match each exactly.
 */
data class MultipleTile(
    @field:JsonFieldName("page_title")
    val page_title: String?,
    @field:JsonFieldName("pageDetail")
    val pageDetail: List<MultipeTileHeader>?,
)
