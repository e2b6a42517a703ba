/*
 * Loads listing products in the same way as the fragment presenter and handles taps on a product's
 * primary action. A tap first records a lead-generation event. It then either shows the switch
 * action sheet or opens the action's deep link with analytics parameters. dialogOptionClicked
 * handles a choice made in that action sheet by recording the interaction and opening the chosen
 * link.
 */
package com.fenletra.netbank.feature.products.presenter

import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel
import com.fenletra.helix.services.content.ApplyProduct
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.cards.CreditCardSwitchFeatureSwitch
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel
import com.fenletra.netbank.feature.products.utils.ProductsCategoryAnalyticsUtils
import com.fenletra.netbank.feature.products.view.ApplyProductListingView
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import io.reactivex.BackpressureStrategy
import timber.log.Timber

class ApplyProductListingPresenter(
    private val productsCatalogueModel: ProductsCatalogueModel,
    private val creditCardSwitchFeatureSwitch: CreditCardSwitchFeatureSwitch,
    private val productsAndOffersModel: ProductsAndOffersModel,
    private val productAnalytics: ProductAnalytics,
    private val analytics: Analytics
) : BaseMvpPresenter<ApplyProductListingView>() {

    /**
     * Shows progress first; success hides it and passes the list to the optional listener, while
     * failure logs, hides it and shows an error dialog.
     */
    fun getProducts(contentPath: String, onProductListRetrievedListener: OnProductListRetrievedListener?) {

        view.showProgressDialog()

        val flowable = productsCatalogueModel.getProducts(contentPath)
                .toFlowable(BackpressureStrategy.LATEST)

        subscribe(
            flowable, { productList ->
                view.hideProgressDialog()
                onProductListRetrievedListener?.afterProductListRetrieved(productList)
            },
            { error ->
                Timber.tag(ApplyProductListingPresenter::class.java.simpleName)
                    .e("pc getProducts() : %s", error.message)
                view.hideProgressDialog()
                view.showErrorDialog()
            })
    }

    /**
     * Builds one interaction name, reuses it for lead tracking and for the action that follows,
     * and passes it to the action sheet so later option taps can be linked back to it.
     */
    fun onPrimaryActionClickedOnListing(
        applyProduct: ApplyProduct,
        position: Int,
        categoryName: String,
        mbt: String?,
        activity: BaseMvpActivity<*, *>
    ) {
        val targetPageUrl = applyProduct.primaryAction.actionUri
        Timber.d("onPrimaryActionClicked(). targetPageUrl : %s", targetPageUrl)

        // The position is zero-based, so position 0 gives the tag "-1".
        val endingTag = createOmnitureEndingTag(position)
        // For example, unique name "x", action long name "Apply" and position 2 produce
        // "x-Apply-3", which is then sanitised.
        val analyticsInteractionName = OmnitureAnalyticsUtils.sanitiseName("${applyProduct.uniqueName}-${applyProduct.primaryAction.longName}$endingTag")

        productAnalytics.trackLeadGeneration(
            "product-list",
            OmnitureAnalyticsUtils.sanitiseName(categoryName),
            analyticsInteractionName,
            OmnitureAnalyticsUtils.sanitiseName(applyProduct.productId)
        )

        // A missing action URI is passed on as empty; it is only used when the action sheet is
        // not shown.
        performAction(
            applyProduct,
            mbt,
            activity,
            analyticsInteractionName,
            targetPageUrl.orEmpty(),
            categoryName
        )
    }

    /**
     * The action sheet needs three things: the switch experience flag, the action's
     * showActionSheet setting and shouldShowActionSheet. If any of them is false, the deep link
     * opens instead, with the possibly empty URL.
     */
    private fun performAction(
        applyProduct: ApplyProduct,
        mbt: String?,
        activity: BaseMvpActivity<*, *>,
        analyticsInteractionName: String,
        targetPageUrl: String,
        categoryName: String
    ) {
        // show the switch action sheet when the credit card switch experience applies
        if (creditCardSwitchFeatureSwitch.shouldShowCreditCardSwitchExperience &&
            applyProduct.primaryAction.showActionSheet &&
            shouldShowActionSheet(applyProduct)
        ) {

            // The view receives the interaction name so dialogOptionClicked can later prefix it
            // onto the chosen option's tag.
            view.showActionSheet(applyProduct, analyticsInteractionName)
        } else {
            // otherwise open the deeplink
            ProductsCategoryAnalyticsUtils.openProductsDeepLink(
                activity,
                targetPageUrl,
                ProductsCategoryAnalyticsUtils.getAnalyticsParams(
                    categoryName,
                    analyticsInteractionName,
                    targetPageUrl,
                    mbt
                ),
                ProductsCategoryAnalyticsUtils.getBannerIdForWebLink()
            )
        }
    }

    /**
     * Returns true unless the action is limited to credit card customers, in which case the result
     * depends on whether the customer holds a switch-eligible card.
     */
    private fun shouldShowActionSheet(applyProduct: ApplyProduct) = if (applyProduct
        .primaryAction
        .showActionSheetOnlyForCcCustomer
        ) {
        productsAndOffersModel.hasCreditCardSwitchEligibleCard()
    } else true

    /**
     * Returns null and does nothing when any argument is null. Otherwise it tracks the
     * interaction, opens the link and returns the Unit from openExternalLink.
     */
    fun dialogOptionClicked(
        actionUri: String?,
        actionTag: String?,
        previousInteraction: String?,
        categoryName: String?
    ): Unit? =
        if (actionUri != null && actionTag != null &&
            previousInteraction != null && categoryName != null
        ) {
            // The interaction joins the earlier name and the option tag, so "x-apply-3" and
            // "switch" become "x-apply-3:switch".
            analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                    "product-list",
                    OmnitureAnalyticsUtils.sanitiseName(categoryName),
                    interaction = "$previousInteraction:$actionTag"
                )
            )

            view.openExternalLink(actionUri)
        } else {
            null
        }

    /**
     * Turns the zero-based position into a one-based suffix for the analytics name.
     */
    private fun createOmnitureEndingTag(position: Int) = "-${position + 1}"
}
