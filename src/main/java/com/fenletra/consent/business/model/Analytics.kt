/*
 * Bundles four required strings: page, product id, section and subsection.
 */
package com.fenletra.consent.business.model

data class Analytics(
    val page: String,
    val productId: String,
    val section: String,
    val subSection: String
)
