package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Property names differ from wire keys in places: expiredDetails reads "expiredLabel", and the
 * three CTA fields read upper-case "CTA" keys. Rename properties freely, but keep the annotation
 * strings.
 */
data class WindowStatusContentResponse(
    @c_2("amountLabel")
    val amountLabel: String?,
    @c_2("code")
    val code: String?,
    @c_2("displayMessage")
    val displayMessage: String?,
    @c_2("displayText")
    val displayText: String?,
    @c_2("expiredLabel")
    val expiredDetails: String?,
    @c_2("expiryLabel")
    val expiryLabel: String?,
    @c_2("id")
    val id: String?,
    @c_2("primaryCTA")
    val primaryCta: ViewLetterCTA?,
    @c_2("secondaryCTA")
    val secondaryCta: ViewLetterCTA?,
    @c_2("viewLetterCTA")
    val viewLetterCta: ViewLetterCTA?,
    @c_2("renewalLabel")
    val renewalLabel: String?,
    @c_2("loanTermLabel")
    val loanTermLabel: String?
)
