/*
 * Final step of the selector: shows the chosen items from its arguments, date headers included,
 * and returns the transactions among them to the launching activity. onViewCreated reads
 * KEY_TRANSACTION_LIST and MAX_SELECTION, wires the back and confirm buttons, and switches to
 * singular texts where one item applies. It then copies the TransactionItem entries into
 * selectedTransactions and fills the adapter. Confirm sets RESULT_OK with those transactions and
 * finishes the activity, while back navigates up the graph.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.chat.transactionselector.ui.adapter.TransactionSelectionConfirmAdapter
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.transactionselector.R
import com.fenletra.netbank.ui.transactionselector.databinding.TransactionSelectorConfirmViewBinding
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import java.io.Serializable

class TransactionSelectorConfirmFragment : Fragment() {

    companion object {
        const val KEY_TRANSACTION_LIST = "KEY_TRANSACTION_LIST"
        const val MAX_SELECTION = "MAX_SELECTION"
    }

    private var binding by viewBinding<TransactionSelectorConfirmViewBinding>()
    /**
     * Holds only the TransactionItem entries of the argument list, in order; the confirm button
     * sends this list back.
     */
    private val selectedTransactions: MutableList<TransactionItem> = mutableListOf()

    private fun setAdapterData(transactionList: List<AccountDetailListItem>) {
        val adapter = TransactionSelectionConfirmAdapter()
        binding.confirmTransactionsList.adapter = adapter
        adapter.showTransactions(transactionList)
    }

    private fun setConfirmButtonClick() {
        binding.confirmButton.setOnClickListener {
            // The Intent serves only as the result carrier; the list is copied into an ArrayList
            // because putParcelableArrayListExtra requires one.
            val bundle = Intent().apply {
                putParcelableArrayListExtra(
                    EXTRA_USER_TRANSACTION_SELECTOR_CLOSE_OPTION,
                    ArrayList(selectedTransactions)
                )
            }
            // If the fragment has no attached activity, both calls are skipped and no result is
            // set.
            activity?.setResult(Activity.RESULT_OK, bundle)
            activity?.finish()
        }
    }

    private fun setNavigationUpButton() {
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TransactionSelectorConfirmViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list: List<AccountDetailListItem>?
        val isTiramisu = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU
        @Suppress("UNCHECKED_CAST")
        list = if (isTiramisu) requireArguments()
            .getSerializable(KEY_TRANSACTION_LIST,
                Any::class.java as Class<Serializable>
            ) as List<AccountDetailListItem>? else requireArguments()
            .getSerializable(KEY_TRANSACTION_LIST) as List<AccountDetailListItem>?

        val maxSelection = requireArguments().getInt(MAX_SELECTION)

        setNavigationUpButton()
        setConfirmButtonClick()
        // getInt returns 0 when MAX_SELECTION is missing, so only an explicit 1 switches the info
        // text.
        if (maxSelection == 1) {
            binding.infoEditTransactionText.text = getString(R.string.edit_single_transaction)
        }
        if (list != null) {
            // filterIsInstance drops the date headers: [DateItem, t1] gives one transaction and
            // the singular title, while [DateItem, t1, t2] gives two and leaves the title
            // unchanged.
            val transactions = list.filterIsInstance<TransactionItem>()
            selectedTransactions.addAll(transactions)
            if (transactions.size == 1) {
                binding.title.text = getString(R.string.confirm_transaction_title)
            }
            // The adapter gets the unfiltered list, so the headers still show.
            setAdapterData(list)
        }
    }
}
