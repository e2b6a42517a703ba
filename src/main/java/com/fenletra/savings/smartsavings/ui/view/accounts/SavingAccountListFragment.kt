/*
 * Shows the user's accounts for selection and forwards their choices to
 * SavingAccountSelectionViewModel. The view model's UiState decides what the list shows, and its
 * ShowNext event moves on to the notification preference screen. Row taps and the eligibility link
 * go back to it as UserIntention values. onCreateView must run first, since it inflates the
 * binding every other member reads and installs the AccountsAdapter that later state updates cast
 * to.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.FragmentSourceAccountListBinding
import com.fenletra.savings.smartsavings.ui.view.common.CommonError
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.SavingAccountSelection
import com.fenletra.savings.smartsavings.ui.view.contract.SavingAccountSelection.UserIntention
import com.fenletra.savings.smartsavings.ui.viewmodel.SavingAccountSelectionViewModel
import javax.inject.Inject

class SavingAccountListFragment :
    Hilt_SavingAccountListFragment<
            SavingAccountSelection.UiState,
            SavingAccountSelection.ViewModelEvent,
            UserIntention,
            SavingAccountSelectionViewModel
            >(),
    CommonToolBar, CommonDialogs, CommonError {

    // Assigned in onCreateView; every other member reaches the view through it.
    private var viewBinding: FragmentSourceAccountListBinding by viewBinding()

    // Loading leaves the current rows untouched, Success replaces them and Error switches to the
    // error view.
    override fun handleViewState(viewState: SavingAccountSelection.UiState) = when (viewState) {
        is SavingAccountSelection.UiState.Success -> updateViewState(viewState.items)
        SavingAccountSelection.UiState.Loading -> Unit
        SavingAccountSelection.UiState.Error -> handleErrorState()
    }

    // Hides the account list so it does not show next to the error view.
    private fun handleErrorState() {
        showErrorView(viewBinding.errorView, this)
        viewBinding.accountList.visibility = View.GONE
    }

    private fun setupList() {
        val list: RecyclerView = viewBinding.accountList
        // The adapter is created once here; later states only submit new rows to it.
        list.adapter = AccountsAdapter(object : AccountsAdapter.Behaviour {
            override fun onAccountSelection(account: Account) {
                viewModel.onIntention(UserIntention.OnAccountSelection(account))
            }

            override fun viewEligibilityRules() {
                findNavController().navigate(R.id.action_to_eligibilityInfoFragment)
                viewModel.onIntention(UserIntention.CantSeeAccount)
            }
        })
        list.layoutManager = LinearLayoutManager(list.context)
        // Dividers are drawn only between account rows, not around the header or footer.
        list.addItemDecoration(DividerFullItemDecoration(list.context) { pos ->
            val item = (list.adapter as AccountsAdapter).currentList[pos]
            // For rows [header, account, account, footer], only positions 1 and 2 pass, so
            // dividers draw for the two account rows.
            item !is HeaderItem && item !is FooterItem
        })
    }

    // ShowNext carries the user's selection as the argument for the notification preference
    // screen.
    override fun handleEvent(event: SavingAccountSelection.ViewModelEvent) = when (event) {
        is SavingAccountSelection.ViewModelEvent.ShowNext ->
            findNavController()
                .navigate(
                    SavingAccountListFragmentDirections.actionToNotificationPreference(
                        event.userSelection
                    )
                )
    }

    // Hilt injects this before onCreateView uses it; reading it earlier throws, because it is
    // lateinit.
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer
    // Scoped to this fragment, so the same view model outlives configuration changes while the
    // fragment exists.
    override val viewModel: SavingAccountSelectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentSourceAccountListBinding.inflate(inflater, container, false)
        authenticationEnforcer.enforceAuthentication(this)
        viewBinding.toolbar.applyEdgeToEdgePadding()
        viewBinding.errorView.applyEdgeToEdgePadding(false, false, false, false)
        // Both setup calls read viewBinding, so they must follow its inflation above.
        setupToolbar()
        setupList()
        return viewBinding.root
    }

    // Read by CommonToolBar; valid only after the binding is inflated.
    override val toolbar: Toolbar? get() = viewBinding.toolbar

    // Null when the host activity is not a BaseMvpActivity, since the safe cast yields null
    // instead of throwing.
    override val navHostActivity: BaseMvpActivity<*, *>?
        get() = activity as? BaseMvpActivity<*, *>

    // The cast relies on setupList having installed an AccountsAdapter.
    private fun updateViewState(items: List<ListItem>) {
        (viewBinding.accountList.adapter as AccountsAdapter).submitList(items)
    }
}
