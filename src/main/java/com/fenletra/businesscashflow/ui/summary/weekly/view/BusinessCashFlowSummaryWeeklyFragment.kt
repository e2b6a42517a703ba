/*
 * Shows a weekly cash-flow summary as a swipeable pager of totals pages linked to a graph tab
 * strip, with a ViewModel driving the screen through intentions, view states and events. Lifecycle
 * callbacks, page swipes, totals clicks and host reloads become intentions for the ViewModel. The
 * ViewModel answers with view states, which fill the graph and pager, or with a navigation event,
 * which opens the detail screen. The pager adapter is set in onViewCreated before OnViewCreated is
 * sent, because rendering a Success state casts and updates that adapter. Error and empty states
 * go to the hosting activity only when it implements the matching listener.
 */
package com.fenletra.businesscashflow.ui.summary.weekly.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.fenletra.businesscashflow.ui.databinding.FragmentBusinessCashFlowSummaryPeriodBinding
import com.fenletra.businesscashflow.ui.error.ErrorListener
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.businesscashflow.ui.summary.empty.EmptyStateListener
import com.fenletra.businesscashflow.ui.summary.host.view.OnPageReload
import com.fenletra.businesscashflow.ui.summary.view.BusinessCashFlowSummaryTotalsAdapter
import com.fenletra.businesscashflow.ui.summary.weekly.SummaryWeeklyEvent
import com.fenletra.businesscashflow.ui.summary.weekly.SummaryWeeklyIntention
import com.fenletra.businesscashflow.ui.summary.weekly.SummaryWeeklyViewModel
import com.fenletra.businesscashflow.ui.summary.weekly.SummaryWeeklyViewState
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import com.fenletra.netbank.ui.base.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class BusinessCashFlowSummaryWeeklyFragment : Hilt_BusinessCashFlowSummaryWeeklyFragment<SummaryWeeklyViewState, SummaryWeeklyEvent, SummaryWeeklyIntention, SummaryWeeklyViewModel>(),
    CommonDialogs,
    OnPageReload {

    /**
     * Filled in by Hilt during attach, so it is only used from events that arrive after the view
     * exists.
     */
    @Inject
    lateinit var navigation: BusinessCashFlowNav

    private var viewBinding: FragmentBusinessCashFlowSummaryPeriodBinding by viewBinding()
    override val viewModel: SummaryWeeklyViewModel by viewModels()

    /**
     * Registered as a field initializer, which meets the rule that launchers are registered before
     * the fragment is created; the returned result is not read.
     */
    private val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Kept as one instance, so setupPeriodTabs can unregister and re-register the same object by
     * identity.
     */
    private val periodChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.onIntention(SummaryWeeklyIntention.OnPeriodChange(position))
        }
    }


    companion object {
        fun newInstance(): BusinessCashFlowSummaryWeeklyFragment {
            return BusinessCashFlowSummaryWeeklyFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentBusinessCashFlowSummaryPeriodBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.onIntention(SummaryWeeklyIntention.OnStart)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before any Success state is rendered, since updateSummaryData casts this
        // adapter back to its concrete type.
        viewBinding.viewPager.adapter = BusinessCashFlowSummaryTotalsAdapter(::onSummaryTotalsClicked)

        viewModel.onIntention(SummaryWeeklyIntention.OnViewCreated)
    }

    override fun handleEvent(event: SummaryWeeklyEvent) {
        when (event) {
            is SummaryWeeklyEvent.NavigateToMoneyDetail -> {
                // Opens the detail screen with a slide-in enter animation and no exit animation,
                // passing the event's money type, summary key, date range and tab type.
                startForResult.launch(
                    navigation.createPeriodDetailIntent(
                        moneyType = event.moneyType,
                        selectedSummaryKey = event.selectedSummaryKey,
                        fromDate = event.fromDate,
                        toDate = event.toDate,
                        summaryTabTypeKey = event.summaryTabType,
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        requireContext(),
                        R.anim.slide_in_left_animation,
                        R.anim.noanim_exit,
                    )
                )
            }
        }
    }

    override fun handleViewState(viewState: SummaryWeeklyViewState) {
        when (viewState) {
            is SummaryWeeklyViewState.Success -> {
                updateSummaryData(summaryItems = viewState.resultData)
                // Runs on every Success, so the tab strip is rebound to the pager each time data
                // arrives.
                setupPeriodTabs()
                selectPeriodTab(position = viewState.periodSelected)
                hideProgressDialog(this)
            }
            is SummaryWeeklyViewState.Error -> {
                hideProgressDialog(this)
                showError()
            }
            is SummaryWeeklyViewState.Loading -> forceShowProgressDialog(this)
            is SummaryWeeklyViewState.NoAccounts -> {
                hideProgressDialog(this)
                showEmptyState()
            }
        }
    }

    /**
     * Passed to the adapter, which reports the tapped money type and summary key; the ViewModel
     * decides what follows.
     */
    private fun onSummaryTotalsClicked(moneyType: String, selectedSummaryKey: String) {
        viewModel.onIntention(
            SummaryWeeklyIntention.SelectSummaryTotals(moneyType, selectedSummaryKey)
        )
    }

    /**
     * Moves the pager without animation; the page callback is already registered, so a changed
     * position also sends OnPeriodChange.
     */
    private fun selectPeriodTab(position: Int) {
        viewBinding.viewPager.setCurrentItem(position, false)
        // Posting defers the tab selection until queued work such as the pager move and layout has
        // run.
        viewBinding.viewPager.post {
            viewBinding.summaryGraphContainer.selectTab(position)
        }
    }

    private fun setupPeriodTabs() {
        viewBinding.summaryGraphContainer.setupViewPager(viewBinding.viewPager)
        // The single callback is removed before it is registered again, so each page change
        // sends OnPeriodChange once.
        viewBinding.viewPager.unregisterOnPageChangeCallback(periodChangeCallback)
        viewBinding.viewPager.registerOnPageChangeCallback(periodChangeCallback)
    }

    private fun showEmptyState() {
        val emptyStateListener = activity as? EmptyStateListener
        // If the activity is not an EmptyStateListener, the empty state is only logged and nothing
        // is shown.
        emptyStateListener?.showEmptyState() ?: Timber.e("Could not show empty state for business cash for summary weekly")
    }


    /**
     * Reports the failure with the WEEKLY key; nothing happens when the activity is not an
     * ErrorListener.
     */
    private fun showError() {
        (activity as? ErrorListener)?.onError("WEEKLY")
    }

    /**
     * Feeds the same list to both the graph and the pager, so their positions match; taps on graph
     * items are ignored.
     */
    private fun updateSummaryData(summaryItems: List<SummaryDataItem>) {
        viewBinding.summaryGraphContainer.setData(summaryItems) { _, _ ->
            // no-op
        }
        (viewBinding.viewPager.adapter as BusinessCashFlowSummaryTotalsAdapter).updateItems(summaryItems)
    }

    /**
     * Called by the host page to ask the ViewModel for fresh weekly data.
     */
    override fun reloadData() {
        viewModel.onIntention(SummaryWeeklyIntention.ReloadData)
    }
}
