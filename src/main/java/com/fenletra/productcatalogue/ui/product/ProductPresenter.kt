/*
 * Runs the product page: when the view is created it shows the category's sections and, only if
 * one of them is a CEE_APP_REMINDER module, fetches targeted offers for a single location and
 * shows the first one as an application reminder. That offer is kept in applicationReminder, and
 * later click, menu and dialog events use it to send feedback and analytics. When no offer is
 * stored, those events still update the view but send nothing. A tile click opens the tile's
 * deeplink, or navigates to the family page when there is none.
 */
package com.fenletra.productcatalogue.ui.product

import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.business.mbox.MBoxModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.netbank.widget.ApplicationProgressData
import com.fenletra.productcatalogue.business.ProductCategory
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.commonbusiness.GenericProduct
import com.fenletra.productcatalogue.commonbusiness.ModuleType
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenleTraProduct
import com.fenletra.productcatalogue.ui.analytics.ProductsRedesignAnalytics
import com.fenletra.productcatalogue.ui.base.BaseCataloguePresenter
import javax.inject.Inject

internal class ProductPresenter @Inject constructor(
    analytics: ProductsRedesignAnalytics,
    mBoxModel: MBoxModel,
    webTrackerRepository: WebTrackerRepository,
    sessionIdCache: SessionIdCache,
    coroutineSupport: CoroutineSupport
) : BaseCataloguePresenter<ProductView>(
    mBoxModel,
    webTrackerRepository,
    analytics,
    sessionIdCache,
    coroutineSupport
) {

    lateinit var productType: ProductType

    /**
     * Null text fields become empty strings, the progress value passes through unchanged, and
     * showMoreButton is always set to true.
     */
    private fun mapToApplicationProgressData(targetOffer: TargetedOffer): ApplicationProgressData {
        return targetOffer.run {
            ApplicationProgressData(
                strapLine = strapLine.orEmpty(),
                actionText = actionText.orEmpty(),
                actionUri = actionUri.orEmpty(),
                iconUrl = imageFullImagePath.orEmpty(),
                progressBarValue = progressBarValue,
                showMoreButton = true
            )
        }
    }

    /**
     * Shows the reminder first, then sends "View" feedback and records an impression for the same
     * offer.
     */
    private fun showApplicationReminder(targetedOffer: TargetedOffer, productType: ProductType) {
        view.showApplicationReminder(mapToApplicationProgressData(targetedOffer))
        sendFeedback(targetedOffer, "View")
        analytics.trackApplicationReminderImpression(
            productType = productType,
            page = "products-services",
            targetedOffer = targetedOffer
        )
    }

    /**
     * Set only after a fetch returns both an offer and a resolvable product type; while it is
     * null, reminder events send no feedback.
     */
    var applicationReminder: TargetedOffer? = null

    fun onApplicationReminderClicked(
        productType: ProductType,
        applicationReminderData: ApplicationProgressData
    ) {
        view.showApplication(applicationReminderData)
        applicationReminder?.let {
            sendFeedback(it, "Click")
            analytics.trackApplicationReminderInteraction(
                productType = productType,
                page = "products-services",
                targetedOffer = it,
                interaction = CLICK
            )
        }
    }

    /**
     * Analytics needs both the stored offer and a product type, but the options dialog is shown
     * even when either one is missing.
     */
    fun onApplicationReminderMoreOptionsClick(productType: ProductType?) {
        applicationReminder?.let {
            productType?.let { type ->
                analytics.trackApplicationReminderInteraction(
                    productType = type,
                    page = "products-services",
                    targetedOffer = it,
                    interaction = MENU
                )
            }
        }
        view.showApplicationMoreOptions()
    }

    /**
     * Hides the reminder before sending feedback. Any id other than ACTION_REMINDER counts as a
     * dismissal: for example, ACTION_DISMISS (2) sends "Exclude" feedback and the "dismiss"
     * interaction.
     */
    fun onDialogActionClicked(productType: ProductType, actionId: Int) {
        view.hideApplicationReminder()
        applicationReminder?.let {
            val action = if (actionId == ACTION_REMINDER) {
                "Remind"
            } else {
                "Exclude"
            }
            val item = if (actionId == ACTION_REMINDER) {
                "remind"
            } else {
                "dismiss"
            }
            sendFeedback(it, action)
            analytics.trackApplicationReminderInteraction(
                productType = productType,
                page = "products-services",
                targetedOffer = it,
                interaction = item
            )
        }
    }

    fun onPoweredByFenleTraCardClick(product: PoweredByFenleTraProduct, productType: ProductType?) {
        view.openDeeplink(product.deeplink)
        analytics.trackPoweredByFenletraTileClick(headline = product.headline, productType = productType)
    }

    fun onProductTileClick(product: GenericProduct, productType: ProductType?) {
        // A non-null actionUri opens as a deeplink; a null one navigates to the family page
        // instead.
        product.actionUri?.let {
            view.openDeeplink(it)
        } ?: view.navigateToFamilyPage(product)
        productType?.let { analytics.trackProductClick(product.productName, it) }
    }

    fun onViewCreated(productCategory: ProductCategory?) {
        productCategory?.let {
            view.showProductSections(it.sections)
            // Offers are requested only when the sections contain a reminder module, so other
            // categories make no request.
            if (it.sections.any { module -> module.moduleType == ModuleType.CEE_APP_REMINDER }) {
                getTargetedOffers(
                    locations = listOf(APPLICATION_REMINDER_LOCATION),
                    onSuccess = { offers ->
                        val targetedOffer = offers?.firstOrNull()
                        val productType = productToProductType(productCategory.categoryName)

                        if (targetedOffer == null || productType == null) {
                            // With no offer, or a category name that resolves to no product type,
                            // nothing is stored or shown.
                            return@getTargetedOffers
                        }
                        applicationReminder = targetedOffer
                        showApplicationReminder(targetedOffer, productType)
                    }
                )
            }
        }
    }
}

private const val APPLICATION_REMINDER_LOCATION = "CA-product-categories-tier1-application-reminder"

private const val CLICK = "click"

private const val MENU = "menu"
