package com.fenletra.travelhubhome.business.model

/**
 * interaction is nullable, copied as-is from the API model.
 */
internal data class AnalyticsInfo(
    val interaction: String?
)
