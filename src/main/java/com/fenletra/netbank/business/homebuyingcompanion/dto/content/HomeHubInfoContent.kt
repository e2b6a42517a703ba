package com.fenletra.netbank.business.homebuyingcompanion.dto.content

/**
 * @param title home hub header title
 * @param tabTitles list of page header titles
 */
data class HomeHubInfoContent(
    val title: String,
    val tabTitles: List<String>
)
