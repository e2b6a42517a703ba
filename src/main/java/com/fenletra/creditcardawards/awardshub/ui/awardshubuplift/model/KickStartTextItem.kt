/*
 * Hub item wrapping optional display text, where null is allowed.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class KickStartTextItem(
    val displayText: String?
) : AwardsHubBaseItem()
