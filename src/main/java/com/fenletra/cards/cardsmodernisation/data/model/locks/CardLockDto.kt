package com.fenletra.cards.cardsmodernisation.data.model.locks

import Na.c_2

/**
 * All fields are nullable; amount is a whole Int and both time fields stay raw, unparsed strings.
 */
data class CardLockDto(
    @c_2("restrictionTypeTitle") val restrictionTypeTitle: String?,
    @c_2("restrictionType") val restrictionType: RestrictionType?,
    @c_2("restrictionId") val restrictionId: String?,
    @c_2("status") val status: RestrictionStatus?,
    @c_2("amount") val amount: Int?,
    @c_2("effectiveDateTime") val effectiveDateTime: String?,
    @c_2("timeLeftToLock") val timeLeftToLock: String?
)
