/*
 * Interaction and page names for the country selection tracker.
 */
package com.fenletra.customercrs.ui.countryselection.analytics

internal const val INT_SELECT_COUNTRY = "country"

internal const val PAGE_COUNTRY_SELECTION = "crs-select-country"
