package com.fenletra.digitalplatform.services.cardsettings.replace.model

import Na.c_2

/**
 * Each card case is nullable, so a response may carry only one of them.
 */
data class LostDamagedResultContentResponse(
    @c_2("page_title")
    val title: String?,
    @c_2("debitCardLostStolen")
    val debitCardLostStolen: CardResultContent?,
    @c_2("debitCardDamaged")
    val debitCardDamaged: CardResultContent?
)
