/*
 * Shows the Pay Now receipt as a vertical list and reacts to its view model's states and one-off
 * events. Loading forces a progress dialog, failure opens the error page, and success hands the
 * receipts to the adapter. The footer's done button and the system back press both send the same
 * DoneClicked intention. A ClosePage event finishes the host activity. By then, RESULT_OK with the
 * refresh extra has already been stored, because it is set when the view is created.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterFragmentPaynowReceiptBinding
import com.fenletra.buynowpaylater.ui.paynow.receipt.event.ReceiptEvent
import com.fenletra.buynowpaylater.ui.paynow.receipt.event.ReceiptIntention
import com.fenletra.buynowpaylater.ui.paynow.receipt.event.ReceiptState
import com.fenletra.buynowpaylater.ui.paynow.receipt.viewholder.PayNowReceiptAdapter
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.ui.base.R as BaseResources
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PayNowReceiptFragment : Hilt_PayNowReceiptFragment<ReceiptState, ReceiptEvent, ReceiptIntention, PayNowReceiptViewModel>(),
    PayNowReceiptBehaviour,
    CommonDialogs {

    /**
     * Assigned in onCreateView. Every helper that reads it, both there and in onViewCreated, runs
     * only after that assignment.
     */
    private var binding: BuyNowPayLaterFragmentPaynowReceiptBinding by viewBinding()

    override val viewModel: PayNowReceiptViewModel by viewModels()

    /**
     * Built with this fragment as its footer Behaviour, so the adapter's callbacks land on this
     * class.
     */
    private var receiptAdapter: PayNowReceiptAdapter = PayNowReceiptAdapter(this)

    override fun handleViewState(viewState: ReceiptState) {
        // Failure passes its accountNumber as the error page's first argument. Success replaces
        // the adapter's current list with viewState.receipts.
        when (viewState) {
            is ReceiptState.Loading -> forceShowProgressDialog(this)

            is ReceiptState.Failure -> showErrorPage(viewState.accountNumber)

            is ReceiptState.Success -> receiptAdapter.submitList(viewState.receipts)
        }
    }

    override fun handleEvent(event: ReceiptEvent) {
        when (event) {
            is ReceiptEvent.ShowProgress -> forceShowProgressDialog(this)
            is ReceiptEvent.HideProgress -> hideProgressDialog(this)
            is ReceiptEvent.ClosePage -> activity?.finish()
        }
    }

    private fun configureForEdgeToEdge() {
        binding.root.applyEdgeToEdgePadding()
    }

    /**
     * Runs only when the host is an AppCompatActivity that has a support action bar. Otherwise the
     * up icon and its description are left unchanged.
     */
    private fun initNavigation() {
        ((activity) as? AppCompatActivity)?.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.icon_control_close24)
            setHomeActionContentDescription(BaseResources.string.btn_close)
        }
    }

    private fun initRecyclerView() {
        with(binding) {
            payNowReceiptRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            payNowReceiptRecyclerView.adapter = receiptAdapter
        }
    }

    private fun registerOnBackPressedCallback() {
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed. While it is active, back goes through the same DoneClicked path as the footer
        // button instead of the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.onIntention(intention = ReceiptIntention.DoneClicked)
        }
    }

    /**
     * Stored up front with refresh set to true, so the caller gets RESULT_OK whenever the activity
     * later finishes, including through ClosePage.
     */
    private fun setupResult() {
        val result = Intent().apply {
            putExtra("refresh", true)
        }
        activity?.setResult(Activity.RESULT_OK, result)
    }

    private fun showErrorPage(accountNumber: String?) {
        PayNowReceiptFragmentDirections.actionPaymentReceiptToErrorPage(
            accountNumber,
            null,
            null,
            false
        ).also { argument ->
            findNavController().navigate(argument)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = BuyNowPayLaterFragmentPaynowReceiptBinding.inflate(
            inflater,
            container,
            false
        )

        configureToolbar(toolbar = binding.toolbar)
        configureForEdgeToEdge()

        return binding.root
    }

    override fun onDoneClicked() {
        viewModel.onIntention(intention = ReceiptIntention.DoneClicked)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The base class setup runs first. After that come the back callback, the action bar icon,
        // the list, and the activity result.
        super.onViewCreated(view, savedInstanceState)
        registerOnBackPressedCallback()
        initNavigation()
        initRecyclerView()
        setupResult()
    }
}
