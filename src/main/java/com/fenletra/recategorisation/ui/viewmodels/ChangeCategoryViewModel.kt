/*
 * Drives a screen where the user picks a new category for one transaction. On creation it loads
 * the available categories, sorts them by display name and shapes them into a selector, debit,
 * credit or redesigned list, then publishes Loaded or Failed. A tap on a row records the choice
 * and goes through onBackPressed. That either returns the choice to the caller, closes with
 * nothing saved, saves at once for a pending transaction, or asks through a dialog whether to
 * apply it to this transaction or to all. The answer runs updateTransactionCategory, which saves,
 * records the change for other screens and clears the related caches. categoryNameToSelect and
 * hasHandledClick hold the state of one round and are reset by ClearTempStates.
 */
package com.fenletra.recategorisation.ui.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.moneymanagement.cashflow.business.util.clearCategorySummaryCaches
import com.fenletra.moneymanagement.cashflow.business.util.clearIncomeCategorySummaryCaches
import com.fenletra.moneymanagement.cashflow.business.util.clearMonthlySummariesCache
import com.fenletra.moneymanagement.cashflow.business.util.clearSpendSummariesCaches
import com.fenletra.moneymanagement.cashflow.business.util.clearTotalViewCaches
import com.fenletra.moneymanagement.cashflow.business.util.clearTotalViewCategorySummaryCaches
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.Category
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.ChangeCategoryOption
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheEvent
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime
import com.fenletra.moneymanagement.transactioncategories.business.api.getOrUncategorised
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Tag
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.netbank.feature.category.isIncomeCategory
import com.fenletra.netbank.feature.category.isTransferCategory
import com.fenletra.netbank.session.FeaturePage
import com.fenletra.netbank.session.SessionCountProvider
import com.fenletra.recategorisation.business.api.FetchCategoryUseCase
import com.fenletra.recategorisation.business.changecategory.ChangeCategoryUseCase
import com.fenletra.recategorisation.ui.ChangeCategoryAnalytics
import com.fenletra.recategorisation.ui.ChangeCategorySwitch
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav
import com.fenletra.recategorisation.ui.model.ChangeCategoryListItem
import com.fenletra.recategorisation.ui.view.ChangeCategoryListItemHolder
import com.fenletra.recategorisation.ui.view.contract.ChangeCategory
import com.fenletra.storage.SessionCache
import com.fenletra.storage.UserSessionCache
import com.fenletra.transactions.business.api.usecase.SetTransactionChangeUseCase
import com.fenletra.transactions.ui.api.model.UpdateTransactionCategoryModel
import com.fenletra.netbank.feature.category.Category as FeatureCategory
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category as TransactionCategory
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * Implements the row holder's behaviour, so list rows report taps and banner dismissal here and
 * read the current selection from here; the screen starts in Loading.
 */
@HiltViewModel
class ChangeCategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchCategoryUseCase: FetchCategoryUseCase,
    private val changeCategoryUseCase: ChangeCategoryUseCase,
    private val analytics: ChangeCategoryAnalytics,
    private val sessionCache: SessionCache,
    private val userSessionCache: UserSessionCache,
    private val cashFlowLifetime: CashFlowCacheLifetime,
    private val changeCategorySwitch: ChangeCategorySwitch,
    private val countProvider: SessionCountProvider,
    private val transactionCategoryManager: TransactionCategoriesManager,
    private val setTransactionChangeUseCase: SetTransactionChangeUseCase
) : BaseViewModel<ChangeCategory.UiState, ChangeCategory.ViewModelEvent, ChangeCategory.UserIntention>(
    ChangeCategory.UiState.Loading
),
    ChangeCategoryListItemHolder.Behaviour {

    /**
     * Interaction names sent to analytics; the single and all names differ only by which dialog
     * option the user picked.
     */
    private companion object {
        const val INTERACTION_CHANGE_SINGLE = "change-category-single"
        const val INTERACTION_CHANGE_ALL = "change-category-all"
        const val INTERACTION_CHANGE_CANCEL = "cancel-change-category"
    }

    /**
     * Launch params are read once from saved state under this key. When they are absent, the
     * fields below fall back to empty strings, a fixed product id, a null launch mode and
     * NOT_GIVEN, and that combination makes the list a single error item.
     */
    private val launchParams = savedStateHandle.get<ChangeCategoryNav.LaunchParams>(
        "CHANGE_CATEGORY_PARAM"
    )

    private val accountIdentifier = launchParams?.accountIdentifier ?: ""
    private val productId = launchParams?.productId ?: "CC0000000000000"
    private val transactionIdentifier = launchParams?.transactionIdentifier ?: ""
    private val transactionStatus = launchParams?.transactionStatus ?: ""
    private val transactionCategoryName = launchParams?.categoryName ?: ""
    /**
     * A null launch mode takes the non-selector path in both retrieveCategoryList and
     * onBackPressed.
     */
    private val launchMode = launchParams?.launchMode
    private val debitCredit = launchParams?.debitCredit
        ?: ChangeCategoryNav.Constants.DebitCredit.NOT_GIVEN

    /**
     * Option sent with the save; each update path assigns it just before calling
     * updateTransactionCategory, because the coroutine reads the field.
     */
    private var changeCategoryOption: ChangeCategoryOption = ChangeCategoryOption.CurrentOnly
    /**
     * Last built list, kept so onBackPressed can look up the chosen item's display name for the
     * dialog.
     */
    private var categoryListItems = listOf<ChangeCategoryListItem>()
    /**
     * Name shown for the money transfers category when no matching transaction category exists,
     * and its sort key when the category map is empty.
     */
    private val moneyTransferNewName = launchParams?.moneyTransferNewName ?: ""
    /**
     * Category picked in this round; blank means nothing was picked, and selectedCategoryName then
     * falls back to the transaction's own category.
     */
    private var categoryNameToSelect = ""
    /**
     * Makes onClickOnCategoryItem accept only the first tap until ClearTempStates resets it, so
     * rapid taps do not route twice.
     */
    private var hasHandledClick = false
    /**
     * Key for the session counter that limits how long new-category badges are shown.
     */
    private val featurePage = object : FeaturePage { override val key = "ChooseACategoryTransactionRecategorisation" }

    /**
     * Loading starts when the view model is created, so the UI goes from Loading to Loaded or
     * Failed without sending an intention.
     */
    init {
        retrieveCategoryList()
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onIntention(intention: ChangeCategory.UserIntention) = when (intention) {
        ChangeCategory.UserIntention.ClickAlwaysApply -> onClickOnAlwaysApply()
        ChangeCategory.UserIntention.ClickCurrentOnly -> onClickOnCurrentTransactionOnly()
        ChangeCategory.UserIntention.ClickCancel -> onClickOnCancel()
        ChangeCategory.UserIntention.ClickBack -> onBackPressed()
        ChangeCategory.UserIntention.ClearTempStates -> clearTempStates()
    }

    /**
     * Resets the round so the next tap is accepted again; the save path does not clear these
     * fields, so the screen has to send ClearTempStates.
     */
    private fun clearTempStates() {
        categoryNameToSelect = ""
        hasHandledClick = false
    }

    /**
     * Picked from the sticky dialog; this applies the new category to this transaction only.
     */
    private fun onClickOnCurrentTransactionOnly() {
        changeCategoryOption = ChangeCategoryOption.CurrentOnly
        updateTransactionCategory(INTERACTION_CHANGE_SINGLE)
    }

    /**
     * Picked from the sticky dialog; the save asks for the change to apply to all matching
     * transactions.
     */
    private fun onClickOnAlwaysApply() {
        changeCategoryOption = ChangeCategoryOption.All
        updateTransactionCategory(INTERACTION_CHANGE_ALL)
    }

    /**
     * Cancel only reports analytics and closes; nothing is saved.
     */
    private fun onClickOnCancel() {
        doOmnitureTracking(INTERACTION_CHANGE_CANCEL)
        fireEvent(ChangeCategory.ViewModelEvent.Close)
    }

    /**
     * Runs for the back button and after every category tap. In selector mode it returns the
     * choice instead of saving it. Otherwise it closes when nothing new was picked, saves a
     * pending transaction for this transaction only, and asks through a dialog for a settled one.
     */
    private fun onBackPressed() {
        if (launchMode == ChangeCategoryNav.Constants.LaunchMode.SELECTOR) {
            viewModelScope.launch {
                // selectedCategoryName gives the picked name or, when nothing was picked, the
                // transaction's original one, so selector mode always returns some code.
                val newCategoryCode = selectedCategoryName

                // When the manager knows no category for the code, the code itself is used as the
                // name, so the event carries the same value twice.
                val newCategoryName =
                    getTransactionCategory(newCategoryCode)?.displayName ?: newCategoryCode
                fireEvent(
                    ChangeCategory.ViewModelEvent.ReturnFromSelector(
                        newCategoryCode, newCategoryName
                    )
                )
            }
        } else {
            when {
                categoryNameToSelect.isBlank() -> {
                    fireEvent(ChangeCategory.ViewModelEvent.Close)
                }

                // The comparison ignores case, so picking "Dining" for a transaction already in
                // "DINING" counts as no change and closes without saving.
                transactionCategoryName.equals(
                    categoryNameToSelect, ignoreCase = true
                ) -> {
                    sendOmniturePageInteraction("no-cat-change")
                    fireEvent(ChangeCategory.ViewModelEvent.Close)
                }

                else -> {
                    // Pending transactions skip the dialog and are only ever changed for this one
                    // transaction.
                    if (isPendingTransaction()) {
                        changeCategoryOption = ChangeCategoryOption.CurrentOnly
                        updateTransactionCategory(INTERACTION_CHANGE_SINGLE)
                    } else {
                        // The dialog text comes from the built list; if no CategoryItem has that
                        // name, the dialog gets an empty string.
                        val displayName: String = (categoryListItems
                            .find {
                                it is ChangeCategoryListItem.CategoryItem && it.categoryName == categoryNameToSelect
                            } as? ChangeCategoryListItem.CategoryItem)
                            ?.displayName
                            ?: ""

                        fireEvent(ChangeCategory.ViewModelEvent.ShowStickyDialog(displayName))
                    }
                }
            }

        }
    }

    /**
     * Exact comparison, so a status such as "Pending" counts as not pending.
     */
    private fun isPendingTransaction() = transactionStatus == "pending"

    private fun doOmnitureTracking(interactionType: String) {
        sendOmniturePageInteraction(interactionType)
    }

    /**
     * Records the choice, tells the view to move the selection mark from the original category to
     * the new one, then continues in onBackPressed to close, save or ask.
     */
    override fun onClickOnCategoryItem(categoryName: String) {
        if (!hasHandledClick) {
            hasHandledClick = true
            categoryNameToSelect = categoryName
            fireEvent(
                ChangeCategory.ViewModelEvent.UpdateSelection(
                    transactionCategoryName, categoryName
                )
            )
            onBackPressed()
        }
    }

    private fun updateTransactionCategory(interactionType: String) {
        // Loading shows before the coroutine starts; success ends with a return event and failure
        // with UpdateFailed.
        fireEvent(ChangeCategory.ViewModelEvent.ShowLoading)

        viewModelScope.launch {
            try {
                // The save runs first. If it throws, nothing after it runs, so no cache is cleared
                // and no change is recorded.
                changeCategoryUseCase.setTransactionCategory(
                    accountIdentifier,
                    transactionIdentifier,
                    categoryNameToSelect,
                    categoryNameToSelect,
                    changeCategoryOption
                )

                // Records the change for transaction screens before any cache is cleared.
                cacheCategoryUpdateInfo(
                    transactionIdentifier,
                    transactionStatus,
                    isApplyToAll = changeCategoryOption == ChangeCategoryOption.All,
                    categoryNameToSelect
                )

                // The total-view category summaries are cleared on every change; monthly summaries
                // only when income or transfer categories are involved.
                sessionCache.clearTotalViewCategorySummaryCaches()
                if (shouldClearMonthlySummaryCache()) {
                    sessionCache.clearMonthlySummariesCache()
                }

                // Flag stored in the session cache when the transaction leaves or enters an income
                // category.
                if (transactionCategoryName.isIncomeCategory() || categoryNameToSelect.isIncomeCategory()
                ) {
                    sessionCache.put("UpdateIncomeGraph", true)
                }
                doOmnitureTracking(interactionType)
                cleanTransactionListCache()
                sessionCache.clearSpendSummariesCaches()
                // Tells cash flow cache listeners that a category change has happened, so they can
                // drop the data it affects.
                cashFlowLifetime.notifyInvalidationEvent(CashFlowCacheEvent.ChangeCategory)
                // Sent last, after every cache is cleared, so the receiving screen reloads fresh
                // data.
                fireEvent(
                    ChangeCategory.ViewModelEvent.ReturnAfterChangeCategory(
                        categoryNameToSelect, transactionIdentifier, transactionStatus
                    )
                )
            } catch (e: CancellationException) {
                // Cancellation is logged and rethrown, so the coroutine still ends as cancelled
                // and is not reported as a failed change.
                Timber.e(e)
                throw e
            } catch (e: Exception) {
                // Any other error is logged, reported and shown as UpdateFailed; the selection is
                // kept, so a retry uses the same name.
                Timber.e(e)
                sendOmniturePageInteraction("cat-change-fail")
                fireEvent(ChangeCategory.ViewModelEvent.UpdateFailed)
            }
        }
    }

    /**
     * Clears the cached totals and category summaries and sets a user-session flag so the
     * transaction history is refreshed.
     */
    private fun cleanTransactionListCache() {
        sessionCache.clearTotalViewCaches()
        sessionCache.clearCategorySummaryCaches()
        sessionCache.clearIncomeCategorySummaryCaches()

        userSessionCache.set("transactionHistoryRequiresUpdateKey", true)
    }

    /**
     * Read by list rows to mark the checked item; it updates as soon as a tap sets
     * categoryNameToSelect.
     */
    override val selectedCategoryName: String
        get() {
            val selectedName = categoryNameToSelect.takeIf { it.isNotBlank() }
            return selectedName ?: transactionCategoryName
        }

    @SuppressWarnings("NestedBlockDepth")
    private fun retrieveCategoryList() {
        viewModelScope.launch {
            try {
                // The flag is true only when the account identifier starts with this prefix.
                val isCreditCard = accountIdentifier.startsWith("DDA+")
                val resp = fetchCategoryUseCase.retrieveCategoryList(
                    accountIdentifier, isCreditCard
                )
                // Map keyed by name identifier. When it has entries, sorting uses its display
                // names, and names missing from it go through getOrUncategorised.
                val transactionCategoryMap =
                    transactionCategoryManager.getAllTransactionCategoriesByNameIdentifier()
                val categoryList = if (transactionCategoryMap.isNotEmpty()) {
                    resp.sortedBy {
                        transactionCategoryMap.getOrUncategorised(it.name).displayName
                    }
                } else {
                    // With an empty map, the list sorts by raw name, except that money transfers
                    // sorts under moneyTransferNewName, so it sits where its shown name falls
                    // alphabetically.
                    resp.sortedBy {
                        it.name.takeIf { name -> name != FeatureCategory.MONEYTRANSFERS.categoryName }
                            ?: moneyTransferNewName
                    }
                }
                sendOmniturePageLoad("choose-category")

                // Selector mode takes priority over the debit or credit value. If neither CREDIT
                // nor DEBIT is given, the list is just the error item, still published as Loaded.
                categoryListItems = when {
                    launchMode == ChangeCategoryNav.Constants.LaunchMode.SELECTOR -> buildSearchList(
                        categoryList
                    )

                    debitCredit ==
                            ChangeCategoryNav.Constants.DebitCredit.CREDIT -> buildCreditTypeList(
                        categoryList
                    )

                    debitCredit == ChangeCategoryNav.Constants.DebitCredit.DEBIT -> buildDebitTypeList(
                        categoryList
                    )

                    else -> buildErrorList()
                }
                // categoryListItems is assigned before the state is published, so onBackPressed
                // can find any item that is already on screen.
                updateViewState {
                    ChangeCategory.UiState.Loaded(
                        categoryListItems, isRedesigned()
                    )
                }
            } catch (e: CancellationException) {
                Timber.e(e)
                throw e
            } catch (e: Exception) {
                // A failed load clears any selection and publishes Failed with the error item.
                categoryNameToSelect = ""
                sendOmniturePageLoad("change-category-fail")
                updateViewState { ChangeCategory.UiState.Failed(buildErrorList(), isRedesigned()) }
                Timber.e(e)
            }
        }
    }

    /**
     * Selector list: an ANY entry first, then every category, with id, name and display name taken
     * from the transaction category manager when it has them. The banner header, if added, goes
     * above ANY, and the final item is marked last.
     */
    private suspend fun buildSearchList(categoryList: List<Category>): List<ChangeCategoryListItem> {
        val searchList = arrayListOf<ChangeCategoryListItem>(
            ChangeCategoryListItem.CategoryItem(
                "ANY",
                FeatureCategory.ANY_CATEGORIES.categoryName,
                FeatureCategory.ANY_CATEGORIES,
                showBannerBadge = false
            )
        )

        categoryList.forEach { category ->
            val transactionCategory = getTransactionCategory(category.name)

            val localCategory = FeatureCategory.fromName(category.name)
            // Falls back to the API category's own id and name when the manager has no match.
            val id = transactionCategory?.identifier ?: category.id

            val name = transactionCategory?.nameIdentifier ?: category.name
            val displayName = transactionCategory?.displayName ?: category.name

            val showCategoryBadge = showCategoryBadge(localCategory, transactionCategory)

            val categoryItem = ChangeCategoryListItem.CategoryItem(
                categoryId = id,
                categoryName = name,
                category = localCategory,
                isSearchItem = true,
                displayName = displayName,
                showBannerBadge = showCategoryBadge,
                transactionCategory = transactionCategory
            )
            searchList += updateNameForMoneyTransfer(categoryItem)
        }
        addCategoryBanner(searchList)
        // ANY is always present, so last() always has an item here.
        searchList.last().isLastItem = true

        return searchList
    }

    /**
     * Returns null when no transaction category matches; callers then use the API fields.
     */
    private suspend fun getTransactionCategory(categoryName: String): TransactionCategory? =
        transactionCategoryManager.getTransactionCategoryByNameIdentifier(categoryName)

    /**
     * Uses the redesigned list when the switch is on. Otherwise a header comes first, income
     * categories are dropped and transfer categories go to index 0. For example, sorted [A, T
     * (transfer), B] gives [T, header, A, B], and with two transfers the later one ends up first.
     */
    private suspend fun buildDebitTypeList(categoryList: List<Category>): List<ChangeCategoryListItem> {
        if (isRedesigned()) return buildRedesignedList(categoryList, true)

        val debitList = arrayListOf<ChangeCategoryListItem>(
            ChangeCategoryListItem.OtherCategoriesHeaderItem(ChangeCategoryNav.Constants.DebitCredit.DEBIT)
        )

        categoryList.forEach { category ->
            val localCategory = FeatureCategory.fromName(category.name)
            val id = category.id
            val name = category.name
            val showCategoryBadge = showCategoryBadge(localCategory, null)

            ChangeCategoryListItem.CategoryItem(
                categoryId = id,
                categoryName = name,
                category = localCategory,
                debitCredit = ChangeCategoryNav.Constants.DebitCredit.DEBIT,
                showBannerBadge = showCategoryBadge
            ).apply {
                when {
                    this.category.isIncomeCategory() -> Unit
                    // Always show transfers first
                    this.category.isTransferCategory() -> debitList.add(0, this)
                    else -> debitList.add(this)
                }
            }
        }
        addCategoryBanner(debitList)
        // The header keeps the list non-empty, so last() always has an item.
        debitList.last().isLastItem = true

        return debitList
    }

    /**
     * Credit list: one income item, then one transfer item, then the header and the rest in sort
     * order. If several categories are income or transfer, each later match overwrites the earlier
     * one, so only the last of each kind is kept.
     */
    private suspend fun buildCreditTypeList(categoryList: List<Category>): List<ChangeCategoryListItem> {
        if (isRedesigned()) return buildRedesignedList(categoryList, false)

        var incomeCategoryItem: ChangeCategoryListItem? = null
        var transferCategoryItem: ChangeCategoryListItem? = null
        val otherCategories = mutableListOf<ChangeCategoryListItem>(
            ChangeCategoryListItem.OtherCategoriesHeaderItem(ChangeCategoryNav.Constants.DebitCredit.CREDIT)
        )

        categoryList.forEach { category ->
            val localCategory = FeatureCategory.fromName(category.name)
            ChangeCategoryListItem.CategoryItem(
                categoryId = category.id,
                categoryName = category.name,
                category = localCategory,
                debitCredit = ChangeCategoryNav.Constants.DebitCredit.CREDIT,
                showBannerBadge = showCategoryBadge(localCategory, null)
            ).apply {
                when {
                    this.category.isIncomeCategory() -> incomeCategoryItem = this
                    this.category.isTransferCategory() -> transferCategoryItem = this
                    else -> otherCategories.add(this)
                }
            }
        }

        // For example, sorted [X, I (income), T (transfer)] becomes [I, T, header, X].
        val creditCategories = arrayListOf<ChangeCategoryListItem>()

        incomeCategoryItem?.let { creditCategories.add(it) }
        transferCategoryItem?.let { creditCategories.add(it) }

        creditCategories.addAll(otherCategories)
        addCategoryBanner(creditCategories)
        // The header keeps the list non-empty, so last() always has an item.
        creditCategories.last().isLastItem = true

        return creditCategories
    }

    /**
     * Redesigned list: no header, kept in sort order, with names and ids preferred from the
     * transaction category manager; for debit, income categories are left out.
     */
    private suspend fun buildRedesignedList(
        categoryList: List<Category>,
        isDebit: Boolean
    ): List<ChangeCategoryListItem> {
        val redesignedList = arrayListOf<ChangeCategoryListItem>()
        // Each item is added to redesignedList inside the loop once the money transfer name is
        // applied and the debit income filter has passed.
        categoryList.mapNotNull { category ->
            val transactionCategory = getTransactionCategory(category.name)

            val localCategory = FeatureCategory.fromName(category.name)

            val id = transactionCategory?.identifier ?: category.id
            val name = transactionCategory?.nameIdentifier ?: category.name

            val debitOrCredit = if (isDebit) ChangeCategoryNav.Constants.DebitCredit.DEBIT
            else ChangeCategoryNav.Constants.DebitCredit.CREDIT

            val displayName = transactionCategory?.displayName ?: category.name
            val showCategoryBadge = showCategoryBadge(localCategory, transactionCategory)

            updateNameForMoneyTransfer(
                ChangeCategoryListItem.CategoryItem(
                    categoryId = id,
                    categoryName = name,
                    category = localCategory,
                    debitCredit = debitOrCredit,
                    displayName = displayName,
                    showBannerBadge = showCategoryBadge,
                    transactionCategory = transactionCategory
                )
            )
                .let { item ->
                    if (isDebit && item.category.isIncomeCategory()) null
                    else item
                }
                ?.let { redesignedList.add(it) }
        }
        addCategoryBanner(redesignedList)

        return redesignedList
    }

    /**
     * Adds the new-categories header only when the list is non-empty, at least one item carries
     * the badge and the stored dismissed flag is not true; a null flag counts as not dismissed.
     */
    private suspend fun addCategoryBanner(categoryList: ArrayList<ChangeCategoryListItem>) {
        // check category list empty
        if (categoryList.isEmpty()) return
        // only show the banner when an item carries the new category badge
        if (!categoryList.any { it is ChangeCategoryListItem.CategoryItem && it.showBannerBadge }) return
        // check banner dismissed, already shown
        if (changeCategoryUseCase.getIsBannerDismissed() != true) {
            // Index 0 puts the header above any other header, the ANY entry or a transfer placed
            // first.
            categoryList.add(0, ChangeCategoryListItem.NewCategoriesHeaderItem)
        }
    }

    /**
     * Dismissing stores the flag and rebuilds the whole list, so the header is gone in the next
     * Loaded state.
     */
    override fun onDismissBanner() {
        removeNewCategoryBanner()
    }

    /**
     * Changes only items without a transaction category, where display name would otherwise be the
     * raw name; it mutates and returns the same item.
     */
    private fun updateNameForMoneyTransfer(categoryItem: ChangeCategoryListItem.CategoryItem): ChangeCategoryListItem.CategoryItem =
        categoryItem.apply {
            if (transactionCategory == null && category == FeatureCategory.MONEYTRANSFERS) displayName =
                moneyTransferNewName
        }

    /**
     * One error item, used both for a missing debit or credit value and for a failed load.
     */
    private fun buildErrorList() = listOf(ChangeCategoryListItem.ErrorStateItem)

    private fun sendOmniturePageLoad(pageName: String) {
        analytics.trackPage(pageName, productId)
    }

    /**
     * Each interaction carries both the original and the chosen name; the chosen name is blank
     * when nothing was picked, for example on cancel.
     */
    private fun sendOmniturePageInteraction(pageInteraction: String) {
        analytics.trackInteraction(
            pageInteraction, debitCredit, productId, transactionCategoryName, categoryNameToSelect
        )
    }

    /**
     * True when either side is income or transfer; moving from any category into a transfer
     * category, for example, clears the monthly summaries.
     */
    private fun shouldClearMonthlySummaryCache(): Boolean = transactionCategoryName.isIncomeCategory() || transactionCategoryName.isTransferCategory() || categoryNameToSelect.isIncomeCategory() || categoryNameToSelect.isTransferCategory()

    /**
     * The rebuild starts only after the flag write completes, so addCategoryBanner reads the new
     * flag.
     */
    private fun removeNewCategoryBanner() {
        viewModelScope.launch {
            changeCategoryUseCase.updateIsBannerDismissed(true)
            retrieveCategoryList()
        }
    }

    /**
     * Reports the change through the use case and appends it to a list in the session cache, so
     * several changes in one session add up; a new list is started when the key is missing.
     */
    private suspend fun cacheCategoryUpdateInfo(
        transactionId: String,
        transactionStatus: String,
        isApplyToAll: Boolean,
        newCategory: String
    ) {
        setTransactionChangeUseCase(transactionId, newCategory, isApplyToAll)

        // The stored list is changed in place and then put back under the same key.
        val transactionsToUpdate =
            if (sessionCache.containsKey("transactionsToUpdateSessionCacheKey")) {
                sessionCache.get<String, ArrayList<UpdateTransactionCategoryModel>>(
                    "transactionsToUpdateSessionCacheKey"
                )
            } else {
                arrayListOf()
            }

        transactionsToUpdate.add(
            UpdateTransactionCategoryModel(
                transactionIdentifier = transactionId,
                transactionStatus = transactionStatus,
                isApplyToAll = isApplyToAll,
                newCategory = newCategory,
                transactionCategory = getTransactionCategory(newCategory)
            )
        )
        sessionCache.put("transactionsToUpdateSessionCacheKey", transactionsToUpdate)
    }

    /**
     * Read on each call, so the layout choice can differ between loads.
     */
    private fun isRedesigned() = changeCategorySwitch.isRecategorisationUiUplifted()

    /**
     * Runs updateCount before getCount on every call. It is reached only when the earlier
     * conditions in showCategoryBadge hold, because && stops early.
     */
    private fun shouldShowBadgeInSession(
        featurePage: FeaturePage,
        isCountInRange: (Int) -> Boolean
    ): Boolean {
        countProvider.updateCount(featurePage)
        return isCountInRange(countProvider.getCount(featurePage))
    }

    /**
     * The badge comes from the New tag of the transaction category when one exists, otherwise from
     * the local category. It also needs the banner switch and a session count of at most 3.
     */
    private fun showCategoryBadge(
        category: FeatureCategory,
        transactionCategory: TransactionCategory?
    ): Boolean =
        (if (transactionCategory != null) transactionCategory.tags?.contains(Tag.New) == true else category.isNewCategoryBadge()) &&
            changeCategorySwitch.isShowNewTransactionCategoryBanner() &&
            shouldShowBadgeInSession(featurePage) { it <= 3 }
}

private const val DDA_PREFIX = "DDA+"

private const val DEFAULT_PRODUCT_ID = "CC0000000000000"

private const val FEATURE_PAGE = """ChooseACategoryTransactionRecategorisation"""

private const val VISITS_BEFORE_HIDING_BANNER_BADGE: Int = 3
