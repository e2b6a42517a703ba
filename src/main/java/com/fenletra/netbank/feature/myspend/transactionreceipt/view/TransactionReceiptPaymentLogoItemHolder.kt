/*
 * Shows or hides a payment-method logo by matching the item's payment method against one fixed
 * code. The logo view is the only thing bound. The holder's own Behaviour interface adds no
 * callbacks to the base one.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import android.view.View
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPaymentMethodLogoItem
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionReceiptPaymentTypeLogoBinding

class TransactionReceiptPaymentLogoItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionReceiptPaymentTypeLogoBinding
) :
    MySpendViewHolder<TransactionReceiptPaymentMethodLogoItem, TransactionReceiptPaymentLogoItemHolder.Behaviour>(
        viewBinding.root
    ) {

    companion object {
        private const val PAYMENT_METHOD_X2P1 = "x2p1"
    }

    override fun bind(item: TransactionReceiptPaymentMethodLogoItem) {
        // INVISIBLE rather than GONE keeps the logo's space in the layout. Only an exact match
        // with the constant shows the logo; any other value hides it.
        viewBinding.imageViewLogo.visibility =
            if (item.paymentMethod.equals(PAYMENT_METHOD_X2P1)) View.VISIBLE else View.INVISIBLE
    }

    interface Behaviour : MySpendViewHolder.Behaviour
}
