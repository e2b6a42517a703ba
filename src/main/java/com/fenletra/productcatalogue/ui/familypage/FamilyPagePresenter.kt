/*
 * Builds a product family page from a GenericProduct, either passed in or loaded by name, and
 * pushes its heading, subheading, subcategories, tools, offer banner and application reminder to
 * FamilyPageView. Each section type shows a placeholder first and adds a location string; after
 * all sections are read, one getTargetedOffers call fetches offers for those locations. Returned
 * offers are filtered and routed to the banner or the reminder, with "View" feedback and
 * impressions tracked. The selected product and type must be set before any display or click
 * handler runs, and the last reminder offer is kept for later click and dialog feedback.
 */
package com.fenletra.productcatalogue.ui.familypage

import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.business.mbox.MBoxModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.netbank.widget.ApplicationProgressData
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.business.ProductsRedesignModel
import com.fenletra.productcatalogue.commonbusiness.CeeAppReminderSubcategorySectionContent
import com.fenletra.productcatalogue.commonbusiness.CeeOfferImageSubcategorySectionContent
import com.fenletra.productcatalogue.commonbusiness.GenericProduct
import com.fenletra.productcatalogue.commonbusiness.ModuleType
import com.fenletra.productcatalogue.commonbusiness.ProductSubcategorySectionContent
import com.fenletra.productcatalogue.commonbusiness.Subcategory
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.commonbusiness.ToolsCalculatorSubcategorySectionContent
import com.fenletra.productcatalogue.commonui.productdetail.model.FamilyPageOffer
import com.fenletra.productcatalogue.ui.analytics.ProductsRedesignAnalytics
import com.fenletra.productcatalogue.ui.base.BaseCataloguePresenter
import com.fenletra.productcatalogue.ui.familypage.FamilyPageDisplayItem.ApplicationReminderItem
import com.fenletra.productcatalogue.ui.familypage.FamilyPageDisplayItem.FamilyPageHeadingItem
import com.fenletra.productcatalogue.ui.familypage.FamilyPageDisplayItem.FamilyPageSubHeadingItem
import com.fenletra.productcatalogue.ui.familypage.FamilyPageDisplayItem.OfferDisplayItem
import com.fenletra.productcatalogue.ui.familypage.FamilyPageDisplayItem.SubcategoriesDisplayItem
import com.fenletra.productcatalogue.ui.familypage.FamilyPageDisplayItem.ToolsAndCalculatorsDisplayItem
import com.fenletra.productcatalogue.ui.productsnapshot.mapper.convertSubHeadingToUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Location strings built from this prefix must have offers whose location contains
 * "tier2-<converted name>-<ending>", as checked by locationMatches.
 */
private const val CEE_LOCATION_PREFIX = "CA-product-categories-tier2"
const val CEE_LOCATION_FORMAT = "%s-%s-%s"
private const val APPLICATION_REMINDER_LOCATION_SUFFIX = "application-reminder"
private const val MAIN_BANNER = "main-banner"
private const val HERO_BANNER = "hero-banner"
/**
 * Product names starting with any of these three values, ignoring case, get the main-banner
 * ending; every other name gets hero-banner.
 */
private const val BANK_ACCOUNTS = "bank accounts"
private const val CREDIT_CARDS = "credit cards"
private const val INSURANCE = "insurance"
private const val TIER_2 = "tier2"

class FamilyPagePresenter @Inject constructor(
    analytics: ProductsRedesignAnalytics,
    mBoxModel: MBoxModel,
    webTrackerRepository: WebTrackerRepository,
    val productsRedesignModel: ProductsRedesignModel,
    sessionIdCache: SessionIdCache,
    coroutineSupport: CoroutineSupport
) : BaseCataloguePresenter<FamilyPageView>(
    mBoxModel,
    webTrackerRepository,
    analytics,
    sessionIdCache,
    coroutineSupport
) {

    /**
     * Set while sections are read and read later when offers arrive, so the label must be stored
     * before the asynchronous fetch returns.
     */
    private var applicationReminderLabel: String? = null
    private var offerLabel: String? = null
    /**
     * Holds the last offer shown as an application reminder; the click, menu and dialog handlers
     * only send feedback and tracking when it is non-null.
     */
    var applicationProgressData: TargetedOffer? = null
    /**
     * Both lateinit fields are set by setItems; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedProduct: GenericProduct
    lateinit var productType: ProductType

    /**
     * For example "Credit Cards Plus" matches "credit cards" with ignoreCase and gives
     * "main-banner", while "Savings" falls through to "hero-banner".
     */
    private fun getPrefixForProductName(productName: String): String {
        return when {
            productName.startsWith(prefix = BANK_ACCOUNTS, ignoreCase = true) -> MAIN_BANNER
            productName.startsWith(prefix = CREDIT_CARDS, ignoreCase = true) -> MAIN_BANNER
            productName.startsWith(prefix = INSURANCE, ignoreCase = true) -> MAIN_BANNER
            else -> HERO_BANNER
        }
    }

    /**
     * Does nothing when the product has no subheading.
     */
    private fun addSubHeading() {
        selectedProduct.subheading?.let { subHeadingDto ->
            val headingSection = convertSubHeadingToUiModel(subHeadingDto)
            val subHeadingItem = FamilyPageSubHeadingItem(headingSection)
            view.showSubHeading(subHeadingItem)
        }
    }

    /**
     * Called at most once per display, with every location collected from the sections; a null
     * offers list is ignored.
     */
    private fun retrieveMBoxContent(selectedProductName: String, locations: List<String>) {
        getTargetedOffers(
            locations = locations,
            onSuccess = { offers ->
                offers?.let {
                    val cardType = getPrefixForProductName(selectedProductName)
                    val lowerCaseAndHyphenatedProductName =
                        productNameToLowerCaseAndHyphenated(selectedProductName)
                    // Keeps only offers whose location names this product's converted name with
                    // either the reminder suffix or the banner ending.
                    it.filter { targetedOffer ->
                        locationMatches(
                            offer = targetedOffer,
                            convertedProductName = lowerCaseAndHyphenatedProductName,
                            locationEndingName = cardType
                        )
                    }.forEach { offer ->
                        when {
                            // The reminder check comes first, so a location containing both the
                            // reminder suffix and the banner ending is shown as a reminder, not a
                            // banner.
                            offer.location.contains(APPLICATION_REMINDER_LOCATION_SUFFIX) -> {
                                showApplicationReminder(offer)
                            }
                            offer.location.contains(cardType) -> {
                                showFamilyPageOffer(offer)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * With a converted name of "credit-cards" and ending "main-banner", a location matches if it
     * contains "tier2-credit-cards-application-reminder" or "tier2-credit-cards-main-banner".
     */
    private fun locationMatches(
        offer: TargetedOffer,
        convertedProductName: String,
        locationEndingName: String
    ) = (offer.location.contains("$TIER_2-$convertedProductName-$APPLICATION_REMINDER_LOCATION_SUFFIX") ||
            offer.location.contains("$TIER_2-$convertedProductName-$locationEndingName"))

    /**
     * Reads the field selectedProduct, not a parameter, so setItems must have run first.
     */
    private fun displayFamilyPageItems() {
        val locations = mutableListOf<String>()
        addSubHeading()
        selectedProduct.subSections?.forEach { catalogueItem ->
            when (catalogueItem.moduleType) {
                ModuleType.SUBCATEGORY ->
                    showSubcategories(catalogueItem.subSectionContent as? ProductSubcategorySectionContent)
                ModuleType.TOOLS_CALCULATOR ->
                    showToolsAndCalculators(catalogueItem.subSectionContent as? ToolsCalculatorSubcategorySectionContent)
                ModuleType.CEE_OFFER_IMAGE -> {
                    offerLabel =
                        (catalogueItem.subSectionContent as? CeeOfferImageSubcategorySectionContent)?.sectionTitle
                    // Shows an empty offer slot before the fetch; a matching offer later replaces
                    // it with real content.
                    view.showFamilyPageOffers(OfferDisplayItem(null))
                    val productName = selectedProduct.productName
                    locations.add(
                        convertProductNameToLocation(
                            productName = productName,
                            prefix = CEE_LOCATION_PREFIX,
                            suffix = getPrefixForProductName(productName)
                        )
                    )
                }
                ModuleType.CEE_APP_REMINDER -> {
                    applicationReminderLabel =
                        (catalogueItem.subSectionContent as? CeeAppReminderSubcategorySectionContent)?.sectionTitle
                    // Passing null selects the ApplicationProgressData? overload, since null
                    // cannot go to the non-null TargetedOffer one, so this shows an empty reminder
                    // with the stored label.
                    showApplicationReminder(null)
                    locations.add(
                        convertProductNameToLocation(
                            productName = selectedProduct.productName,
                            prefix = CEE_LOCATION_PREFIX,
                            suffix = APPLICATION_REMINDER_LOCATION_SUFFIX
                        )
                    )
                }
                else -> error("unknown module")
            }
        }
        // Skips the offer request when no section asked for targeted content.
        if (locations.size > 0) {
            retrieveMBoxContent(selectedProduct.productName, locations)
        }
    }

    /**
     * Gives the page name used for offer clicks and all analytics, "product-family-" followed by
     * the converted product name.
     */
    private fun getFamilyPageProductName() =
            "product-family-${productNameToLowerCaseAndHyphenated(selectedProduct.productName)}"

    /**
     * A single-value flow run in presenterScope; a null product and any exception, including one
     * thrown inside onEach, both go to handleError.
     */
    private fun getFamilyPageProductByName(productName: String) {
        flow {
            emit(productsRedesignModel.getFamilyProductByName(productName))
        }.onEach {
            it?.also { product ->
                handleGenericProductFound(product.genericProduct, product.productType)
            } ?: run {
                handleError(productName)
            }
        }.catch {
            handleError(productName)
        }.launchIn(presenterScope)
    }


    /**
     * The page error view is always shown, but the error impression is only tracked when a product
     * name is known.
     */
    private fun handleError(productName: String?) {
        view.handleError()
        productName?.also {
            analytics.trackFamilyPageErrorPageImpression(it)
        }
    }

    private fun handleGenericProductFound(genericProduct: GenericProduct, productType: ProductType) {
        setItems(genericProduct, productType)
        showFamilyPageItems(genericProduct)
    }

    private fun setItems(selectedProduct: GenericProduct, productType: ProductType) {
        this.selectedProduct = selectedProduct
        this.productType = productType
    }

    /**
     * With a product given, the page is drawn at once and the toolbar uses the nav controller;
     * otherwise the toolbar gets the close-button choice and the product is loaded by name, or the
     * error shows when no name is given either.
     */
    fun onViewCreated(
        selectedProduct: GenericProduct?,
        productType: ProductType,
        productName: String? = null,
        hasCloseButton: Boolean
    ) {
        selectedProduct?.also {
            setItems(it, productType)
            showFamilyPageItems(it)
            view.setupToolbarWithNavController()
        } ?: kotlin.run {
            view.setupToolbar(hasCloseButton)
            productName?.also {
                getFamilyPageProductByName(it)
            } ?: kotlin.run {
                // productName is null here, so handleError shows the error view without tracking.
                handleError(productName)
            }
        }
    }

    /**
     * setItems must run before this, because setFamilyPageAdapter and the analytics call read the
     * productType field and displayFamilyPageItems reads the selectedProduct field.
     */
    private fun showFamilyPageItems(selectedProduct: GenericProduct) {
        view.drawKeyline(selectedProduct.keyline)
        view.setFamilyPageAdapter(productType)
        view.showHeading(FamilyPageHeadingItem(selectedProduct.productName))
        displayFamilyPageItems()
        analytics.trackFamilyPage(productType, selectedProduct.productName)
    }

    /**
     * Ignores the incoming page and passes the family page name to the base handler instead.
     */
    override fun onOfferClicked(productType: ProductType, page: String, targetedOffer: TargetedOffer) {
        super.onOfferClicked(productType, getFamilyPageProductName(), targetedOffer)
    }

    private fun showFamilyPageOffer(targetedOffer: TargetedOffer) {
        // A missing section title becomes an empty label rather than blocking the banner.
        val offerLabel = offerLabel ?: ""
        view.showFamilyPageOffers(OfferDisplayItem(FamilyPageOffer(offerLabel, targetedOffer)))
        sendFeedback(targetedOffer, "View")
        analytics.trackOfferImageImpression(
            productType = productType,
            page = getFamilyPageProductName(),
            targetedOffer = targetedOffer
        )
    }

    /**
     * Stores the offer so later reminder clicks and dialog actions can send feedback for it.
     */
    private fun showApplicationReminder(targetedOffer: TargetedOffer) {
        applicationProgressData = targetedOffer
        val applicationReminderItem = ApplicationReminderItem(
            label = applicationReminderLabel,
            applicationProgressData = mapToApplicationProgressData(targetedOffer)
        )
        view.showApplicationReminder(applicationReminderItem)
        sendFeedback(targetedOffer, "View")
        analytics.trackApplicationReminderImpression(
            productType = productType,
            page = getFamilyPageProductName(),
            targetedOffer = targetedOffer
        )
    }

    /**
     * Shows the reminder with only the label and the given progress data, and sends no feedback or
     * tracking.
     */
    private fun showApplicationReminder(applicationProgressData: ApplicationProgressData?) {
        val applicationReminderItem = ApplicationReminderItem(
            label = applicationReminderLabel,
            applicationProgressData = applicationProgressData
        )
        view.showApplicationReminder(applicationReminderItem)
    }

    /**
     * The menu is always shown, but tracking needs a stored reminder offer.
     */
    fun onApplicationReminderMoreOptionsClick() {
        view.showApplicationMoreOptions()
        applicationProgressData?.also {
            analytics.trackApplicationReminderInteraction(
                productType = productType,
                page = getFamilyPageProductName(),
                targetedOffer = it,
                interaction = "menu"
            )
        }
    }

    /**
     * Opens the application from the passed data, while feedback and tracking use the stored
     * offer.
     */
    fun onApplicationReminderClicked(applicationReminderData: ApplicationProgressData) {
        view.showApplication(applicationReminderData)
        applicationProgressData?.also {
            sendFeedback(it, "Click")
            analytics.trackApplicationReminderInteraction(
                productType = productType,
                page = getFamilyPageProductName(),
                targetedOffer = it,
                interaction = "click"
            )
        }
    }

    /**
     * Null text fields become empty strings, while progressBarValue is copied as it stands.
     */
    private fun mapToApplicationProgressData(targetOffer: TargetedOffer) =
        ApplicationProgressData(
            strapLine = targetOffer.strapLine ?: "",
            actionText = targetOffer.actionText ?: "",
            actionUri = targetOffer.actionUri ?: "",
            iconUrl = targetOffer.imageFullImagePath ?: "",
            progressBarValue = targetOffer.progressBarValue
        )

    /**
     * The reminder is hidden for any action. Action 1 sends "Remind" feedback and tracks "remind",
     * and any other id sends "Exclude" and tracks "dismiss".
     */
    fun onDialogActionClicked(actionId: Int) {
        view.hideApplicationReminder()
        applicationProgressData?.also {
            val feedbackType: String
            val action: String
            when (actionId) {
                1 -> {
                    feedbackType = "Remind"
                    action = "remind"
                }
                else -> {
                    feedbackType = "Exclude"
                    action = "dismiss"
                }
            }
            sendFeedback(it, feedbackType)
            analytics.trackApplicationReminderInteraction(
                productType = productType,
                page = getFamilyPageProductName(),
                targetedOffer = it,
                interaction = action
            )
        }
    }

    /**
     * contentUri takes priority and opens product snapshots; only when it is null is actionUri
     * handled as a deep link. The click is tracked even when neither is set.
     */
    fun onSubcategoryClicked(subcategory: Subcategory) {
        subcategory.contentUri?.also {
            view.navigateToProductSnapshots(it, productType)
        } ?: kotlin.run {
            subcategory.actionUri?.also {
                handleDeepLink(it)
            }
        }
        analytics.trackSubcategoryClick(
            productType = productType,
            subCategoryName = subcategory.name,
            productName = selectedProduct.productName
        )
    }

    private fun showSubcategories(content: ProductSubcategorySectionContent?) {
        // Shows nothing when the content or its subcategory list is null.
        content?.subcategoryProducts?.also {
            view.showSubcategories(SubcategoriesDisplayItem(it))
        }
    }

    /**
     * Builds new ToolCalculator items from each product's name, icon keyword and deeplink, and
     * uses an empty heading when sectionTitle is null.
     */
    private fun showToolsAndCalculators(content: ToolsCalculatorSubcategorySectionContent?) {
        content?.also {
            view.showToolsAndCalculators(
                ToolsAndCalculatorsDisplayItem(
                    heading = it.sectionTitle ?: "",
                    toolsAndCalculators = it.products.map { calculator ->
                        ToolCalculator(
                            name = calculator.name,
                            iconKeyword = calculator.iconKeyword,
                            deeplink = calculator.deeplink
                        )
                    }
                )
            )
        }
    }

    /**
     * Opens the deeplink and tracks the tool name as the interaction on the family page.
     */
    fun onToolsCalculatorClicked(toolCalculator: ToolCalculator) {
        view.openDeeplink(toolCalculator.deeplink)
        analytics.trackToolsAndCalculatorClicked(
            productType = productType,
            page = getFamilyPageProductName(),
            interaction = toolCalculator.name
        )
    }
}
