package com.fenletra.universalsearch.business

private const val APP_LIBRARY_MAX_RESULTS = 4
/**
 * Upper bound on search template results, above the app library cap of 4.
 */
private const val SEARCH_TEMPLATE_MAX_RESULTS = 9
private const val STATUS_PENDING = "PENDING"
