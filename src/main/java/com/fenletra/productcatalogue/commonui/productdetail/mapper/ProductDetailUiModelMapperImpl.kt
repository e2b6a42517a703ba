/*
 * Turns snapshot detail DTOs into display items for the product detail screen.
 * businessModelToUiModel looks up the snapshot's module string in mapperDictionary, calls the
 * matching private builder, then sets the item's divider flag from the content. Each builder
 * safe-casts the content DTO to the type it expects, so a mismatched type gives an item whose
 * fields are null or empty strings instead of a cast failure. List modules keep only enabled
 * elements sorted by order. Banners, tables and copy headings pick a case by exact string and
 * throw IllegalArgumentException on anything else. The top-level constants repeat the module,
 * banner and table strings that the mapper matches.
 */
package com.fenletra.productcatalogue.commonui.productdetail.mapper

import com.fenletra.honeycomb.extensions.transformPictogramNameToResourceName
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenleTraProduct
import com.fenletra.productcatalogue.commonui.module.text.CopyModuleData
import com.fenletra.productcatalogue.commonui.module.text.HeadingSection
import com.fenletra.productcatalogue.commonui.module.text.HeadingSectionType
import com.fenletra.productcatalogue.commonui.module.text.NumberedListData
import com.fenletra.productcatalogue.commonui.module.text.TermsAndConditionsModuleData
import com.fenletra.productcatalogue.commonui.productdetail.UiModelMapper
import com.fenletra.productcatalogue.commonui.productdetail.model.CarouselData
import com.fenletra.productcatalogue.commonui.productdetail.model.ContactUsData
import com.fenletra.productcatalogue.commonui.productdetail.model.FeatureBenefit
import com.fenletra.productcatalogue.commonui.productdetail.model.ProductRowContent
import com.fenletra.productcatalogue.commonui.productdetail.model.RatesHighlightData
import com.fenletra.productcatalogue.commonui.productdetail.model.TableData
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.TableVariant
import com.fenletra.productcatalogue.data.service.dto.detail.BannerContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.ButtonContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.CarouselContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.ContactUsContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.FeatureAndBenefitContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.RichMediaContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.TableContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.CopyChildContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.HeadingThreeChildDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.HeadingTwoChildDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.NumberedListChildContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.RatesHighlightContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.TermsAndConditionsChildContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.TextChildContent
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto

import kotlin.reflect.KFunction1

/**
 * Holds no state apart from mapperDictionary, whose function references are bound to this instance
 * when it is constructed.
 */
class ProductDetailUiModelMapperImpl : UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem> {
    /**
     * The elvis throw fires only when the module key is missing, because every builder returns a
     * non-null item. An IllegalArgumentException from a builder passes through unchanged.
     * showDivider is set after the builder runs, so it overrides whatever the builder set. It is
     * true only when contentDto is non-null and divider is exactly true, and false for null or
     * false.
     */
    override fun businessModelToUiModel(model: SnapshotDetailDto): ProductDetailDisplayItem = mapperDictionary[model.module]
        ?.let {
            it(model)
        }?.apply {
            showDivider = model.contentDto?.divider == true
        }
        ?: throw IllegalStateException("Unknown module")

    /**
     * Passes heading and paragraphs through unchanged, so both are null when the child has no
     * content. Only the section type is given by name.
     */
    @Suppress("SENSELESS_COMPARISON")
    private fun createHeadingTwoSection(content: HeadingTwoChildDto) =
        HeadingSection(
            content.content?.heading,
            content.content?.paragraphs,
            headingSectionType = HeadingSectionType.HEADING2,
        )

    /**
     * bodyCopy is wrapped in a one-element list, with "" when it is missing. The paragraph list
     * therefore always has exactly one entry, even when the child has no content. Bullet points
     * and additional paragraphs pass through and may be null.
     */
    @Suppress("SENSELESS_COMPARISON")
    private fun createHeadingThreeSection(content: HeadingThreeChildDto) =
        HeadingSection(
            content.content?.heading,
            listOf(content.content?.bodyCopy ?: ""),
            content.content?.bulletPoints,
            content.content?.additionalCopyParagraphs,
            HeadingSectionType.HEADING3,
        )

    /**
     * Matching is exact and case-sensitive. When contentDto is not a BannerContentDto, the
     * variation is null and falls to the else branch. A banner snapshot without "text", "card" or
     * "image" therefore fails the whole mapping.
     */
    private fun mapToProductDetailBanner(productDetail: SnapshotDetailDto): ProductDetailDisplayItem =
        when ((productDetail.contentDto as? BannerContentDto)?.variation) {
            "text" -> mapToProductDetailTextBanner(productDetail)
            "card" -> mapToProductDetailCardBanner(productDetail)
            "image" -> mapToProductDetailImageBanner(productDetail)
            else -> throw IllegalArgumentException("unknown variation")
        }

    /**
     * When the content is not a RatesHighlightContentDto, the item is still built with every label
     * and rate null. A missing rateOne or rateTwo makes both its label and its rate null.
     */
    private fun mapToRateHighlightModule(productDetail: SnapshotDetailDto): ProductDetailDisplayItem {
        val contentDto = productDetail.contentDto as? RatesHighlightContentDto
        return ProductDetailDisplayItem.RatesHighlightModuleItem(
            RatesHighlightData(
                label = contentDto?.label,
                rateOneLabel = contentDto?.rateOne?.label,
                rateOne = contentDto?.rateOne?.rate,
                rateTwoLabel = contentDto?.rateTwo?.label,
                rateTwo = contentDto?.rateTwo?.rate,
            ),
        )
    }

    /**
     * The URL is null when the content is of another type or has no contentUrl.
     */
    private fun mapToRichMediaModule(productDetail: SnapshotDetailDto): ProductDetailDisplayItem =
        ProductDetailDisplayItem.RichMediaModuleItem(
            (productDetail.contentDto as? RichMediaContentDto)?.contentUrl,
        )

    /**
     * Only elements whose enabled is exactly true are kept, so a null enabled hides an element.
     * sortedBy is stable, so enabled elements with orders 3, 1, 1 come out as 1, 1, 3, and the two
     * 1s keep their input order. A null elements list gives null carouselItems rather than an
     * empty list. Missing strings on each element become "".
     */
    private fun mapToCarouselModule(productDetail: SnapshotDetailDto): ProductDetailDisplayItem {
        val contentDto = productDetail.contentDto as? CarouselContentDto
        return ProductDetailDisplayItem.CarouselModuleItem(
            CarouselData(
                title = contentDto?.label,
                subline = contentDto?.subtext,
                carouselItems = contentDto?.elements?.filter { it.enabled == true }?.sortedBy {
                    it.order
                }?.map { carousel ->
                    PoweredByFenleTraProduct(
                        carousel.imageUrl ?: "",
                        carousel.headline ?: "",
                        carousel.subline ?: "",
                        carousel.actionUri ?: "",
                    )
                },
            ),
        )
    }

    /**
     * mapVariant receives "" when the content is another type or has no variation, and "" throws.
     * A table snapshot therefore needs one of the four known variation strings. Headings pass
     * through as they are, and null rows give null contents.
     */
    private fun mapToTableModule(productDetail: SnapshotDetailDto): ProductDetailDisplayItem {
        val contentDto = productDetail.contentDto as? TableContentDto
        return ProductDetailDisplayItem.TableModuleItem(
            mapVariant(contentDto?.variation ?: ""),
            TableData(
                headings = contentDto?.headers,
                contents = contentDto?.rows?.map {
                    // A row with no cell list stays in the list as an empty row rather than being
                    // removed, so row positions are kept.
                    it.cellList?.map { cell ->
                        ProductRowContent(
                            cell.subheading,
                            cell.subtext,
                        )
                    } ?: emptyList()
                },
            ),
        )
    }

    /**
     * Uses the same enabled-is-true filter and stable order sort as the carousel. Subtext falls
     * back to "". The pictogram name is converted with the no-argument form of
     * transformPictogramNameToResourceName, or is "" when absent.
     */
    private fun mapToFeaturesAndBenefitsModule(
        productDetail: SnapshotDetailDto,
    ): ProductDetailDisplayItem {
        val contentDto = productDetail.contentDto as? FeatureAndBenefitContentDto
        return ProductDetailDisplayItem.FeaturesAndBenefitsModuleItem(
            contentDto?.elements?.filter { it.enabled == true }?.sortedBy {
                it.order
            }?.map { element ->
                FeatureBenefit(
                    element.subtext ?: "",
                    element.pictogram?.transformPictogramNameToResourceName() ?: "",
                )
            },
        )
    }

    private fun mapToNumberedListModule(productDetail: SnapshotDetailDto): ProductDetailDisplayItem {
        // The content is null unless it is both a TextChildContent and a
        // NumberedListChildContentDto. In that case the heading and points become null, but the
        // item is still built.
        val contentDto = (productDetail.contentDto as? TextChildContent) as? NumberedListChildContentDto
        return ProductDetailDisplayItem.NumberedListModuleItem(
            NumberedListData(
                contentDto?.content?.heading,
                contentDto?.content?.points,
            ),
        )
    }

    /**
     * isSticky is read from the snapshot itself rather than the content, so it keeps its value
     * even when the content is not a ButtonContentDto and all the labels and links are null.
     */
    private fun mapToCtaModule(productDetail: SnapshotDetailDto): ProductDetailDisplayItem {
        val contentDto = productDetail.contentDto as? ButtonContentDto
        return ProductDetailDisplayItem.CtaModuleItem(
            primaryButtonText = contentDto?.primaryLabel,
            primaryDeeplinkUrl = contentDto?.primaryLink,
            secondaryButtonText = contentDto?.secondaryLabel,
            secondaryDeeplinkUrl = contentDto?.secondaryLink,
            isSticky = productDetail.isSticky,
        )
    }

    /**
     * Headings keep their input order and are not sorted. Unlike the list modules, an element is
     * dropped only when enabled is exactly false, and null counts as shown. For example, [H2 null,
     * H3 false, H2 true] gives two sections. Any element other than a level-two or level-three
     * heading throws and aborts the whole module.
     */
    private fun mapToCopyModule(productDetail: SnapshotDetailDto): ProductDetailDisplayItem {
        val contentDto = (productDetail.contentDto as? TextChildContent) as? CopyChildContentDto
        return ProductDetailDisplayItem.CopyModuleItem(
            CopyModuleData(
                headingSections = contentDto?.content?.elements?.mapNotNull { element ->
                    when (element) {
                        is HeadingTwoChildDto -> element.takeIf { it.enabled != false }?.let {
                            createHeadingTwoSection(it)
                        }
                        is HeadingThreeChildDto -> element.takeIf { it.enabled != false }?.let {
                            createHeadingThreeSection(it)
                        }
                        else -> throw IllegalArgumentException("unknown heading")
                    }
                },
                bottomLinkText = contentDto?.content?.linkText,
                bottomLinkUrl = contentDto?.content?.linkUrl,
            ),
        )
    }

    /**
     * Builds its HeadingSection directly with three positional arguments instead of using
     * createHeadingThreeSection. bodyCopy and emphasisBodyCopy each become a one-element list,
     * with "" when they are missing. emphasisText falls back to "".
     */
    private fun mapToTermsAndConditionsModule(productDetail: SnapshotDetailDto): ProductDetailDisplayItem {
        val contentDto = (productDetail.contentDto as? TextChildContent) as? TermsAndConditionsChildContentDto
        return ProductDetailDisplayItem.TermsConditionsModuleItem(
            TermsAndConditionsModuleData(
                headingSection = HeadingSection(
                    contentDto?.content?.heading,
                    listOf(contentDto?.content?.bodyCopy ?: ""),
                    contentDto?.content?.bulletPoints,
                ),
                emphasisText = contentDto?.content?.emphasisHeading ?: "",
                bottomParagraphs = listOf(contentDto?.content?.emphasisBodyCopy ?: ""),
            ),
        )
    }

    /**
     * Uses the same enabled-is-true filter and stable order sort as the other list modules. Unlike
     * features and benefits, it passes the string "24" to transformPictogramNameToResourceName.
     * Pictogram, description and actionUri fall back to "", and null elements give a null list.
     */
    private fun mapToContactUsModule(productDetail: SnapshotDetailDto): ProductDetailDisplayItem {
        val contentDto = productDetail.contentDto as? ContactUsContentDto
        return ProductDetailDisplayItem.ContactUsModuleItem(
            contentDto?.elements?.filter { it.enabled == true }?.sortedBy {
                it.order
            }?.map {
                ContactUsData(
                    pictogram = it.pictogram?.transformPictogramNameToResourceName(
                        "24",
                    ) ?: "",
                    description = it.subtext ?: "",
                    actionUri = it.actionUri ?: "",
                )
            },
        )
    }

    /**
     * Matching is exact. Any other string, including the "" that mapToTableModule passes for
     * missing content, throws IllegalArgumentException.
     */
    private fun mapVariant(tableVariant: String): TableVariant = when (tableVariant) {
        "two-column-no-header" -> TableVariant.TwoColumnWithNoHeader
        "two-column-with-header" -> TableVariant.TwoColumnWithHeader
        "three-column-with-header" -> TableVariant.ThreeColumnWithHeader
        "one-column-no-header" -> TableVariant.OneColumnNoHeader
        else -> throw IllegalArgumentException("unknown variant")
    }

    /**
     * Text and card banners carry the same two strings and differ only in the item type. Both
     * strings default to "".
     */
    private fun mapToProductDetailTextBanner(
        productDetail: SnapshotDetailDto,
    ): ProductDetailDisplayItem {
        val contentDto = productDetail.contentDto as? BannerContentDto
        return ProductDetailDisplayItem.ProductDetailTextBanner(contentDto?.headline ?: "", contentDto?.subtext ?: "")
    }

    private fun mapToProductDetailCardBanner(
        productDetail: SnapshotDetailDto,
    ): ProductDetailDisplayItem {
        val contentDto = productDetail.contentDto as? BannerContentDto
        return ProductDetailDisplayItem.ProductDetailCardBanner(contentDto?.headline ?: "", contentDto?.subtext ?: "")
    }

    /**
     * Adds imageUrl to the headline and subtext. All three default to "", so the item never
     * receives null.
     */
    private fun mapToProductDetailImageBanner(
        productDetail: SnapshotDetailDto,
    ): ProductDetailDisplayItem {
        val contentDto = productDetail.contentDto as? BannerContentDto
        return ProductDetailDisplayItem.ProductDetailImageBanner(
            contentDto?.headline ?: "",
            contentDto?.subtext ?: "",
            contentDto?.imageUrl ?: "",
        )
    }

    // Module identifier of a snapshot to the function that builds its display item.
    val mapperDictionary: Map<String, KFunction1<SnapshotDetailDto, ProductDetailDisplayItem>> =
        mapOf(
            "banner" to ::mapToProductDetailBanner,
            "copy" to ::mapToCopyModule,
            "terms-and-conditions" to ::mapToTermsAndConditionsModule,
            "numbered-list" to ::mapToNumberedListModule,
            "button" to ::mapToCtaModule,
            "features-and-benefits" to ::mapToFeaturesAndBenefitsModule,
            "table" to ::mapToTableModule,
            "contact-us" to ::mapToContactUsModule,
            "rich-media" to ::mapToRichMediaModule,
            "carousel" to ::mapToCarouselModule,
            "rates" to ::mapToRateHighlightModule,
        )
}

/**
 * These values are the same strings as the mapperDictionary keys and the when branches above. The
 * mapper uses its own literals, so editing a constant here does not change what it matches.
 */
const val BANNER_MODULE = "banner"

/**
 * Banner variation values, matching the branches in mapToProductDetailBanner.
 */
const val BANNER_VARIANT_IMAGE = "image"

const val BANNER_VARIANT_CARD = "card"

const val BANNER_VARIANT_TEXT = "text"

const val CTA_MODULE = "button"

const val TERMS_CONDITIONS_MODULE = "terms-and-conditions"

const val COPY_MODULE = "copy"

const val CAROUSEL_MODULE = "carousel"

const val RATES_HIGHLIGHT_MODULE = "rates"

const val RICH_MEDIA_MODULE = "rich-media"

/**
 * Table variation values that mapVariant accepts. Each one selects a TableVariant, and anything
 * else throws.
 */
const val ONE_COLUMN_WITH_NO_HEADER = "one-column-no-header"

const val TWO_COLUMN_WITH_NO_HEADER = "two-column-no-header"

const val TWO_COLUMN_WITH_HEADER = "two-column-with-header"

const val THREE_COLUMN_WITH_HEADER = "three-column-with-header"

const val FEATURE_AND_BENEFITS_MODULE = "features-and-benefits"

const val TABLE_MODULE = "table"

const val CONTACT_US_MODULE = "contact-us"

const val NUMBERED_LIST_MODULE = "numbered-list"

private const val TWENTY_FOUR = "24"
