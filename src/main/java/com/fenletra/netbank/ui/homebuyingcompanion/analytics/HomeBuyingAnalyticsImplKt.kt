package com.fenletra.netbank.ui.homebuyingcompanion.analytics

/**
 * Used for both dashboard page and interaction events.
 */
private const val DASHBOARD_SUB_SECTION_FAVOURITES = "favourites"

private const val DASHBOARD_SECTION = "dashboard"
