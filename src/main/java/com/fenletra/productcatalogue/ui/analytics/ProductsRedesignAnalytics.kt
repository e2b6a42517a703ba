/*
 * Builds and sends analytics page-view and interaction events for the product catalogue screens
 * through the injected Analytics service. Every event is tagged with the for-you section and a
 * subsection taken from the ProductType's toString. Page names are either fixed constants or a
 * prefix joined to a slug that convertProductName makes from a product name. Offer events add a
 * context-data map whose campaign and experience names come either from the offer's own fields or
 * from colon-separated parts of its propositionId. The class holds no mutable state beyond two
 * lazily built regexes, so its methods can be called in any order.
 */
package com.fenletra.productcatalogue.ui.analytics

import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.productcatalogue.business.ProductType
import java.util.Locale
import javax.inject.Inject

/**
 * Sent as productId only by trackLandingOnProducts; other events carry a caller-supplied product
 * id or none.
 */
private const val PRODUCTS_REDESIGN_PRODUCT_ID = "FE056"

private const val SECTION_FOR_YOU = "for-you"

// TrackPage Name
const val PAGE_LANDING = "products-services"

const val DETAIL_PAGE = "product-details"

const val SNAPSHOT_PAGE = "product-snapshot"

const val SUBCATEGORY_PAGE = "product-family"

/**
 * Suffix appended to a page name to form its error-page variant, e.g. product-snapshot becomes
 * product-snapshot-error.
 */
private const val ERROR = "-error"

/**
 * Tracking type for offer impressions, paired with OFFER_IMPRESSION; offer click events pair
 * ACTION with OFFER_CLICK instead.
 */
private const val STATE = "state"

private const val OFFER_IMPRESSION = "offer impression"

private const val OFFER_CLICK = "offer click"

/**
 * Goes into the DTO's interaction field, while OFFER_CLICK, spelled with a space, goes into the
 * context data's interaction type.
 */
private const val OFFER_HYPEN_CLICK = "offer-click"

/**
 * Positions in the colon-separated propositionId: index 1 holds the campaign and index 2 the
 * experience name, and index 0 is never read.
 */
private const val OFFER_CAMPAIGN_INDEX = 1

private const val OFFER_EXPERIENCE_INDEX = 2

const val CLICK = "click"

private const val ACTION ="action"

const val DISMISS = "dismiss"

const val REMIND = "remind"

const val MENU = "menu"

private const val HYPHEN = "-"

class ProductsRedesignAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * The page name is product-family plus the slug of productName, e.g. Home Loans gives
     * product-family-home-loans.
     */
    fun trackFamilyPage(productType: ProductType, productName: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_FOR_YOU,
                page = getSubcategoryPageName(productName),
                subSection = productType.toString()
            )
        )
    }

    /**
     * Reports the page product-family-<slug>-error under the PERSONAL subsection.
     */
    fun trackFamilyPageErrorPageImpression(productName: String) {
        trackErrorPageWithProductName(SUBCATEGORY_PAGE, productName)
    }

    fun trackDetailPage(productType: ProductType, productId: String) {
        analytics.trackPageV2(
            getBaseImpressionDto(
                subSection = productType.toString(),
                page = DETAIL_PAGE,
                productId = productId
            )
        )
    }

    /**
     * Sends the same offer context data as trackOfferImageImpression, but the page is fixed to the
     * detail page and the event carries the product id.
     */
    fun trackOfferPictoImpression(productType: ProductType, productId: String, targetedOffer: TargetedOffer) {
        analytics.trackPageV2(getBaseImpressionDto(
            subSection = productType.toString(),
            page = DETAIL_PAGE,
            productId = productId,
            contextData = mapOf(
                Constants.TRACKING_TYPE to STATE,
                Constants.INTERACTION_TYPE to OFFER_IMPRESSION,
                Constants.OFFER_NAME to getOfferName(targetedOffer),
                Constants.OFFER_EXPERIENCE_NAME to getOfferExperienceName(targetedOffer),
                Constants.OFFER_CAMPAIGN to getOfferCampaign(targetedOffer),
                Constants.OFFER_LOCATION to targetedOffer.location,
                Constants.PROPOSITION_ID to targetedOffer.propositionId
            )
        ))
    }

    fun trackOfferImageImpression(productType: ProductType, page: String, targetedOffer: TargetedOffer) {
        analytics.trackPageV2(getBaseImpressionDto(
            subSection = productType.toString(),
            page = page,
            contextData = mapOf(
                Constants.TRACKING_TYPE to STATE,
                Constants.INTERACTION_TYPE to OFFER_IMPRESSION,
                Constants.OFFER_NAME to getOfferName(targetedOffer),
                Constants.OFFER_EXPERIENCE_NAME to getOfferExperienceName(targetedOffer),
                Constants.OFFER_CAMPAIGN to getOfferCampaign(targetedOffer),
                Constants.OFFER_LOCATION to targetedOffer.location,
                Constants.PROPOSITION_ID to targetedOffer.propositionId
            )
        ))
    }

    /**
     * Unlike the impression variants, this sends an interaction event; productId stays null unless
     * the caller passes one.
     */
    fun trackOfferImageClick(productType: ProductType, page: String, targetedOffer: TargetedOffer, productId: String? = null) {
        analytics.trackInteractionV2(getBaseInteractionDto(
            productType.toString(),
            page,
            productId = productId,
            contextData = mapOf(
                Constants.TRACKING_TYPE to ACTION,
                Constants.INTERACTION_TYPE to OFFER_CLICK,
                Constants.OFFER_NAME to getOfferName(targetedOffer),
                Constants.OFFER_EXPERIENCE_NAME to getOfferExperienceName(targetedOffer),
                Constants.OFFER_CAMPAIGN to getOfferCampaign(targetedOffer),
                Constants.OFFER_LOCATION to targetedOffer.location,
                Constants.PROPOSITION_ID to targetedOffer.propositionId
            )
        ).apply {
            // Set after construction because the base builder takes no interaction parameter.
            interaction = OFFER_HYPEN_CLICK
        })
    }

    fun trackDetailPageErrorPageImpression(productNameToFind: String) {
        trackErrorPageWithProductName(DETAIL_PAGE, productNameToFind)
    }

    /**
     * No product name is available here, so the page is the fixed product-snapshot-error and the
     * subsection is always PERSONAL, whatever the screen's type.
     */
    fun trackSnapshotPageErrorPageImpression() {
        analytics.trackPageV2(
            getBaseImpressionDto(
                subSection = ProductType.PERSONAL.toString(),
                page = SNAPSHOT_PAGE + ERROR
            )
        )
    }

    /**
     * The interaction is passed through unchanged rather than slugified, unlike the tools,
     * subcategory and carousel handlers.
     */
    fun trackSnapshotPageAction(productType: ProductType, productName: String, interaction: String, productId: String) {
        analytics.trackInteractionV2(
            getBaseInteractionDto(
                productType.toString(),
                getSnapshotPageName(productName)
            ).apply {
                this.interaction = interaction
                this.productId = productId
            }
        )
    }

    /**
     * The page is used as given, while the interaction label is slugified.
     */
    fun trackToolsAndCalculatorClicked(productType: ProductType, page: String, interaction: String) {
        analytics.trackInteractionV2(getBaseInteractionDto(productType.toString(), page).apply {
            this.interaction = convertProductName(interaction)
        })
    }

    /**
     * The page is named after productName, the parent family, while the clicked subcategory's name
     * becomes the interaction slug.
     */
    fun trackSubcategoryClick(productType: ProductType, subCategoryName: String, productName: String) {
        analytics.trackInteractionV2(getBaseInteractionDto(productType.toString(), getSubcategoryPageName(productName)).apply {
            this.interaction = convertProductName(subCategoryName)
        })
    }

    /**
     * buttonLabel is sent raw, so its capitalisation and punctuation reach analytics unchanged.
     */
    fun trackDetailCtaModuleInteraction(productType: ProductType, buttonLabel: String, productId: String) {
        analytics.trackInteractionV2(
            getBaseInteractionDto(
                subSection = productType.toString(),
                page = DETAIL_PAGE,
                productId = productId
            ).apply {
                interaction = buttonLabel
            }
        )
    }

    /**
     * productType is nullable, and Kotlin's toString on null yields the text null, which is then
     * sent as the subsection.
     */
    fun trackPoweredByFenletraTileClick(headline: String, productType: ProductType?) {
        analytics.trackInteractionV2(getBaseTrackingDto(
            productType.toString(),
            PAGE_LANDING
        ).apply {
            interaction = convertProductName(headline)
        })
    }

    /**
     * Builds products-services-error from a literal that equals PAGE_LANDING.
     */
    fun trackLandingErrorPageImpression() {
        analytics.trackPageV2(getBaseImpressionDto(
            ProductType.PERSONAL.toString(),
            "products-services" + ERROR)
        )
    }

    fun trackLandingOnProducts(productType: ProductType) {
        analytics.trackPageV2(TrackPageV2Dto(
            section = SECTION_FOR_YOU,
            page = PAGE_LANDING,
            subSection = productType.toString(),
            productId = PRODUCTS_REDESIGN_PRODUCT_ID
        ))
    }

    fun trackProductClick(productName: String, productType: ProductType) {
        analytics.trackInteractionV2(getBaseTrackingDto(
            productType.toString(),
            PAGE_LANDING
        ).apply {
            interaction = convertProductName(productName)
        })
    }

    /**
     * The tab label goes out unchanged, without slug conversion.
     */
    fun trackTabClick(productType: ProductType, interaction: String) {
        analytics.trackInteractionV2(getBaseTrackingDto(
            productType.toString(),
            PAGE_LANDING
        ).apply {
            this.interaction = interaction
        })
    }

    /**
     * The page name is product-snapshot plus the product slug; no productId is attached.
     */
    fun trackSnapshotPage(productType: ProductType, productName: String) {
        analytics.trackPageV2(TrackPageV2Dto(
            section = SECTION_FOR_YOU,
            page = getSnapshotPageName(productName),
            subSection = productType.toString()
        ))
    }

    fun trackApplicationReminderImpression(productType: ProductType, page: String, targetedOffer: TargetedOffer) {
        analytics.trackPageV2(getBaseImpressionDto(
            subSection = productType.toString(),
            page = page,
            contextData = mapOf(
                Constants.TRACKING_TYPE to STATE,
                Constants.INTERACTION_TYPE to OFFER_IMPRESSION,
                Constants.OFFER_NAME to getOfferName(targetedOffer),
                Constants.OFFER_EXPERIENCE_NAME to getOfferExperienceName(targetedOffer),
                Constants.OFFER_CAMPAIGN to getOfferCampaign(targetedOffer),
                Constants.OFFER_LOCATION to targetedOffer.location,
                Constants.PROPOSITION_ID to targetedOffer.propositionId
            )
        ))
    }

    /**
     * Built with getBaseTrackingDto, so unlike trackOfferImageClick it never passes a productId;
     * the interaction field takes the caller's label unchanged.
     */
    fun trackApplicationReminderInteraction(productType: ProductType, page: String, targetedOffer: TargetedOffer, interaction: String) {
        analytics.trackInteractionV2(getBaseTrackingDto(
            subSection = productType.toString(),
            page = page,
            contextData = mapOf(
                Constants.TRACKING_TYPE to ACTION,
                Constants.INTERACTION_TYPE to OFFER_CLICK,
                Constants.OFFER_NAME to getOfferName(targetedOffer),
                Constants.OFFER_EXPERIENCE_NAME to getOfferExperienceName(targetedOffer),
                Constants.OFFER_CAMPAIGN to getOfferCampaign(targetedOffer),
                Constants.OFFER_LOCATION to targetedOffer.location,
                Constants.PROPOSITION_ID to targetedOffer.propositionId
            )
        ).apply {
            this.interaction = interaction
        })
    }

    fun trackCarouselClickTracking(productType: ProductType, headline: String, productId: String) {
        analytics.trackInteractionV2(
            getBaseInteractionDto(
                productType.toString(),
                DETAIL_PAGE,
                productId = productId
            ).apply {
                interaction = convertProductName(headline)
            }
        )
    }

    fun trackContactUsModuleClickTracking(productType: ProductType, contactUsLabel: String, productId: String) {
        analytics.trackInteractionV2(
            getBaseInteractionDto(
                productType.toString(),
                DETAIL_PAGE,
                productId = productId
            ).apply {
                interaction = convertProductName(contactUsLabel)
            }
        )
    }

    fun trackCopyButtonClick(buttonLabel: String, productType: ProductType, productId: String) {
        analytics.trackInteractionV2(
            getBaseInteractionDto(
                productType.toString(),
                DETAIL_PAGE,
                productId = productId
            ).apply {
                interaction = convertProductName(buttonLabel)
            }
        )
    }

    /**
     * Shared builder for page-view events; a null contextData becomes an empty map, so the DTO
     * never receives null there.
     */
    private fun getBaseImpressionDto(
        subSection: String,
        page: String,
        productId: String? = null,
        contextData: Map<ContextDataKey, String>? = null
    ) = TrackPageV2Dto(
        section = SECTION_FOR_YOU,
        page = page,
        subSection = subSection,
        productId = productId,
        contextData = contextData ?: mapOf()
    )

    /**
     * Interaction counterpart of getBaseImpressionDto; callers set the interaction name afterwards
     * in apply.
     */
    private fun getBaseInteractionDto(
        subSection: String,
        page: String,
        productId: String? = null,
        contextData: Map<ContextDataKey, String>? = null
    ) = TrackInteractionV2Dto(
        section = SECTION_FOR_YOU,
        page = page,
        subSection = subSection,
        productId = productId,
        contextData = contextData ?: mapOf()
    )

    /**
     * Same as getBaseInteractionDto but without a productId parameter, so events built here never
     * pass a productId.
     */
    private fun getBaseTrackingDto(
        subSection: String,
        page: String,
        contextData: Map<ContextDataKey, String>? = null
    ) = TrackInteractionV2Dto(
        section = SECTION_FOR_YOU,
        page = page,
        subSection = subSection,
        contextData = contextData ?: mapOf()
    )

    /**
     * Prefers a non-empty bannerId and otherwise falls back to the offer field.
     */
    private fun getOfferName(targetedOffer: TargetedOffer) =
        if (targetedOffer.bannerId.isNullOrEmpty()) {
            targetedOffer.offer
        } else {
            targetedOffer.bannerId
        }

    /**
     * With a non-empty propositionId the campaign is read from it, e.g. a:b:c gives b; otherwise
     * the offer's campaign field is used. The !! holds because the check has just excluded null.
     */
    private fun getOfferCampaign(targetedOffer: TargetedOffer) =
        if (targetedOffer.propositionId.isNullOrEmpty()) {
            targetedOffer.campaign
        } else {
            getOfferCampaignFrom(targetedOffer.propositionId!!)
        }


    /**
     * Follows the same rule as getOfferCampaign but takes the third segment, so a:b:c gives c.
     */
    private fun getOfferExperienceName(targetedOffer: TargetedOffer) =
        if (targetedOffer.propositionId.isNullOrEmpty()) {
            targetedOffer.experience
        } else {
            getOfferExperienceNameFrom(targetedOffer.propositionId!!)
        }

    /**
     * A propositionId with fewer than two colon-separated parts makes this index throw
     * IndexOutOfBoundsException; the experience lookup below needs at least three parts.
     */
    private fun getOfferCampaignFrom(propositionId: String) = propositionId.split(":")[OFFER_CAMPAIGN_INDEX]

    private fun getOfferExperienceNameFrom(propositionId: String) = propositionId.split(":")[OFFER_EXPERIENCE_INDEX]

    /**
     * Joins the page, a hyphen, the slug and the error suffix, e.g. DETAIL_PAGE with Home Loans
     * gives product-details-home-loans-error; the subsection is always PERSONAL.
     */
    private fun trackErrorPageWithProductName(subcategoryPage: String, productNameToFind: String) {
        analytics.trackPageV2(getBaseImpressionDto(
            subSection = ProductType.PERSONAL.toString(),
            page = subcategoryPage + HYPHEN + convertProductName(productNameToFind) + ERROR
        ))
    }

    /**
     * e.g. Term Deposit gives product-snapshot-term-deposit.
     */
    private fun getSnapshotPageName(productName: String) = SNAPSHOT_PAGE + HYPHEN + convertProductName(productName)

    private fun getSubcategoryPageName(productName: String) = SUBCATEGORY_PAGE + HYPHEN + convertProductName(productName)

    /**
     * Turns a label into a lowercase hyphenated slug. Dots become spaces first so that words
     * joined by a dot stay separate, then every run of characters that are neither letters, digits
     * nor whitespace is removed. Example: Home Loans & Mortgages loses the ampersand and keeps two
     * spaces; lowercasing and splitting on single whitespace yields home, loans, an empty piece
     * and mortgages, and dropping the empty piece gives home-loans-mortgages. Lowercasing follows
     * the device's default locale. Empty or symbol-only input gives an empty string.
     */
    fun convertProductName(productName: String): String {
        return productName
            .replace(".", " ")
            .replace(productNameSplitRegex, "")
            .lowercase(Locale.getDefault())
            .split(whitespaceRegex)
            .filter { it.isNotEmpty() }
            .joinToString(HYPHEN)
    }

    /**
     * Lazy, so the pattern compiles on the first slug conversion; it keeps only ASCII letters and
     * digits, so an accented letter is stripped and Café becomes caf.
     */
    private val productNameSplitRegex by lazy { Regex("[^a-zA-Z0-9\\s]+") }
    /**
     * Matches a single whitespace character or a plus sign; the earlier regex has already removed
     * plus signs, so in practice only whitespace splits the text.
     */
    private val whitespaceRegex by lazy { Regex("[\\s+]") }
}
