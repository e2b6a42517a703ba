/*
 * Shows the masked card number with a leading card icon chosen from the card type name, and sets a
 * content description that combines the type and the number.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import androidx.core.content.res.ResourcesCompat

import com.fenletra.honeycomb.R
import com.fenletra.netbank.feature.myspend.common.type.CardType
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptCardInfoItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptCardInfoDdaBinding

internal class TransactionReceiptCardInfoItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptCardInfoDdaBinding
) : MySpendViewHolder<TransactionReceiptCardInfoItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    override fun bind(item: TransactionReceiptCardInfoItem) {
        val cardType = CardType.fromName(item.cardType)
        // An unknown type clears every compound drawable, so a recycled holder does not keep the
        // previous card's icon.
        if (cardType == CardType.UNKNOWN) {
            viewBinding.transactionReceiptCardinfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            val iconDrawable = ResourcesCompat.getDrawable(resources, cardType.icon, null)
            viewBinding.transactionReceiptCardinfo.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
            // Padding is set only in this branch; with no drawable it has no visible effect.
            viewBinding.transactionReceiptCardinfo.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.spacing1x)
        }

        val cardNumber = item.maskedCardNumber
        viewBinding.transactionReceiptCardinfo.text = cardNumber
        // Spoken text joins the type's value and the masked number with one space.
        viewBinding.myspendTransactionReceiptContainer.contentDescription = String.format("%s %s", cardType.value, cardNumber)
    }
}
