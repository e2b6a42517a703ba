/*
 * Binds a TransactionItem into a selectable row with a checkbox, a signed amount and a
 * description. bind resets the amount views on every call and restores the ripple background.
 * Wiring of row and checkbox clicks is left entirely to the Behaviour passed in.
 */
package com.fenletra.transactions.list.ui.api.accountdetails

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.R as AppResources
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.selection.Checkbox
import com.fenletra.honeycomb.textstyle.Text14MediumPositiveRight
import com.fenletra.honeycomb.textstyle.Text14MediumRight
import com.fenletra.honeycomb.textstyle.Text14MediumSecondaryRight
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import com.fenletra.transactions.list.ui.api.databinding.ViewItemTransactionSelectorBinding

const val COMMA = ", "

/**
 * Unlike the plain transaction row, the Behaviour here is required, because bind always delegates
 * click setup to it.
 */
class TransactionSelectorItemViewHolder(
    viewBinding: ViewItemTransactionSelectorBinding,
    private val behaviour: Behaviour
) : AccountDetailsItemViewHolder(viewBinding.root) {

    private val descriptionText: Text14SecondaryLeft = viewBinding.descriptionText
    private val pendingAmountText: Text14MediumSecondaryRight = viewBinding.pendingAmountText
    private val negativeAmountText: Text14MediumRight = viewBinding.negativeAmountText
    private val positiveAmountText: Text14MediumPositiveRight = viewBinding.positiveAmountText
    private val checkBox: Checkbox = viewBinding.checkboxView

    /**
     * Hides all three amount views, then shows at most one. A pending item uses the pending view;
     * otherwise a positive amount uses the positive view and a negative one the negative view.
     * Zero or null leaves all three hidden.
     */
    private fun bindAmountText(item: TransactionItem, currencyAmount: CurrencyAmount?) {
        pendingAmountText.visibility = View.GONE
        negativeAmountText.visibility = View.GONE
        positiveAmountText.visibility = View.GONE

        currencyAmount?.apply {
            if (item.isPending) {
                populateAmount(currencyAmount, pendingAmountText)
            } else {
                when {
                    this.amount > 0 -> {
                        populateAmount(currencyAmount, positiveAmountText)
                    }
                    this.amount < 0 -> {
                        populateAmount(currencyAmount, negativeAmountText)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Shows the given view and fills it with the amount text formatted by CurrencyHelper.
     */
    private fun populateAmount(currencyAmount: CurrencyAmount, amountTextView: TextView) {
        amountTextView.visibility = View.VISIBLE
        amountTextView.text = CurrencyHelper.getTextForAmount(currencyAmount, true)
    }

    /**
     * Bolds only the pending prefix. For example, "Pending" followed by " Rent" has characters 0
     * to 7 in bold.
     */
    private fun pendingTransactionDescriptionText(
        pendingText: String,
        description: String
    ): SpannableStringBuilder {

        val actualText = SpannableStringBuilder(pendingText)
            .append(" ")
            .append(description)

        actualText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            pendingText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return actualText
    }

    /**
     * Items that are not TransactionItem leave the row unchanged.
     */
    override fun bind(item: AccountDetailListItem) {
        if (item is TransactionItem) {
            // set checked state
            checkBox.isChecked = item.isSelected

            // adjust negative/positive/pending sign and color before amount
            bindAmountText(item, item.currencyAmount)

            // append pending before description
            val description = if (item.isPending) pendingTransactionDescriptionText(itemView.context.getString(AppResources.string.pending), item.description)
            else item.description

            descriptionText.text = description

            // click events
            behaviour.setClickEvent(item, checkBox, itemView)

            // The ripple background is set again on every bind, after the Behaviour has wired the
            // clicks.
            itemView.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.background_ripple
            )
        }
    }

    interface Behaviour {
        fun setClickEvent(item: TransactionItem, checkBox: Checkbox, itemView: View)
    }
}
