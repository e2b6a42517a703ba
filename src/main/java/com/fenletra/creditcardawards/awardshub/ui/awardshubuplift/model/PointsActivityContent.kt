/*
 * Immutable data for a points activity entry: a title, an optional interaction tag and a link.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class PointsActivityContent(
    val title: String,
    val interactionTag: String?,
    val ssoUrl: String
) : AwardsHubBaseItem()
