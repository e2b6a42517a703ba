/*
 * Models the rows a product detail screen can show as a closed set of data-class variants, each
 * fixed to one ItemType tag when it is constructed. Code that renders these items can branch on
 * the sealed type or read itemType. The only mutable state is showDivider, held in the base class,
 * which every variant starts as false and which may be set afterwards.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.productcatalogue.commonui.module.text.CopyModuleData
import com.fenletra.productcatalogue.commonui.module.text.NumberedListData
import com.fenletra.productcatalogue.commonui.module.text.TermsAndConditionsModuleData
import com.fenletra.productcatalogue.commonui.productdetail.model.CarouselData
import com.fenletra.productcatalogue.commonui.productdetail.model.ContactUsData
import com.fenletra.productcatalogue.commonui.productdetail.model.FeatureBenefit
import com.fenletra.productcatalogue.commonui.productdetail.model.RatesHighlightData
import com.fenletra.productcatalogue.commonui.productdetail.model.TableData

/**
 * showDivider is declared in the base constructor, so it is left out of each subclass's equals,
 * hashCode, toString and copy. Two items that differ only in showDivider compare equal, and copy()
 * returns an item with showDivider false.
 */
sealed class ProductDetailDisplayItem(
    val itemType: ItemType,
    var showDivider: Boolean = false
) {
    /**
     * The three banner variants differ only in their tag and, for the image banner, an imageUrl.
     * Their text fields are all non-null.
     */
    data class ProductDetailTextBanner(
        val headline: String,
        val subtext: String
    ) : ProductDetailDisplayItem(ItemType.TextBanner, false)

    data class ProductDetailImageBanner(
        val headline: String,
        val subtext: String,
        val imageUrl: String
    ) : ProductDetailDisplayItem(ItemType.ImageBanner, false)

    data class ProductDetailCardBanner(
        val headline: String,
        val subtext: String
    ) : ProductDetailDisplayItem(ItemType.CardBanner, false)

    data class FeaturesAndBenefitsModuleItem(
        val featuresBenefits: List<FeatureBenefit>?
    ) : ProductDetailDisplayItem(ItemType.FeaturesAndBenefitsModule, false)

    /**
     * Every field here is nullable, including isSticky. It defaults to false but may be passed
     * null, so readers must handle null separately from false.
     */
    data class CtaModuleItem(
        val primaryButtonText: String?,
        val primaryDeeplinkUrl: String?,
        val secondaryButtonText: String?,
        val secondaryDeeplinkUrl: String?,
        val isSticky: Boolean? = false
    ) :
        ProductDetailDisplayItem(ItemType.CtaModule, false)

    data class CopyModuleItem(
        val copyModuleData: CopyModuleData
    ) : ProductDetailDisplayItem(ItemType.CopyModule, false)

    data class CarouselModuleItem(
        val carouselData: CarouselData?
    ) : ProductDetailDisplayItem(ItemType.CarouselModule, false)

    data class ContactUsModuleItem(
        val contactUsData: List<ContactUsData>?
    ) :
        ProductDetailDisplayItem(ItemType.ContactUsModule, false)

    data class TermsConditionsModuleItem(
        val termsAndConditionsModuleData: TermsAndConditionsModuleData
    ) : ProductDetailDisplayItem(
        ItemType.TermsAndConditionsModule, false
    )

    data class NumberedListModuleItem(
        val numberedListData: NumberedListData
    ) : ProductDetailDisplayItem(ItemType.NumberedListModule, false)

    data class TableModuleItem(
        val variant: TableVariant,
        val tableData: TableData?
    ) : ProductDetailDisplayItem(ItemType.TableModule, false)

    data class RatesHighlightModuleItem(
        val ratesHighlightData: RatesHighlightData?
    ) : ProductDetailDisplayItem(ItemType.RatesHighlightModule, false)

    data class OfferModuleItem(
        val targetedOffer: TargetedOffer?
    ) :
        ProductDetailDisplayItem(ItemType.OfferModule, false)

    /**
     * contentUrl may be null. Of the module items, only the copy, terms and numbered-list ones
     * require their data object.
     */
    data class RichMediaModuleItem(
        val contentUrl: String?
    ) : ProductDetailDisplayItem(ItemType.RichMediaModule, false)
}
