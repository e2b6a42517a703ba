/*
 * Fragment that shows the settings list of transaction accounts and connects it to
 * TranAccountSelectionViewModel. Taps in the list become user intentions sent to the view model.
 * The view model answers in two ways: UI states, handled by handleViewState, which toggle the
 * progress dialog, error view and list, and one-off events, handled by handleEvent, which navigate
 * on to saving-account selection or show an alert. The list adapter is created in setupList during
 * onCreateView, and later rendering casts to that adapter, so onCreateView must run before any
 * Success state is rendered.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.FragmentSettingAccountListBinding
import com.fenletra.savings.smartsavings.ui.nav.SmartSavingInternalNav
import com.fenletra.savings.smartsavings.ui.view.common.CommonError
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.AccountSelection.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.AccountSelection.UserIntention
import com.fenletra.savings.smartsavings.ui.view.contract.AccountSelection.UserIntention.OnAccountSelection
import com.fenletra.savings.smartsavings.ui.view.contract.AccountSelection.ViewModelEvent
import com.fenletra.savings.smartsavings.ui.view.contract.AccountSelection.ViewModelEvent.NoEligibleSavingAccounts
import com.fenletra.savings.smartsavings.ui.view.contract.AccountSelection.ViewModelEvent.ShowSavingAccountList
import com.fenletra.savings.smartsavings.ui.view.contract.AccountUi
import com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting.TranAccountSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Displays the list of accounts in settings.
 *
 */
@AndroidEntryPoint
internal class TranAccountAccountListFragment :
    Hilt_TranAccountAccountListFragment<UiState, ViewModelEvent, UserIntention, TranAccountSelectionViewModel>
    (), CommonToolBar, CommonDialogs, CommonError, DialogHandler {

    /**
     * The delegate holds the binding assigned in onCreateView. The state, event and dialog
     * handlers all read it afterwards.
     */
    private var viewBinding: FragmentSettingAccountListBinding by viewBinding()
    @Suppress("FenletraHiltViewModelRequirement", "FenletraExposedExternalApi")
    override val viewModel by viewModels<TranAccountSelectionViewModel>()

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var smartSavingNav : SmartSavingInternalNav

    /**
     * ShowSavingAccountList passes the chosen transaction account and the previously selected
     * saving account as navigation arguments. NoEligibleSavingAccounts opens the alert instead,
     * and any other event is ignored.
     */
    override fun handleEvent(event: ViewModelEvent) {
        when (event) {
            is ShowSavingAccountList -> findNavController().navigate(
                TranAccountAccountListFragmentDirections.actionToSettingSavingAccountFragment(
                    event.selectedTranAccount,
                    event.prevSelectedSavingAccount,
                )
            )

            NoEligibleSavingAccounts -> showAccountChangeNotAllowedDialog()
            else -> Unit
        }
    }

    /**
     * This is an expression body, so the when must cover every UiState. Loading forces the
     * progress dialog, and both Success and Error hide it again.
     */
    override fun handleViewState(viewState: UiState) =
        when (viewState) {
            is UiState.Success -> updateViewState(viewState.items,viewState.title)
            UiState.Loading -> forceShowProgressDialog(this)
            UiState.Error -> handleErrorState()
        }

    /**
     * The retry action pops back to settingFragment with inclusive false, so settingFragment
     * itself stays and becomes the visible screen. The list is hidden so that only the error view
     * shows.
     */
    private fun handleErrorState() {
        showErrorView(viewBinding.errorView, this, action = {
            findNavController().popBackStack(R.id.settingFragment, false)
        })
        hideProgressDialog(this)
        viewBinding.accountList.visibility = View.GONE
    }

    /**
     * This is null when the host activity is not a BaseMvpActivity.
     */
    override val navHostActivity: BaseMvpActivity<*, *>? get() = activity as? BaseMvpActivity<*, *>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSettingAccountListBinding.inflate(inflater, container, false)
        // Authentication is enforced before the list is built or the view is returned.
        authenticationEnforcer.enforceAuthentication(this)
        viewBinding.errorView.applyEdgeToEdgePadding()
        setNavigateUpContentDescription()
        setupList()
        return viewBinding.root
    }

    private fun renderAccountList(items: List<ListItem>) {
        // The cast expects the AccountsAdapter set in setupList. Any other adapter, or none,
        // throws.
        with(viewBinding.accountList.adapter as AccountsAdapter) {
            submitList(items)
        }
    }

    private fun setupList() {
        viewBinding.accountList.run {
            // The callbacks only forward intentions, so selection logic stays in the view model.
            adapter = AccountsAdapter(object : AccountsAdapter.Behaviour {
                override fun onAccountSelection(account: AccountUi?) {
                    viewModel.onIntention(OnAccountSelection(account))
                }
                override fun onNext() {
                    viewModel.onIntention(UserIntention.OnNext)

                }
                override fun viewEligibilityRules() {
                    viewModel.onIntention(UserIntention.ViewEligibilityRules)
                    // The view model is told first, then the fragment itself starts the
                    // eligibility-rules screen, without waiting for a view model event.
                    startActivity(smartSavingNav.createEligibilityRulesInfoIntent())
                }
            })
            layoutManager = LinearLayoutManager(context)
            // The predicate returns false for header and footer rows. For [Header, Account,
            // Account, Footer], only positions 1 and 2 get a divider.
            addItemDecoration(
                DividerFullItemDecoration(context) { position ->
                    val showDivider = when ((adapter as AccountsAdapter).currentList[position]) {
                        is HeaderItem, is FooterItem -> false
                        else -> true
                    }
                    showDivider
                }
            )
        }
    }

    private fun showAccountChangeNotAllowedDialog() {
        // The only button is a dismissive action with id 1, which onDialogActionClicked matches to
        // clear the selection.
        DialogAlert.newInstance(
            title = getString(R.string.intelligent_saving_setting_account_update_failure_title),
            message = getString(R.string.intelligent_saving_setting_account_update_failure_body),
            dismissiveAction = DialogAction(1, label = getString(BaseR.string.btn_okay))
        ).show(this)
    }

    /**
     * The list is made visible last because handleErrorState may have set it to GONE.
     */
    private fun updateViewState(items: List<ListItem>,title:String) {
        hideProgressDialog(this)
        setTitle(title)
        renderAccountList(items)
        viewBinding.accountList.visibility = View.VISIBLE
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) = when (actionId) {
        // Action id 1 sends a null account selection. The empty let turns the call's result into
        // Unit so both branches have the same type.
        1 -> viewModel.onIntention(OnAccountSelection(null)).let { }
        else -> Unit
    }
}

private const val OK_ACTION_ID = 1
