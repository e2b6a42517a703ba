package com.fenletra.profileswitching.ui.common.modify.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.profileswitching.ui.R
import com.fenletra.profileswitching.ui.common.modify.viewmodel.ModifyProfileAccountsEvent
import com.fenletra.profileswitching.ui.common.modify.viewmodel.ModifyProfileAccountsIntention
import com.fenletra.profileswitching.ui.common.modify.viewmodel.ModifyProfileAccountsViewModel
import com.fenletra.profileswitching.ui.common.modify.viewmodel.ModifyProfileAccountsViewState
import com.fenletra.profileswitching.ui.common.view.ViewUtils
import com.fenletra.profileswitching.ui.databinding.FragmentModifyProfileAcountsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog identifiers must stay distinct from each other, because onDialogActionClicked tells
 * dialogs apart by id alone.
 */
private const val ERROR_DIALOG_ID = 30

private const val SAVE_CONFIRMATION_DIALOG_ID = 31

private const val DISCARD_CHANGES_ACTION_ID = 32

private const val KEEP_EDITING_ACTION_ID = 33

/**
 * Bundle key that carries the navigate-back flag through the error dialog, so that the OK handler
 * can read it back when the button is clicked.
 */
private const val NAVIGATE_BACK_ERROR_DIALOG = "navigateBack"

@AndroidEntryPoint
internal class ModifyProfileAccountsFragment :
    Hilt_ModifyProfileAccountsFragment<ModifyProfileAccountsViewState, ModifyProfileAccountsEvent, ModifyProfileAccountsIntention, ModifyProfileAccountsViewModel>(),
    CommonDialogs,
    DialogHandler {

    /** View model for the modify profile accounts screen. */
    override val viewModel: ModifyProfileAccountsViewModel by viewModels()

    /** View binding to access the composite view's controls. */
    private var viewBinding: FragmentModifyProfileAcountsBinding by viewBinding()

    /** Whether we should navigate back (user confirmed not to save the changes). */
    private var shouldNavigateBack = false

    /**
     * Enables the options menu. The Save button is the custom action view of the menu item
     * inflated in [onCreateOptionsMenu].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setHasOptionsMenu is deprecated but still required so that onCreateOptionsMenu is called
        // for this fragment.
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    /**
     * Inflate the views and initialise the toolbar.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentModifyProfileAcountsBinding.inflate(inflater, container, false)

        // Initialise the toolbar (the menu item is set up in onCreateOptionsMenu).
        val toolbar = viewBinding.toolbarLayout.toolbar
        with(ViewUtils) { setUpToolBar(toolbar) }
        // Apply edge-to-edge padding
        applyEdgeToEdgePadding(viewBinding.root)
        return viewBinding.root
    }

    /**
     * Inflate the menu for the modify profile accounts screen.
     *
     * @param menu the options menu
     * @param inflater the menu inflater
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Add the Save menu item and custom view.
        inflater.inflate(R.menu.modify_profile_accounts_menu, menu)
        // Each step is null-safe: if the menu item, its action view or the button is missing, Save
        // is silently not wired.
        menu.findItem(R.id.save)?.actionView?.findViewById<Button>(R.id.buttonSave)?.setOnClickListener {
            // Saving is left to the view model, which answers with NavigateToConfirmation or
            // ShowSaveError.
            viewModel.onIntention(ModifyProfileAccountsIntention.SaveProfile)
        }
    }

    /**
     * Registers the back button handling (see [setupBackNavigation]).
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so it runs once per fragment instance, tied to the activity's
        // dispatcher. If activity is null here, nothing is registered.
        setupBackNavigation()
    }

    /**
     * Handles [ModifyProfileAccountsEvent]s for the modify accounts screen.
     */
    override fun handleEvent(event: ModifyProfileAccountsEvent) {
        when (event) {
            is ModifyProfileAccountsEvent.ResetAccountSelection -> {
                (viewBinding.accountsRecyclerView.adapter as? ModifyProfileAccountsAdapter)
                    ?.resetAccountSelection(event.accountId)
            }

            // Unlike the other events, the progress dialog is not hidden here.
            ModifyProfileAccountsEvent.ShowConfirmationDialog -> showSaveConfirmation()
            ModifyProfileAccountsEvent.ShowLoadError -> {
                hideProgressDialog(this@ModifyProfileAccountsFragment)
                // Load failure navigates back on OK, because with nothing loaded there is nothing
                // to edit.
                showErrorDialog(R.string.error_unable_to_load, BaseResources.string.generic_error_alert_dialog_message, true)
            }

            ModifyProfileAccountsEvent.ShowSaveError -> {
                hideProgressDialog(this@ModifyProfileAccountsFragment)
                showErrorDialog(
                    titleRes = R.string.error_unable_to_save,
                    messageRes = BaseResources.string.generic_error_alert_dialog_message,
                    navigateBack = false
                )
            }

            ModifyProfileAccountsEvent.ShowNotEligibleError -> {
                hideProgressDialog(this@ModifyProfileAccountsFragment)
                showErrorDialog(R.string.error_no_eligible_accounts, navigateBack = true)
            }

            ModifyProfileAccountsEvent.NavigateBack -> {
                hideProgressDialog(this@ModifyProfileAccountsFragment)
                navigateBack()
            }

            ModifyProfileAccountsEvent.NavigateToConfirmation -> {
                hideProgressDialog(this@ModifyProfileAccountsFragment)
                navigateToConfirmation()
            }
        }
    }

    /**
     * Updates the view state based on [viewState].
     */
    override fun handleViewState(viewState: ModifyProfileAccountsViewState) {
        when (viewState) {
            // The progress dialog is forced to show while loading, and Success hides it once the
            // list is bound.
            ModifyProfileAccountsViewState.Loading -> forceShowProgressDialog(this@ModifyProfileAccountsFragment)
            is ModifyProfileAccountsViewState.Success -> {
                // Each Success builds a new adapter, so earlier selections in the adapter are
                // replaced by the state's lists.
                setupViews(viewState)
                hideProgressDialog(this@ModifyProfileAccountsFragment)
            }
        }
    }

    /**
     * Shows an error dialog.
     *
     * @param titleRes the error dialog title resource identifier
     * @param messageRes the error dialog message resource identifier
     * @param navigateBack whether to navigate back when the dialog's OK button is pressed
     */
    private fun showErrorDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int? = null,
        navigateBack: Boolean
    ) {
        DialogAlert.newInstance(
            dialogId = ERROR_DIALOG_ID,
            title = getString(titleRes),
            message = messageRes?.let { getString(messageRes) },
            dismissiveAction = DialogAction(
                id = 2000,
                label = getString(BaseResources.string.btn_okay),
            ),
            dialogBundle = Bundle().apply {
                // Stored in the dialog bundle, not in a field, so the flag comes back with the
                // dialog's action callback.
                putBoolean(NAVIGATE_BACK_ERROR_DIALOG, navigateBack)
            }
        ).show(this)
    }

    /**
     * Navigate back to the previous screen.
     */
    private fun navigateBack() {
        // Set before dispatching, so the back callback sees the flag, disables itself and
        // re-dispatches the press to the default handling rather than asking the view model again.
        shouldNavigateBack = true
        // Goes through the dispatcher rather than the nav controller, so the same back callback
        // registered in setupBackNavigation decides what happens.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Navigate to the Setup Confirmation screen.
     */
    private fun navigateToConfirmation() {
        val actionProfileSetupConfirmation =
            ModifyProfileAccountsFragmentDirections.actionModifyProfileToSetupConfirmation()
        findNavController().navigate(actionProfileSetupConfirmation)
    }

    /**
     * Notifies the view model of account selections changes.
     *
     * @param accountNumber The account ID.
     * @param selected `true` when the account is selected, `false` otherwise.
     */
    private fun onAccountSelection(accountNumber: String, selected: Boolean) {
        viewModel.onIntention(
            ModifyProfileAccountsIntention.UpdateSelectedAccounts(accountNumber, selected)
        )
    }

    /**
     * Initialises back navigation actions.
     */
    private fun setupBackNavigation() {
        activity?.let {
            // Handle the back button (Android hardware and/or software button). Once navigating
            // back has been requested, the callback disables itself and dispatches the back press
            // again; otherwise the view model decides how to handle it.
            it.onBackPressedDispatcher.addCallback(this@ModifyProfileAccountsFragment) {
                // The first press after navigateBack disables this callback and re-dispatches, so
                // the next handler runs. Without isEnabled = false the re-dispatch would land here
                // again.
                if (isEnabled && shouldNavigateBack) {
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                } else {
                    // Any other back press is left to the view model, which can reply with
                    // ShowConfirmationDialog or NavigateBack.
                    viewModel.onIntention(ModifyProfileAccountsIntention.NavigateBack)
                }
            }
        }
    }

    /**
     * Initialises the views and associates them with view models.
     *
     * @param viewState The view state.
     */
    @Suppress("LongMethod")
    private fun setupViews(viewState: ModifyProfileAccountsViewState.Success) {
        viewBinding.run {
            val adapter = ModifyProfileAccountsAdapter(
                profileType = viewState.profileType,
                entityName = viewState.entityName,
                entityAccounts = viewState.entityAccounts,
                otherAccounts = viewState.otherAccounts,
                isBusinessProfileSetupFlow = viewState.isBusinessProfileSetupFlow,
                onAccountSelection = ::onAccountSelection
            )

            accountsRecyclerView.adapter = adapter
            // A new layout manager is set alongside each new adapter.
            accountsRecyclerView.layoutManager = LinearLayoutManager(accountsRecyclerView.context)
        }
    }

    /**
     * Displays a modal dialog asking whether to discard the changes or keep editing.
     */
    private fun showSaveConfirmation() {
        DialogConfirmation.newInstance(
            dialogId = SAVE_CONFIRMATION_DIALOG_ID,
            title = getString(R.string.discard_confirmation_message),
            cancellationAction = DialogAction(
                id = KEEP_EDITING_ACTION_ID,
                label = getString(R.string.btn_keep_editing)
            ),
            confirmationAction = DialogAction(
                id = DISCARD_CHANGES_ACTION_ID,
                label = getString(R.string.btn_discard)
            )
        ).show(this)
    }

    /**
     * Handles button selections for the error and save confirmation dialogs.
     *
     * @param dialogId the dialog identifier
     * @param dialogBundle the dialog bundle
     * @param actionId the action identifier
     * @param actionBundle the optional action bundle
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (dialogId) {
            ERROR_DIALOG_ID -> {
                // 2000 must match the OK action id set in showErrorDialog.
                val okay = actionId == 2000
                // A missing bundle or key counts as "stay on screen".
                val navigateBack = dialogBundle?.getBoolean(NAVIGATE_BACK_ERROR_DIALOG) ?: false

                // Only the load and not-eligible errors set the flag. A save error leaves the user
                // on the screen to retry.
                if (okay && navigateBack) { navigateBack() }
            }

            SAVE_CONFIRMATION_DIALOG_ID -> {
                // Keep editing needs no handling, because dismissing the dialog leaves the screen
                // as it is.
                if (actionId == DISCARD_CHANGES_ACTION_ID) { navigateBack() }
            }
        }
    }
}
