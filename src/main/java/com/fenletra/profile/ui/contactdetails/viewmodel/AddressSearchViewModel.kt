package com.fenletra.profile.ui.contactdetails.viewmodel

// Delay in milliseconds before a search query is processed
private const val DEBOUNCE_DELAY: Long = 300L

// Shortest query length that triggers a search
private const val MIN_SEARCH_QUERY_SIZE: Int = 4
