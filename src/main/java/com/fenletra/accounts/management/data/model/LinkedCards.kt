package com.fenletra.accounts.management.data.model

import Na.c_2
import com.fenletra.digitalplatform.services.accountmanage.CardRawItem

/**
 * Cards may be null as a whole, which is distinct from an empty list.
 */
data class LinkedCards(
    @c_2("message")
    val message: String?,
    @c_2("cards")
    val cards: List<CardRawItem>?
)
