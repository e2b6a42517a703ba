/*
 * Binds the business cash flow exclusion row: a divider, plus a switch that shows the excluded and
 * loading state. Toggles go to the attached Behaviour. Each bind detaches the switch's change
 * listener, writes the item's state, then reattaches it.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import androidx.core.view.isVisible

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptBusinessCashFlowExclusionItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionBinding

internal class TransactionReceiptBusinessCashFlowExclusionItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptBusinessCashFlowExclusionBinding
) : MySpendViewHolder<TransactionReceiptBusinessCashFlowExclusionItem, TransactionReceiptBusinessCashFlowExclusionItemHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptBusinessCashFlowExclusionItem) {
        // The flag is negated, so the divider shows unless hideTopDivider is true.
        viewBinding.topDivider.isVisible = !item.hideTopDivider

        viewBinding.myspendTransactionReceiptBusinessCashFlowExclusionSwitch.apply {
            // Detached first so that writing isChecked from the item cannot be reported back as a
            // user toggle and produce a further event.
            removeCheckListener()

            isChecked = item.excluded
            isLoading = item.isLoading

            // Reattached after the state is set, so only later changes reach toggle.
            setOnClickListener()
        }

    }

    private fun removeCheckListener() {
        viewBinding.myspendTransactionReceiptBusinessCashFlowExclusionSwitch.onCheckedChangeListener = null
    }

    private fun setOnClickListener() {
        viewBinding.myspendTransactionReceiptBusinessCashFlowExclusionSwitch.onCheckedChangeListener = { _, isChecked ->
            toggle(isChecked)
        }
    }

    private fun toggle(excluded: Boolean) {
        // Dropped when no behaviour has been attached yet.
        behaviour?.onBusinessCashFlowExclusionToggled(excluded)
    }

    interface Behaviour : MySpendViewHolder.Behaviour {

        fun onBusinessCashFlowExclusionToggled(excluded: Boolean)
    }
}
