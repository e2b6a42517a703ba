/*
 * Holds the item's interaction value, which may be null.
 */
package com.fenletra.travelhubhome.business.model

data class AnalyticsInfo(
    val interaction: String?
)
