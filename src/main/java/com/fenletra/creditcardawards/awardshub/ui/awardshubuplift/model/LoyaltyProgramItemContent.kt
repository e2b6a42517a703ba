/*
 * Hub item holding an optional provider and status, both nullable.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class LoyaltyProgramItemContent(
    val provider: String?,
    val status: String?
) : AwardsHubBaseItem()
