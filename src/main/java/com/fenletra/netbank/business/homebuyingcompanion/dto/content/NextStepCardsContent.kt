/*
 * Plain holder pairing an optional title with an optional first card.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class NextStepCardsContent(

    val title: String?,

    val firstCard: FirstCardContent?

)
