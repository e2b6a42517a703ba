/*
 * Drives the product snapshot screen. onViewCreated fetches a snapshot response in presenterScope.
 * setupPage checks the label and category, stores subcategoryName, productType and the subheading,
 * draws the keyline, then builds the display list from the enabled snapshots sorted by order. Each
 * offer-image item in that list starts a targeted-offer request, and its first offer reaches the
 * view later through showOfferImageModule. The click handlers read the lateinit fields, so they
 * must only run after a successful setupPage.
 */
package com.fenletra.productcatalogue.ui.productsnapshot

import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.business.mbox.MBoxModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.business.ProductsRedesignModel
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.commonui.module.text.HeadingSection
import com.fenletra.productcatalogue.commonui.productdetail.UiModelMapper
import com.fenletra.productcatalogue.commonui.productdetail.model.FamilyPageOffer
import com.fenletra.productcatalogue.data.service.ProductSnapshotResponse
import com.fenletra.productcatalogue.data.service.dto.snapshot.ProductSnapshotContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDto
import com.fenletra.productcatalogue.ui.analytics.ProductsRedesignAnalytics
import com.fenletra.productcatalogue.ui.base.BaseCataloguePresenter
import com.fenletra.productcatalogue.ui.productsnapshot.mapper.convertSubHeadingToUiModel
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The prefix and suffix wrap a product part to form an offer location. For example, "variable
 * rate" maps to "CA-product-categories-tier3-personal-variable-rate-loan-hero-banner".
 */
private const val OFFER_IMAGE_LOCATION_PREFIX = "CA-product-categories-tier3"
private const val OFFER_IMAGE_LOCATION_SUFFIX = "hero-banner"

private const val CEE_LOCATION_VARIABLE_RATE = "$OFFER_IMAGE_LOCATION_PREFIX-personal-variable-rate-loan-$OFFER_IMAGE_LOCATION_SUFFIX"
private const val CEE_LOCATION_FIXED_RATE = "$OFFER_IMAGE_LOCATION_PREFIX-personal-fixed-rate-loan-$OFFER_IMAGE_LOCATION_SUFFIX"
private const val CEE_LOCATION_FIXED_RATE_HOME_LOAN =
    "$OFFER_IMAGE_LOCATION_PREFIX-home-fixed-rate-loan-$OFFER_IMAGE_LOCATION_SUFFIX"
private const val CEE_LOCATION_EXTRA_HOME_LOAN = "$OFFER_IMAGE_LOCATION_PREFIX-home-extra-home-loan-$OFFER_IMAGE_LOCATION_SUFFIX"
private const val CEE_LOCATION_STANDARD_VARIABLE_RATE =
    "$OFFER_IMAGE_LOCATION_PREFIX-home-standard-variable-rate-loan-$OFFER_IMAGE_LOCATION_SUFFIX"

/**
 * These keys hold spaces and are matched against snapshot headlines after lowercase(), so a
 * headline must match exactly apart from case.
 */
private const val HYPHENATED_VARIABLE_RATE = "variable rate"
private const val HYPHENATED_FIXED_RATE = "fixed rate"
private const val HYPHENATED_FIXED_RATE_HOME_LOAN = "fixed rate home loan"
private const val HYPHENATED_EXTRA_HOME_LOAN = "extra home loan"
private const val HYPHENATED_STANDARD_VARIABLE_RATE = "standard variable rate"
private const val HYPHENATED_GET_READY_TO_BUY_A_HOME = "get ready to buy a home"
private const val HYPHENATED_APPLY_FOR_CONDITIONAL_PRE_APPROVAL = "apply for conditional pre-approval"

/**
 * Action names passed to trackSnapshotPageAction to tell the two buttons apart.
 */
private const val PRIMARY_CTA = "primary-cta"
private const val SECONDARY_CTA = "secondary-cta"

class ProductSnapshotPresenter @Inject constructor(
    analytics: ProductsRedesignAnalytics,
    mBoxModel: MBoxModel,
    private val productRedesignModel: ProductsRedesignModel,
    private val uiModelMapper: UiModelMapper<SnapshotDto, ProductSnapshotDisplayItem>,
    webTrackerRepository: WebTrackerRepository,
    sessionIdCache: SessionIdCache,
    coroutineSupport: CoroutineSupport,
) : BaseCataloguePresenter<ProductSnapshotView>(
    mBoxModel,
    webTrackerRepository,
    analytics,
    sessionIdCache,
    coroutineSupport
) {

    // Headlines without an offer location map to null so no offer is requested for them
    private val headlineToCeeLocationMapping = mapOf(
        HYPHENATED_VARIABLE_RATE to CEE_LOCATION_VARIABLE_RATE,
        HYPHENATED_FIXED_RATE to CEE_LOCATION_FIXED_RATE,
        HYPHENATED_FIXED_RATE_HOME_LOAN to CEE_LOCATION_FIXED_RATE_HOME_LOAN,
        HYPHENATED_EXTRA_HOME_LOAN to CEE_LOCATION_EXTRA_HOME_LOAN,
        HYPHENATED_STANDARD_VARIABLE_RATE to CEE_LOCATION_STANDARD_VARIABLE_RATE,
        HYPHENATED_GET_READY_TO_BUY_A_HOME to null,
        HYPHENATED_APPLY_FOR_CONDITIONAL_PRE_APPROVAL to null
    )

    /**
     * This getter reads subcategoryName on each access, so using it before setupPage throws
     * UninitializedPropertyAccessException. It names the page for offer clicks, tool clicks and
     * offer impressions.
     */
    private val snapshotPageProductName: String
        get() = "product-snapshot-${productNameToLowerCaseAndHyphenated(subcategoryName)}"

    /**
     * Both fields are assigned only in setupPage, and only when the response has a label and a
     * category that resolves to a ProductType.
     */
    lateinit var productType: ProductType
    lateinit var subcategoryName: String
    /**
     * This stays null when the response has no subheading or when its enabled flag is false, and
     * then no SubHeaderItem is added.
     */
    private var subcategorySubheading: HeadingSection? = null

    /**
     * Shared by an empty content path, a failed fetch or setupPage, and a response without a
     * usable label or category.
     */
    private fun handleError() {
        view.handleError()
        analytics.trackSnapshotPageErrorPageImpression()
    }

    /**
     * The list order is the header, then the optional subheader, then each snapshot mapped in
     * input order. A null list yields only the header items. Each OfferImageItem is still added as
     * mapped, and its offer is requested separately, so n offer items issue n requests.
     */
    private fun loadProductSnapshots(productSnapshots: List<SnapshotDto>?) {
        val productsList = arrayListOf<ProductSnapshotDisplayItem>().apply {
            add(ProductSnapshotDisplayItem.HeaderItem(subcategoryName))

            subcategorySubheading?.let {
                add(ProductSnapshotDisplayItem.SubHeaderItem(it))
            }

            productSnapshots?.forEach {
                val uiModel = uiModelMapper.businessModelToUiModel(it)
                if (uiModel is ProductSnapshotDisplayItem.OfferImageItem) {
                    // A missing label becomes an empty string, which is used as the label of the
                    // offer shown later.
                    val headline = uiModel.familyPageOffer?.label ?: ""
                    retrieveOfferImageModule(productSnapshots, headline)
                }
                add(uiModel)
            }
        }
        view.showProductSnapshots(productType, productsList, subcategoryName)
    }

    private fun mapToOfferImage(
        label: String,
        targetedOffer: TargetedOffer,
    ): FamilyPageOffer {
        return FamilyPageOffer(
            label = label,
            targetedOffer = targetedOffer
        )
    }

    /**
     * Locations are collected from every snapshot with ProductSnapshotContentDto content, not just
     * the offer item. The headline parameter only labels the resulting offer, because the inner
     * headline shadows it inside the loop.
     */
    private fun retrieveOfferImageModule(productSnapshots: List<SnapshotDto>, headline: String) {
        val ceeLocations = arrayListOf<String>().apply {
            productSnapshots.filter { snapshotDto -> snapshotDto.content is ProductSnapshotContentDto }
                .forEach {
                    val headline =
                        (it.content as? ProductSnapshotContentDto)?.headline?.lowercase()
                            ?: ""
                    // getOrDefault returns the mapped value even when it is null, so listed
                    // headlines with no location are skipped. Unlisted headlines fall back to
                    // convertProductNameToLocation, whose default is computed for every headline.
                    val ceeLocation = headlineToCeeLocationMapping.getOrDefault(
                        headline,
                        convertProductNameToLocation(
                            headline,
                            OFFER_IMAGE_LOCATION_PREFIX,
                            OFFER_IMAGE_LOCATION_SUFFIX
                        )
                    )
                    // Null locations are dropped, so the request can carry an empty list.
                    ceeLocation?.let { location ->
                        add(location)
                    }
                }

        }

        // A null or empty offer list shows nothing. Only the first offer is displayed and tracked.
        getTargetedOffers(ceeLocations, onSuccess = { offers ->
            if (offers != null) {
                offers.firstOrNull()?.let { offer ->
                    view.showOfferImageModule(
                        ProductSnapshotDisplayItem.OfferImageItem(
                            mapToOfferImage(
                                label = headline,
                                targetedOffer = offer
                            )
                        )
                    )
                    // The feedback is sent only after the offer image has been handed to the view.
                    sendFeedback(offer, "View")
                    analytics.trackOfferImageImpression(productType, snapshotPageProductName, offer
                    )
                }
            }
        })
    }

    private fun setupPage(
        productSnapshotResponse: ProductSnapshotResponse,
        shouldShimmerKeyline: Boolean
    ) {
        val label = productSnapshotResponse.label
        // A missing category is passed on as an empty string. If it maps to no ProductType, the
        // else branch shows the error.
        val product = productToProductType(productSnapshotResponse.category ?: "")

        if (label != null && product != null) {
            subcategoryName = label
            productType = product

            // A null enabled flag counts as enabled, so only an explicit false hides the
            // subheading.
            subcategorySubheading =
                productSnapshotResponse.subheading?.takeIf { subheading ->
                    subheading.enabled != false
                }
                    ?.let { dto -> convertSubHeadingToUiModel(dto) }

            val keyline = productSnapshotResponse.keyline
            // The caller chooses between the shimmering keyline and the drawn keyline.
            if (shouldShimmerKeyline) {
                view.shimmerKeyline(keyline)
            } else {
                view.drawKeyline(keyline)
            }

            // Null entries are removed, and only snapshots with enabled == true are kept, so a
            // null enabled flag excludes a snapshot here. The rest are sorted ascending by order
            // before mapping.
            loadProductSnapshots(productSnapshotResponse.snapshotList?.filterNotNull()?.filter { snapshotDto -> snapshotDto.enabled == true }
                ?.sortedBy { snapshotDto -> snapshotDto.order })
            // The page view is tracked only after the list has been handed to the view.
            analytics.trackSnapshotPage(product, productSnapshotResponse.label ?: "")
        } else {
            handleError()
        }
    }


    /**
     * The page argument is ignored and replaced with this screen's snapshotPageProductName.
     */
    override fun onOfferClicked(productType: ProductType, page: String, targetedOffer: TargetedOffer) =
        super.onOfferClicked(productType, snapshotPageProductName, targetedOffer)

    /**
     * Tracking happens before the deeplink opens.
     */
    fun onPrimaryButtonClicked(applyUrl: String, productId: String) {
        analytics.trackSnapshotPageAction(productType, subcategoryName, PRIMARY_CTA, productId)
        view.openDeeplink(applyUrl)
    }

    /**
     * This only records the action. Any navigation is left to the caller.
     */
    fun onSecondaryButtonClicked(productId: String) {
        analytics.trackSnapshotPageAction(productType, subcategoryName, SECONDARY_CTA, productId)
    }

    /**
     * Unlike the primary button, the deeplink opens before tracking.
     */
    fun onToolCalculatorClicked(toolCalculator: ToolCalculator) {
        view.openDeeplink(toolCalculator.deeplink)
        analytics.trackToolsAndCalculatorClicked(
            productType,
            snapshotPageProductName,
            toolCalculator.name
        )
    }

    /**
     * The toolbar is set up first. An empty path shows the error without making a request.
     */
    fun onViewCreated(
        snapshotContentPath: String,
        shouldSetupToolbar: Boolean,
        shouldShimmerKeyline: Boolean,
        hasCloseButton: Boolean
    ) {
        if (shouldSetupToolbar) view.setupToolbar(hasCloseButton)

        if (snapshotContentPath.isNotEmpty()) {
            // The flow emits a single response. catch covers exceptions from the fetch and from
            // setupPage, and launchIn ties collection to presenterScope so it is cancelled with
            // it.
            flow {
                emit(productRedesignModel.retrieveProductSnapshots(snapshotContentPath))
            }.onEach { setupPage(it, shouldShimmerKeyline) }.catch { handleError() }
                .launchIn(presenterScope)
        } else {
            handleError()
        }
    }
}
