/*
 * Pairs a list of hub cards with ManageCardsContent; content has no default, so callers must pass
 * it.
 */
package com.fenletra.cards.clicktopay.ui.view.model

import com.fenletra.cards.clicktopay.business.model.ManageCardsContent

data class ManageCardsViewData(
    var cards: List<ClickToPayHubCard> = listOf(),
    var content: ManageCardsContent,
)
