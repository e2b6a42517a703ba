/*
 * Shows the account name and masked account number as one line of text.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptAccountInfoItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptAccountInfoBinding

internal class TransactionReceiptAccountInfoItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptAccountInfoBinding
) : MySpendViewHolder<TransactionReceiptAccountInfoItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptAccountInfoItem) {
        val accountName = item.accountName
        val maskedAccountNumber = item.maskedAccountNumber
        // Joined by a single space with no trimming, so a name "Everyday" and number "xx1234" give
        // "Everyday xx1234".
        viewBinding.accountText.text = "$accountName $maskedAccountNumber"
    }
}
