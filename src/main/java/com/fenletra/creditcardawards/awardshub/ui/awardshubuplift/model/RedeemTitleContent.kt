/*
 * Redeem section title block; all four fields are nullable, so any may be absent.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class RedeemTitleContent(
    val redeemTitle: String?,
    val redeemDescription: String?,
    val viewAllOffersText: String?,
    val viewAllUrlLink: String?,
) : AwardsHubBaseItem()
