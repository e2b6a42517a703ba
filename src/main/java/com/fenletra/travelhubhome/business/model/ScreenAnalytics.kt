/*
 * Holds page, section and product identifiers as non-null strings, compared by value.
 */
package com.fenletra.travelhubhome.business.model

data class ScreenAnalytics(
    val page: String,
    val section: String,
    val productId: String
)
