/*
 * Holds the mapped sub-features of the overdraft limit feature.
 */
package com.fenletra.accounts.management.business.overdraft.model

data class OverdraftDetailContainer(
    val subFeatures: List<SubFeature>
)
