/*
 * Defines the closed set of models that a product snapshot list can show. Each subclass passes a
 * fixed ItemType to the base constructor, so callers can branch on itemType without a type check.
 * The four product variants share a name, id, button labels with content descriptions,
 * description, link URLs and details. They differ only in an image, rate data or an icon. The rest
 * carry headings, tools and calculators, or an offer.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.viewholder

import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.commonui.module.text.HeadingSection
import com.fenletra.productcatalogue.commonui.productdetail.model.FamilyPageOffer
import com.fenletra.productcatalogue.commonui.productdetail.model.RatesHighlightData
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto

/**
 * itemType is set once per subclass and cannot vary between instances. A `when` over this sealed
 * class must cover every subclass.
 */
sealed class ProductSnapshotDisplayItem(val itemType: ItemType){

    /**
     * cardImageUrl and subpoints default to null, and both URLs default to "". A call that omits
     * them gives a card with no image, no subpoints and empty link targets.
     */
    data class CardItem(
        val name: String,
        val productId: String,
        val primaryButtonLabel: String?,
        val primaryButtonContentDescription: String?,
        val secondaryButtonLabel: String?,
        val secondaryButtonContentDescription: String?,
        val cardImageUrl: String? = null,
        val imageAccessibilityText: String?,
        val description: String,
        val subpoints: List<String>? = null,
        val primaryUrl: String = "",
        val secondaryUrl: String = "",
        val productDetails: List<SnapshotDetailDto>
    ) : ProductSnapshotDisplayItem(ItemType.CARD)

    /**
     * rateFinePrint is non-null and has no default, so every rate item must supply it.
     */
    data class RatesHighlightItem(
        val name: String,
        val productId: String,
        val primaryButtonLabel: String?,
        val primaryButtonContentDescription: String?,
        val secondaryButtonLabel: String?,
        val secondaryButtonContentDescription: String?,
        val description: String,
        val ratesHighlightData: RatesHighlightData,
        val rateFinePrint:String,
        val primaryUrl: String = "",
        val secondaryUrl: String = "",
        val productDetails: List<SnapshotDetailDto>
    ) : ProductSnapshotDisplayItem(ItemType.RATE_HIGHLIGHT)

    /**
     * Carries no image, icon or rate data, only the fields common to the product variants.
     */
    data class CardlessItem(
        val name: String,
        val productId: String,
        val primaryButtonLabel: String?,
        val primaryButtonContentDescription: String?,
        val secondaryButtonLabel: String?,
        val secondaryButtonContentDescription: String?,
        val description: String,
        val primaryUrl: String = "",
        val secondaryUrl: String = "",
        val productDetails: List<SnapshotDetailDto>
    ) : ProductSnapshotDisplayItem(ItemType.CARDLESS)

    /**
     * iconUrl is nullable but has no default, so callers must pass it, even as null.
     */
    data class IconSnapshotItem(
        val name: String,
        val productId: String,
        val primaryButtonLabel: String?,
        val primaryButtonContentDescription: String?,
        val secondaryButtonLabel: String?,
        val secondaryButtonContentDescription: String?,
        val description: String,
        val iconUrl:String?,
        val primaryUrl: String = "",
        val secondaryUrl: String = "",
        val productDetails: List<SnapshotDetailDto>
    ) : ProductSnapshotDisplayItem(ItemType.ICON_SNAPSHOT)

    /**
     * Holds its heading as a plain string, whereas SubHeaderItem wraps a HeadingSection.
     */
    data class HeaderItem(
        val heading: String
    ) : ProductSnapshotDisplayItem(ItemType.SNAPSHOT_HEADING)

    data class SubHeaderItem(
        val headingSection: HeadingSection
    ) : ProductSnapshotDisplayItem(ItemType.SNAPSHOT_SUB_HEADING)

    /**
     * Pairs a heading with the list of tools and calculators to show under it.
     */
    data class ToolsAndCalculatorsItem(
        val heading: String,
        val toolsAndCalculators : List<ToolCalculator>
    ) : ProductSnapshotDisplayItem(ItemType.TOOLS_CALCULATOR)

    /**
     * familyPageOffer is nullable, so an OFFER_IMAGE item can exist without an offer.
     */
    data class OfferImageItem(
        val familyPageOffer: FamilyPageOffer?,
    ) : ProductSnapshotDisplayItem(ItemType.OFFER_IMAGE)
}
