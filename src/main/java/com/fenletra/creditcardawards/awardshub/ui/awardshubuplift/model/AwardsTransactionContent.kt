/*
 * Holds a title, URL and interaction tag; unlike the hub entries, it does not extend
 * AwardsHubBaseItem.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class AwardsTransactionContent(
    val title: String?,
    val url: String?,
    val interactionTag: String?
)
