/*
 * Gson-mapped description of one card restriction: its type, status, identifier and optional
 * amount and timing details.
 */
package com.fenletra.cards.cardsmodernisation.data.model.locks

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable; type and status use the enums in this package, while the date values stay
 * raw strings.
 */
data class CardLockDto(
    @SerializedName("restrictionTypeTitle") val restrictionTypeTitle: String?,
    @SerializedName("restrictionType") val restrictionType: RestrictionType?,
    @SerializedName("restrictionId") val restrictionId: String?,
    @SerializedName("status") val status: RestrictionStatus?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("effectiveDateTime") val effectiveDateTime: String?,
    @SerializedName("timeLeftToLock") val timeLeftToLock: String?
)
