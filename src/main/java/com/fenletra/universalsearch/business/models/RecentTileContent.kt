/*
 * Search result tile content that carries a list of recent entries as plain strings.
 */
package com.fenletra.universalsearch.business.models

data class RecentTileContent(val recentList: List<String>): SearchResultTileContent()
