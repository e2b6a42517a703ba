/*
 * Binds one Receipt item to a repayment row and builds the row's accessibility text along the way.
 * Each set step writes its view and appends the text it showed to accessibilityBuilder.
 * setContentDescription must run last: it moves the collected text onto the root view and clears
 * the builder so the next bind starts empty. The call order in bind is therefore the order in
 * which the text is read out.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.viewholder

import android.view.View
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemReceiptRepaymentBinding
import com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptViewItem
import com.fenletra.netbank.business.Format

internal class PayNowReceiptRepaymentViewHolder(
    private val binding: BuyNowPayLaterViewItemReceiptRepaymentBinding,
) : PayNowReceiptViewHolder(binding.root) {

    /**
     * Shared across binds and holds text only from the start of bind until setContentDescription
     * runs.
     */
    private val accessibilityBuilder = StringBuilder()

    override fun bind(item: PayNowReceiptViewItem) {
        val model = item as PayNowReceiptViewItem.Receipt

        setTitle(model)
        setDescription(model)
        setAmount(model)
        setDue(model)
        setErrorMessage(model)
        setContentDescription()
    }

    private fun setAmount(model: PayNowReceiptViewItem.Receipt) {
        val amount = Format.formatCurrency(model.amount)
        binding.amount.setText(amount)
        // EMPTY_TEXT, a single space, separates the parts. With title T, description D, amount A,
        // due date X and no error, the result is "T D A X ".
        accessibilityBuilder.append(amount).append(EMPTY_TEXT)
    }

    private fun setContentDescription() {
        binding.root.contentDescription = accessibilityBuilder.toString()
        accessibilityBuilder.clear()
    }

    private fun setDescription(model: PayNowReceiptViewItem.Receipt) {
        if (model.showOverdue) {
            binding.overdueDescription.setText(model.description)
            // INVISIBLE keeps the hidden view's space, so the two descriptions swap without the
            // layout moving.
            binding.description.visibility = View.INVISIBLE
            binding.overdueDescription.visibility = View.VISIBLE
        } else {
            binding.description.setText(model.description)
            binding.description.visibility = View.VISIBLE
            binding.overdueDescription.visibility = View.INVISIBLE
        }
        accessibilityBuilder.append(model.description).append(EMPTY_TEXT)
    }

    private fun setDue(model: PayNowReceiptViewItem.Receipt) {
        // When the item is paid, model.message takes the place of the due date; setErrorMessage
        // also reads that same field.
        if (model.showPaid) {
            binding.paid.setText(model.message)
            binding.paid.visibility = View.VISIBLE
            binding.dueDate.visibility = View.INVISIBLE
            accessibilityBuilder.append(model.message).append(EMPTY_TEXT)
        } else {
            binding.dueDate.setText(model.dueDate)
            binding.dueDate.visibility = View.VISIBLE
            binding.paid.visibility = View.INVISIBLE
            accessibilityBuilder.append(model.dueDate).append(EMPTY_TEXT)
        }
    }

    private fun setErrorMessage(model: PayNowReceiptViewItem.Receipt) {
        // If the message is empty or showErrorMessage is false, the view is hidden with GONE and
        // takes up no space.
        if (model.message.isNotEmpty() && model.showErrorMessage) {
            binding.errorMessage.setText(model.message)
            binding.errorMessage.visibility = View.VISIBLE
            accessibilityBuilder.append(model.message)
        } else {
            binding.errorMessage.visibility = View.GONE
        }
    }

    private fun setTitle(model: PayNowReceiptViewItem.Receipt) {
        val title = model.title
        binding.title.setText(title)
        accessibilityBuilder.append(title).append(EMPTY_TEXT)
    }

    companion object {
        private const val EMPTY_TEXT = " "
    }
}
