package com.fenletra.creditcardawards.awardshub.ui.view

/**
 * Collinson AwardsHub Point Activity Item.
 *
 * @param text Text that would be shown on View.
 * @param interactionTag Interaction Tag that would be sent to Analytics.
 * @param ssoUrl SSO Url.
 */
data class CollinsonAwardsHubPointsActivityItem(
    val text: String,
    val interactionTag: String,
    val ssoUrl: String
) : AwardsHubBaseItem()
