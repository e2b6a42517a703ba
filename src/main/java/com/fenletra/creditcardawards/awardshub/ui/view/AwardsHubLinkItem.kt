/*
 * Values for one link row: the label, the tag and the SSO URL.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

internal data class AwardsHubLinkItem(
    val awardsUrlText: String?,
    val interactionTag: String?,
    val ssoUrl: String?
) : AwardsHubBaseItem()
