package com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.components

import androidx.compose.runtime.Composable

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.offershub.rewardsandoffers.business.model.BrandItem

const val PLACEHOLDER_TEXT = "Lorem ipsum dolor sit amet.";
const val PLACEHOLDER_IMAGE_URL = "https://assets.eop.mastercard.com/pclo/11881/merchant_logo/CBA_NewBalance_logo.png"

/**
 * Five identical entries with empty offer lists give the placeholder a fixed row of brand tiles to
 * fill the carousel.
 */
internal val placeholderBrandList: List<BrandItem> = listOf(
    BrandItem(PLACEHOLDER_TEXT, PLACEHOLDER_IMAGE_URL, listOf()),
    BrandItem(PLACEHOLDER_TEXT, PLACEHOLDER_IMAGE_URL, listOf()),
    BrandItem(PLACEHOLDER_TEXT, PLACEHOLDER_IMAGE_URL, listOf()),
    BrandItem(PLACEHOLDER_TEXT, PLACEHOLDER_IMAGE_URL, listOf()),
    BrandItem(PLACEHOLDER_TEXT, PLACEHOLDER_IMAGE_URL, listOf()),
);

@Previews
@Composable
fun MerchantCarouselPlaceholderPreview() {
    FenletraTheme {
        OffersByBrandsPlaceholder()
    }
}

@Composable
fun OffersByBrandsPlaceholder() {
    // Passing true turns placeholder mode on, so the list is drawn in its loading style rather
    // than as real content.
    PlaceholderProvider(
        true,
    ) {
        // Events are discarded here because placeholder tiles are not meant to trigger any UI
        // action.
        BrandOffersList(placeholderBrandList, onUiEvent = {})
    }
}
