/*
 * Shows an emergency fund's details and top-up action. onViewCreated passes the account id, fund
 * name and available funds from the arguments to the presenter's onInit. The setView and
 * showInlineError callbacks switch the screen between the list and the error layout. A top-up tap
 * from the adapter goes to the presenter through manualTopUp. showTopUpView opens a transfer for a
 * result, and a completed transfer is reported back with onTransferMade. The binding exists only
 * while the view does, so view callbacks that arrive after onDestroyView do nothing.
 */
package com.fenletra.savings.goaltracker.ui.creation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.netbank.navigation.TransferNav
import com.fenletra.savings.goaltracker.ui.creation.domain.EmergencyFundData
import com.fenletra.savings.goaltracker.ui.creation.presenter.EmergencyFundPresenter
import com.fenletra.savings.goaltracker.ui.databinding.FragmentEmergencyFundBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The emergency fund's page in the account details: balance, saving achievements and a top-up
 * action, refreshed after a top-up transfer is made.
 */
@AndroidEntryPoint
class EmergencyFundFragment : Hilt_EmergencyFundFragment<EmergencyFundView, EmergencyFundPresenter>(),
    EmergencyFundView,
    EmergencyFundAdapter.EmergencyFundBehaviour {

    /**
     * Builds the top-up transfer intent that showTopUpView starts.
     */
    @Inject
    lateinit var transferNav: TransferNav

    /**
     * Injected here and handed to the MVP base through createPresenter.
     */
    @Inject
    lateinit var emergencyFundPresenter: EmergencyFundPresenter

    /**
     * Non-null only between onCreateView and onDestroyView; the view callbacks read it through a
     * null check.
     */
    private var viewBinding: FragmentEmergencyFundBinding? = null

    override fun createPresenter(): EmergencyFundPresenter = emergencyFundPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEmergencyFundBinding.inflate(inflater, container, false)
        viewBinding = binding
        // Set once at inflation so the adapter assigned later in setView lays out as a vertical
        // list.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no arguments. Missing entries fall back to 0 for the id, 0.0
        // for the funds and, through orEmpty, "" for the name.
        val args = requireArguments()
        presenter.onInit(
            args.getInt(ARG_ACCOUNT_ID),
            args.getString(ARG_EMERGENCY_FUND_NAME).orEmpty(),
            args.getDouble(ARG_AVAILABLE_FUNDS)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: the result must belong to this fragment's transfer request and
        // must report success before the presenter refreshes.
        if (requestCode == REQUEST_CODE_TRANSFER && resultCode == Activity.RESULT_OK) {
            presenter.onTransferMade()
        }
    }

    override fun setView(emergencyFundData: EmergencyFundData) {
        // Returns silently when the presenter answers after the view is gone.
        val binding = viewBinding ?: return
        binding.goalErrorView.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // A new adapter is built for each data set; passing this as the behaviour routes the
        // adapter's top-up tap to manualTopUp.
        binding.recyclerView.adapter = EmergencyFundAdapter(emergencyFundData, this)
    }

    override fun showTopUpView(accountId: Int, amount: Double, description: String) {
        // REQUEST_CODE_TRANSFER ties the returned result to this launch in onActivityResult.
        startActivityForResult(transferNav.createTopUpIntent(accountId, amount, description), REQUEST_CODE_TRANSFER)
    }

    override fun showInlineError() {
        val binding = viewBinding ?: return
        binding.recyclerView.visibility = View.GONE
        binding.goalErrorView.root.visibility = View.VISIBLE
    }

    override fun manualTopUp() {
        presenter.onTopUpClicked()
    }

    companion object {
        private const val ARG_EMERGENCY_FUND_ID = "emergencyFundId"
        private const val ARG_AVAILABLE_FUNDS = "availableFunds"
        private const val ARG_EMERGENCY_FUND_NAME = "emergencyFundName"
        private const val ARG_ACCOUNT_ID = "accountId"

        private const val REQUEST_CODE_TRANSFER = 1003

        /**
         * Packs the values into the arguments Bundle under the ARG_ keys that onViewCreated reads.
         */
        fun newInstance(
            emergencyFundId: String,
            availableFunds: Double,
            emergencyFundName: String,
            accountId: Int
        ) = EmergencyFundFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EMERGENCY_FUND_ID, emergencyFundId)
                putDouble(ARG_AVAILABLE_FUNDS, availableFunds)
                putString(ARG_EMERGENCY_FUND_NAME, emergencyFundName)
                putInt(ARG_ACCOUNT_ID, accountId)
            }
        }
    }
}
