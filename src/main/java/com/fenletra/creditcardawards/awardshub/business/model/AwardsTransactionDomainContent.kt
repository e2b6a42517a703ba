/*
 * Carries a title, a url and an interaction tag, all three required non-null strings.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class AwardsTransactionDomainContent(
    val title: String,
    val url: String,
    val interactionTag: String
)
