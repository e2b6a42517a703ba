/*
 * Describes one offer section: its order, whether it is enabled, its module, its heading, and
 * optional empty-state and error-state texts.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

data class OfferSection(
    val order: Int,
    val enabled: Boolean,
    val module: String,
    val heading: String,
    val subheading: String? = null,
    val emptyStateHeading: String? = null,
    val emptyStateBody: String? = null,
    val errorStateHeading: String? = null,
    val errorStateBody: String? = null
)
