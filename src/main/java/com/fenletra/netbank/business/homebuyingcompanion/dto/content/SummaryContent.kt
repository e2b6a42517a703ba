/*
 * Holds a summary screen's title, optional header, tab titles and an optional list of tile panels.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class SummaryContent(
    val title: String,
    val additionalInfoHeader: String?,
    val tabTitles: List<String>,
    val dynamicTilesContent: List<DynamicTilePanelContent>?
)
