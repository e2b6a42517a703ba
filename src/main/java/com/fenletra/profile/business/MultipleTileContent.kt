/*
 * Holds a page title with its ordered list of tile header sections.
 */
package com.fenletra.profile.business

data class MultipleTileContent(
    val page_title: String,
    val pageDetail: List<MultipleTileHeaderContent>
)
