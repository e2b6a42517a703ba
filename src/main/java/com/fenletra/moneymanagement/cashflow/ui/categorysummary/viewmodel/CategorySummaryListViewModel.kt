/*
 * Drives the category summary list screen. It reads navigation arguments from the saved state and
 * loads a category list from the use case, first on creation and then each time the page is shown
 * while no load is running. The result is published as a Success state, or as an Error state on
 * failure. onIntention routes category clicks and the review-transactions button to analytics
 * calls and navigation events. The isLoading and isVisible flags are shared by the load coroutine,
 * the error handler and the show/hide intentions, so HideLoading is fired only while the page is
 * visible.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategorySummaryUseCase
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryTransactionsItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.CategorySummaryAnalytics
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryListArguments
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategorySummaryList
import com.fenletra.moneymanagement.cashflow.ui.utils.getCreditDebitType
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.netbank.feature.category.Category
import com.fenletra.storage.SessionCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Category summary list view model.
 */
@HiltViewModel
internal class CategorySummaryListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: CategorySummaryUseCase,
    private val analytics: CategorySummaryAnalytics
) : BaseViewModel<CategorySummaryList.UiState, CategorySummaryList.Events, CategorySummaryList.UserIntention>(defaultViewState = CategorySummaryList.UiState.Loading) {

    /**
     * True from the start of a load coroutine until it finishes or the exception handler runs.
     * HandlePageShow reads it to choose between re-showing the loader and starting a new load.
     */
    private var isLoading: Boolean = false

    /**
     * Flag to indicate whether a view is visible to the user. This is updated by calling
     * [CategorySummaryList.UserIntention.HandlePageShow] and
     * [CategorySummaryList.UserIntention.HandlePageHide].
     */
    private var isVisible: Boolean = false

    /**
     * Null when the key is missing from the saved state. Every field below then falls back to an
     * empty string, false, SPEND or -1.
     */
    private val arguments: CategorySummaryListArguments? =
        savedStateHandle["CategorySummaryListArguments"]

    private var identifier: String = arguments?.summaryData?.identifier.orEmpty()
    private var productId: String = arguments?.summaryData?.accountProductId.orEmpty()
    private var startDate: String = arguments?.startDate.orEmpty()
    private var period: String = arguments?.period.orEmpty()
    private var shouldDisplayCategorySpend: Boolean =
        arguments?.summaryData?.shouldDisplayCategorySpend ?: false
    private var categoryType: CategoryType =
        arguments?.summaryData?.categoryType ?: CategoryType.SPEND
    private var accountHash: String = arguments?.summaryData?.accountHash.orEmpty()
    /**
     * Stays -1 when no arguments were passed, and is sent unchanged in NavigateToSpending.
     */
    private var position: Int = arguments?.position ?: -1

    /**
     * Catches any exception thrown by the use case inside the load coroutine, logs it and moves
     * the screen to Error so the failure does not escape the coroutine.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        handleError()
    }

    /**
     * This first load starts before any HandlePageShow, while isVisible is still false. It
     * therefore fires no HideLoading when it completes.
     */
    init {
        retrieveCategorySummary(
            identifier = identifier,
            forDate = startDate,
            period = period
        )
    }

    override fun onIntention(intention: CategorySummaryList.UserIntention) {
        when (intention) {
            is CategorySummaryList.UserIntention.ClickCategory -> {
                onCategoryClicked(intention.item, intention.index)
            }
            CategorySummaryList.UserIntention.HandleReturn -> handleReturn()
            // While a load is in flight, showing the page only re-fires ShowLoading rather than
            // launching a second overlapping request. Otherwise every show reloads the list.
            CategorySummaryList.UserIntention.HandlePageShow -> {
                if (isLoading) {
                    // Re-show loading indicator to the user, if needed.
                    fireEvent(CategorySummaryList.Events.ShowLoading)
                } else {
                    retrieveCategorySummary(
                        identifier = identifier,
                        forDate = startDate,
                        period = period
                    )
                }
                // The load coroutine reads this flag only after the use case returns, to decide
                // whether HideLoading should be fired.
                isVisible = true
            }
            CategorySummaryList.UserIntention.HandlePageHide -> {
                isVisible = false
            }
            CategorySummaryList.UserIntention.ClickReviewTransactions -> {
                analytics.trackInteractionOnReviewTransactions()
                fireEvent(
                    CategorySummaryList.Events.NavigateToSpending(position)
                )
            }
        }
    }

    private fun handleReturn() {
        // A load-success analytics event is recorded on return only when the session cache has no
        // entry under this key.
        if (!SessionCache.getInstance().containsKey("transactionsToUpdateSessionCacheKey")) {
            onReentry()
        }
    }

    /**
     * Clears isLoading so that a later HandlePageShow starts a fresh load as a retry. The loader
     * is hidden only if the page is visible, but the state always becomes Error.
     */
    internal fun handleError() {
        isLoading = false
        // Avoid firing this event if the view is not visible to the user.
        if (isVisible) {
            fireEvent(CategorySummaryList.Events.HideLoading)
        }
        updateViewState { CategorySummaryList.UiState.Error }
        analytics.trackCategorySummaryListLoadFailed(
            categoryType = categoryType,
            productId = productId,
            shouldDisplayCategorySpend = shouldDisplayCategorySpend
        )
    }

    private fun onCategoryClicked(item: CategoryTransactionsItem, index: Int) {
        analytics.trackCategoryClick(
            item = item,
            categoryType = categoryType,
            productId = productId,
            position = index,
            shouldDisplayCategorySpend = shouldDisplayCategorySpend
        )
        // The category name is resolved to a Category so that, together with categoryType, it
        // yields the creditDebitType. The display name falls back to the raw categoryName when
        // item.category is null.
        val category = Category.fromName(item.categoryName)
        val params = CategoryDrillDownNav.LaunchParams(
            identifier = identifier,
            accountHash = accountHash,
            accountProductId = productId,
            startDate = startDate,
            categoryName = item.categoryName,
            shouldDisplayCategorySpend = shouldDisplayCategorySpend,
            creditDebitType = category.getCreditDebitType(categoryType),
            categoryType = categoryType,
            categoryDisplayName = item.category?.displayName ?: item.categoryName
        )
        fireEvent(
            CategorySummaryList.Events.NavigateToCategoryDrillDown(params)
        )
    }

    private fun onReentry() {
        analytics.trackCategorySummaryListLoadSuccessfully(
            categoryType = categoryType,
            productId = productId,
            shouldDisplayCategorySpend = shouldDisplayCategorySpend
        )
    }

    private fun retrieveCategorySummary(
        identifier: String,
        forDate: String,
        period: String
    ) {
        viewModelScope.launch(context = exceptionHandler) {
            isLoading = true
            // shouldDisplayCategorySpend selects the source. False loads one account's list using
            // identifier and accountHash. True passes identifier as an aggregate view identifier
            // and sends no accountHash.
            val list = when (shouldDisplayCategorySpend) {
                false -> useCase.retrieveCategoryList(
                    accountIdentifier = identifier,
                    forDate = forDate,
                    period = period,
                    categoryType = categoryType,
                    accountHash = accountHash
                )
                true -> useCase.retrieveAggregateCategoryList(
                    aggregateViewIdentifier = identifier,
                    forDate = forDate,
                    period = period,
                    categoryType = categoryType
                )
            }
            // Reached only when the use case returned a list. A thrown exception skips these lines
            // and goes through exceptionHandler instead.
            isLoading = false
            if (isVisible) {
                fireEvent(CategorySummaryList.Events.HideLoading)
            }
            // Success replaces whatever state was there before, including an Error left by an
            // earlier failed load.
            updateViewState {
                CategorySummaryList.UiState.Success(
                    list = list
                )
            }
        }
    }
}
