package com.fenletra.netbank.idv.ui.analytics

/**
 * Page name constant, private to this file, so only code in this file can use it.
 */
private const val PAGE_INDUSTRY_SELECTION = "industry-selection"
