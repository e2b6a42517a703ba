/*
 * Holds a feature's three limits, used-limit percentage, title and its sub-features.
 */
package com.fenletra.linesofcredit.business.api.model.detail

data class Property(
    val limit: Limit,
    val availableLimit: Limit,
    val usedLimit: Limit,
    val usedLimitPercentage: Float,
    val title: String,
    val subFeatures: List<SubFeature>,
    val subFeatureTypes: String
)
