package com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel

private const val SEARCH_QUERY = "searchQuery"
private const val HELP_DEEPLINK = "bankapp.phone://help?type=home"
private const val CEBA_DEEPLINK = "bankapp.phone://chat"
private const val FAQ_DEEPLINK = "https://www.bank.example/support.html"
/**
 * The education tile is limited to three views, and at most three recent items are kept.
 */
private const val EDUCATION_TILE_MAX_VIEWS = 3
private const val RECENT_TILE_MAX_ITEMS = 3
