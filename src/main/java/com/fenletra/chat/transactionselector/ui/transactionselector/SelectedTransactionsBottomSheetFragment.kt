/*
 * Shows a read-only list of transactions in a full-height bottom sheet, with date headers between
 * groups. The list comes in through fragment arguments. getInstance stores the list in the
 * arguments bundle, and onViewCreated reads it back. formatSelectedTransactions then uses
 * shouldAddDateItem to place DateItem headers, and the mixed list goes to a
 * TransactionSelectionConfirmAdapter before the sheet is expanded. If the argument is absent the
 * sheet dismisses itself, and the cancel button also dismisses it.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.chat.transactionselector.ui.adapter.TransactionSelectionConfirmAdapter
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.transactionselector.R
import com.fenletra.netbank.ui.transactionselector.databinding.SelectedTransactionsViewBinding
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import java.util.Date

internal class SelectedTransactionsBottomSheetFragment :
    BottomSheetDialogFragment() {

    private var binding by viewBinding<SelectedTransactionsViewBinding>()

    companion object {
        const val KEY_TRANSACTIONS_LIST = "KEY_TRANSACTIONS_LIST"

        // Puts the list under KEY_TRANSACTIONS_LIST; onViewCreated reads that key with
        // getSerializable, so the list passed here must be storable as a Serializable bundle
        // value.
        fun getInstance(
            transactionsList: List<TransactionItem>
        ): SelectedTransactionsBottomSheetFragment {
            return SelectedTransactionsBottomSheetFragment().apply {
                arguments = bundleOf(
                    KEY_TRANSACTIONS_LIST to transactionsList
                )
            }
        }
    }

    /**
     * A header is added only where the day differs from the last header's day, so input order
     * decides grouping: for days A, A, B, A the output is header A, t1, t2, header B, t3, header
     * A, t4. An empty input gives an empty list.
     */
    private fun formatSelectedTransactions(
        transactionsList: List<TransactionItem>
    ): List<AccountDetailListItem> {
        val items = mutableListOf<AccountDetailListItem>()
        var lastAddedDate: Date? = null
        for (transaction in transactionsList) {
            if (shouldAddDateItem(transaction.date, lastAddedDate)) {
                items.add(DateItem(transaction.date))
                lastAddedDate = transaction.date
            }
            items.add(transaction)
        }
        return items
    }

    private fun setAdapterData(transactionList: List<AccountDetailListItem>) {
        val adapter = TransactionSelectionConfirmAdapter()
        binding.bottomsheetTransactionsList.adapter = adapter
        adapter.showTransactions(transactionList)
    }

    private fun setBottomSheetBehaviour(bottomSheetBehavior: BottomSheetBehavior<View>) {
        val bottomSheet = binding.bottomSheet
        // The sheet's height is set to MATCH_PARENT before STATE_EXPANDED is applied, so the
        // expanded sheet opens at full height.
        setupFullHeight(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun shouldAddDateItem(
        transactionDate: Date,
        lastAddedDate: Date?
    ): Boolean {

        if (lastAddedDate == null) return true

        // Date.year, month and date give the calendar day in the default time zone, so
        // transactions at 09:00 and 23:30 on one day compare equal and share one header.
        val isDatesEqual = (lastAddedDate.year == transactionDate.year)
        && (lastAddedDate.month == transactionDate.month)
        && (lastAddedDate.date == transactionDate.date)

        return !isDatesEqual
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectedTransactionsViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The API 33 overload of getSerializable takes a class, and older releases use the untyped
        // call; both results are cast unchecked to the TransactionItem list that getInstance
        // stored.
        @Suppress("UNCHECKED_CAST")
        val list: List<TransactionItem>? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(KEY_TRANSACTIONS_LIST, Any::class.java as Class<Serializable>) as List<TransactionItem>?
        } else {
            requireArguments().getSerializable(KEY_TRANSACTIONS_LIST) as List<TransactionItem>?
        }

        if (list != null) {
            // Exactly one transaction switches the title to its singular string; any other count
            // keeps the layout's title.
            if (list.size == 1) {
                binding.bottomSheetTitle.text = getString(R.string.selected_transaction_title)
            }
            // The behavior is taken from the parent of this fragment's root view, the dialog's
            // sheet container.
            val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
            setAdapterData(formatSelectedTransactions(list))
            setBottomSheetBehaviour(bottomSheetBehavior)
        } else dismiss()

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
