/*
 * Shows a summary list of cash-flow insights by drawing whichever view state the view model emits
 * and sending user taps back to it as intentions. Loading hides the root and forces a progress
 * dialog. Success, empty and error each dismiss that dialog and show only their own panel. Events
 * from the view model open the details screen, finish the activity, show a feedback bar or open a
 * resource link. The entry point read from the arguments in onCreate is handed on whenever details
 * are opened.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.FragmentInsightsSummaryBinding
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightSummaryUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightsSummaryEvent
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightsSummaryIntention
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightsSummaryViewModel
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightsSummaryViewState
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class InsightsSummaryFragment :
    Hilt_InsightsSummaryFragment<InsightsSummaryViewState, InsightsSummaryEvent, InsightsSummaryIntention, InsightsSummaryViewModel>(),
    Deeplinking,
    CommonDialogs {

    companion object {
        /**
         * Argument key read in onCreate; it matches the top-level INSIGHT_SUMMARY_ENTRY_POINT, so
         * callers using that constant fill entryPoint.
         */
        private const val BACK_STACK_ENTRY = "insightSummaryEntryPoint"
    }

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Null when the fragment starts without that argument; passed unchanged to the details
     * destination.
     */
    private var entryPoint: String? = null
    private var viewBinding: FragmentInsightsSummaryBinding by viewBinding()

    override val viewModel: InsightsSummaryViewModel by viewModels()

    /**
     * Returns Unit? because the dismiss and feedback branches give null when there is no activity
     * or FeedbackBar.create returns null.
     */
    override fun handleEvent(event: InsightsSummaryEvent): Unit? {
        return when (event) {
            is InsightsSummaryEvent.NavigateToInsightsDetails ->
                findNavController().navigate(
                    InsightsSummaryFragmentDirections.actionGlobalInsightDetailsFragment(event.categoryType, entryPoint)
                )

            is InsightsSummaryEvent.Dismiss -> activity?.finish()

            is InsightsSummaryEvent.ShowFeedback -> showFeedbackBar()
            is InsightsSummaryEvent.OpenResourceLink -> openLink(this, event.resourceUrl)
        }
    }

    @Suppress("ComplexMethod", "LongMethod")
    override fun handleViewState(viewState: InsightsSummaryViewState) {
        when (viewState) {
            is InsightsSummaryViewState.Success -> handleSuccess(viewState.insightSummaryUiItemList)

            InsightsSummaryViewState.Empty -> handleEmptyState()

            InsightsSummaryViewState.Error -> handleError()

            InsightsSummaryViewState.Loading -> handleLoading()
        }
    }

    /**
     * Each state handler sets the visibility of every panel it touches, so nothing from an earlier
     * state stays on screen. The title change made here is not undone by the other handlers.
     */
    private fun handleEmptyState() {
        hideProgressDialog(this)
        viewBinding.root.show()
        viewBinding.noInsightsView.root.show()
        viewBinding.error.hide()
        viewBinding.insightsList.hide()
        activity?.title = getString(R.string.no_insight_title)
        // The listener is set again on each empty state and replaces the previous one.
        viewBinding.noInsightsView.backButton.setOnClickListener {
            viewModel.onIntention(InsightsSummaryIntention.EmptyStateBackAction)
        }
    }

    /**
     * Unlike the empty state, this leaves the activity title as it was.
     */
    private fun handleError() {
        hideProgressDialog(this)
        viewBinding.root.show()
        viewBinding.error.show()
        viewBinding.insightsList.hide()
        viewBinding.noInsightsView.root.hide()
    }

    /**
     * Hiding the root means every later state must show it again, which each of the other handlers
     * does first.
     */
    private fun handleLoading() {
        viewBinding.root.hide()
        forceShowProgressDialog(this)
    }

    @Suppress("SpreadOperator")
    private fun handleSuccess(insightSummaryUiItemList: List<InsightSummaryUiItem>) {
        // Undoes forceShowProgressDialog from the loading state.
        hideProgressDialog(this)

        viewBinding.root.show()
        viewBinding.insightsList.show()
        viewBinding.error.hide()
        viewBinding.noInsightsView.root.hide()

        setupViews(insightSummaryUiItemList)
    }

    /**
     * The analytics id may be null and is passed through as given.
     */
    private fun onResourceItemSelection(resourceUrl: String, analyticId: String?) {
        viewModel.onIntention(InsightsSummaryIntention.SelectResourceItem(resourceUrl, analyticId))
    }

    private fun onTileSelection(uiCategory: CategoryType) {
        viewModel.onIntention(InsightsSummaryIntention.SelectInsightItem(uiCategory))
    }

    /**
     * A new adapter and layout manager are built on every success state, so the list is redrawn
     * from the given items each time. Tiles report a CategoryType, and resource rows report a URL
     * plus an analytics id.
     */
    private fun setupViews(insightSummaryUiItemList: List<InsightSummaryUiItem>) {
        viewBinding.insightsList.run {
            adapter = InsightSummaryAdapter(
                insightSummaryUiItemList,
                ::onTileSelection,
                ::onResourceItemSelection
            )
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * The bar goes into summaryContainer and appears two seconds later. Nothing is shown if create
     * returns null.
     */
    private fun showFeedbackBar() =
        FeedbackBar.create(
            activity = requireActivity(),
            config = FeedbackType.BUSINESS_INSIGHTS,
            container = viewBinding.summaryContainer
        )?.showAfter(2.seconds)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before any view exists, so entryPoint is set by the time an event can use it.
        entryPoint = arguments?.getString(BACK_STACK_ENTRY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentInsightsSummaryBinding.inflate(inflater, container, false)

        // Called once the binding is inflated and before the root is handed back.
        authenticationEnforcer.enforceAuthentication(this)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error button finishes the activity directly, without sending an intention to the
        // view model.
        viewBinding.error.setButtonClickListener {
            activity?.finish()
        }
        AccessibilityUtils.setNavigateUpContentDescription(activity, getString(R.string.back))
    }
}

/**
 * Navigation argument name to identify the insight summary entry point.
 */
const val INSIGHT_SUMMARY_ENTRY_POINT = "insightSummaryEntryPoint"
