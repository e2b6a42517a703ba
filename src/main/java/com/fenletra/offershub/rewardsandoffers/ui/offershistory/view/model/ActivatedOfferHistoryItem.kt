/*
 * Two singleton divider variants, the only ActivatedOfferHistoryItem kinds, usable wherever
 * OfferHistoryItem is expected.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model

sealed class ActivatedOfferHistoryItem : OfferHistoryItem {
    data object SectionDivider : ActivatedOfferHistoryItem()
    data object ActivatedOfferDivider : ActivatedOfferHistoryItem()
}
