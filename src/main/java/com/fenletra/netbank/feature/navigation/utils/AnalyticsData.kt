/*
 * Holds an analytics section, an optional sub-section and an interaction name.
 */
package com.fenletra.netbank.feature.navigation.utils

class AnalyticsData(val section: String, val subSection: String? = null, val interaction: String)
