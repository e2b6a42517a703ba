package com.fenletra.netbank.business.commsec.dto

/**
 * Text and link content for the Pocket account messaging.
 */
data class PocketAccountContent(
    val title: String,
    val description: String,
    val openAccountTitle: String,
    val openAccountDescription: String,
    val openAccountActionLabel: String,
    val openAccountActionAccessibility: String,
    val openAccountActionUrl: String,
    val openAccountExploreLabel: String,
    val openAccountExploreAccessibility: String,
    val openAccountExploreUrl: String,
    val existingAccountTitle: String,
    val existingAccountDescription: String,
    val existingAccountExploreLabel: String,
    val existingAccountExploreAccessibility: String,
    val existingAccountExploreUrl: String,
    val footerLabel: String,
    val footerActionLabel: String,
    val footerActionAccessibility: String,
    val footerActionUrl: String
)
