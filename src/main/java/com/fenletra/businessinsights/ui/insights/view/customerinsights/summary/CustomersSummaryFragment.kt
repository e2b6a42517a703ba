/*
 * Shows a customer insights summary as a list and keeps its view in step with the view model's
 * states and one-off events. handleViewState picks one of loading, success, error or empty, and
 * each handler hides the progress dialog and shows the matching container. Taps in the list reach
 * the adapter's callbacks, which send intentions to the view model. Those come back as events that
 * navigate, open a link, show the feedback bar or ask for confirmation first. The Daily IQ link is
 * carried in the dialog bundle and opened only when the dialog's action with id 1 is clicked.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.FragmentCustomersSummaryBinding
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomerSummaryEvent
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomerSummaryIntention
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomersSummaryUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomersSummaryViewModel
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomersSummaryViewState
import com.fenletra.core.viewmodel.Intention
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@AndroidEntryPoint
internal class CustomersSummaryFragment :
    Hilt_CustomersSummaryFragment<CustomersSummaryViewState, CustomerSummaryEvent, Intention, CustomersSummaryViewModel>(),
    Deeplinking,
    CommonDialogs,
    DialogHandler {

    /**
     * Used in onCreateView, so it has to be injected before the view is created; reading this
     * lateinit property earlier would throw.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val viewModel: CustomersSummaryViewModel by viewModels()
    var entryPoint: String? = null

    /**
     * Set in onCreateView; every state handler goes through this binding, so they run only while a
     * view exists.
     */
    private var viewBinding: FragmentCustomersSummaryBinding by viewBinding()

    /**
     * Events arrive once each, and each one maps to exactly one navigation, link, dialog or
     * feedback action.
     */
    override fun handleEvent(event: CustomerSummaryEvent) {
        when (event) {
            CustomerSummaryEvent.ShowSearchScreen -> findNavController().navigate(R.id.locationSearchFragment)
            is CustomerSummaryEvent.ShowLocalInsightLocationScreen -> findNavController().navigate(
                CustomersSummaryFragmentDirections.actionGlobalLocalInsightLocation(event.locationId)
            )
            is CustomerSummaryEvent.OpenArticleLink -> {
                openLink(this, event.articleLink)
            }
            CustomerSummaryEvent.ShowFeedback -> {
                showFeedbackBar()
            }
            // The Daily IQ link is not opened directly: the confirmation dialog stores it in its
            // bundle, and onDialogActionClicked opens it after the user confirms.
            CustomerSummaryEvent.OpenDailyIqLink -> {
                val dialogTitle = getString(R.string.dialog_title_daily_iq)
                showConfirmationAlertDialog(
                    actionItemTitle = dialogTitle,
                    actionItemLink = "netbank://netbank/ESD/IBBAnalytics.DailyIQ/ContainerLaunch"
                )
            }
            CustomerSummaryEvent.NavigateToTopLocationDetails -> {
                findNavController().navigate(R.id.customerLocationInsightDetailsFragment)
            }
            CustomerSummaryEvent.NavigateToTopAgeGroupDetails -> {
                findNavController().navigate(R.id.ageGroupInsightDetailsFragment)
            }
        }
    }

    /**
     * Refresh deliberately does nothing, so whatever the screen already shows stays in place.
     */
    override fun handleViewState(viewState: CustomersSummaryViewState) {
        when (viewState) {
            is CustomersSummaryViewState.Success -> handleSuccess(viewState.customerSummaryUiItems)
            CustomersSummaryViewState.Error -> handleError()
            CustomersSummaryViewState.Loading -> handleLoading()
            CustomersSummaryViewState.Refresh -> Unit
            CustomersSummaryViewState.Empty -> handleEmptyState()
        }
    }

    /**
     * Root is shown again here because handleLoading hides it; only the empty container stays
     * visible.
     */
    private fun handleEmptyState() {
        hideProgressDialog(this)
        viewBinding.root.show()
        viewBinding.apply {
            customersSummaryInsightsList.hide()
            insightErrorContainer.root.hide()
            insightEmptyContainer.root.show()
        }
    }

    /**
     * After the error container is visible, the view model is told that the error has been
     * displayed.
     */
    private fun handleError() {
        hideProgressDialog(this)
        viewBinding.apply {
            customersSummaryInsightsList.hide()
            insightEmptyContainer.root.hide()
            root.show()
            insightErrorContainer.root.show()
        }
        viewModel.onIntention(CustomerSummaryIntention.OnErrorDisplayed)
    }

    /**
     * Hides the whole root rather than single containers, so every other state handler must show
     * root again. Each of them does.
     */
    private fun handleLoading() {
        viewBinding.root.hide()
        forceShowProgressDialog(this)
    }

    /**
     * Hides both placeholder containers before the list is shown, then rebuilds the list from the
     * new items.
     */
    private fun handleSuccess(customersSummaryUiItems: List<CustomersSummaryUiItem>) {
        hideProgressDialog(this)
        viewBinding.apply {
            insightErrorContainer.root.hide()
            insightEmptyContainer.root.hide()
            root.show()
            customersSummaryInsightsList.show()
            setupViews(customersSummaryUiItems)
        }
    }

    /**
     * The error container's button leaves this screen through the activity's back dispatcher, not
     * through the nav controller.
     */
    private fun navigateToCashFlowTab() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onAgeGroupTileSelection() {
        viewModel.onIntention(CustomerSummaryIntention.OnTopAgeGroupTileClick)
    }

    private fun onArticleSelection(articleLink: String, analyticsId: String?) {
        viewModel.onIntention(CustomerSummaryIntention.OnArticleClick(articleLink, analyticsId))
    }

    private fun onCustomerLocationTileSelection() {
        viewModel.onIntention(CustomerSummaryIntention.OnTopLocationTileClick)
    }

    private fun onDailyIqTileSelection() {
        viewModel.onIntention(CustomerSummaryIntention.OnDailyIqTileClick)
    }

    private fun onLocalInsightTileSelection() {
        viewModel.onIntention(CustomerSummaryIntention.LocalInsightTileSelected)
    }

    /**
     * Creates a new adapter and layout manager on every success state; the tile and article
     * callbacks are passed as method references that forward to the view model.
     */
    private fun setupViews(customersSummaryUiItems: List<CustomersSummaryUiItem>) {
        viewBinding.customersSummaryInsightsList.apply {
            adapter = CustomersSummaryAdapter(
                customersSummaryUiItems,
                ::onAgeGroupTileSelection,
                ::onCustomerLocationTileSelection,
                ::onLocalInsightTileSelection,
                ::onDailyIqTileSelection,
                ::onArticleSelection
            )
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Action ids matter here: onDialogActionClicked acts only on id 1 (yes), while id 2 (cancel)
     * does nothing. The bundle key must match the one read there.
     */
    private fun showConfirmationAlertDialog(actionItemTitle: String, actionItemLink: String) {
        DialogAlert.newInstance(
            title = actionItemTitle,
            message = getString(R.string.daily_iq_confirmation_message),
            affirmativeAction = DialogAction(
                id = 1,
                label = getString(BaseResources.string.btn_yes)
            ),
            dialogBundle = Bundle().apply { putString("key_action_item_link", actionItemLink) },
            dismissiveAction = DialogAction(
                id = 2,
                label = getString(BaseResources.string.btn_cancel)
            )
        ).show(this)
    }

    /**
     * If FeedbackBar.create returns null, the safe call skips showing it; otherwise the bar
     * appears after a two-second delay.
     */
    private fun showFeedbackBar() =
        FeedbackBar.create(requireActivity(), FeedbackType.BUSINESS_INSIGHTS_CUSTOMERS, viewBinding.root)
            ?.showAfter(2.toDuration(DurationUnit.SECONDS))

    /**
     * The tab host reports through a fragment result under "tabHostNotificationKey". Only the
     * "customerSummaryTabSelectedKey" key becomes an intention, and any other key in the bundle is
     * ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab host notifies this fragment when its tab gets selected
        setFragmentResultListener("tabHostNotificationKey") { _, bundle ->
            bundle.keySet().forEach { key ->
                when (key) {
                    "customerSummaryTabSelectedKey" -> viewModel.onIntention(CustomerSummaryIntention.OnTabSelected)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        viewBinding = FragmentCustomersSummaryBinding.inflate(inflater, container, false)
        // Authentication is enforced on every view creation, after inflation and before the view
        // is handed back.
        authenticationEnforcer.enforceAuthentication(this)
        return viewBinding.root
    }

    /**
     * The confirm action with id 1 opens the stored link. A missing bundle or key, or any other
     * action id, leaves nothing to open.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Confirming the dialog opens the link stored in its bundle
        if (actionId == 1) {
            dialogBundle?.getString("key_action_item_link")?.let { link ->
                openLink(this, link)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the spoken description of the up-navigation button to the localized "back" string.
        AccessibilityUtils.setNavigateUpContentDescription(
            activity,
            getString(R.string.back)
        )
        // Attached once per view; the error container's button is the only way out of the error
        // state that is wired up here.
        viewBinding.insightErrorContainer.root.setButtonClickListener { navigateToCashFlowTab() }
    }
}
