/*
 * Turns a SnapshotDto into a ProductSnapshotDisplayItem in two dispatch steps. The module string
 * picks a mapper from moduleMapperDictionary. For "product-snapshot", the content's variation then
 * picks a mapper from variationMapperDictionary. Each mapper safe-casts the content to the DTO
 * type it expects and returns null on a mismatch. Missing strings become empty, and button labels
 * gain product-specific accessibility text. Card content is also split from HTML-list subtext into
 * a description and bullet points.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.mapper

import com.fenletra.honeycomb.extensions.transformPictogramNameToResourceName
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.commonui.productdetail.UiModelMapper
import com.fenletra.productcatalogue.commonui.productdetail.model.FamilyPageOffer
import com.fenletra.productcatalogue.commonui.productdetail.model.RatesHighlightData
import com.fenletra.productcatalogue.data.service.dto.snapshot.CardSnapshotContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.CeeOfferImageContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.IconSnapshotContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.ProductSnapshotContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.RateDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.RateSnapshotContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.TextSnapshotContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.ToolsSnapshotContentDto
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem
import javax.inject.Inject

/**
 * The dictionaries below use the same strings as literals, so changing a constant here does not
 * change dispatch.
 */
internal const val PRODUCT_SNAPSHOT_MODULE = "product-snapshot"

internal const val CARD_VARIATION = "card"
internal const val ICON_SNAPSHOT_VARIATION = "icon"
internal const val CARDLESS_VARIATION = "text"
internal const val RATE_HIGHLIGHT_VARIATION = "rates"
internal const val TOOLS_MODULE = "tools"
internal const val OFFER_IMAGE_MODULE = "cee-offer-image"

private const val FIND_OUT_MORE = "Find out more"
private const val APPLY = "Apply"
private const val FOR = "for"
private const val ABOUT = "about"
private const val TWENTY_FOUR = "24"

class ProductSnapshotUiModelMapperImpl @Inject constructor() :
    UiModelMapper<SnapshotDto, ProductSnapshotDisplayItem?> {

    /**
     * Each key maps to a bound member function, so a new module type needs an entry here as well
     * as a mapper.
     */
    private val moduleMapperDictionary: Map<String, (SnapshotDto) -> ProductSnapshotDisplayItem?> = mapOf(
        "product-snapshot" to ::mapToProductSnapshotModule,
        "tools" to ::mapToToolsModule,
        "cee-offer-image" to ::mapToOfferImageModule
    )

    /**
     * Keys match CARDLESS_VARIATION, CARD_VARIATION, RATE_HIGHLIGHT_VARIATION and
     * ICON_SNAPSHOT_VARIATION; any other variation yields null.
     */
    private val variationMapperDictionary: Map<String, (ProductSnapshotContentDto) -> ProductSnapshotDisplayItem?> =
        mapOf(
            "text" to ::mapToCardlessModule,
            "card" to ::mapToCardModule,
            "rates" to ::mapToRateHighlightModule,
            "icon" to ::mapToIconSnapshotModule
        )

    /**
     * Any null result from an unknown module, an unknown variation or a failed content cast ends
     * in an IllegalStateException "Unknown module", so callers never receive null despite the
     * interface's nullable type.
     */
    override fun businessModelToUiModel(model: SnapshotDto): ProductSnapshotDisplayItem {
        return moduleMapperDictionary[model.module]?.invoke(model)
            ?: error("Unknown module")
    }

    private fun mapToProductSnapshotModule(
        model: SnapshotDto
    ): ProductSnapshotDisplayItem? {
        // Two checks must pass: the content must be a ProductSnapshotContentDto, and its variation
        // must be a known key.
        return (model.content as? ProductSnapshotContentDto)?.let { dto ->
            variationMapperDictionary[dto.variation]?.invoke(dto)
        }
    }

    /**
     * Null elements give an empty tool list, and each missing label or action URI becomes an empty
     * string.
     */
    private fun mapToToolsModule(
        productSnapshot: SnapshotDto
    ) = (
        productSnapshot.content as? ToolsSnapshotContentDto
        )?.let { dto ->
        ProductSnapshotDisplayItem.ToolsAndCalculatorsItem(
            heading = dto.label.orEmpty(),
            toolsAndCalculators = dto.elements?.map { toolCalculator ->
                ToolCalculator(
                    toolCalculator.label.orEmpty(),
                    toolCalculator.pictogram.let {
                        // For a null pictogram, it?. skips the transform and orEmpty then yields
                        // an empty name rather than null.
                        it?.transformPictogramNameToResourceName("24").orEmpty()
                    },
                    toolCalculator.actionUri.orEmpty()
                )
            } ?: emptyList()
        )
    }

    /**
     * Only the label is carried over; the second FamilyPageOffer argument is always null here.
     */
    private fun mapToOfferImageModule(
        productSnapshot: SnapshotDto
    ) = (
        productSnapshot.content as? CeeOfferImageContentDto
        )?.let { dto ->
        ProductSnapshotDisplayItem.OfferImageItem(
            familyPageOffer = FamilyPageOffer(
                dto.label.orEmpty(),
                null
            )
        )
    }

    private fun mapToIconSnapshotModule(
        productSnapshotContent: ProductSnapshotContentDto
    ) = (
        productSnapshotContent as? IconSnapshotContentDto
        )?.run {
        // Button labels and iconUrl stay nullable, so the view can hide a button or skip loading
        // the icon.
        ProductSnapshotDisplayItem.IconSnapshotItem(
            name = this.headline.orEmpty(),
            productId = this.productId.orEmpty(),
            primaryButtonLabel = this.primaryLabel,
            primaryButtonContentDescription = getContentDescriptionForLabel(this.primaryLabel, this.headline),
            secondaryButtonLabel = this.secondaryLabel,
            secondaryButtonContentDescription = getContentDescriptionForLabel(this.secondaryLabel, this.headline),
            description = this.subtext.orEmpty(),
            iconUrl = this.iconUrl,
            primaryUrl = this.primaryLink.orEmpty(),
            secondaryUrl = this.secondaryLink.orEmpty(),
            productDetails = this.detailList.orEmpty()
        )
    }

    /**
     * Only the labels "Apply" and "Find out more", compared ignoring case, get the product name
     * appended for accessibility; any other label, including null, is returned as is. With a null
     * productName the label is returned as is.
     */
    private fun getContentDescriptionForLabel(label: String?, productName: String?): String? =
        when {
            // Label "APPLY" with headline "Gold Card" gives "Apply for Gold Card"; the result uses
            // this fixed casing, not the label's.
            label.equals("Apply", true) && productName != null -> {
                "Apply for $productName"
            }
            label.equals("Find out more", true) && productName != null -> {
                "Find out more about $productName"
            }
            else -> label
        }

    private fun mapToCardlessModule(
        productSnapshotContentDto: ProductSnapshotContentDto
    ) = (
        productSnapshotContentDto as? TextSnapshotContentDto
        )?.run {
        // Same fields as the icon item, minus the icon URL.
        ProductSnapshotDisplayItem.CardlessItem(
            name = this.headline.orEmpty(),
            productId = this.productId.orEmpty(),
            primaryButtonLabel = this.primaryLabel,
            primaryButtonContentDescription = getContentDescriptionForLabel(this.primaryLabel, this.headline),
            secondaryButtonLabel = this.secondaryLabel,
            secondaryButtonContentDescription = getContentDescriptionForLabel(this.secondaryLabel, this.headline),
            description = this.subtext.orEmpty(),
            primaryUrl = this.primaryLink.orEmpty(),
            secondaryUrl = this.secondaryLink.orEmpty(),
            productDetails = this.detailList.orEmpty()
        )
    }

    private fun mapToCardModule(
        productSnapshotContentDto: ProductSnapshotContentDto
    ) = (
        productSnapshotContentDto as? CardSnapshotContentDto
        )?.run {
        var textBullets: List<String>? = null
        var cardContent: String? = null
        // A non-null subtext always splits into at least one element, so the list is empty only
        // when subtext is null. In that case the description is "" and subpoints stays null.
        val subTextList = this.subtext?.split("<ul>") ?: emptyList()

        if (subTextList.isNotEmpty()) {
            // The text before the first "<ul>" is the description; "Intro<ul>…" gives "Intro".
            cardContent = subTextList.first()
            textBullets = getSubpoints(subTextList)
        }
        ProductSnapshotDisplayItem.CardItem(
            name = this.headline.orEmpty(),
            productId = this.productId.orEmpty(),
            primaryButtonLabel = this.primaryLabel,
            primaryButtonContentDescription = getContentDescriptionForLabel(this.primaryLabel, this.headline),
            secondaryButtonLabel = this.secondaryLabel,
            secondaryButtonContentDescription = getContentDescriptionForLabel(this.secondaryLabel, this.headline),
            cardImageUrl = this.cardImageUrl,
            imageAccessibilityText = this.imageAccessiblityText,
            description = cardContent.orEmpty(),
            subpoints = textBullets,
            primaryUrl = this.primaryLink.orEmpty(),
            secondaryUrl = this.secondaryLink.orEmpty(),
            productDetails = this.detailList.orEmpty()
        )
    }

    /**
     * The part before the first "<ul>" is left out, as cardContent already holds it. Null is
     * returned when the subtext had no "<ul>", which leaves
     * the card without sub-points.
     */
    private fun getSubpoints(
        subtextList: List<String>
    ) = if (subtextList.size > 1) {
        // Text after a closing "</ul>" becomes its own item. Example:
        // "Intro<ul><li>A</li><li>B</li></ul>" splits to ["Intro", "<li>A</li><li>B</li></ul>"],
        // and this turns it into ["A", "B"].
        subtextList.drop(1).joinToString("")
            // exclude the html closing tags
            .replace("</ul>", "<li>")
            .replace("</li>", "")
            // extract only bullet points that exist; whitespace between the tags is no bullet
            .split("<li>").filter { it.isNotBlank() }
    } else {
        null
    }

    /**
     * Like the text variation, with two optional rates and the fine print added; missing fine
     * print becomes "".
     */
    private fun mapToRateHighlightModule(
        productSnapshotContent: ProductSnapshotContentDto
    ) = (
        productSnapshotContent as? RateSnapshotContentDto
        )?.let { dto ->
        ProductSnapshotDisplayItem.RatesHighlightItem(
            name = dto.headline.orEmpty(),
            productId = dto.productId.orEmpty(),
            primaryButtonLabel = dto.primaryLabel,
            primaryButtonContentDescription = getContentDescriptionForLabel(dto.primaryLabel, dto.headline),
            secondaryButtonLabel = dto.secondaryLabel,
            secondaryButtonContentDescription = getContentDescriptionForLabel(dto.secondaryLabel, dto.headline),
            description = dto.subtext.orEmpty(),
            ratesHighlightData = mapToRatesHighlightData(dto.rateOne, dto.rateTwo),
            rateFinePrint = dto.rateFinePrint.orEmpty(),
            primaryUrl = dto.primaryLink.orEmpty(),
            secondaryUrl = dto.secondaryLink.orEmpty(),
            productDetails = dto.detailList.orEmpty()
        )
    }

    /**
     * The overall label is always null, and a missing RateDto leaves its label and rate null.
     */
    private fun mapToRatesHighlightData(
        rateOne: RateDto?,
        rateTwo: RateDto?
    ) = RatesHighlightData(
        label = null,
        rateOneLabel = rateOne?.label,
        rateOne = rateOne?.rate,
        rateTwoLabel = rateTwo?.label,
        rateTwo = rateTwo?.rate
    )
}
