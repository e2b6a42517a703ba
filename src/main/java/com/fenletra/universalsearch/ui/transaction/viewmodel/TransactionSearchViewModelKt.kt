/*
 * Holds the saved-state key from which the view model reads its search query.
 */
package com.fenletra.universalsearch.ui.transaction.viewmodel

const val QUERY_SEARCH_TEXT = "searchQuery"
