package com.fenletra.travelhubhome.data.model

import Na.c_2

/**
 * Interaction value forwarded to analytics; nullable when missing.
 */
internal data class AnalyticsInfo(@c_2("interaction") val interaction: String?)
