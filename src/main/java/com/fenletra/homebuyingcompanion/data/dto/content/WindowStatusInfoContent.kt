package com.fenletra.homebuyingcompanion.data.dto.content

import Na.c_2

/**
 * Same keys as WindowStatusContentResponse, but amountLabel, expiredDetails and expiryLabel are
 * objects, and expiryLabel reuses the ExpiredDetails type.
 */
data class WindowStatusInfoContent(
    @c_2("amountLabel")
    val amountLabel: AmountLabel?,
    @c_2("code")
    val code: String?,
    @c_2("displayMessage")
    val displayMessage: String?,
    @c_2("displayText")
    val displayText: String?,
    @c_2("expiredDetails")
    val expiredDetails: ExpiredDetails?,
    @c_2("expiryLabel")
    val expiryLabel: ExpiredDetails?,
    @c_2("id")
    val id: String?,
    @c_2("primaryCTA")
    val primaryCTA: ViewLetterCTA?,
    @c_2("secondaryCTA")
    val secondaryCTA: ViewLetterCTA?,
    @c_2("viewLetterCTA")
    val viewLetterCTA: ViewLetterCTA?
)
