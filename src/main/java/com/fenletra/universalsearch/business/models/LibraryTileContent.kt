/*
 * Search result tile content that holds a list of apps.
 */
package com.fenletra.universalsearch.business.models

import com.fenletra.netbank.applibrary.App

data class LibraryTileContent(val apps: List<App>): SearchResultTileContent() {

}
