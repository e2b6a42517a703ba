/*
 * Shows an investment account's transaction history as a RecyclerView list. Each view state from
 * the view model becomes a full replacement list of rows for the adapter. The fragment also acts
 * as the adapter's click callback and turns each row tap into an intent sent back to the view
 * model. One-off events from the view model arrive in handleEvent, which opens the transaction
 * detail screen.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.commsec.databinding.FragmentCommsecTransactionHistoryBinding
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.EmptyItem
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.ErrorItem
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.Transaction
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryViewItem.TransactionShimmer
import com.fenletra.netbank.ui.commsec.view.adapter.TransactionHistoryAdapter
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionHistory.TransactionHistoryEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionHistory.TransactionHistoryIntent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecTransactionHistory.TransactionHistoryViewState
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecTransactionHistoryViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommSecTransactionHistoryFragment : Hilt_CommSecTransactionHistoryFragment<
    TransactionHistoryViewState,
    TransactionHistoryEvent,
    TransactionHistoryIntent,
    CommSecTransactionHistoryViewModel,
    >(),
    TransactionHistoryAdapter.Behaviour {

    companion object {
        /**
         * Count of placeholder rows shown while loading; each shimmer item gets its index, 0
         * through 6.
         */
        private const val numberOfShimmerItems = 7
    }

    private var binding by viewBinding<FragmentCommsecTransactionHistoryBinding>()

    /**
     * The owner producer returns this fragment, so the view model is stored with, and shared only
     * within, this fragment instance.
     */
    override val viewModel by viewModels<CommSecTransactionHistoryViewModel>(
        ownerProducer = { this },
    )

    override fun handleEvent(event: TransactionHistoryEvent) {
        when (event) {
            is TransactionHistoryEvent.NavigateToTransactionDetail -> {
                // Passes the account and transaction id from the event as arguments to the detail
                // screen.
                findNavController().navigate(
                    CommSecPortfolioFragmentDirections
                        .actionCommSecHoldingDetailsFragmentToCommSecTransactionDetailsFragment(
                            investmentAccount = event.investmentAccount,
                            transactionId = event.transactionId,
                        )
                )
            }
        }
    }

    /**
     * Each state replaces the whole list. Loading gives seven rows, TransactionShimmer(0) to
     * TransactionShimmer(6). Empty and Failed each give a one-row list.
     */
    override fun handleViewState(viewState: TransactionHistoryViewState) =
        when (viewState) {
            is TransactionHistoryViewState.Loading -> {
                List(numberOfShimmerItems) { TransactionShimmer(it) }
                    .setItems()
            }

            is TransactionHistoryViewState.Success -> viewState.items.setItems()
            TransactionHistoryViewState.Empty -> listOf(EmptyItem).setItems()
            TransactionHistoryViewState.Failed -> listOf(ErrorItem).setItems()
        }

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned view. The binding is stored first so that onViewCreated and setItems can read it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout = FragmentCommsecTransactionHistoryBinding.inflate(inflater, container, false)
        .apply { binding = this }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is passed as the adapter's Behaviour, so taps on rows call
        // onTransactionClick below.
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = TransactionHistoryAdapter(behaviour = this@CommSecTransactionHistoryFragment)
        }
    }

    /**
     * The safe cast makes this a silent no-op when the adapter is not yet set or is of another
     * type, so any list sent before onViewCreated is dropped.
     */
    private fun List<TransactionHistoryViewItem>.setItems() =
        (binding.recyclerView.adapter as? TransactionHistoryAdapter)
            ?.setItems(this)

    /**
     * Instead of navigating directly, the tap is passed to the view model as an intent carrying
     * the row's stock code and transaction id.
     */
    override fun onTransactionClick(item: Transaction) {
        viewModel.onIntention(
            TransactionHistoryIntent.TransactionClicked(
                stockCode = item.stockCode,
                transactionId = item.transactionId,
            )
        )
    }
}
