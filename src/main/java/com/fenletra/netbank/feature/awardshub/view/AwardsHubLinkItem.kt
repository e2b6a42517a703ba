package com.fenletra.netbank.feature.awardshub.view

/**
 * View model for a single Awards Hub link view
 *
 * @param awardsUrlText title for the Awards Url
 * @param interactionTag The tag passed on when the link is clicked
 * @param ssoUrl webpage link
 */
class AwardsHubLinkItem(
    val awardsUrlText: String?,
    val interactionTag: String?,
    val ssoUrl: String?,
) : AwardsHubBaseItem()
