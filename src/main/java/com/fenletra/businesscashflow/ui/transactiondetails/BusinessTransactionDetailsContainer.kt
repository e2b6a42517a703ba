/*
 * Runs the business cash flow part of a transaction details page. It decides whether the
 * transaction qualifies, keeps its category and exclusion toggle in a state flow, and responds to
 * UI events. The first qualifying non-back call to onDataReady records the original category and
 * exclusion flag. A later call with onBackClicked compares the current state against those
 * originals to decide whether to invalidate the dashboard cache, track analytics and send a close
 * event. init must run before any event handler or back handling, because they launch work on or
 * notify through the stored scope.
 */
package com.fenletra.businesscashflow.ui.transactiondetails

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.businesscashflow.business.analytics.BusinessCashFlowExclusionAnalytics
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.data.repository.transaction.TransactionPreferencesRepository
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation
import com.fenletra.businesscashflow.ui.transactiondetails.model.BusinessTransactionDetailsUiEvent
import com.fenletra.businesscashflow.ui.transactiondetails.model.BusinessTransactionDetailsUiState
import com.fenletra.deck.DeckContainer
import com.fenletra.netbank.feature.category.Category
import com.fenletra.transactions.details.ui.api.model.CategoryChangeEvent
import com.fenletra.transactions.details.ui.api.model.ClosePageEvent
import com.fenletra.transactions.details.ui.api.model.OpenTransactionDetailsModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Transaction subtype that is shown without a category, whatever business category id it carries.
 */
private const val OVERDRAW_FEE = "OVERDRAW_FEE"

class BusinessTransactionDetailsContainer @Inject constructor(
    private val businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val accountsModel: AccountsModel,
    private val transactionPreferencesRepository: TransactionPreferencesRepository,
    private val businessCashFlowModel: BusinessCashFlowModel,
    private val businessCashFlowExclusionAnalytics: BusinessCashFlowExclusionAnalytics,
) : DeckContainer<OpenTransactionDetailsModel, BusinessTransactionDetailsUiState>() {

    /**
     * Set only by init; lateinit, so toggling, changing a category or handling back before init
     * throws.
     */
    private lateinit var coroutineScope: CoroutineScope
    /**
     * Ensures only the first qualifying non-back call records the originals; later calls refresh
     * state but keep this baseline for the back comparison.
     */
    private var isOriginalDataSet: Boolean = false
    /**
     * Stays null until recorded; a null original equals a null current flag, so that case counts
     * as unchanged.
     */
    private var originalBusinessCashFlowExcluded: Boolean? = null
    private var originalCategory: String? = null
    /**
     * Taken from the latest non-back onDataReady and reused by the exclusion request and the
     * change-category launch params.
     */
    private var accountIdentifier: String = ""
    private var transactionIdentifier: String = ""
    private val _uiStateFlow = MutableStateFlow(BusinessTransactionDetailsUiState())

    override val uiStateFlow: StateFlow<BusinessTransactionDetailsUiState> = _uiStateFlow

    override fun init(scope: CoroutineScope) {
        coroutineScope = scope
    }

    override fun onDataReady(
        scope: CoroutineScope,
        data: OpenTransactionDetailsModel,
    ) {
        // Launched on the supplied scope because isBusinessAccount suspends while it loads account
        // summaries.
        scope.launch {
            val isBusinessTransactionDetail = isBusinessAccount(
                data.isFromBusinessCashFlowView,
                data.accountHash,
            )

            if (isBusinessTransactionDetail) {
                // A back delivery only compares the current state with the originals; it leaves
                // category, toggle and identifiers untouched.
                if (data.onBackClicked) {
                    onBackClicked(data.isFromBusinessCashFlowView)
                } else {
                    // Category and toggle are replaced on every non-back call, so the state
                    // follows the latest data while the originals stay fixed.
                    _uiStateFlow.update {
                        it.copy(
                            category = getCategory(
                                data.businessCategoryId,
                                data.transactionSubType,
                            ),
                            isBusinessCashFlowExclusionEligible = data.businessCashflowExclusionFlag,
                        )
                    }
                    accountIdentifier = data.accountIdentifier.orEmpty()
                    transactionIdentifier = data.transactionIdentifier.orEmpty()

                    // Remember the values the page was opened with, to detect changes on back
                    if (!isOriginalDataSet) {
                        originalCategory = data.businessCategoryId
                        originalBusinessCashFlowExcluded = data.businessCashflowExclusionFlag
                        isOriginalDataSet = true
                    }
                }
            }
        }
    }

    private fun getCategory(
        businessCategoryId: String?,
        transactionSubType: String?,
    ): Category? {
        return when {
            // For example, subtype OVERDRAW_FEE with a business category id still gives null, so
            // no category is shown.
            transactionSubType == OVERDRAW_FEE -> null

            else -> Category.businessCategoryFromName(businessCategoryId)
        }
    }

    /**
     * Sets the flag that DismissError clears; it logs only when a throwable is passed, which
     * happens for thrown exceptions and not for unsuccessful results.
     */
    internal fun handleBusinessCashFlowExclusionError(
        throwable: Throwable? = null,
    ) {
        _uiStateFlow.update {
            it.copy(exclusionToggleError = true)
        }
        throwable?.let {
            Timber.e(it, "Could not update exclusion for business cash flow transaction")
        }
    }

    private suspend fun isBusinessAccount(
        isFromBusinessCashFlowView: Boolean,
        accountHash: String?,
    ): Boolean {
        // Both switches must be on; otherwise the page is not treated as business, even when
        // opened from the cash flow view.
        if (!businessCashFlowSwitch.isBusinessCashFlowEnabled() ||
            !businessCashFlowSwitch.isBusinessCashFlowCategorisationEnabled()) {
            return false
        }

        if (isFromBusinessCashFlowView) {
            return true
        }

        // A null summary list, or no summary whose id equals accountHash, gives false.
        return accountsModel.getAllAccountSummaryList()?.firstOrNull {
            it.id == accountHash
        }?.let { it.isBusinessCashFlowEligible() } ?: false
    }

    /**
     * The account qualifies if any one of the three checks holds.
     */
    private fun AccountSummary.isBusinessCashFlowEligible() = isBusinessTransaction() ||
            isChequeAcctBearingInterest() ||
            isBusinessCreditCardGroup()

    private fun onBackClicked(isFromBusinessCashFlowView: Boolean) {
        val isBusinessCashFlowExclusionSame =
            originalBusinessCashFlowExcluded == uiStateFlow.value.isBusinessCashFlowExclusionEligible
        // For example, opened with category "A" and now showing "B": this is false, so "B" is
        // sent; if it still shows "A", null is sent.
        val isCategorySame = originalCategory == uiStateFlow.value.category?.categoryName
        val category = when {
            isCategorySame -> null
            else -> uiStateFlow.value.category?.categoryName
        }

        // The cache and analytics react only when the flag differs from the original and the
        // current flag is non-null, which also guards the !! below.
        if (!isBusinessCashFlowExclusionSame &&
            uiStateFlow.value.isBusinessCashFlowExclusionEligible != null) {
            businessCashFlowModel.invalidateDashboardWidgetCache()
            businessCashFlowExclusionAnalytics.trackExclusionToggleChanged(
                uiStateFlow.value.isBusinessCashFlowExclusionEligible!!,
            )
        }

        // A close event goes out only for pages opened from the cash flow view where something
        // changed; an exclusion-only change sends ClosePageEvent(null).
        if (isFromBusinessCashFlowView && (!isBusinessCashFlowExclusionSame || !isCategorySame)) {
            notifyProvider(ClosePageEvent(category), coroutineScope)
        }
    }

    /**
     * Clearing the params lets a later ClickChangeCategory set them again.
     */
    private fun resetLaunchParams() {
        _uiStateFlow.update {
            it.copy(launchParams = null)
        }
    }

    private fun toggleBusinessCashFlowExclusion(excluded: Boolean) {
        // The handler covers exceptions thrown by setExclusion, and the else branch covers
        // unsuccessful results; in both cases the toggle state keeps its previous value.
        coroutineScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleBusinessCashFlowExclusionError(throwable)
        }) {
            val result = transactionPreferencesRepository.setExclusion(
                transactionIdentifier,
                accountIdentifier,
                excluded,
            )
            when {
                // The toggle changes only after the repository reports success.
                result.isSuccessful -> _uiStateFlow.update {
                    it.copy(isBusinessCashFlowExclusionEligible = excluded)
                }

                else -> handleBusinessCashFlowExclusionError()
            }
        }
    }

    private fun updateCategory(category: String) {
        // The new category is only passed on as an event here; the state's category changes only
        // when a later onDataReady supplies it.
        notifyProvider(CategoryChangeEvent(category), coroutineScope)
    }

    /**
     * Built from the identifiers stored by the latest non-back onDataReady and from the category
     * currently in state.
     */
    private fun updateLaunchParams() {
        _uiStateFlow.update {
            it.copy(
                launchParams = BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams(
                    accountIdentifier = accountIdentifier,
                    transactionIdentifier = transactionIdentifier,
                    categoryName = uiStateFlow.value.category?.categoryName,
                )
            )
        }
    }

    private fun dismissCashFlowExclusionError() {
        _uiStateFlow.update {
            it.copy(exclusionToggleError = false)
        }
    }

    /**
     * Events of any other type fall through the when without effect.
     */
    override fun <Event : Any> onEvent(event: Event) {
        when (event) {
            is BusinessTransactionDetailsUiEvent.ClickChangeCategory -> {
                updateLaunchParams()
            }

            BusinessTransactionDetailsUiEvent.ResetChangeCategoryLaunchParams -> {
                resetLaunchParams()
            }

            is BusinessTransactionDetailsUiEvent.ChangeCategorySuccess -> {
                updateCategory(event.category)
            }

            is BusinessTransactionDetailsUiEvent.ToggleBusinessCashFlowExclusion -> {
                toggleBusinessCashFlowExclusion(event.isExcluded)
            }

            BusinessTransactionDetailsUiEvent.DismissError -> {
                dismissCashFlowExclusionError()
            }
        }
    }
}
