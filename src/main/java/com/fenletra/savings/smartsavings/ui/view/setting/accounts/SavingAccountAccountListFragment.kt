/*
 * Shows a settings list of accounts and turns the ViewModel's UI states and one-off events into
 * screen changes. Loading and account updates show a progress dialog. A success state fills the
 * list, and an error state swaps the list for an error view. Taps in the adapter are sent to the
 * ViewModel as intentions. A successful update publishes a fragment result and pops back to the
 * settings destination. The binding and adapter are created in onCreateView, so state and event
 * handling must not run before it.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.FragmentSettingAccountListBinding
import com.fenletra.savings.smartsavings.ui.nav.SmartSavingInternalNav
import com.fenletra.savings.smartsavings.ui.view.common.CommonError
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.AccountSelection
import com.fenletra.savings.smartsavings.ui.view.contract.AccountUi
import com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting.SavingAccountSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SavingAccountAccountListFragment :
    Hilt_SavingAccountAccountListFragment<
        AccountSelection.UiState,
        AccountSelection.ViewModelEvent,
        AccountSelection.UserIntention,
        SavingAccountSelectionViewModel>(), CommonToolBar, CommonDialogs, CommonError {
    /**
     * Assigned in onCreateView; every handler reads it, so they all assume the view has been
     * created.
     */
    private var viewBinding by viewBinding<FragmentSettingAccountListBinding>()
    override val viewModel: SavingAccountSelectionViewModel by viewModels()

    @Inject
    lateinit var smartSavingNav: SmartSavingInternalNav

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Each UiState branch sets the progress dialog, list visibility and error view for that state.
     * The when is exhaustive, so a new state type must be handled here.
     */
    override fun handleViewState(viewState: AccountSelection.UiState): Any? =
        when (viewState) {
            is AccountSelection.UiState.Success -> updateViewState(viewState.items, viewState.title)
            AccountSelection.UiState.Error -> handleErrorState()
            AccountSelection.UiState.Loading -> forceShowProgressDialog(this)
        }

    private fun updateViewState(items: List<ListItem>, title: String) {
        // Dismisses the dialog that a preceding Loading state forced open.
        hideProgressDialog(this)
        setTitle(title)
        viewBinding.accountList.isVisible = true
        renderAccountList(items)
    }

    /**
     * The cast only succeeds because setupList installed an AccountsAdapter; rendering before
     * setupList would throw.
     */
    private fun renderAccountList(items: List<ListItem>) {
        (viewBinding.accountList.adapter as AccountsAdapter).submitList(items)
    }

    private fun setupList() {
        with(viewBinding.accountList) {
            adapter = AccountsAdapter(
                object : AccountsAdapter.Behaviour {
                    // A null account is passed through unchanged; the ViewModel decides what a
                    // null selection means.
                    override fun onAccountSelection(account: AccountUi?) {
                        viewModel.onIntention(
                            AccountSelection.UserIntention.OnAccountSelection(
                                account
                            )
                        )
                    }

                    override fun onNext() {
                        viewModel.onIntention(
                            AccountSelection.UserIntention.OnNext
                        )
                    }

                    // The intention is sent first, then the eligibility-rules activity is started
                    // directly, without waiting for the ViewModel to respond.
                    override fun viewEligibilityRules() {
                        viewModel.onIntention(
                            AccountSelection.UserIntention.ViewEligibilityRules
                        )
                        startActivity(smartSavingNav.createEligibilityRulesInfoIntent())
                    }
                }
            )
            layoutManager = LinearLayoutManager(context)
            // The predicate looks up the item by adapter position in currentList, so it reflects
            // the list most recently submitted.
            addItemDecoration(
                DividerFullItemDecoration(
                    context = context
                ) { position: Int ->
                    val item = (adapter as AccountsAdapter).currentList[position]
                    // Hide the divider between the header and the first list item
                    // and also after the last item in the list
                    item !is HeaderItem && item !is FooterItem
                }
            )
        }
    }

    /**
     * Events not matched here fall to else and are ignored.
     */
    override fun handleEvent(event: AccountSelection.ViewModelEvent): Any? =
        when (event) {
            is AccountSelection.ViewModelEvent.AccountUpdateSuccess -> {
                hideProgressDialog(this)
                // Any listener registered for this request key gets the setting data under the
                // bundle key; both strings must match on the receiving side.
                setFragmentResult(
                    "SUBSETTING_REQUEST_KEY",
                    bundleOf("SETTING_DATA" to event.settingData)
                )
                // With inclusive set to false, every destination above settingFragment is removed
                // and settingFragment itself stays, so it becomes the visible screen again.
                findNavController().popBackStack(
                    R.id.settingFragment,
                    false
                )
            }

            AccountSelection.ViewModelEvent.AccountUpdateFailure -> {
                hideProgressDialog(this)
                showGenericErrorAlertDialog(this)
            }

            AccountSelection.ViewModelEvent.UpdatingAccounts -> forceShowProgressDialog(this)
            else -> Unit
        }

    private fun handleErrorState() {
        // The error view's action takes the user back to the settings destination, the same way a
        // successful update does.
        showErrorView(viewBinding.errorView, this) {
            findNavController().popBackStack(
                R.id.settingFragment,
                false
            )
        }
        // The list is hidden and any open progress dialog is dismissed, so only the error view is
        // shown.
        viewBinding.accountList.isVisible = false
        hideProgressDialog(this)
    }

    override val navHostActivity: BaseMvpActivity<*, *>? get() {
        // Null when the host activity is not a BaseMvpActivity.
        return activity as? BaseMvpActivity<*, *>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSettingAccountListBinding.inflate(inflater, container, false)
        // Runs on every view creation, before the list is set up.
        authenticationEnforcer.enforceAuthentication(this)
        applyEdgeToEdgePadding(viewBinding.errorView)
        setNavigateUpContentDescription()
        // Must come before the first Success state is rendered, because renderAccountList depends
        // on the adapter installed here.
        setupList()
        return viewBinding.root
    }
}
