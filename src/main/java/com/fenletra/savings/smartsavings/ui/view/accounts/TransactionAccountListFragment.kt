package com.fenletra.savings.smartsavings.ui.view.accounts

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.fenletra.savings.smartsavings.ui.view.contract.AccountType
import com.fenletra.savings.smartsavings.ui.view.contract.TransactionAccountSelection
import com.fenletra.savings.smartsavings.ui.view.contract.TransactionAccountSelection.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.TransactionAccountSelection.UserIntention
import com.fenletra.savings.smartsavings.ui.view.contract.TransactionAccountSelection.ViewModelEvent
import com.fenletra.savings.smartsavings.ui.view.onboarding.ControlInfoFragmentDirections
import com.fenletra.savings.smartsavings.ui.viewmodel.TransactionAccountSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransactionAccountListFragment :
    Hilt_TransactionAccountListFragment<
        TransactionAccountSelection.UiState,                        // View state the fragment receives from the ViewModel
        TransactionAccountSelection.ViewModelEvent,                 // Event emitted from the ViewModel
        TransactionAccountSelection.UserIntention,                  // Contract between UI and View-model.
        TransactionAccountSelectionViewModel
        >(), CommonToolBar,
    CommonDialogs,  // Functions for showing dialogs across multiple screens
    CommonError {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    private var viewBinding: FragmentSourceAccountListBinding by viewBinding()

    override val viewModel: TransactionAccountSelectionViewModel by viewModels()

    override val navHostActivity get() = activity as? BaseMvpActivity<*, *>

    /**
     * Handles the events from the viewModel and deal with the transition to the new fragment
     *
     * @param event based on the event transition to the new destination
     */
    override fun handleEvent(event: ViewModelEvent): Any {
        when (event) {
            // Nav. controller transition to Savings Account List screen
            is ViewModelEvent.ShowSavingAccounts -> {
                findNavController().navigate(
                    TransactionAccountListFragmentDirections.actionToSavingAccountListFragment(
                        event.userSelection
                    )
                )
            }
            // User selected open Savings Account, navigate to the account opening screen
            ViewModelEvent.OpenSavingAccount -> {
                findNavController().navigate(
                    ControlInfoFragmentDirections.actionToAccountOpeningFragment(
                        AccountType.SAVINGS
                    )
                )
            }
        }
        // Unit is returned explicitly to satisfy the Any return type of the base class. Because
        // the result is a statement, this when does not have to be exhaustive.
        return Unit
    }

    /**
     * Handles the changes in View state and updates the Screen
     *
     * @param viewState Based on the viewState shows the list of accounts or the error view.
     */
    override fun handleViewState(viewState: UiState): Any {
        when (viewState) {
            // If success, update the new state
            is UiState.Success -> {
                // Success replaces the whole list through submitList. The adapter works out the
                // changes, and the previous items are never merged in.
                updateViewState(viewState.items)
            }
            // Nothing to update while loading
            TransactionAccountSelection.UiState.Loading -> {
            }
            // Show error screen
            TransactionAccountSelection.UiState.Error -> {
                handleErrorState()
            }
        }
        return Unit
    }

    /**
     * Function hides the account list and shows the Error view.
     */
    private fun handleErrorState() {
        viewBinding.run {
            showErrorView(errorView, this@TransactionAccountListFragment)
            // The list is hidden so that only the error view is visible. Nothing in this fragment
            // shows the list again on a later Success, so it stays hidden until the view is
            // recreated.
            accountList.visibility = View.GONE
        }
    }

    /**
     * Inflates the layout and sets up the toolbar, the window insets and the account list.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the view and updates the view
        viewBinding = FragmentSourceAccountListBinding.inflate(inflater, container, false)

        // Authentication is enforced before the list is set up, so the enforcer runs on every
        // creation of the view, including recreation after a configuration change.
        authenticationEnforcer.enforceAuthentication(this)
        /**
         * Insets are used on Toolbar and Recycler View.
         *  - [toolbar]
         *      1. Insets are applied to Toolbar
         *      2. Update the Toolbar Height
         *      3. On top Statusbar is applied and the Paddings are updated
         *  - account list
         *      Insets are applied and the side and bottom paddings are updated.
         */
        setToolbarWindowInsets()
        // Both listeners are registered before the root view is returned, so they are in place
        // when the first insets are dispatched.
        setRecyclerViewWindowInsets()
        // The error view takes edge-to-edge padding separately because it is shown in place of the
        // account list and does not get the list's inset listener.
        viewBinding.errorView.applyEdgeToEdgePadding(false, false, false)
        setupToolbar()
        setupList()
        return viewBinding.root
    }

    private fun setRecyclerViewWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.accountList) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()
                // Accounting for IME needs
                // and giving device button navigation bar needed padding
                or WindowInsetsCompat.Type.ime())
            // The top is left out because the toolbar already absorbs the status bar inset. The
            // bottom includes the IME, so the last rows can scroll above an open keyboard or the
            // navigation bar.
            view.updatePadding(
                left = systemBarsInsets.left,
                right = systemBarsInsets.right,
                bottom = systemBarsInsets.bottom,
            )
            // The insets are passed on unchanged so other views receive the same values.
            insets
        }
    }

    private fun setToolbarWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.toolbar) { view, insets ->
            val systemBarsInsets =
                insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()) // Accounting for IME needs

            val actionBarHeightAttrResolvedValue = TypedValue()
            val actionBarHeight =
                if (view.context.theme.resolveAttribute(
                        android.R.attr.actionBarSize,
                        actionBarHeightAttrResolvedValue,
                        true
                    ))
                    // The resolved attribute value is a complex dimension, which is converted to
                    // whole pixels for the current display metrics. If the theme lacks
                    // actionBarSize, the height falls back to 0 and only the top inset remains.
                    TypedValue.complexToDimensionPixelSize(
                        actionBarHeightAttrResolvedValue.data,
                        resources.displayMetrics
                    )
                else 0

            // Sets the toolbar height to the resolved action bar size plus the top inset, so the
            // toolbar content keeps its full height below the status bar. For example, a 56dp
            // action bar at 3x density with a 72px status bar gives 168 + 72 = 240px.
            view.layoutParams = view.layoutParams.apply {
                height = actionBarHeight + systemBarsInsets.top
            }

            // The top padding matches the height added above, so the toolbar's own content starts
            // below the status bar instead of under it.
            view.updatePadding(
                left = systemBarsInsets.left,
                right = systemBarsInsets.right,
                top = systemBarsInsets.top,
            )

            // The insets are returned unconsumed, so sibling views such as the account list and
            // the error view still receive them.
            insets
        }
    }

    /**
     * Function deals with setting adapter to recycler view and the adaptor responds to on Click.
     */
    private fun setupList() {
        // The adapter is created once per view, and later states only submit new lists to it.
        // updateViewState casts to AccountsAdapter and depends on this.
        viewBinding.accountList.apply {
            adapter = AccountsAdapter(object : AccountsAdapter.Behaviour{
                // When account is selected
                override fun onAccountSelection(account: Account) {
                    viewModel.onIntention(UserIntention.OnAccountSelection(account))
                }
                // When user asks for the eligibility rules, show them
                override fun viewEligibilityRules() {
                    findNavController().navigate(
                        R.id.action_to_eligibilityInfoFragment,
                    )
                    // This intention is sent after navigation has been requested, so the ViewModel
                    // is told the user could not see an account even though this screen is being
                    // left.
                    viewModel.onIntention(UserIntention.CantSeeAccount)
                }
            })
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerFullItemDecoration(
                    context,
                    { position ->
                        val item = (adapter as AccountsAdapter).currentList[position]
                        // Do not decorate the list header or the footer
                        item !is HeaderItem && item !is FooterItem
                    }
                )
            )
        }
    }

    /**
     * Function updates the View based on the State
     *
     * @param items Based on the State, it contains list of items to be displayed on screen.
     */
    private fun updateViewState(items: List<ListItem>) {
        (viewBinding.accountList.adapter as AccountsAdapter).submitList(items)
    }
}
