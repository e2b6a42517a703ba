/*
 * Shows a period's transactions in a RecyclerView and turns view-model state into list updates,
 * error banners and navigation. Each ViewState goes through handleViewState, which updates the
 * error banner, the loading rows and the list, then launches a receipt or category drill-down
 * screen and reports a Navigated event back. Clicks, the group-by toggle and scroll stops go back
 * to the view model as UiEvents. Both adapters are built in onViewCreated and cleared in
 * onDestroyView, and the calls that use them are null-safe for the time between. Screens launched
 * through startForResult ask the host activity to refresh when they return RESULT_OK.
 */
package com.fenletra.businesscashflow.ui.period.transactions.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.fenletra.businesscashflow.business.period.model.BusinessMoneyPeriodData
import com.fenletra.businesscashflow.business.period.model.MoneyInSummary
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.databinding.FragmentBusinessCashFlowTransactionsBinding
import com.fenletra.businesscashflow.ui.error.ErrorListener
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsContract
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsViewModel
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListCategoryItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItemBase
import com.fenletra.businesscashflow.ui.period.view.BusinessCashFlowPeriodDetailActivity
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class BusinessCashFlowTransactionsFragment :
    Hilt_BusinessCashFlowTransactionsFragment<
        BusinessCashFlowTransactionsContract.ViewState,
        BusinessCashFlowTransactionsContract.UiEvent,
        BusinessCashFlowTransactionsViewModel
    >() {
    // Assigned in onCreateView, so list setup in onViewCreated and the delayed announcement both
    // rely on that having run first.
    private var viewBinding: FragmentBusinessCashFlowTransactionsBinding by viewBinding()

    @Inject
    lateinit var businessCashFlowSwitch: BusinessCashFlowSwitch

    @Inject
    lateinit var businessCashFlowNav: BusinessCashFlowNav

    @Inject
    lateinit var transactionReceiptNav: TransactionReceiptNav

    // Nullable so onDestroyView can drop both adapters along with the view; they are recreated in
    // onViewCreated.
    private var transactionsListAdapter: BusinessCashFlowTransactionsListAdapter? = null
    private var transactionsListLoadingAdapter: BusinessCashFlowTransactionsListLoadingAdapter? = null

    // Set on the first announcement and never reset here, so a later error on the same fragment
    // instance still shows the banner but is not announced again.
    private var errorAnnounced = false

    override val viewModel: BusinessCashFlowTransactionsViewModel by viewModels()

    // Registered as a field initializer because result launchers must be registered before the
    // fragment reaches STARTED; receipt and drill-down share it, and a refresh happens only on
    // RESULT_OK and only when the host is BusinessCashFlowPeriodDetailActivity.
    private val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            (activity as? BusinessCashFlowPeriodDetailActivity)?.refreshData()
        }
    }

    override fun handleViewState(viewState: BusinessCashFlowTransactionsContract.ViewState) {
        updateErrorState(isError = viewState.isError)
        updateTransactionsLoadingState(isLoading = viewState.isLoading)
        showListItems(listItems = viewState.transactions)

        // Launch first, then report the navigation back, so the view model learns the selection
        // was acted on.
        viewState.selectedTransaction?.let {
            showTransactionDetail(accountIdentifier = it.accountIdentifier, transactionId = it.id)
            viewModel.onUiEvent(BusinessCashFlowTransactionsContract.UiEvent.NavigatedToTransactionDetail)
        }

        viewState.selectedCategoryDrillDown?.let {
            showCategoryDrillDown(selectedCategory = it.selectedCategory.categoryName, periodData = it.periodData, isCurrentTimePeriod = it.isCurrentTimePeriod)
            viewModel.onUiEvent(BusinessCashFlowTransactionsContract.UiEvent.NavigatedToCategoryDetail)
        }
    }

    // Posted on the list view with a 1000 ms delay, and dropped if the fragment is no longer
    // resumed when it fires, so nothing is announced for a screen the user has already left.
    private fun announceErrorDelayed() {
        viewBinding.transactions.postDelayed(
            {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    AccessibilityUtils.queueEvent(
                        requireContext(), getString(R.string.business_cash_flow_load_transactions_error),
                        AccessibilityEvent.TYPE_ANNOUNCEMENT
                    )
                }
            },
            1000
        )
    }

    // Only the first call in the fragment's life schedules an announcement.
    private fun announceErrorOnce() {
        if (!errorAnnounced) {
            errorAnnounced = true
            announceErrorDelayed()
        }
    }

    private fun onCategoryClicked(selectedCategory: TransactionsListCategoryItem) {
        viewModel.onUiEvent(
            BusinessCashFlowTransactionsContract.UiEvent.OnCategorySelected(selectedCategory)
        )
    }

    private fun onGroupByCategoryToggled(isChecked: Boolean) {
        viewModel.onUiEvent(BusinessCashFlowTransactionsContract.UiEvent.OnGroupByCategoryToggled(isChecked))
    }

    private fun onTransactionClicked(item: TransactionsListItem) {
        viewModel.onUiEvent(BusinessCashFlowTransactionsContract.UiEvent.OnTransactionSelected(item))
    }

    // On every transition to idle, reports the layout manager's item count and last fully visible
    // position; because the adapter is a ConcatAdapter the count includes the loading rows. For
    // example, 20 transactions plus one loading row with row 19 fully visible sends (21, 19);
    // without a LinearLayoutManager both fall back to 0.
    private fun setRecyclerViewScrollListener() {
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    val itemCount = layoutManager?.itemCount ?: 0
                    val lastVisibleItemPosition = layoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                    viewModel.onUiEvent(BusinessCashFlowTransactionsContract.UiEvent.OnScrollStopped(itemCount, lastVisibleItemPosition))
                }
            }
        }
        viewBinding.transactions.addOnScrollListener(scrollListener)
        // Expands the app bar when accessibility focus moves up onto the first list item
        viewBinding.transactions.setAccessibilityDelegateCompat(object :
            RecyclerViewAccessibilityDelegate(viewBinding.transactions) {
            // With lastFocusedPosition starting at NO_POSITION (-1), the first focus on any row
            // never counts as moving up.
            private fun didFocusMoveUp(currentFocusPosition: Int): Boolean {
                return lastFocusedPosition > currentFocusPosition
            }

            private fun isTopItemFocused(currentFocusPosition: Int): Boolean {
                return currentFocusPosition == 0
            }

            // Kept across events: each focus-cleared event records where focus left, and the next
            // focused event compares against it.
            private var lastFocusedPosition = RecyclerView.NO_POSITION
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: android.view.accessibility.AccessibilityEvent): Boolean {
                if (host is RecyclerView) {
                    when (event.eventType) {
                        android.view.accessibility.AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED -> {
                            // Records the row that just lost focus, or NO_POSITION if the child
                            // isn't laid out by this manager.
                            lastFocusedPosition = (host.layoutManager?.getPosition(child) ?: RecyclerView.NO_POSITION)
                        }
                        android.view.accessibility.AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                            // Expands only when focus lands on row 0 coming from a higher row:
                            // focus cleared on row 1 stores 1, then focus on row 0 gives 1 > 0 and
                            // position 0, so the app bar opens.
                            if (isTopItemFocused(host.layoutManager?.getPosition(child) ?: RecyclerView.NO_POSITION) && didFocusMoveUp(host.layoutManager?.getPosition(child) ?: RecyclerView.NO_POSITION)) {
                                (activity?.findViewById<AppBarLayout>(R.id.appbar))?.setExpanded(true)
                            }
                        }
                    }
                }
                // The event is always passed on, so default accessibility behaviour is unchanged.
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })
    }

    // The summary type is chosen by the summary's class: a MoneyInSummary sends "MONEY_IN_TYPE",
    // any other summary sends "MONEY_OUT_TYPE".
    private fun showCategoryDrillDown(selectedCategory: String, periodData: BusinessMoneyPeriodData, isCurrentTimePeriod: Boolean) {
        startForResult.launch(
            businessCashFlowNav.createCategoryDrillDownIntent(
                BusinessCashFlowNav.CategoryDrillDownLaunchParams(
                    categoryName = selectedCategory,
                    period = periodData.period,
                    moneySummary = if (periodData.summary is MoneyInSummary) {
                        "MONEY_IN_TYPE"
                    } else "MONEY_OUT_TYPE",
                    isCurrentTimePeriod = isCurrentTimePeriod
                )
            )
        )
    }

    // No-op while the adapter is cleared between onDestroyView and onViewCreated.
    private fun showListItems(listItems: List<TransactionsListItemBase>) {
        transactionsListAdapter?.updateItems(listItems)
    }

    private fun showTransactionDetail(accountIdentifier: String, transactionId: String) {
        startForResult.launch(
            transactionReceiptNav.createTransactionReceiptIntent(
                TransactionReceiptNav.LaunchParams(
                    accountIdentifier = accountIdentifier,
                    transactionIdentifier = transactionId,
                )
            )
        )
    }

    // Does nothing unless the host implements ErrorListener. Hiding happens in any state, but
    // showing and announcing wait until the fragment is resumed, which is why onResume calls this
    // again.
    private fun updateErrorState(isError: Boolean) {
        (activity as? ErrorListener)?.let {
            if (isError) {
                if (isResumed) {
                    it.showErrorBanner()
                    announceErrorOnce()
                }
            } else {
                it.hideErrorBanner()
            }
        }
    }

    private fun updateTransactionsLoadingState(isLoading: Boolean) {
        transactionsListLoadingAdapter?.setLoadingTransactions(isLoading)
    }

    // The base onCreateView runs for its side effects, but its return value is replaced by the
    // inflated binding root; attachToParent is false because the fragment manager attaches the
    // view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return FragmentBusinessCashFlowTransactionsBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }.root
    }

    // Releasing the adapters here keeps them from outliving the view; later state updates then
    // skip list and loading changes.
    override fun onDestroyView() {
        super.onDestroyView()
        transactionsListAdapter = null
        transactionsListLoadingAdapter = null
    }

    // Replays the current error flag, because a state that arrived while not resumed left the
    // banner unshown.
    override fun onResume() {
        super.onResume()
        updateErrorState(isError = viewModel.viewState.value.isError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A font scale of 1.3 or more marks the list as large-font, e.g. 1.3 gives true and 1.15
        // gives false.
        viewBinding.transactions.layoutManager = LinearLayoutManager(activity)
        transactionsListAdapter = BusinessCashFlowTransactionsListAdapter(
            ::onTransactionClicked,
            ::onCategoryClicked,
            ::onGroupByCategoryToggled,
            businessCashFlowSwitch = businessCashFlowSwitch,
            isLargeFontScale = fontScale >= 1.3f
        )
        transactionsListLoadingAdapter = BusinessCashFlowTransactionsListLoadingAdapter()
        // The loading adapter's rows come after all transaction rows; both adapters were just
        // assigned, so the non-null assertions hold.
        viewBinding.transactions.adapter = ConcatAdapter(
            transactionsListAdapter!!,
            transactionsListLoadingAdapter!!
        )
        setRecyclerViewScrollListener()
    }

    // Read on every access, so it follows the current configuration rather than a cached value.
    private val fontScale: Float
        get() = resources.configuration.fontScale

    companion object {

        /**
         * Stores the period data as a Parcelable and the current-period flag under literal keys
         * that equal PERIOD_DATA and IS_CURRENT_TIME_PERIOD.
         */
        fun createInstance(
            periodData: BusinessMoneyPeriodData,
            isCurrentTimePeriod: Boolean
        ): BusinessCashFlowTransactionsFragment {
            return BusinessCashFlowTransactionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("PERIOD_DATA", periodData)
                    putBoolean("IS_CURRENT_TIME_PERIOD", isCurrentTimePeriod)
                }
            }
        }
    }
}

/**
 * Arguments key for the period data; it must match the literal used in createInstance.
 */
const val PERIOD_DATA = "PERIOD_DATA"

/**
 * Arguments key for the current-period flag; it must match the literal used in createInstance.
 */
const val IS_CURRENT_TIME_PERIOD = "IS_CURRENT_TIME_PERIOD"

private const val ANNOUNCEMENT_DELAY = 1000L

private const val FONT_SCALE_THRESHOLD = 1.3f
