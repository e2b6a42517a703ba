/*
 * Shows the smart savings dashboard as a list of tiles driven by DashboardViewModel. Screen states
 * arrive through handleViewState and one-off events through handleEvent. Every user action goes
 * back to the view model as a UserIntention through viewModel.onIntention, whether it comes from a
 * tile tap in the adapter, the settings menu item or a dialog button. Events either leave the
 * screen (nav graph actions, the bill hub intent, the info page intent, an external link) or open
 * confirmation dialogs. Those dialogs report their button ids back through onDialogActionClicked.
 * The list, progress bar and error view are switched between by showTiles, showLoading, showError
 * and showSettingContentLoadError.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.BillHubNav
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import com.fenletra.savings.smartsavings.ui.R as AppResources
import com.fenletra.savings.smartsavings.ui.databinding.FragmentDashboardBinding
import com.fenletra.savings.smartsavings.ui.nav.SmartSavingInternalNav
import com.fenletra.savings.smartsavings.ui.view.common.CommonError
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.Dashboard
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile
import com.fenletra.savings.smartsavings.ui.viewmodel.DashboardViewModel
import javax.inject.Inject

class DashboardFragment :
    Hilt_DashboardFragment<Dashboard.UiState, Dashboard.ViewModelEvent, Dashboard.UserIntention, DashboardViewModel>(),
    CommonToolBar,
    CommonError,
    Deeplinking,
    CommonDialogs,
    DialogHandler {
    /**
     * Assigned in onCreateView; every other method reaches views through it, so none of them may
     * run before the view is created.
     */
    private var viewBinding by viewBinding<FragmentDashboardBinding>()
    override val viewModel by viewModels<DashboardViewModel>()

    @Inject
    lateinit var navigation: SmartSavingInternalNav

    @Inject
    lateinit var billHubNav: BillHubNav

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Becomes null when the hosting activity is not a BaseMvpActivity, because of the safe cast.
     */
    override val navHostActivity: BaseMvpActivity<*, *>?
        get() = activity as? BaseMvpActivity<*, *>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the settings item would neither appear nor work.
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(AppResources.menu.menu_dashboard, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentDashboardBinding.inflate(inflater, container, false)
        // Runs on every view creation, before the root view is returned.
        authenticationEnforcer.enforceAuthentication(this)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The insets padding goes on the list and on the error view separately, since each can be
        // the only visible content.
        viewBinding.tileList.applyEdgeToEdgePadding()
        viewBinding.errorView.applyEdgeToEdgePadding()
        setupList()
        setNavigateUpContentDescription()

        // Sent once per view creation, unlike RefreshTiles in onResume, which fires on every
        // resume.
        viewModel.onIntention(Dashboard.UserIntention.CheckFeedback)
    }

    override fun onResume() {
        super.onResume()
        // Tiles reload on every resume, so returning to this fragment from a screen it opened
        // fetches fresh data.
        viewModel.onIntention(Dashboard.UserIntention.RefreshTiles)
    }

    /**
     * Loading only turns the progress bar on and leaves the list and error view as they were;
     * Error and Success hide the progress bar themselves.
     */
    override fun handleViewState(viewState: Dashboard.UiState): Any =
        when (viewState) {
            Dashboard.UiState.Error -> showError()
            Dashboard.UiState.Loading -> showLoading(true)
            is Dashboard.UiState.Success -> showTiles(viewState.tiles)
        }

    /**
     * Used as an expression, so the when must cover every ViewModelEvent; a new event type will
     * not compile until a branch is added here.
     */
    override fun handleEvent(event: Dashboard.ViewModelEvent) =
        when (event) {
            is Dashboard.ViewModelEvent.EditMaxTransferLimit ->
                findNavController()
                    .navigate(DashboardFragmentDirections.actionToEditMaxTransferFragment(event.maxTransferLimit))

            Dashboard.ViewModelEvent.ReviewBills -> startActivity(billHubNav.createBillHubIntent())
            // Clears any progress bar left by the resume attempt before showing the generic alert.
            Dashboard.ViewModelEvent.ResumeFailed -> handleResumeSavingFailure()
            is Dashboard.ViewModelEvent.ShowTransactions ->
                findNavController()
                    .navigate(DashboardFragmentDirections.actionTransactionList(event.savingStatus))

            // Navigates by raw action id rather than through a generated Directions function, so
            // it passes no arguments.
            Dashboard.ViewModelEvent.ShowSettings ->
                findNavController()
                    .navigate(com.fenletra.savings.smartsavings.ui.AppResources.ViewIds.action_to_settings)

            Dashboard.ViewModelEvent.ShowResumeConfirmation -> showResumeConfigDialog()
            Dashboard.ViewModelEvent.ShowApproveTransferConfirmation -> showApproveTransferConfirmationDialog()
            Dashboard.ViewModelEvent.ShowDeclineTransferConfirmation -> showDeclineTransferConfirmationDialog()
            is Dashboard.ViewModelEvent.ShowFeedbackBar -> showFeedbackBar(event)
            Dashboard.ViewModelEvent.ShowThingsToKnowDetails -> startActivity(
                navigation.createIntelligentSavingInfoIntent(
                    InfoView.PageType.THINGS_TO_KNOW_FOR_MANUAL_TRANSFER,
                ),
            )

            is Dashboard.ViewModelEvent.ShowSmartSavingInfo -> {
                // The progress bar is hidden before the link opens, so it is not still visible
                // when the user comes back.
                viewBinding.progressBarView.visibility = View.GONE
                openLink(this, event.targetLink)
            }

            Dashboard.ViewModelEvent.SettingContentLoadFailure -> showSettingContentLoadError()
        }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings item is handled here; it asks the view model rather than navigating,
        // and the view model answers with ShowSettings. All other items go to the superclass.
        return when (item.itemId) {
            com.fenletra.savings.smartsavings.ui.AppResources.ViewIds.action_settings -> {
                viewModel.onIntention(Dashboard.UserIntention.ShowSettings)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Matches on actionId alone and ignores dialogId and both bundles, so the four ids in the
     * companion object must differ across all three dialogs. An id not listed here, such as a
     * plain dismissal, sends nothing.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?,
    ) {
        when (actionId) {
            CONFIRM_RESUME_ACTION_ID ->
                viewModel.onIntention(Dashboard.UserIntention.ResumeTileActions.ResumeNow)

            CANCEL_RESUME_ACTION_ID ->
                viewModel.onIntention(Dashboard.UserIntention.ResumeTileActions.CancelResumeConfirmation)

            CONFIRM_TRANSFER_ACTION_ID ->
                viewModel.onIntention(Dashboard.UserIntention.TransferTileActions.ProcessApproveRequest)

            DECLINE_TRANSFER_ACTION_ID ->
                viewModel.onIntention(Dashboard.UserIntention.TransferTileActions.ProcessDeclineRequest)
        }
    }

    /**
     * Called from handleEvent for ResumeFailed.
     */
    private fun handleResumeSavingFailure() {
        showLoading(false)
        showGenericErrorAlertDialog(this)
    }

    /**
     * One adapter is built per view; its Behaviour passes tile intentions to the view model
     * unchanged, so the adapter decides which intention each tile action produces.
     */
    private fun setupList() {
        viewBinding.tileList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter =
                DashboardAdapter(
                    context,
                    object : DashboardAdapter.Behaviour {
                        override fun onTileAction(action: Dashboard.UserIntention) {
                            viewModel.onIntention(action)
                        }
                    },
                )
        }
    }

    /**
     * The dialog has a single confirm action with id 200 (ProcessApproveRequest); closing it any
     * other way sends no intention.
     */
    private fun showApproveTransferConfirmationDialog() {
        DialogActions.newInstance(
            title = getString(AppResources.string.dashboard_tile_saving_approve_transfer_confirmation),
            actions =
                arrayListOf(
                    DialogAction(
                        id = CONFIRM_TRANSFER_ACTION_ID,
                        label = getString(AppResources.string.dashboard_tile_saving_approve_transfer_confirm_now),
                    ),
                ),
        ).show(this)
    }

    /**
     * Same shape as the approve dialog: one action with id 300, which maps to
     * ProcessDeclineRequest.
     */
    private fun showDeclineTransferConfirmationDialog() {
        DialogActions.newInstance(
            title = getString(AppResources.string.dashboard_tile_saving_decline_transfer_confirmation),
            actions =
                arrayListOf(
                    DialogAction(
                        id = DECLINE_TRANSFER_ACTION_ID,
                        label = getString(
                            AppResources.string.dashboard_tile_saving_decline_transfer_confirmation_btn,
                        ),
                    ),
                ),
        ).show(this)
    }

    /**
     * Retry sends RefreshTiles, so the view model reloads and the next state replaces this error
     * view.
     */
    private fun showError() {
        showErrorView(
            viewBinding.errorView, this,
            getString(BaseResources.string.btn_try_again),
        ) { viewModel.onIntention(Dashboard.UserIntention.RefreshTiles) }
        viewBinding.tileList.visibility = View.GONE
        viewBinding.progressBarView.visibility = View.GONE
    }

    /**
     * create can return null, in which case the safe call skips showAfter and no bar appears.
     */
    private fun showFeedbackBar(uiEvent: Dashboard.ViewModelEvent.ShowFeedbackBar) {
        FeedbackBar.create(
            activity = requireActivity(),
            config = FeedbackType.SMART_SAVINGS,
            container = viewBinding.root,
        )
            ?.showAfter(uiEvent.afterDelay)
    }

    private fun showLoading(isVisible: Boolean) {
        viewBinding.progressBarView.setVisibility(
            if (isVisible) View.VISIBLE else View.GONE,
        )
    }

    /**
     * Okay carries id 100, which maps to ResumeNow; Cancel carries id 1, which maps to
     * CancelResumeConfirmation.
     */
    private fun showResumeConfigDialog() {
        DialogAlert.newInstance(
            title = getString(AppResources.string.dashboard_tile_resume_dialog_title),
            message = getString(AppResources.string.dashboard_tile_resume_dialog_message),
            affirmativeAction = DialogAction(
                id = CONFIRM_RESUME_ACTION_ID,
                label = getString(BaseResources.string.btn_okay),
            ),
            dismissiveAction = DialogAction(
                id = CANCEL_RESUME_ACTION_ID,
                label = getString(BaseResources.string.btn_cancel),
            ),
        ).show(this)
    }

    /**
     * Unlike showError, retry here reloads nothing: it only hides the error and shows the list
     * again with the tiles it already held.
     */
    private fun showSettingContentLoadError() {
        showErrorView(
            viewBinding.errorView, this,
            getString(BaseResources.string.btn_try_again),
        ) {
            viewBinding.errorView.visibility = View.GONE
            viewBinding.tileList.visibility = View.VISIBLE
        }
        viewBinding.tileList.visibility = View.GONE
        viewBinding.progressBarView.visibility = View.GONE
    }

    /**
     * The cast is a safe one, so if the adapter is not a DashboardAdapter the views still switch
     * but the list keeps its old contents.
     */
    private fun showTiles(tiles: List<DashboardUiTile>) {
        with(viewBinding) {
            progressBarView.visibility = View.GONE
            errorView.visibility = View.GONE
            tileList.visibility = View.VISIBLE
            (tileList.adapter as? DashboardAdapter)?.submitList(tiles)
        }
    }

    /**
     * Dialog action ids shared by the dialog builders and onDialogActionClicked. Their values only
     * need to be unique within this fragment.
     */
    companion object {
        private const val CONFIRM_RESUME_ACTION_ID = 100
        private const val CANCEL_RESUME_ACTION_ID = 1
        private const val CONFIRM_TRANSFER_ACTION_ID = 200
        private const val DECLINE_TRANSFER_ACTION_ID = 300
    }
}
