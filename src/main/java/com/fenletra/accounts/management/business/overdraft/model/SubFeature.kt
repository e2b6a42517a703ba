/*
 * One mapped sub-feature; SpendControlUseCaseImpl turns each into one limit reduction row.
 */
package com.fenletra.accounts.management.business.overdraft.model

data class SubFeature(
    val type: SubFeatureType,
    val header: String,
    val description: String
)
