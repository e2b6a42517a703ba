package com.fenletra.cards.cardsmodernisation.data.model.activation

import Na.c_2

/**
 * Every field is nullable, so a partly filled card entry is still representable.
 */
data class ProcessedCardDto(
    @c_2("cardDeviceId") val cardDeviceId: String?,
    @c_2("sequenceNumber") val sequenceNumber: Int?,
    @c_2("activated") val activated: Boolean?,
    @c_2("pinChanged") val pinChanged: Boolean?
)
