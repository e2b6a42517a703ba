/*
 * Hub entry holding a nullable link text, interaction tag and SSO URL; every field may be null.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class AwardsHubLinkItem(
    val awardsUrlText: String?,
    val interactionTag: String?,
    val ssoUrl: String?
) : AwardsHubBaseItem()
