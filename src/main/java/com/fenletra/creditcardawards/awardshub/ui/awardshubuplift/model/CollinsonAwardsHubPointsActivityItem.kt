/*
 * Value-equal hub item pairing display text with an interaction tag and SSO URL.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class CollinsonAwardsHubPointsActivityItem(
    val text: String,
    val interactionTag: String,
    val ssoUrl: String
) : AwardsHubBaseItem() {
}
