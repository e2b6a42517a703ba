/*
 * Holds a disclaimer's body text and its title text as two required strings.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class DisclaimerDomainContent(
    val disclaimerText: String,
    val disclaimerTitleText: String
)
