/*
 * Pairs a list of ClickToPayCardWithData with the ManageCardsContent texts shown around them.
 */
package com.fenletra.cards.clicktopay.business.model

data class ManageCardsData(
    val cards: List<ClickToPayCardWithData>,
    val content: ManageCardsContent
)
