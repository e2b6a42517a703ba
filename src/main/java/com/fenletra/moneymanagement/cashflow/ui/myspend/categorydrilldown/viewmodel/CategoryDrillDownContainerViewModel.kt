/*
 * Holds the screen state for a category drill-down container. Launch parameters are read once from
 * the saved state into fields, and the init block fires a title event and publishes a single-month
 * summary bundle built from them. User intentions go through onIntention to page selection,
 * refresh and back handling. Page selection and refresh report to the legacy analytics with the
 * same product, category and credit/debit fields. Missing launch parameters fall back to empty
 * strings, ALL, or the default product id.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy.CategoryDrillDownLegacyAnalytics
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDownBundle
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDownContainer
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.netbank.feature.category.Category
import javax.inject.Inject

/**
 * Product id reported and put in the bundle whenever the launch parameters carry no
 * accountProductId.
 */
private const val NEW_CATEGORY_DRILLDOWN_PRODUCT_ID = "CC0000000000000"

class CategoryDrillDownContainerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val legacyAnalytics: CategoryDrillDownLegacyAnalytics,
) : BaseViewModel<CategoryDrillDownContainer.UiState, CategoryDrillDownContainer.ViewModelEvent, CategoryDrillDownContainer.UserIntention>(
    CategoryDrillDownContainer.UiState.Loading
) {

    /**
     * Null when the saved state has no entry under this key; every field below then takes its
     * fallback.
     */
    private val launchParam: CategoryDrillDownNav.LaunchParams? =
        savedStateHandle["CATEGORY_DRILLDOWN_PARAM"]

    private var shouldDisplayCategorySpend =
        launchParam?.shouldDisplayCategorySpend ?: false
    /**
     * Read only by the analytics position calculation in onSelectPage.
     */
    private var numMonths = 0
    /**
     * Stays -1 until the first PageSelected intention stores a page position.
     */
    private var currentItem: Int = -1
    /**
     * Only its blankness matters: Close is fired with true when it holds non-blank text.
     */
    private var transactionIdentifier = ""

    private var identifier = launchParam?.identifier.orEmpty()
    private var accountHash = launchParam?.accountHash.orEmpty()
    private var productId = launchParam?.accountProductId
        ?: NEW_CATEGORY_DRILLDOWN_PRODUCT_ID
    private var categoryName = launchParam?.categoryName.orEmpty()
    /**
     * Falls back to categoryName and then to an empty string, so the title and the bundle still
     * get a name when only the raw name was passed.
     */
    private var categoryDisplayName = launchParam?.categoryDisplayName
        ?: launchParam?.categoryName.orEmpty()
    private var categoryType = launchParam?.categoryType

    private var startDate = launchParam?.startDate.orEmpty()
    private var creditDebitType = launchParam?.creditDebitType ?: CreditDebitType.ALL
    private val endDate: String? = launchParam?.endDate

    /**
     * Runs once per view model: the title is set and the Loading state given to the base class is
     * replaced by a single-month summary built from the launch parameters.
     */
    init {
        fireEvent(CategoryDrillDownContainer.ViewModelEvent.SetTitle(categoryDisplayName))
        updateViewState {
            CategoryDrillDownContainer.UiState.SingleMonthSummary(
                CategoryDrillDownBundle(
                    identifier = identifier,
                    accountHash = accountHash,
                    productId = productId,
                    startDate = startDate,
                    categoryName = categoryName,
                    categoryDisplayName = categoryDisplayName,
                    shouldDisplayCategorySpend = shouldDisplayCategorySpend,
                    creditDebitType = creditDebitType,
                    categoryType = categoryType,
                    endDate = endDate
                )
            )
        }
    }

    override fun onIntention(intention: CategoryDrillDownContainer.UserIntention) = when (intention) {
        is CategoryDrillDownContainer.UserIntention.PageSelected -> onSelectPage(intention.position)
        CategoryDrillDownContainer.UserIntention.RefreshData -> refreshMonthlySummaries()
        CategoryDrillDownContainer.UserIntention.ClickBack -> onBackPressed()
    }

    /**
     * True only for the uncategorised category viewed as credits; any other category, or a DEBIT
     * or ALL filter, gives false.
     */
    private fun isUncategorisedCredits() = categoryName == Category.UNCATEGORISED.categoryName &&
            (creditDebitType == CreditDebitType.CREDIT)

    private fun onBackPressed() {
        fireEvent(CategoryDrillDownContainer.ViewModelEvent.Close(transactionIdentifier.isNotBlank()))
    }

    /**
     * Stores the position first, then copies it into the state only when that state is a
     * MultiMonthSummary; in other states only the field keeps it. The analytics nav position
     * counts from the other end: with numMonths 3, positions 0, 1 and 2 report 2, 1 and 0.
     */
    private fun onSelectPage(position: Int) {
        currentItem = position
        if (viewState.value is CategoryDrillDownContainer.UiState.MultiMonthSummary) {
            updateViewState {
                (viewState.value as CategoryDrillDownContainer.UiState.MultiMonthSummary).copy(
                    currentItem = currentItem
                )
            }
        }
        //LEGACY ANALYTICS
        legacyAnalytics.onCategoryDrillDownContainerPageSelected(
            productId = productId,
            categoryName = categoryName,
            navPos = numMonths - position - 1,
            aggregateView = shouldDisplayCategorySpend,
            uncategorisedCredits = isUncategorisedCredits()
        )
    }

    /**
     * Refresh only reports the page view to legacy analytics; no state is updated here.
     */
    private fun refreshMonthlySummaries() {
        //LEGACY ANALYTICS
        legacyAnalytics.trackCategoryDrillDownContainerPage(
            productId = productId,
            categoryName = categoryName,
            aggregateView = shouldDisplayCategorySpend,
            uncategorisedCredits = isUncategorisedCredits()
        )
    }
}
