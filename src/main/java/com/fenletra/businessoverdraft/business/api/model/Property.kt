/*
 * Bundles the limit figures, a float usage percentage, a title and a list of sub-features.
 */
package com.fenletra.businessoverdraft.business.api.model

data class Property(
    val limit: Limit,
    val availableLimit: Limit,
    val usedLimit: Limit,
    val usedLimitPercentage: Float,
    val title: String,
    val subFeatures: List<SubFeature>,
    val subFeatureTypes: String
)
