/*
 * Shows the accounts that can be linked to a manual bill and hands the user's choice back to
 * whatever opened the screen. The view model pushes UiState (loading, or the list of account rows)
 * and ViewModelEvents. The adapter reports row taps through the Behaviour callbacks, and those are
 * forwarded to the view model as intentions. The event the view model emits decides how the result
 * leaves: as a fragment result followed by a back-stack pop, or as an activity result followed by
 * finishing the host activity. Arguments must be set, for example by createInstance, before the
 * view is created, because setUpViews calls requireArguments.
 */
package com.fenletra.billsense.ui.manualbill.view.fragment

import android.app.Activity
import android.content.Intent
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
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.databinding.FragmentRelatedAccountListBinding
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import com.fenletra.billsense.ui.manualbill.view.adapter.AccountViewItems
import com.fenletra.billsense.ui.manualbill.view.adapter.EligibleAccountAdapter
import com.fenletra.billsense.ui.manualbill.view.contract.RelatedAccountSelection.UiState
import com.fenletra.billsense.ui.manualbill.view.contract.RelatedAccountSelection.UserIntention
import com.fenletra.billsense.ui.manualbill.view.contract.RelatedAccountSelection.UserIntention.OnBackButtonClicked
import com.fenletra.billsense.ui.manualbill.view.contract.RelatedAccountSelection.UserIntention.OnSaveClicked
import com.fenletra.billsense.ui.manualbill.view.contract.RelatedAccountSelection.ViewModelEvent
import com.fenletra.billsense.ui.manualbill.viewmodel.RelatedAccountViewModel
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class RelatedAccountListFragment :
    Hilt_RelatedAccountListFragment<
        UiState,
        ViewModelEvent,
        UserIntention,
        RelatedAccountViewModel>(),
    EligibleAccountAdapter.Behaviour,
    CommonDialogs {
    /**
     * Assigned in onCreateView before any setup helper runs, since every helper reads it.
     */
    private var viewBinding: FragmentRelatedAccountListBinding by viewBinding()

    override val viewModel: RelatedAccountViewModel by viewModels()

    override fun handleEvent(event: ViewModelEvent) {
        when (event) {
            is ViewModelEvent.OnEligibleAccountSelected -> {
                // A null account means the user chose to link no account.
                updateSelectedAccount(event.eligibleAccount)
            }

            is ViewModelEvent.OnBillUpdated -> {
                // Hides the progress dialog and ends the host activity with the chosen account as
                // its result.
                updateSelectedAccountForPredictedBillFlow(event.eligibleAccount)
            }

            is ViewModelEvent.ShowError -> {
                showGenericErrorDialog()
            }
        }
    }

    override fun handleViewState(viewState: UiState) {
        when (viewState) {
            is UiState.Success -> {
                updateAdapter(viewState.eligibleAccounts)
            }

            is UiState.Loading -> {
                // The dialog is hidden again on the error path and in the predicted-bill result
                // path.
                forceShowProgressDialog(this)
            }
        }
    }

    private fun setUpAdapter() {
        // The fragment itself is passed as the Behaviour, so row taps arrive at onAccountSelection
        // and onNoRelatedAccountSelection.
        val adapter = EligibleAccountAdapter(this)

        viewBinding.eligibleAccountRecyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setUpViews() {
        // set the title name
        viewBinding.toolbar.title = getString(R.string.related_account_title)

        setUpAdapter()
        viewBinding.saveButton.setOnClickListener {
            viewModel.onIntention(OnSaveClicked)
        }

        // Same key that createInstance writes. If it is missing, this falls back to false, which
        // gives the navigation-graph behaviour.
        val isPredictedBillFlow =
            requireArguments().getBoolean(
                "predictedBillFlow",
                false
            )

        // Overrides the title set above. The save button is made visible only here; otherwise its
        // visibility comes from the layout.
        if (isPredictedBillFlow) {
            viewBinding.toolbar.title =
                getString(R.string.edit_related_account)

            viewBinding.apply {
                saveButton.isVisible = true
            }
        }

        // in the predicted bill flow this screen is hosted by its own activity
        viewBinding.toolbar.setNavigationOnClickListener {
            // Tells the view model about the back press before the screen is left.
            viewModel.onIntention(OnBackButtonClicked)

            if (isPredictedBillFlow) {
                activity?.finish()
            } else {
                // Outside the predicted bill flow the screen sits on a navigation back stack, so
                // popping returns to the previous destination.
                findNavController().popBackStack()
            }
        }
    }

    private fun showGenericErrorDialog() {
        // Removes any loading dialog so it does not stay behind the error alert.
        hideProgressDialog(this)

        showGenericErrorAlertDialog(this)
    }

    private fun updateAdapter(eligibleAccountList: List<AccountViewItems>) {
        (viewBinding.eligibleAccountRecyclerView.adapter as EligibleAccountAdapter)
            .eligibleAccountList = eligibleAccountList
    }

    private fun updateSelectedAccount(eligibleAccount: EligibleAccount?) {
        // The caller must listen on this request key and read the "SELECTED_ACCOUNT" entry, which
        // may be null.
        setFragmentResult(
            "SELECTED_ACCOUNT_REQUEST_KEY",
            bundleOf("SELECTED_ACCOUNT" to eligibleAccount)
        )

        findNavController().popBackStack()
    }

    private fun updateSelectedAccountForPredictedBillFlow(eligibleAccount: EligibleAccount?) {
        hideProgressDialog(this)

        // The launching activity reads the "newRelatedAccount" extra, which may hold null when no
        // account was chosen.
        val result = (Intent().putExtra("newRelatedAccount", eligibleAccount))
        requireActivity().setResult(Activity.RESULT_OK, result)
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come before setUpViews, because that method reads the binding.
        viewBinding = FragmentRelatedAccountListBinding.inflate(inflater, container, false)

        setUpViews()

        viewBinding.toolbar.applyEdgeToEdgePadding()

        return viewBinding.root
    }

    companion object {
        const val TAG: String = "RelatedAccountListFragment"

        /**
         * Bundles the account arguments, the flow flag and the biller under the keys this class
         * and its view model read.
         */
        fun createInstance(
            eligibleAccountsArguments: EligibleAccountsArguments,
            isPredictedBillFlow: Boolean,
            biller: ManualBillInfo?
        ): RelatedAccountListFragment =
            RelatedAccountListFragment().apply {
                arguments =
                    bundleOf(
                        "eligibleAccountsArguments" to eligibleAccountsArguments,
                        "predictedBillFlow" to isPredictedBillFlow,
                        "biller" to biller
                    )
            }
    }

    override fun onAccountSelection(account: EligibleAccount) {
        viewModel.onIntention(UserIntention.OnEligibleAccountSelection(account))
    }

    /**
     * A null selection is forwarded so that linking no account goes through the same intention as
     * choosing one.
     */
    override fun onNoRelatedAccountSelection() {
        // if no accounts were selected
        viewModel.onIntention(UserIntention.OnEligibleAccountSelection(null))
    }
}

/**
 * Argument key to represent predicting bills
 */
internal const val PREDICTED_BILL_FLOW = "predictedBillFlow"
