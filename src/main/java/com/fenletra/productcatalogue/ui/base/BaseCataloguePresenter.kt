/*
 * Shared presenter logic for the catalogue screens. It works out the toolbar fade from the scroll
 * position, sorts deep links into in-app snapshot or detail navigation or an external open, builds
 * location names for targeted content, and loads offers and sends offer feedback through the MBox
 * model. The results go back through the BaseCatalogueView calls that the fragment implements. The
 * session id cache and web tracker id are read at request time, so each offer request and feedback
 * call carries the current values.
 */
package com.fenletra.productcatalogue.ui.base

import android.net.Uri
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.mbox.MBoxModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.netbank.notificationfeed.data.api.model.SessionContextItem
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.ui.analytics.ProductsRedesignAnalytics
import java.util.Locale

const val FEEDBACK_VIEW = "View"

const val FEEDBACK_CLICK = "Click"

const val FEEDBACK_DISMISS = "Exclude"

const val FEEDBACK_REMIND = "Remind"

private const val MAX_TOOLBAR_BACKGROUND_ALPHA = 255

private const val MAX_TOOLBAR_TEXTVIEW_ALPHA = 1F

private const val DEEPLINK_HOST = "products"

private const val DEEPLINK_SCHEME = "cba.fenletra.phone"

private const val SNAPSHOT_PATH = "/snapshot"

private const val DETAIL_PATH = "/detail"

const val PRODUCT_ID = "ProductID"

abstract class BaseCataloguePresenter<V : BaseCatalogueView>(
    val mBoxModel: MBoxModel,
    val webtrackerRepository: WebTrackerRepository,
    val analytics: ProductsRedesignAnalytics,
    val sessionIdCache: SessionIdCache,
    val coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<V>(coroutineSupport) {

    // Fades the toolbar background and title in while the first item scrolls out of view.
    fun onScrolled(positionOfFirstVisibleChild: Int?, verticalOffset: Int, fadeHeight: Int) {
        // Worked example with fadeHeight 200: an offset of 50 gives textAlpha 0.25 and alpha 63
        // (255 × 0.25 = 63.75, truncated). An offset of 300 is past the fade, so both go to full.
        var alpha: Int
        var textAlpha: Float

        if (positionOfFirstVisibleChild == 0) {
            when {
                verticalOffset <= 0 -> {
                    alpha = 0
                    textAlpha = 0F
                }
                else -> {
                    // A ratio above 1 is replaced by the maxima in the else branch, so even a zero
                    // fadeHeight with a positive offset ends fully opaque.
                    textAlpha = verticalOffset.toFloat() / fadeHeight
                    if (verticalOffset <= fadeHeight) {
                        alpha = (MAX_TOOLBAR_BACKGROUND_ALPHA * textAlpha).toInt()
                    } else {
                        alpha = MAX_TOOLBAR_BACKGROUND_ALPHA
                        textAlpha = MAX_TOOLBAR_TEXTVIEW_ALPHA
                    }
                }
            }
        } else {
            alpha = MAX_TOOLBAR_BACKGROUND_ALPHA
            textAlpha = MAX_TOOLBAR_TEXTVIEW_ALPHA
        }

        view.setToolbarBackgroundAndTitleAlpha(alpha, textAlpha)
    }

    protected fun handleDeepLink(deepLink: String) {
        if (deepLink.isNotEmpty()) {
            val uri = Uri.parse(deepLink)

            // Only links with scheme cba.fenletra.phone and host products are routed in-app;
            // anything else goes to the view unchanged. An empty link is ignored.
            if (uri != null && uri.host == DEEPLINK_HOST && uri.scheme == DEEPLINK_SCHEME) {
                handleInAppDeeplink(uri)
            } else {
                view.openDeeplink(deepLink)
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, so "personal", null or any other value gives null.
     */
    protected fun productToProductType(product: String?): ProductType? {
        return when (product) {
            "Personal" -> ProductType.PERSONAL
            "Business" -> ProductType.BUSINESS
            else -> null
        }
    }

    /**
     * Both the path and the query parameters must fit. Without a non-empty "path" parameter
     * nothing happens, and paths other than snapshot and detail are ignored. Example:
     * /detail?path=x&product=Business calls navigateToDetailPage("x", "Business").
     */
    private fun handleInAppDeeplink(uri: Uri) {
        val path = uri.path
        val product = uri.getQueryParameter("product")
        val contentPath: String? = uri.getQueryParameter("path")

        if (contentPath != null && contentPath.isNotEmpty()) {
            when (path) {
                SNAPSHOT_PATH -> {
                    view.navigateToSnapshotPage(contentPath)
                }

                DETAIL_PATH -> {
                    product?.let {
                        if (it.isNotEmpty()) {
                            view.navigateToDetailPage(product = it, contentPath = contentPath)
                        }
                    }
                }
            }
        }
    }

    /**
     * " & " must be replaced before single spaces. Done the other way round, "Home & Car" would
     * become "home-&-car" instead of "home-car".
     */
    protected fun productNameToLowerCaseAndHyphenated(productName: String): String {
        return productName.lowercase(Locale.getDefault())
            .replace(" & ", "-")
            .replace(" ", "-")
    }

    protected fun convertProductNameToLocation(productName: String, prefix: String, suffix: String): String {
        val name = productNameToLowerCaseAndHyphenated(productName = productName)

        // Example: prefix "pc", name "Home & Car" and suffix "top" give "pc-home-car-top".
        return String.format(Locale.getDefault(), "%s-%s-%s", prefix, name, suffix)
    }

    /**
     * The order of steps is: record the click feedback, open the offer's action link, then log
     * analytics. It is open so subclasses can change this flow.
     */
    open fun onOfferClicked(productType: ProductType, page: String, targetedOffer: TargetedOffer) {
        sendFeedback(targetedOffer, "Click")
        view.openDeeplink(targetedOffer.actionUri)
        analytics.trackOfferImageClick(productType, page, targetedOffer)
    }

    protected fun sendFeedback(targetedOffer: TargetedOffer, action: String) {
        // No success or error callback is passed, so the caller gets nothing back from the
        // feedback request.
        subscribeSilently(mBoxModel.submitTargetedContentFeedback(targetedOffer, action, webtrackerRepository.getWebTrackerId()))
    }

    protected fun getTargetedOffers(
        locations: List<String>,
        productId: String? = null,
        onSuccess: (List<TargetedOffer>) -> Unit,
        onFailure: () -> Unit = {}
    ) {
        // SessionID is always sent. ProductID is added only for a non-null id, and an empty string
        // still counts.
        val sessionContext = ArrayList<SessionContextItem>()
        sessionContext.add(
            SessionContextItem(
                name = "SessionID",
                value = sessionIdCache.sessionId
            )
        )

        if (productId != null) {
            sessionContext.add(
                SessionContextItem(
                    name = PRODUCT_ID,
                    value = productId
                )
            )
        }

        // On success, only the response's data list reaches the caller. Any error calls onFailure,
        // which does nothing by default.
        subscribe(
            single = mBoxModel.getTargetedOffers(
                locationNames = locations,
                sessionContextItems = sessionContext
            ),
            onSuccess = { onSuccess(it.data) },
            onError = { onFailure() }
        )
    }
}
