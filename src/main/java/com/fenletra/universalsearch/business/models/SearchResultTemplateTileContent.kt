/*
 * Titled search result tile content whose body is a list of template items.
 */
package com.fenletra.universalsearch.business.models

data class SearchResultTemplateTileContent(
    val title:String,
    val items: List<SearchTemplateItem>
): SearchResultTileContent()
