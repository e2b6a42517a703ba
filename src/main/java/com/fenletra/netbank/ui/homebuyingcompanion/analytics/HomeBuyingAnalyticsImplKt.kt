/*
 * Fixed section and sub-section names sent by dashboard tile tracking.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.analytics

const val DASHBOARD_SUB_SECTION_FAVOURITES = "favourites"

const val DASHBOARD_SECTION = "dashboard"
