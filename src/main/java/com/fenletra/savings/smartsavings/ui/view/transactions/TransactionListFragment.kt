/*
 * Shows the transactions and total saved for one period, driven by TransactionsViewModel through
 * two channels. UiState values decide what is visible, and ViewModelEvent values trigger one-off
 * actions such as navigation or a dialog. onCreateView inflates the binding and enforces
 * authentication, then onViewCreated attaches the list adapter that a Success state later fills.
 * Tapping the period picker sends ShowDurations. The ListDurationForSelection event opens a
 * two-choice dialog, and the chosen action id comes back through onDialogActionClicked as a
 * ShowTransaction intention carrying a Duration.
 */
package com.fenletra.savings.smartsavings.ui.view.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.core.viewmodel.Intention
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.data.services.Duration
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.FragmentTransactionListBinding
import com.fenletra.savings.smartsavings.ui.view.common.CommonError
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.Transactions.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.Transactions.UserIntention
import com.fenletra.savings.smartsavings.ui.view.contract.Transactions.ViewModelEvent
import com.fenletra.savings.smartsavings.ui.view.contract.TransactionsUiInfo
import com.fenletra.savings.smartsavings.ui.viewmodel.TransactionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransactionListFragment :
    Hilt_TransactionListFragment<UiState, ViewModelEvent, Intention, TransactionsViewModel>(),
    CommonDialogs,
    CommonToolBar,
    CommonError,
    DialogHandler {

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * These events act outside the view state: Close pops this screen off the navigation stack,
     * and Loading forces the progress dialog up.
     */
    override fun handleEvent(event: ViewModelEvent) = when (event) {
        ViewModelEvent.ListDurationForSelection -> showDurationListForSelection()
        ViewModelEvent.Close -> findNavController().navigateUp()
        ViewModelEvent.Loading -> forceShowProgressDialog(this)
    }

    /**
     * The when has no else, so every UiState subtype needs its own branch here.
     */
    override fun handleViewState(viewState: UiState) = when (viewState) {
        is UiState.Success -> renderTransactions(viewState.transactionsInfo)
        UiState.Error -> {
            hideProgressDialog(this)
            viewBinding.group.visibility = View.GONE
            viewBinding.labelNoTransaction.visibility = View.GONE
            // The error view's action leaves the screen rather than retrying the load.
            showErrorView(viewBinding.errorView, this, action = { findNavController().navigateUp() })
        }

        // Only the content group is hidden here, so the error view and the empty label keep
        // whatever visibility they already had.
        UiState.Loading -> {
            viewBinding.group.visibility = View.GONE
            forceShowProgressDialog(this)
        }
    }

    private fun renderTransactions(info: TransactionsUiInfo) {
        hideProgressDialog(this)
        viewBinding.errorView.visibility = View.GONE
        viewBinding.group.visibility = View.VISIBLE
        // hasTransactions picks exactly one of the list and the empty label, so the two never show
        // together.
        viewBinding.transactionList.visibility = if (info.hasTransactions) View.VISIBLE else View.GONE
        viewBinding.labelNoTransaction.visibility = if (info.hasTransactions) View.GONE else View.VISIBLE
        (viewBinding.transactionList.adapter as? TransactionListAdapter)?.setData(info.transactions)
        viewBinding.txtTotalSaved.text = info.totalSaved
        viewBinding.pickDuration.run {
            // The picker is hidden when allowDurationChange is false, but its text and click
            // listener are still set. Each Success render installs a new listener in place of the
            // previous one.
            visibility = if (info.allowDurationChange) View.VISIBLE else View.GONE
            additionalContentDescription = getString(R.string.intelligent_saving_content_description_change_period)
            value = getString(info.duration.message)
            setIcon(com.fenletra.honeycomb.R.drawable.icon_control_accordion_open24)
            setOnClickListener { viewModel.onIntention(UserIntention.ShowDurations) }
        }
        // A null period leaves the previously shown text in place.
        info.period?.let { viewBinding.timePeriod.text = it }
    }

    private fun showDurationListForSelection() {
        // The action ids passed here are the ones onDialogActionClicked matches against, so both
        // places must use the same constants.
        DialogActions.newInstance(
            title = getString(R.string.intelligent_saving_transaction_period_selection),
            actions = arrayListOf(
                DialogAction(
                    id = DIALOG_ACTION_PAY_CYCLE,
                    label = getString(R.string.intelligent_saving_transaction_duration_saving_cycle),
                ),
                DialogAction(
                    id = DIALOG_ACTION_YEAR,
                    label = getString(R.string.intelligent_saving_transaction_duration_year),
                )
            )
        ).show(this)
    }

    /**
     * Null when the fragment has no activity or its activity is not a BaseMvpActivity.
     */
    override val navHostActivity get() = activity as? BaseMvpActivity<*, *>

    // Begin - DialogHandler
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        // Any other action id is ignored, and dialogId is never checked, so only the id values
        // tell the two choices apart.
        when (actionId) {
            DIALOG_ACTION_PAY_CYCLE -> viewModel.onIntention(UserIntention.ShowTransaction(Duration.CURRENT_PAY_CYCLE))
            DIALOG_ACTION_YEAR -> viewModel.onIntention(UserIntention.ShowTransaction(Duration.CURRENT_YEAR))
        }
    }
    // End - DialogHandler

    override val viewModel: TransactionsViewModel by viewModels()
    private var viewBinding: FragmentTransactionListBinding by viewBinding()

    /**
     * The list is set up here because onCreateView has already assigned viewBinding, so the
     * RecyclerView exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }

    private fun setupList() {
        viewBinding.transactionList.apply {
            // With no item animator, the full remove-then-insert that setData reports redraws at
            // once instead of animating every row.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = TransactionListAdapter(context)
            addItemDecoration(DividerFullItemDecoration(context))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentTransactionListBinding.inflate(inflater, container, false)
        viewBinding.transactionList.apply { applyEdgeToEdgePadding() }
        viewBinding.errorView.apply { applyEdgeToEdgePadding(false) }
        // Authentication is enforced each time the view is created, before the view is returned.
        authenticationEnforcer.enforceAuthentication(this)

        // To announce back button for TalkBack users
        setNavigateUpContentDescription()
        return viewBinding.root
    }

    companion object {
        /**
         * Action ids for the period dialog; onDialogActionClicked maps them to CURRENT_PAY_CYCLE
         * and CURRENT_YEAR.
         */
        const val DIALOG_ACTION_PAY_CYCLE = 100
        const val DIALOG_ACTION_YEAR = 200
    }
}

private const val DURATION_PAY_CYCLE_ACTION_ID = 100

private const val DURATION_YEAR_ACTION_ID = 200
