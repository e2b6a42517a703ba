/*
 * Renders the loading skeleton for the offers-by-brands section and defines the sample brand list
 * behind it. A heading counting that list sits above BrandOffersList, which gets the same five
 * brands, a true second argument and a no-op callback. MerchantSectionContent shows this skeleton
 * while loading, and the carousel file's preview reuses the list.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.offershub.rewardsandoffers.business.model.BrandItem

@Composable
fun OffersByBrandsPlaceholder() {
    Column(modifier = Modifier) {
        Text(
            text = "Offers by brands (${placeholderBrandList.size})",
            style = bodyStyle,
            color = LumenTheme.colors.primaryDefault,
            modifier = Modifier
                .fillMaxWidth()
                .background(LumenTheme.colors.surfaceDefault)
                .padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    top = LumenTheme.dimensions.spacing300,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                    bottom = LumenTheme.dimensions.spacing100,
                )
                .placeholder()
        )
        // Unlike the carousel call, this passes true as the second positional argument, and the
        // empty lambda discards every UiEvent from the skeleton items.
        BrandOffersList(
            placeholderBrandList,
            true,
            onUiEvent = {}
        )
    }
}

@Preview
@Composable
private fun OffersByBrandsPlaceholderPreview() {
    Surface {
        OffersByBrandsPlaceholder()
    }
}

/**
 * Passed as the first BrandItem argument of every sample brand.
 */
const val PLACEHOLDER_TEXT = "Lorem ipsum dolor sit amet.";

/**
 * All sample brands share this one remote image URL, unlike the carousel preview, which uses empty
 * strings.
 */
const val PLACEHOLDER_IMAGE_URL = "https://assets.eop.mastercard.com/pclo/11881/merchant_logo/CBA_NewBalance_logo.png"

/**
 * The heading's count is this list's size, so adding or removing entries changes that number as
 * well as what BrandOffersList receives.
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
