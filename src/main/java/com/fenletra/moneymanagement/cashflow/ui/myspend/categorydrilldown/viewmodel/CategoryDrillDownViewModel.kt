/*
 * Drives a screen that lists one category's transactions for a period, reading its parameters from
 * a bundle in the saved state. User intentions and adapter clicks start loads through the use case
 * inside viewModelScope. Each load ends in onLoadSuccess or onLoadError, and both publish a Loaded
 * state. The isLoading and isVisible flags are shared across these paths: the loader events fire
 * only while the page is visible, and a page shown mid-load is told to show the loader. The
 * aggregate flag picks the use case call, how account identifiers are built and which analytics
 * run.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.CategoryDrillDownFactory
import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.CategoryDrillDownUseCase
import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType
import com.fenletra.moneymanagement.cashflow.data.api.myspend.transaction.AccountIdentifier
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheEvent
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.CategoryDrillDownAnalytics
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy.CategoryDrillDownLegacyAnalytics
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDown
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract.CategoryDrillDownBundle
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownEmptyStateItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownHeaderItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownTransactionsItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.adapters.CategoryDrillDownAdapter
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.feature.category.Category
import com.fenletra.netbank.feature.category.CategoryOnboardingManager
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav
import com.fenletra.storage.SessionCache
import com.fenletra.storage.UserSessionCache
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

/**
 * These aliases shorten the contract types used as BaseViewModel's generic parameters and in the
 * overrides below.
 */
internal typealias Event = CategoryDrillDown.ViewModelEvent
internal typealias ViewState = CategoryDrillDown.UiState
internal typealias UserIntent = CategoryDrillDown.UserIntention

/**
 * The view model starts in the Loading state and implements the adapter's Behaviour, so clicks on
 * list rows arrive at onClickOnCategory and onClickOnTransaction.
 */
@HiltViewModel
internal class CategoryDrillDownViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val categoryDrillDownPageUseCase: CategoryDrillDownUseCase,
    private val categoryDrillDownPageFactory: CategoryDrillDownFactory,
    private val analytics: CategoryDrillDownAnalytics,
    private val legacyAnalytics: CategoryDrillDownLegacyAnalytics,
    private val sessionCache: SessionCache,
    private val userSessionCache: UserSessionCache,
    private val onboardingManager: CategoryOnboardingManager,
    private val changeCategoryNav: ChangeCategoryNav,
    private val cashFlowCacheLifetime: CashFlowCacheLifetime,
    private val transactionCategoriesManager: TransactionCategoriesManager,
    private val transactionCategoriesSwitch: TransactionCategoriesSwitch,
) : BaseViewModel<ViewState, Event, UserIntent>(CategoryDrillDown.UiState.Loading), CategoryDrillDownAdapter.Behaviour {

    /**
     * isLoading is set true when a load coroutine starts and false in onLoadSuccess or
     * onLoadError; ShowPage reads it to decide whether to emit ShowLoading.
     */
    private var isLoading = false
    /**
     * HideLoading is emitted only while this is true, so a hidden page gets no loader events.
     */
    private var isVisible = false

    /**
     * When the bundle is absent, every field below falls back to a default, for example SPEND for
     * categoryType and ALL for creditDebitType.
     */
    private val bundle: CategoryDrillDownBundle? = savedStateHandle["CATEGORY_DRILLDOWN_PARAM_KEY"]

    /**
     * When true, loads use the aggregate use case call, and each row's own account builds the
     * navigation identifier.
     */
    private val shouldDisplayCategorySpend: Boolean =
        bundle?.shouldDisplayCategorySpend ?: false

    /**
     * Holds the last non-blank id passed to updateTransactionCategory.
     */
    private var transactionIdentifier: String = ""

    private val identifier: String = bundle?.identifier ?: ""
    /**
     * Passed only to the per-account load path; the aggregate path does not take it.
     */
    private var accountHash = bundle?.accountHash ?: ""

    /**
     * The fallback applies when the bundle has no productId; the value feeds analytics and
     * navigation parameters.
     */
    private val productId: String = bundle?.productId ?: "CC0000000000000"
    private val categoryName: String = bundle?.categoryName ?: ""
    private val categoryType: CategoryType = bundle?.categoryType ?: CategoryType.SPEND
    private val startDate: String = bundle?.startDate ?: ""
    private val total: Double? = bundle?.total
    private val creditDebitType: CreditDebitType = bundle?.creditDebitType ?: CreditDebitType.ALL
    private val endDate: String? = bundle?.endDate

    override fun onIntention(intention: UserIntent) {
        when (intention) {
            is CategoryDrillDown.UserIntention.LoadData -> {
                loadData()
            }
            is CategoryDrillDown.UserIntention.ReturnFromTransactionReceipt -> {
                onReturnFromTransactionReceipt(intention.transactionIdentify)
            }
            is CategoryDrillDown.UserIntention.ChangeCategory -> {
                onChangeCategory(intention.transactionId)
            }
            CategoryDrillDown.UserIntention.OnCategoryOnboardingShow -> {
                onCategoryOnboardingShow()
            }
            CategoryDrillDown.UserIntention.ShowPage -> {
                // No load emits ShowLoading when it starts, so a page that becomes visible while a
                // load is running needs this event to show the loader.
                if (isLoading) {
                    fireEvent(CategoryDrillDown.ViewModelEvent.ShowLoading)
                }
                isVisible = true
            }
            CategoryDrillDown.UserIntention.HidePage -> {
                isVisible = false
            }
            CategoryDrillDown.UserIntention.ChangeNothingFromQuickCategorisation -> {
                onNoChangeFromQuickCategorisation()
            }
        }
    }

    /**
     * Legacy page tracking runs on every loadData call, before the result arrives, and is skipped
     * for uncategorised credits.
     */
    private fun doOmnitureTrackPage() {
        if (!isUncategorisedCredits()) {
            legacyAnalytics.trackCategoryDrillDownPage(
                productId = productId,
                categoryName = categoryName,
                aggregateView = shouldDisplayCategorySpend
            )
        }
    }

    /**
     * For example, a name that resolves to UNCATEGORISED gives true only with CREDIT; with the
     * default ALL it gives false.
     */
    private fun isUncategorisedCredits(): Boolean {
        return Category.fromName(categoryName) == Category.UNCATEGORISED &&
                creditDebitType == CreditDebitType.CREDIT
    }

    /**
     * The initial load bypasses the cache. retrieveCategoryDrillDown only launches a coroutine, so
     * tracking runs before the data is back.
     */
    private fun loadData() {
        retrieveCategoryDrillDown(
            identifier, accountHash, categoryName, startDate, useCache = false, endDate = endDate
        )

        doOmnitureTrackPage()
    }

    private fun onCategoryOnboardingShow() {
        onboardingManager.onCategoryOnboardingShow()
    }

    private fun onChangeCategory(transactionId: String) {
        // If the user session flag is set, the whole list is reloaded from the network; otherwise
        // only the changed transaction is refreshed. A missing flag counts as false.
        if (userSessionCache.get("transactionHistoryRequiresUpdateKey", false) == true) {
            retrieveCategoryDrillDown(
                identifier, accountHash, categoryName, startDate, useCache = false, endDate = endDate
            )
        } else {
            updateTransactionCategory(transactionId)
        }
    }

    /**
     * Errors still yield a Loaded state, so the list shows the factory's error item, placed under
     * a header when a total is known.
     */
    private suspend fun onLoadError() {
        analytics.trackCategoryDrillDownLoadFailed(categoryType, shouldDisplayCategorySpend)

        isLoading = false
        if (isVisible) {
            fireEvent(CategoryDrillDown.ViewModelEvent.HideLoading)
        }

        // Legacy failure tracking is skipped only when the aggregate view and an income category
        // occur together.
        if (!shouldDisplayCategorySpend || !isIncomeCategory()) {
            legacyAnalytics.trackCategoryDrillDownPageLoadFailed(productId, shouldDisplayCategorySpend)
        }

        // The header's transaction category is looked up only when the migration switch is on;
        // otherwise the header gets null.
        val category = if (transactionCategoriesSwitch.isTransactionCategoriesMigrationEnabled()) {
            transactionCategoriesManager.getTransactionCategoryByName(categoryName)
        } else {
            null
        }

        val itemList = mutableListOf<CategoryDrillDownBaseItem>()
        // With no total in the bundle, no header is added and the list holds only the error item.
        // A total such as 12.5 is shown through Format.formatCurrency.
        total?.let {
            val formattedTotal = Format.formatCurrency(it)
            itemList.add(
                CategoryDrillDownHeaderItem(
                    categoryName,
                    startDate,
                    formattedTotal,
                    endDate,
                    transactionCategory = category
                )
            )
        }

        itemList.add(categoryDrillDownPageFactory.errorStateItem)
        updateViewState { CategoryDrillDown.UiState.Loaded(itemList) }
    }

    /**
     * Runs inside the load coroutine's try block, so an exception thrown here is also logged and
     * turns into onLoadError.
     */
    private fun onLoadSuccess(itemList: List<CategoryDrillDownBaseItem>) {
        analytics.trackCategoryDrillDownPage(categoryType, categoryName, shouldDisplayCategorySpend)

        // Legacy tracking is skipped for aggregate income views and for uncategorised credits.
        // isEmpty reads the first item, so an empty result throws and ends in the error path.
        if ((!shouldDisplayCategorySpend || !isIncomeCategory()) &&
            !isUncategorisedCredits()
        ) {
            legacyAnalytics.trackCategoryDrillDownPage(
                productId = productId,
                categoryName = categoryName,
                aggregateView = shouldDisplayCategorySpend,
                isEmpty = itemList[0] is CategoryDrillDownEmptyStateItem
            )
        }

        isLoading = false
        if (isVisible) {
            fireEvent(CategoryDrillDown.ViewModelEvent.HideLoading)
        }
        updateViewState { CategoryDrillDown.UiState.Loaded(itemList) }

        // The onboarding check runs after the state update, so the list is already published when
        // the onboarding event fires.
        if (shouldShowCategoryOnboarding()) {
            fireEvent(CategoryDrillDown.ViewModelEvent.ShowCategoryOnBoarding)
        }
    }

    private fun isIncomeCategory(): Boolean {
        return Category.fromName(categoryName) == Category.INCOME
    }

    /**
     * Nothing changed, so the list is reloaded from the cache rather than the network.
     */
    private fun onNoChangeFromQuickCategorisation() {
        retrieveCategoryDrillDown(
            identifier, accountHash, categoryName, startDate, useCache = true, endDate = endDate
        )
    }

    /**
     * A null id means no transaction came back, so a cached reload is enough. With an id, a
     * pending-updates key in the session cache forces a full network reload; otherwise only that
     * transaction is updated. Either way the cache lifetime is told about the return.
     */
    private fun onReturnFromTransactionReceipt(transactionId: String?) {
        if (transactionId != null) {
            if (sessionCache.containsKey("transactionsToUpdateSessionCacheKey")) {
                retrieveCategoryDrillDown(
                    identifier, accountHash, categoryName, startDate, useCache = false, endDate = endDate
                )
            } else {
                updateTransactionCategory(transactionId)
            }

            // The invalidation event is sent after the reload or update has been launched, not
            // after it finishes.
            cashFlowCacheLifetime.notifyInvalidationEvent(CashFlowCacheEvent.ReturnFromReceipt)
        } else {
            retrieveCategoryDrillDown(
                identifier, accountHash, categoryName, startDate, useCache = true, endDate = endDate
            )
        }
    }

    /**
     * In the aggregate view each row carries its own account. For example, productCode "AB" and
     * number "12" give "AB+12", and a null account gives "". The per-account view uses the bundle
     * identifier for every row.
     */
    private fun resolveAccountIdentifier(account: AccountIdentifier?): String {
        return if (shouldDisplayCategorySpend) {
            if (account != null) "${account.productCode}+${account.number}" else ""
        } else {
            identifier
        }
    }

    /**
     * Every caller passes the matching fields, and these parameters shadow them. The aggregate
     * path takes endDate but not accountHash; the per-account path takes accountHash but not
     * endDate.
     */
    private fun retrieveCategoryDrillDown(
            identifier: String,
            accountHash: String,
            category: String,
            date: String,
            useCache: Boolean,
            endDate: String?
    ) {
        viewModelScope.launch {
            isLoading = true
            try {
                // creditDebitType is read from the field, not passed in, so both paths filter the
                // same way.
                if (shouldDisplayCategorySpend) {
                    val categoryDrillDownResult = categoryDrillDownPageUseCase.retrieveAggregateCategoryDrillDown(
                        identifier,
                        category,
                        date,
                        creditDebitType,
                        useCache,
                        endDate
                    )
                    onLoadSuccess(categoryDrillDownResult)
                } else {
                    val categoryDrillDownResult = categoryDrillDownPageUseCase.retrieveCategoryDrillDown(identifier,
                            accountHash,
                            category,
                            date,
                            creditDebitType,
                            useCache
                    )
                    onLoadSuccess(categoryDrillDownResult)
                }
            } catch (e: Exception) {
                Timber.e(e)
                onLoadError()
            }
        }
    }

    private fun shouldShowCategoryOnboarding(): Boolean {
        return onboardingManager.shouldShowCategoryOnboarding()
    }

    /**
     * A blank id returns at once, with no loading flag or state change.
     */
    private fun updateTransactionCategory(transactionId: String) {
        if (transactionId.isBlank()) {
            return
        } else {
            transactionIdentifier = transactionId
        }
        viewModelScope.launch {
            isLoading = true
            try {
                // Only startDate and the transaction id are passed, so the use case must rebuild
                // the list without the category or account.
                val categoryDrillDownResult = categoryDrillDownPageUseCase.updateCategoryDrillDown(
                    date = startDate,
                        transactionIdentifier = transactionId
                )
                onLoadSuccess(categoryDrillDownResult)
            } catch (e: Exception) {
                Timber.e(e)
                onLoadError()
            }
        }
    }

    /**
     * Both analytics trackers fire before navigation, and each is given the view mode.
     */
    override fun onClickOnCategory(item: CategoryDrillDownTransactionsItem, previousCategoryName: String?) {
        legacyAnalytics.trackCategoryClick(productId, categoryName, shouldDisplayCategorySpend)

        analytics.trackCategoryClick(categoryType, shouldDisplayCategorySpend)

        val accountIdentifier = resolveAccountIdentifier(item.account)
        // This local value shadows the field. The per-account view wraps the field in a fixed
        // prefix with Locale.ROOT, so a productId "P1" becomes "FE016,;P1" whatever the device
        // locale. The aggregate view passes the field as it is.
        val productId = if (shouldDisplayCategorySpend) {
            this.productId
        } else {
            String.format(Locale.ROOT, "%s,;%s", "FE016", this.productId)
        }

        // previousCategoryName comes from the caller rather than the item, so it may be null.
        val launchParams = ChangeCategoryNav.LaunchParams(
                accountIdentifier = accountIdentifier,
                productId = productId,
                transactionIdentifier = item.transactionIdentifier,
                transactionStatus = item.transactionStatus,
                categoryName = previousCategoryName,
                launchMode = ChangeCategoryNav.Constants.LaunchMode.QUICK_CATEGORISATION,
                debitCredit = item.debitCredit
        )

        fireEvent(CategoryDrillDown.ViewModelEvent.NavigateToChangeCategory(changeCategoryNav, launchParams))
    }

    /**
     * Unlike the category click, the receipt gets the unwrapped productId field in both views.
     */
    override fun onClickOnTransaction(item: CategoryDrillDownTransactionsItem) {
        legacyAnalytics.trackClickOnTransaction(
            item, productId, categoryName, shouldDisplayCategorySpend
        )

        analytics.trackClickOnTransaction(categoryType, shouldDisplayCategorySpend)

        val accountIdentifier = resolveAccountIdentifier(item.account)

        // The arguments are positional, so their order must match
        // TransactionReceiptNav.LaunchParams; the row supplies the category, amount and
        // description.
        val launchParams = TransactionReceiptNav.LaunchParams(
            accountIdentifier,
            null,
            productId,
            item.transactionIdentifier,
            item.transactionStatus,
            item.categoryName,
            item.amount,
            item.description,
            false,
            true
        )

        fireEvent(CategoryDrillDown.ViewModelEvent.NavigateToTransactionReceipt(launchParams))
    }
}
