/*
 * Immutable hub item holding disclaimer body and title text, compared by value.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model

data class DisclaimerContent(
    val disclaimerText: String,
    val disclaimerTitleText: String
) : AwardsHubBaseItem()
