/*
 * Shows a list of the user's accounts that can be reordered and hidden, and drives it from the
 * view model's view states and one-off events. A Success state builds a fresh adapter from the
 * sorted accounts. The save button reads the ordered ids back from that adapter and sends them to
 * the view model. Hide and discard choices go through confirmation dialogs, whose clicks come back
 * to onDialogActionClicked keyed by dialog and action ids. Back presses go to the view model as
 * OnBackClicked until navigateBack sets shouldNavigateBack; the back callback then disables itself
 * and lets the activity go back.
 */
package com.fenletra.netbank.ui.accounts.customisation.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.accounts.dashboard.ui.R
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.core.viewmodel.Intention
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.ui.accounts.customisation.AccountsCustomisationActivity
import com.fenletra.netbank.ui.accounts.customisation.AppProfileAccountsUpdateAdapter
import com.fenletra.netbank.ui.accounts.customisation.viewmodel.AppProfileAccountsUpdateViewModel
import com.fenletra.netbank.ui.accounts.customisation.viewmodel.AppProfileUpdateEvent
import com.fenletra.netbank.ui.accounts.customisation.viewmodel.AppProfileUpdateIntention
import com.fenletra.netbank.ui.accounts.customisation.viewmodel.AppProfileUpdateViewState
import com.fenletra.netbank.ui.accounts.databinding.FragmentAppProfileAccountsUpdateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppProfileAccountsUpdateFragment :
    Hilt_AppProfileAccountsUpdateFragment<AppProfileUpdateViewState, AppProfileUpdateEvent, Intention, AppProfileAccountsUpdateViewModel>(),
    CommonDialogs, DialogHandler {

    companion object {
        /**
         * Dialog ids and action ids are only compared in onDialogActionClicked, so each must stay
         * distinct within its own group.
         */
        private const val SAVE_CONFIRMATION_DIALOG_ID = 21
        private const val HIDE_CONFIRMATION_DIALOG_ID = 24
        private const val DISCARD_CHANGES_ACTION_ID = 22
        private const val KEEP_EDITING_ACTION_ID = 23
        private const val HIDE_ACCOUNT_ACTION_ID = 25
        private const val CANCEL_HIDE_ACCOUNT_ACTION_ID = 26
        /**
         * The hide dialog carries the account id in its bundle under this key, so the id comes
         * back with the click.
         */
        private const val ACCOUNT_ID_KEY = "accountId"

        fun createInstance(): AppProfileAccountsUpdateFragment =
            AppProfileAccountsUpdateFragment()
    }

    /**
     * Only navigateBack sets this flag, and nothing clears it; once set, the back callback stops
     * sending presses to the view model.
     */
    private var shouldNavigateBack = false

    private var viewBinding by viewBinding<FragmentAppProfileAccountsUpdateBinding>()

    override val viewModel: AppProfileAccountsUpdateViewModel by viewModels()

    /**
     * This is null until a Success state has installed an adapter, so saving or cancelling a hide
     * before then does nothing.
     */
    private val accountUpdateAdapter: AppProfileAccountsUpdateAdapter?
        get() = viewBinding.cardsList.adapter as? AppProfileAccountsUpdateAdapter

    private fun navigateBack() {
        // The flag is set before dispatching, so the back callback registered in onAttach sees it
        // on this same press.
        shouldNavigateBack = true
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onSaveChanges() {
        // Without an adapter no save intention is sent at all.
        accountUpdateAdapter?.let { safeAdapter ->
            viewModel.onIntention(AppProfileUpdateIntention.OnSaveClicked(safeAdapter.getAppProfileOrderedAccountIds()))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showAccounts(accounts: List<AccountSummary>) {
        val headerText = getString(R.string.accounts_edit_order_header)

        // Each Success state replaces the whole adapter, so any reordering held only in the
        // previous adapter is dropped.
        val adapter = AppProfileAccountsUpdateAdapter(accounts, headerText, viewModel)
        viewBinding.cardsList.adapter = adapter
        adapter.notifyDataSetChanged()
        // After the list is rebuilt, focus moves to the activity's toolbar, which is made
        // focusable in touch mode so requestFocus can take effect.
        activity?.findViewById<View>(com.fenletra.dashboard.ui.R.id.toolbar)?.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    private fun showSaveConfirmation() {
        val title = getString(R.string.discard_confirmation_message)
        val confirmButton = DialogAction(
            id = DISCARD_CHANGES_ACTION_ID,
            label = getString(R.string.btn_discard)
        )
        val cancelButton = DialogAction(
            id = KEEP_EDITING_ACTION_ID,
            label = getString(R.string.btn_keep_editing)
        )
        DialogConfirmation.newInstance(
            dialogId = SAVE_CONFIRMATION_DIALOG_ID,
            title = title,
            confirmationAction = cancelButton,
            cancellationAction = confirmButton
        ).show(this)
    }

    /**
     * A null id is stored as a null string; both dialog actions then find no id and send nothing.
     */
    private fun showHideAccountConfirmation(accountId: String?) {
        val bundleWithAccountId = Bundle().apply {
            putString(ACCOUNT_ID_KEY, accountId)
        }
        val title = getString(R.string.hide_account_confirmation_message)
        val confirmButton = DialogAction(
            id = HIDE_ACCOUNT_ACTION_ID,
            label = getString(R.string.hide_account_confirm_button)
        )
        val cancelButton = DialogAction(
            id = CANCEL_HIDE_ACCOUNT_ACTION_ID,
            label = getString(com.fenletra.netbank.ui.base.R.string.btn_cancel)
        )
        DialogConfirmation.newInstance(
            dialogId = HIDE_CONFIRMATION_DIALOG_ID,
            dialogBundle = bundleWithAccountId,
            title = title,
            confirmationAction = confirmButton,
            cancellationAction = cancelButton
        ).show(this)
    }

    override fun handleEvent(event: AppProfileUpdateEvent) =
        when (event) {
            is AppProfileUpdateEvent.ShowHideAccountConfirmation -> {
                showHideAccountConfirmation(event.accountId)
            }
            is AppProfileUpdateEvent.NavigateBackToAccountSetting -> {
                // The Loading state forced a progress dialog, so it is hidden before leaving the
                // screen.
                hideProgressDialog(this)
                navigateBack()
            }
            is AppProfileUpdateEvent.ShowConfirmationDialog -> {
                showSaveConfirmation()
            }
            is AppProfileUpdateEvent.ShowGenericErrorDialog -> {
                showGenericErrorAlertDialog(this)
            }
        }

    override fun handleViewState(viewState: AppProfileUpdateViewState) =
        when (viewState) {
            is AppProfileUpdateViewState.Default -> {
            }
            is AppProfileUpdateViewState.Loading -> {
                // Loading only shows the progress dialog; Error and Success are the states that
                // hide it again.
                forceShowProgressDialog(this)
            }
            is AppProfileUpdateViewState.Error -> {
                hideProgressDialog(this)
                showGenericErrorAlertDialog(this)
            }
            is AppProfileUpdateViewState.Success -> {
                // The list is built before the progress dialog is hidden.
                showAccounts(viewState.sortedAccounts)
                hideProgressDialog(this)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in the delegate so accountUpdateAdapter and showAccounts can reach
        // cardsList later.
        viewBinding = FragmentAppProfileAccountsUpdateBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be AccountsCustomisationActivity; the cast throws otherwise, both here and
        // in the back callback.
        super.onViewCreated(view, savedInstanceState)

        (activity as AccountsCustomisationActivity)
            .setToolbarTitle(R.string.accounts_edit_hide_tile, true)

        // Only the layout manager is set here; the adapter arrives with the first Success state.
        viewBinding.cardsList.layoutManager = LinearLayoutManager(activity)
        // Without this, onCreateOptionsMenu is not called and the save button never gets its
        // listener.
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is passed as lifecycle owner, so the callback is tied to the fragment's
        // lifecycle rather than the activity's.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // On a plain back press the flag is false, so the view model decides whether
                    // to show the discard dialog or navigate.
                    if (isEnabled && shouldNavigateBack) {
                        // Disabling first stops the activity's onBackPressed from dispatching
                        // straight back into this callback.
                        isEnabled = false
                        (activity as AccountsCustomisationActivity).onBackPressed()
                    } else {
                        viewModel.onIntention(AppProfileUpdateIntention.OnBackClicked)
                    }
                }
            }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated with the activity's inflater, not the one passed in.
        activity?.menuInflater?.inflate(com.fenletra.netbank.ui.accounts.R.menu.accounts_customisation_menu, menu)
        val save = menu.findItem(com.fenletra.netbank.ui.accounts.R.id.menu_save)
        // The save item uses an action view, so the click listener goes on its button instead of
        // the menu item.
        save?.actionView?.findViewById<View>(com.fenletra.netbank.ui.accounts.R.id.buttonSave)?.setOnClickListener {
            onSaveChanges()
        }
    }

    override fun onDialogActionClicked(
        dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?
    ) {
        // Only the listed dialog and action ids lead to any work; all other combinations are
        // ignored.
        when (dialogId) {
            SAVE_CONFIRMATION_DIALOG_ID ->
                when (actionId) {
                    // Keep editing needs no handling; only discard leaves the screen.
                    DISCARD_CHANGES_ACTION_ID -> navigateBack()
                }
            HIDE_CONFIRMATION_DIALOG_ID ->
                when (actionId) {
                    // The account id comes from the dialog's own bundle, so the click is tied to
                    // the account the dialog was opened for.
                    HIDE_ACCOUNT_ACTION_ID ->
                        dialogBundle?.getString(ACCOUNT_ID_KEY)?.let { accountId ->
                            viewModel.onIntention(
                                AppProfileUpdateIntention.OnAccountHiddenConfirmed(accountId)
                            )
                        }
                    CANCEL_HIDE_ACCOUNT_ACTION_ID ->
                        dialogBundle?.getString(ACCOUNT_ID_KEY)?.let { accountId ->
                            viewModel.onIntention(
                                AppProfileUpdateIntention.OnAccountHiddenCancelled(accountId)
                            )
                            // After telling the view model, the adapter restores the account's
                            // visibility so the list matches the cancelled choice.
                            accountUpdateAdapter?.resetAppProfileAccountVisibility(accountId)
                        }
                }
        }
    }
}
