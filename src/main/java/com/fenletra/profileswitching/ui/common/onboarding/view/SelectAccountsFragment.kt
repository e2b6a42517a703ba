/*
 * Shows the list of accounts a user can pick for a new business profile, and then asks for that
 * profile to be created. The view model is built from the navigation arguments selectedEntity and
 * profileName. View states decide whether the screen shows a loader, the account list, or an error
 * destination. Events trigger the progress dialogs, alert dialogs, navigation to the error
 * destination, or the confirmation activity. Taps in the adapter become intentions sent back to
 * the view model. The binding is created in onCreateView, and all later view code reads it from
 * there.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.navigation.BusinessProfileNav
import com.fenletra.profileswitching.ui.R as ResourceIds
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsEvent
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsIntention
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsItem
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsViewModel
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsViewModelFactory
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsViewState
import com.fenletra.profileswitching.ui.common.view.ViewUtils
import com.fenletra.profileswitching.ui.databinding.SelectAccountsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Select accounts screen for business profile creation.
 */
@AndroidEntryPoint
internal class SelectAccountsFragment : Hilt_SelectAccountsFragment<SelectAccountsViewState, SelectAccountsEvent, SelectAccountsIntention, SelectAccountsViewModel>(), CommonDialogs, DialogHandler {

    /**
     * Assigned in onCreateView, and read later by the toolbar setup, the root visibility changes
     * and the recycler view setup.
     */
    private var viewBinding: SelectAccountsFragmentBinding by viewBinding()
    private val args: SelectAccountsFragmentArgs by navArgs()

    @Inject
    lateinit var assistedFactory: SelectAccountsViewModelFactory

    /**
     * The factory lambda reads the injected assistedFactory and the navigation args. The view
     * model must therefore first be accessed after Hilt injection, while the arguments are
     * present.
     */
    override val viewModel: SelectAccountsViewModel by viewModels {
        SelectAccountsViewModel.Factory(assistedFactory, args.selectedEntity, args.profileName)
    }

    @Inject
    lateinit var navigation: BusinessProfileNav

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = SelectAccountsFragmentBinding.inflate(inflater, container, false)

        with(ViewUtils) { setUpToolBar(viewBinding.toolbarLayout.toolbar) }

        viewBinding.root.applyEdgeToEdgePadding()

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AccessibilityUtils.setNavigateUpContentDescription(
            activity,
            getString(BaseResources.string.navigate_up)
        )
    }

    override fun handleEvent(event: SelectAccountsEvent) {
        when (event) {
            is SelectAccountsEvent.NavigateToConfirmationScreen -> {
                // orEmpty turns a null header, description or button text into an empty string
                // before the confirmation intent is built.
                startActivity(navigation.createConfirmationIntent(event.header.orEmpty(), event.description.orEmpty(),
                    event.buttonText.orEmpty()))
            }
            // These loader events are separate from the Loading view state's dialog, but both
            // kinds of dialog are closed through hideProgressDialog.
            SelectAccountsEvent.ShowCreateProfileLoader -> forceShowProgressDialog(this@SelectAccountsFragment)
            SelectAccountsEvent.HideCreateProfileLoader -> hideProgressDialog(this@SelectAccountsFragment)
            SelectAccountsEvent.ShowNoAccountsSelectedError -> {
                showNoAccountsSelectedErrorAlertDialog()
            }
            // A generic setup failure stays on this screen as a dialog, with the title and message
            // taken from string resources and null as the last argument.
            SelectAccountsEvent.ShowError -> {
                showErrorDialog(
                    this@SelectAccountsFragment,
                    getString(ResourceIds.string.error_setup_profile),
                    getString(ResourceIds.string.try_again_later),
                    null
                )
            }
            // An existing profile leaves this screen for the error destination with only a
            // message, passing null where the load-error path passes try-again text.
            SelectAccountsEvent.ShowExistingProfileError -> {
                findNavController().navigate(
                    SelectAccountsFragmentDirections.actionSelectAccountToError(
                        getString(ResourceIds.string.error_existing_profile),
                        null
                    )
                )
            }
        }
    }

    override fun handleViewState(viewState: SelectAccountsViewState) {
        when (viewState) {
            // The whole root is hidden while loading, so the progress dialog is the only thing
            // visible until a Success state shows the root again.
            SelectAccountsViewState.Loading -> {
                viewBinding.root.hide()
                showProgressDialog(this@SelectAccountsFragment)
            }
            is SelectAccountsViewState.Success -> {
                viewBinding.root.show()
                hideProgressDialog(this@SelectAccountsFragment)
                // Each Success state hides the dialog and rebuilds the list from that state's
                // items.
                setupViews(viewState.selectAccountsItem)
            }
            SelectAccountsViewState.Error -> {
                findNavController().navigate(
                    SelectAccountsFragmentDirections.actionSelectAccountToError(
                        getString(ResourceIds.string.error_unable_to_load),
                        getString(ResourceIds.string.try_again_later)
                    )
                )
            }
        }
    }

    /**
     * Called by the adapter for each checkbox change, forwarding the account number and its new
     * selection flag as one UpdateSelectedAccounts intention.
     */
    private fun onAccountSelection(accountNumber: String, isSelected: Boolean) {
        viewModel.onIntention(
            SelectAccountsIntention.UpdateSelectedAccounts(
                accountNumber = accountNumber,
                isSelected
            )
        )
    }

    /**
     * Passed to the adapter as the button callback, so the create request goes through the view
     * model rather than acting here.
     */
    private fun onButtonClicked() {
        viewModel.onIntention(SelectAccountsIntention.CreateProfile)
    }

    /**
     * Builds a new adapter and a new LinearLayoutManager on every call, passing the two handlers
     * as function references.
     */
    private fun setupViews(accounts: List<SelectAccountsItem>) {
        viewBinding.accountsRecyclerView.apply {
            adapter = SelectAccountsAdapter(
                accounts,
                ::onAccountSelection,
                ::onButtonClicked
            )
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Actions from dialogs shown here are ignored. The no-accounts alert has only a dismissive OK
     * action, which needs no handling.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Do nothing
    }

    /**
     * Uses dialog id 1 and dismissive action id 10, and reads the OK label from the shared
     * honeycomb resources rather than this module's.
     */
    private fun showNoAccountsSelectedErrorAlertDialog() {
        val title = getString(ResourceIds.string.error_no_accounts_selected_title)
        val actionOk = getString(R.string.honeycomb_cta_ok)
        DialogAlert.newInstance(
            1,
            title = title,
            dismissiveAction = DialogAction(id = 10, label = actionOk)
        )
            .show(this)
    }
}

/**
 * Same value as the dialog id literal passed in showNoAccountsSelectedErrorAlertDialog.
 */
private const val NO_ACCOUNTS_SELECTED_DIALOG_ID = 1

/**
 * Same value as the dismissive action id literal passed in showNoAccountsSelectedErrorAlertDialog.
 */
private const val NO_ACCOUNTS_SELECTED_DIALOG_DISMISS_ACTION_ID = 10
