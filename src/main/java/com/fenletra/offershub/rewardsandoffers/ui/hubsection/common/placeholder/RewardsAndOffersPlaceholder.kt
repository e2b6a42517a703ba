/*
 * Chooses the loading placeholder for a large or small card. Each function draws an offers-card
 * placeholder when showOffersCard is true, and otherwise a generic SectionCardPlaceholder sized
 * from dimension resources.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.placeholder

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.SectionCardPlaceholder
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.placeholder.components.OffersCardLargePlaceholder
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.placeholder.components.OffersCardSmallPlaceholder
import com.fenletra.offershub.shoppinghub.ui.R

@Composable
fun CardLargePlaceholder(showOffersCard: Boolean) {
    if (showOffersCard) {
        OffersCardLargePlaceholder()
    } else {
        // The fallback passes placeholder_text_height and hero_card_height, which is its only
        // difference from the small variant.
        SectionCardPlaceholder(
            dimensionResource(R.dimen.placeholder_text_height),
            dimensionResource(R.dimen.hero_card_height)
        )
    }
}

@Composable
fun CardSmallPlaceholder(showOffersCard: Boolean) {
    if (showOffersCard) {
        OffersCardSmallPlaceholder()
    } else {
        // Same fallback as the large variant, but with non_hero_card_height as the second size.
        SectionCardPlaceholder(
            dimensionResource(R.dimen.placeholder_text_height),
            dimensionResource(R.dimen.non_hero_card_height)
        )
    }
}
