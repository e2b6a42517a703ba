/*
 * Groups one title block with its ordered list of redeem entries.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class RedeemSectionContent(
    val redeemTitleContent: RedeemTitleContent,
    val redeemListContent: List<RedeemItemContent>
) : AwardsHubBaseItem()
