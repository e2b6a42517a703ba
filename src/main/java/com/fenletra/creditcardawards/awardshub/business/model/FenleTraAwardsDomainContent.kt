/*
 * Holds a title, an interaction tag and an ssoUrl as required strings, compared by value.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class FenleTraAwardsDomainContent(
    val title: String,
    val interactionTag: String,
    val ssoUrl: String
)
