/*
 * Shows a cash flow insight summary screen that switches between loading, empty, error and list
 * layouts as view states arrive from the view model. It also turns one-shot events into
 * navigation, opened links, a confirmation dialog or a feedback bar. Taps in the list reach the
 * adapter callbacks and go to the view model as intentions, and events come back through
 * handleEvent. For a confirmed explore link, the link is stored in the dialog bundle and opened
 * only when the affirmative action is clicked. onCreateView inflates the binding and enforces
 * authentication before any handler reads the binding.
 */
package com.fenletra.businessinsights.ui.insights.cashflow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.FragmentCashflowInsightSummaryBinding
import com.fenletra.businessinsights.ui.insights.cashflow.CashFlowInsightSummaryEvent
import com.fenletra.businessinsights.ui.insights.cashflow.CashFlowInsightSummaryIntention
import com.fenletra.businessinsights.ui.insights.cashflow.CashFlowInsightSummaryUiItem
import com.fenletra.businessinsights.ui.insights.cashflow.CashFlowInsightSummaryViewModel
import com.fenletra.businessinsights.ui.insights.cashflow.CashFlowInsightSummaryViewState
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class CashFlowInsightSummaryFragment :
    Hilt_CashFlowInsightSummaryFragment<CashFlowInsightSummaryViewState, CashFlowInsightSummaryEvent,
            CashFlowInsightSummaryIntention, CashFlowInsightSummaryViewModel>(),
    Deeplinking, CommonDialogs, DialogHandler {

    /**
     * Set in onCreateView, which must run before any handler below reads it.
     */
    private var viewBinding: FragmentCashflowInsightSummaryBinding by viewBinding()

    /**
     * Filled by Hilt field injection before the view is created and used once per onCreateView.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val viewModel: CashFlowInsightSummaryViewModel by viewModels()

    /**
     * Each branch shows exactly one of the four containers and hides the other three. Any state
     * other than Success, Loading or Empty falls through to the error layout.
     */
    override fun handleViewState(viewState: CashFlowInsightSummaryViewState) {
        when (viewState) {
            is CashFlowInsightSummaryViewState.Success -> handleSuccess(viewState.uiItems)
            CashFlowInsightSummaryViewState.Loading -> handleLoading()
            CashFlowInsightSummaryViewState.Empty -> handleEmptyState()
            else -> handleError()
        }
    }

    /**
     * The subtitle is reset on every Empty state, so any text set elsewhere is overwritten here.
     */
    private fun handleEmptyState() {
        with(viewBinding) {
            cashFlowInsightList.hide()
            insightErrorContainer.root.hide()
            cashFlowLoadingContainer.root.hide()

            insightEmptyContainer.nonMerchantEmptySubTitle.text =
                getString(R.string.not_enough_data_description)
            insightEmptyContainer.root.show()
        }
    }

    private fun handleError() {
        with(viewBinding) {
            cashFlowInsightList.hide()
            cashFlowLoadingContainer.root.hide()
            insightEmptyContainer.root.hide()
            insightErrorContainer.root.show()
        }
    }

    private fun handleLoading() {
        with(viewBinding) {
            cashFlowInsightList.hide()
            insightErrorContainer.root.hide()
            insightEmptyContainer.root.hide()
            cashFlowLoadingContainer.root.show()
        }
    }

    /**
     * The containers are toggled first, and then setupViews builds a new adapter. A new Success
     * state therefore replaces the whole list rather than updating it.
     */
    private fun handleSuccess(uiItems: List<CashFlowInsightSummaryUiItem>) {
        with(viewBinding) {
            insightErrorContainer.root.hide()
            cashFlowLoadingContainer.root.hide()
            insightEmptyContainer.root.hide()
            cashFlowInsightList.show()
        }
        setupViews(uiItems)
    }

    /**
     * analyticsId may be null and is passed on unchanged.
     */
    private fun onArticleSelection(articleLink: String, analyticsId: String?) {
        viewModel.onIntention(
            CashFlowInsightSummaryIntention.OnArticleClick(articleLink, analyticsId)
        )
    }

    private fun onCashBalanceGraphTileSelection() {
        viewModel.onIntention(
            CashFlowInsightSummaryIntention.OnCashBalanceGraphTileClick
        )
    }

    /**
     * alertTitle travels with the link so that the view model can answer with either an
     * OpenExploreLink or an OpenAlertDialog event.
     */
    private fun onExploreSelection(exploreLink: String, analyticsId: String?, alertTitle: String?) {
        viewModel.onIntention(
            CashFlowInsightSummaryIntention.OnExploreClick(
                exploreLink,
                analyticsId,
                alertTitle
            )
        )
    }

    /**
     * The function references bind each adapter callback to this fragment's intention senders.
     */
    private fun setupViews(uiItems: List<CashFlowInsightSummaryUiItem>) {
        with(viewBinding.cashFlowInsightList) {
            adapter =
                CashFlowInsightSummaryAdapter(
                    uiItems,
                    ::onCashBalanceGraphTileSelection,
                    ::onExploreSelection,
                    ::onArticleSelection
                )
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        // Only id 1, the affirmative action set in showConfirmationAlertDialog, does anything. The
        // cancel id 2 and any other id are ignored.
        when (actionId) {
            // Positive ("yes") action of the confirmation dialog
            1 -> {
                // The key must match the one written in showConfirmationAlertDialog. If the bundle
                // or the string is null, no link opens.
                dialogBundle?.getString("key_action_item_link")?.let { link ->
                    openLink(this, link)
                }
            }
        }
    }

    /**
     * The when is the function's value and has no else branch, so every event subtype needs its
     * own branch here.
     */
    override fun handleEvent(event: CashFlowInsightSummaryEvent) =
        when (event) {
            CashFlowInsightSummaryEvent.NavigateToCashFlowDetails -> {
                findNavController().navigate(R.id.cashFlowInsightDetailsFragment)
            }

            is CashFlowInsightSummaryEvent.OpenArticleLink ->
                openLink(this, event.articleLink)

            is CashFlowInsightSummaryEvent.OpenExploreLink -> {
                openLink(this, event.exploreLink)
            }

            is CashFlowInsightSummaryEvent.OpenAlertDialog -> {
                // The title and link come from the event, and the message is a fixed string
                // resource. The link is only opened after the dialog's yes action.
                showConfirmationAlertDialog(
                    event.alertTitle,
                    event.exploreLink,
                    getString(R.string.daily_iq_confirmation_message)
                )
            }

            is CashFlowInsightSummaryEvent.ShowFeedback -> {
                showFeedbackBar()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AccessibilityUtils.setNavigateUpContentDescription(
            activity,
            getString(R.string.back)
        )

        // The error container's button leaves the screen instead of retrying the load.
        viewBinding.insightErrorContainer.root.setButtonClickListener { navigateBack() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        viewBinding = FragmentCashflowInsightSummaryBinding.inflate(inflater, container, false)
        // Runs on every view creation, including after the view is recreated.
        authenticationEnforcer.enforceAuthentication(fragment = this)
        return viewBinding.root
    }

    /**
     * If create returns null, nothing is shown. Otherwise the bar appears after a two-second
     * delay.
     */
    private fun showFeedbackBar() =
        FeedbackBar.create(
            activity = requireActivity(),
            config = FeedbackType.BUSINESS_INSIGHTS,
            container = viewBinding.root
        )?.showAfter(2.seconds)

    private fun showConfirmationAlertDialog(
        actionItemTitle: String,
        actionItemLink: String,
        alertDialogMessage: String,
    ) {
        // Action ids 1 and 2 must match the ids checked in onDialogActionClicked. The link rides
        // in the dialog bundle, so it comes back with the click callback without being kept in a
        // fragment field.
        DialogAlert.newInstance(
            dialogBundle = Bundle().apply { putString("key_action_item_link", actionItemLink) },
            title = actionItemTitle,
            message = alertDialogMessage,
            dismissiveAction = DialogAction(
                id = 2,
                label = getString(com.fenletra.netbank.ui.base.R.string.btn_cancel),
            ),
            affirmativeAction = DialogAction(
                id = 1,
                label = getString(com.fenletra.netbank.ui.base.R.string.btn_yes),
            ),
        ).show(this)
    }
}
