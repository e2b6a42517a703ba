package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * A null tabTitles is distinct from an empty list, so callers must handle both.
 */
data class HomeHubInfoResponse(
    @field:c_2("title")
    val title: String?,

    @field:c_2("tabTitles")
    val tabTitles: List<String>?
)
