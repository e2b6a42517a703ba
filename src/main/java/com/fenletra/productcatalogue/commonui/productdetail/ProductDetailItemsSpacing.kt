/*
 * Sorts item view types into three groups by their ItemType ordinal, which is the same integer the
 * adapter returns as its view type. Banners map to spacing0x. Contact us, carousel and rates
 * highlight map to spacing4x. Every other module maps to spacing3x. Because each key is a list,
 * finding a type's spacing means searching for the key list that contains its ordinal.
 */
package com.fenletra.productcatalogue.commonui.productdetail

import com.fenletra.honeycomb.R
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ItemType

/**
 * Specifies the space between items.
 */
object ProductDetailItemsSpacing {
    val spacingMap = mapOf(
        listOf(
            ItemType.TextBanner.ordinal,
            ItemType.CardBanner.ordinal,
            ItemType.ImageBanner.ordinal,
        ) to R.dimen.spacing0x,
        listOf(
            ItemType.CtaModule.ordinal,
            ItemType.CopyModule.ordinal,
            ItemType.TermsAndConditionsModule.ordinal,
            ItemType.OfferModule.ordinal,
            ItemType.NumberedListModule.ordinal,
            ItemType.FeaturesAndBenefitsModule.ordinal,
            ItemType.TableModule.ordinal,
            ItemType.RichMediaModule.ordinal
        ) to R.dimen.spacing3x,
        listOf(
            ItemType.ContactUsModule.ordinal,
            ItemType.CarouselModule.ordinal,
            ItemType.RatesHighlightModule.ordinal,
        ) to R.dimen.spacing4x
    )
}
