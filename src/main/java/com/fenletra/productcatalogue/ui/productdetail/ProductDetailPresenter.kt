/*
 * Drives the product detail screen. It either shows the detail modules handed in by the caller or,
 * when any of those values is missing, loads the product by name from a content path. Both
 * successful routes call setData, which fills the lateinit name, id and type, and then
 * showProductDetails, which filters, sorts and maps modules to display items, picks the banner
 * type and headline, and passes everything to the view. The id and type must be set before any
 * click handler, analytics call or offer lookup reads them. An offer module first adds a
 * placeholder item, and a separate targeted-offer request later pushes the real item to the view.
 */
package com.fenletra.productcatalogue.ui.productdetail

import javax.inject.Inject
import com.fenletra.netbank.business.mbox.MBoxModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.business.ProductsRedesignModel
import com.fenletra.productcatalogue.commonui.productdetail.UiModelMapper
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ItemType
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem
import com.fenletra.productcatalogue.data.service.dto.detail.CeeOfferContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.FeatureAndBenefitContentDto
import com.fenletra.productcatalogue.data.service.dto.detail.FeatureAndBenefitElementDto
import com.fenletra.productcatalogue.data.service.dto.detail.text.TextContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.CardSnapshotContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.ProductSnapshotContentDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto
import com.fenletra.productcatalogue.ui.analytics.ProductsRedesignAnalytics
import com.fenletra.productcatalogue.ui.base.BaseCataloguePresenter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

private const val OFFER_PICTO_CEE_NAME: String = "CA-product-categories-tier4-main-offer"

const val MAX_FEATURES_AND_BENEFITS = 4

/**
 * Only uiModelMapper and productsRedesignModel are kept as fields here. The other dependencies go
 * to BaseCataloguePresenter, which provides view, analytics, presenterScope, getTargetedOffers and
 * sendFeedback as used below.
 */
class ProductDetailPresenter @Inject constructor(
        private val uiModelMapper: UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem>,
        analytics: ProductsRedesignAnalytics,
        private val productsRedesignModel: ProductsRedesignModel,
        mBoxModel: MBoxModel,
        webTrackerRepository: WebTrackerRepository,
        sessionIdCache: SessionIdCache,
        coroutineSupport: CoroutineSupport
) : BaseCataloguePresenter<ProductDetailView>(mBoxModel, webTrackerRepository, analytics, sessionIdCache, coroutineSupport) {

    /** Name, id and type of the product being shown **/
    lateinit var productName: String
    /**
     * These are lateinit, so reading productId or productType before setData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    lateinit var productType: ProductType
    /**
     * Written while mapping a cee-offer-picto module and read later inside the offer callback, so
     * the callback sees the last value written. It is false when the content is not a
     * CeeOfferContentDto or has no divider value.
     */
    private var shouldShowCeePictoDivider = false

    /**
     * Set from the first mapped item in showProductDetails. It keeps its earlier value when that
     * item is not a banner, and is null until the first such item.
     */
    var bannerType: ItemType? = null

    /**
     * Needs both contentPath and productNameToFind. With a null path, or a path but no name, the
     * outer let yields null and handleError runs once; in the second case it receives null, so no
     * analytics is sent.
     */
    private fun fetchDetailProduct(contentPath: String?, productNameToFind: String?) {
        contentPath?.let { cPath ->
            productNameToFind?.let {
                // The lookup runs inside the flow, so it executes only when launchIn starts
                // collection in presenterScope. Any exception it throws is handled by catch below.
                flow {
                    val result = productsRedesignModel.getProductDetailByName(cPath, productNameToFind)
                    emit(result)
                }
                    .map { detail ->
                        detail?.let {
                            val headline = detail.productSnapshotContent
                            val keyline = detail.keyline
                            val productType = detail.productType
                            // Only card snapshots carry an image description; other snapshot types
                            // pass null.
                            handleProductDetailFound(headline, keyline, productType, (detail.productSnapshotContent as? CardSnapshotContentDto)?.imageAccessiblityText)
                        } ?: run {
                            // A null detail, meaning no product was found, is handled the same way
                            // as a failed request.
                            handleError(productNameToFind)
                        }
                    }
                    .catch {
                        handleError(productNameToFind)
                    }.launchIn(presenterScope)
            }
        } ?: handleError(productNameToFind)
    }

    /**
     * Always notifies the view. The error-page impression is tracked only when a product name is
     * known.
     */
    private fun handleError(productNameToFind: String?) {
        view.handleError()
        productNameToFind?.let {
            analytics.trackDetailPageErrorPageImpression(productNameToFind)
        }
    }

    /**
     * Requires headline, productId and productType to be non-null. Otherwise the error is reported
     * with the headline as the product name, so a missing headline sends no analytics.
     */
    private fun handleProductDetailFound(productSnapshot: ProductSnapshotContentDto, keyline: String?, productType: ProductType?, cardImageContentDescription: String?) {
        productSnapshot.headline?.let { headline ->
            productSnapshot.productId?.let { snapshotProductId ->
                productType?.let { type ->
                    setData(headline, snapshotProductId, type)
                    showProductDetails(productSnapshot.detailList, (productSnapshot as? CardSnapshotContentDto)?.cardImageUrl, keyline, cardImageContentDescription)
                    return
                }
            }
        }
        handleError(productSnapshot.headline)
    }

    /**
     * When name, id, type and detail list are all passed in, they are shown at once without a
     * request, even if the list is empty. If any of them is null, the expansion card is hidden and
     * the product is fetched using contentPath and productNameToFind. The toolbar is set up first
     * in both cases.
     */
    fun onViewCreated(productId: String?, productDetailName: String?, productType: ProductType?, productDetails: List<SnapshotDetailDto>?, keyline: String?, shouldSetupToolbar: Boolean, cardImageUrl: String? = null, contentPath: String? = null, productNameToFind: String? = null) {
        if (shouldSetupToolbar) {
            view.setupToolbar()
        }
        productDetailName?.let {
            productId?.let { id ->
                productType?.let { type ->
                    productDetails?.let {
                        setData(productDetailName, id, type)
                        // No image content description is available on this route.
                        showProductDetails(productDetails, cardImageUrl, keyline, null)
                        return
                    }
                }
            }
        }
        view.hideExpansionCardView()
        fetchDetailProduct(contentPath, productNameToFind)
    }

    /**
     * Maps modules to display items in the order given. A text module expands into one item per
     * child, so one input can produce several outputs, and a null list gives an empty result.
     */
    private fun mapProductDetails(productDetails: List<SnapshotDetailDto>?): ArrayList<ProductDetailDisplayItem> {
        val productDetailItems = arrayListOf<ProductDetailDisplayItem>()
        productDetails?.forEach { details ->
            when (details.module) {
                // Produce a single list of display items
                "text" -> {
                    (details.contentDto as? TextContentDto)?.children?.forEach { text ->
                        productDetailItems.add(
                                uiModelMapper.businessModelToUiModel(
                                        SnapshotDetailDto(
                                                text.module, false, 0, enabled = true, contentDto = text
                                        )
                                )
                        )
                    }
                }
                "cee-offer-picto" -> {
                    shouldShowCeePictoDivider = (details.contentDto as? CeeOfferContentDto)?.divider ?: false
                    // A placeholder with no offer holds the module's place in the list. The offer
                    // itself arrives later through retrieveCeeOfferPicto.
                    val offerModuleItem = ProductDetailDisplayItem.OfferModuleItem(null)
                    productDetailItems.add(offerModuleItem)
                    // TODO: check why we are calling the API here if the item was generated above
                    retrieveCeeOfferPicto()
                }
                "features-and-benefits" -> {
                    val featureContent = details.contentDto as? FeatureAndBenefitContentDto
                    // Trims the content's own mutable element list in place, so the content
                    // wrapped below already holds the filtered, sorted and trimmed elements.
                    featureContent?.elements?.run {
                        matchFeatureAndBenefitsConstraints(this)
                    }
                    // Rewrapped with the module's name and order, with enabled forced to true. The
                    // content is null if the cast above failed.
                    productDetailItems.add(
                            uiModelMapper.businessModelToUiModel(
                                    SnapshotDetailDto(
                                            details.module, false, details.order, enabled = true, contentDto = featureContent
                                    )
                            )
                    )
                }
                else -> productDetailItems.add(uiModelMapper.businessModelToUiModel(details))
            }
        }

        return productDetailItems
    }

    /**
     * Keeps at most four elements and, when there are four or fewer, an even count. Only elements
     * whose enabled is exactly false are removed; null counts as enabled. For example, 6 elements
     * become the first 4 by order, 3 become 2, 1 becomes 0, and 2 or 4 are kept.
     */
    private fun matchFeatureAndBenefitsConstraints(elements: MutableList<FeatureAndBenefitElementDto>) {
        // Disabled elements are filtered out
        elements.removeAll {
            it.enabled == false
        }
        // Sort if the list contains more than 1 element
        if (elements.size > 1) {
            // sortBy is stable, so elements with equal order keep their incoming sequence.
            elements.sortBy { it.order }
        }

        // Reduce the items to a maximum of 4
        with(elements.size) {
            when {
                this > 4 -> {
                    // Clearing the subList removes everything after the fourth element from the
                    // backing list itself.
                    elements.subList(4, this).clear()
                }
                this % 2 == 1 -> {
                    // With an odd number of elements the last element of the collection is removed
                    elements.removeAt(this - 1)
                }
            }
        }
    }

    /**
     * Requests targeted offers for the single location name given, using productId, which setData
     * must already have set. On success only the first offer is used: it is shown with the divider
     * flag, tracked with productType and productId, and reported with View feedback. An empty or
     * null result shows nothing more.
     */
    private fun retrieveCeeOfferPicto() {
        getTargetedOffers(listOf("CA-product-categories-tier4-main-offer"), productId, onSuccess = { offers ->
            offers?.run {
                firstOrNull()?.let { offer ->
                    val offerModule = ProductDetailDisplayItem.OfferModuleItem(offer).apply {
                        showDivider = shouldShowCeePictoDivider
                    }
                    view.showOfferPictoModule(offerModule)
                    analytics.trackOfferPictoImpression(productType, productId, offer)
                    sendFeedback(offer, "View")
                }
            }
        })
    }

    /**
     * The click handlers read productType and productId, so they can only run after details have
     * been shown.
     */
    fun onLinkClicked(buttonLabel: String, linkUrl: String) {
        view.openDeeplink(linkUrl)
        analytics.trackCopyButtonClick(buttonLabel, productType, productId)
    }

    fun onButtonClicked(buttonLabel: String, deeplink: String) {
        analytics.trackDetailCtaModuleInteraction(productType, buttonLabel, productId)
        view.openDeeplink(deeplink)
    }

    fun onCarouselItemClicked(headline: String, deepLink: String) {
        analytics.trackCarouselClickTracking(productType, headline, productId)
        view.openDeeplink(deepLink)
    }

    fun onContactUsClicked(contactUsLabel: String, contactUsLink: String) {
        analytics.trackContactUsModuleClickTracking(productType, contactUsLabel, productId)
        view.openDeeplink(contactUsLink)
    }

    private fun setData(productName: String, productId: String, productType: ProductType) {
        this.productName = productName
        this.productId = productId
        this.productType = productType
    }

    /**
     * Keeps only modules whose enabled is exactly true, so a null flag drops the module. The rest
     * are sorted by order before mapping.
     */
    private fun showProductDetails(productDetails: List<SnapshotDetailDto>?, cardImageUrl: String?, keyline: String?, cardImageContentDescription: String?) {
        val productDetailItems = mapProductDetails(
                productDetails
                        ?.filter { it.enabled == true }
                        ?.sortedBy { it.order }
        )
        // The first item decides the banner type and the headline sent to the view. If the list is
        // empty or the first item is not one of the three banner kinds, the headline is an empty
        // string and bannerType is left unchanged.
        val headline = productDetailItems.firstOrNull()
                .let { topItem ->
                    when (topItem) {
                        is ProductDetailDisplayItem.ProductDetailImageBanner -> {
                            bannerType = ItemType.ImageBanner
                            topItem.headline
                        }
                        is ProductDetailDisplayItem.ProductDetailCardBanner -> {
                            bannerType = ItemType.CardBanner
                            topItem.headline
                        }
                        is ProductDetailDisplayItem.ProductDetailTextBanner -> {
                            bannerType = ItemType.TextBanner
                            topItem.headline
                        }
                        else -> {
                            ""
                        }
                    }
                }

        // The keyline is drawn for every layout except an image banner, including when bannerType
        // is still null.
        if (bannerType != ItemType.ImageBanner) view.drawKeyline(keyline)
        view.showProductDetails(productDetailItems, productId, headline, cardImageUrl, cardImageContentDescription)
        // Reads productType and productId, which setData has set on both routes that reach this
        // method.
        analytics.trackDetailPage(productType, productId)
    }
}
