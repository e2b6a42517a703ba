/*
 * Hub item with a required title and SSO URL; its interaction tag may be null.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class FenleTraAwardsContent(
    val title: String,
    val interactionTag: String?,
    val ssoUrl: String
) : AwardsHubBaseItem()
