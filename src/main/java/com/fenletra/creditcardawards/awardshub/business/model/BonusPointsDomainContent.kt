/*
 * Groups the strings for one bonus points entry, and only the button text may be null.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class BonusPointsDomainContent(
    val title: String,
    val imageUrl: String,
    val description: String,
    val interactionTag: String,
    val ssoUrl: String,
    val buttonText: String?
)
