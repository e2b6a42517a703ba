package com.fenletra.digitalplatform.services.accountmanage

import Na.c_2

/**
 * Every field is nullable, so any property may be absent from the payload and callers must handle
 * null for each one.
 */
class CardRawItem(
    @c_2("cardId") val cardId: Int?,
    @c_2("cardNickName") val cardNickName: String?,
    @c_2("formattedCardNumber") val formattedCardNumber: String?,
    @c_2("cardNumberHash") val cardNumberHash: String?,
    @c_2("cardImageName") val cardImageName: String?,
    @c_2("accessibilityText") val accessibilityText: String?
)
