/*
 * Binds one transaction row for the selector's confirmation step. bind casts the item to
 * TransactionItem and hides the checkbox. It then shows the amount in at most one of three amount
 * views and puts a bold pending label before pending descriptions. Last, it installs an
 * accessibility delegate whose spoken text is built from the same item. Items of any other type
 * leave the row untouched.
 */
package com.fenletra.chat.transactionselector.ui.viewholder

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.R
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import com.fenletra.transactions.list.ui.api.databinding.ViewItemTransactionSelectorBinding

private const val COMMA = ", "

class TransactionConfirmViewHolder(viewBinding: ViewItemTransactionSelectorBinding) :
    AccountDetailsItemViewHolder(viewBinding.root) {

    private val descriptionText = viewBinding.descriptionText
    private val pendingAmountText = viewBinding.pendingAmountText
    private val negativeAmountText = viewBinding.negativeAmountText
    private val positiveAmountText = viewBinding.positiveAmountText
    private val checkbox = viewBinding.checkboxView

    /**
     * All three amount views are hidden first, so a recycled row never keeps a view from an
     * earlier item, and at most one is shown again. A null amount or an amount of exactly zero
     * leaves all three hidden.
     */
    private fun bindAmountText(transaction: TransactionItem, currencyAmount: CurrencyAmount?) {
        pendingAmountText.visibility = View.GONE
        negativeAmountText.visibility = View.GONE
        positiveAmountText.visibility = View.GONE
        currencyAmount?.let {
            // Pending status is checked before the sign, so a pending +5 goes to the pending view,
            // not the positive one.
            when {
                transaction.isPending -> populateAmount(it, pendingAmountText)
                it.amount > 0 -> populateAmount(it, positiveAmountText)
                it.amount < 0 -> populateAmount(it, negativeAmountText)
                else -> {
                    // Not supported
                }
            }
        }
    }

    private fun populateAmount(amount: CurrencyAmount, view: TextView) {
        view.visibility = View.VISIBLE
        view.text = CurrencyHelper.getTextForAmount(amount, true)
    }

    private fun pendingTransactionDescriptionText(
        pendingText: String,
        description: String
    ): SpannableStringBuilder {
        // The bold span covers only the label. For the label "Pending" (7 chars) and the
        // description "Coffee", the text is "Pending Coffee" and indices 0 to 7 are bold.
        return SpannableStringBuilder(pendingText)
            .append(" ")
            .append(description)
            .apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    pendingText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }

    private fun setAccessibilityDelegateItemView(view: View, transactionDescription: String) {
        // This replaces any earlier delegate on the view, so each bind leaves only the latest
        // description. The default node info is filled first, and then only its content
        // description is overridden.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.contentDescription = transactionDescription
            }
        })
    }

    private fun setContentDescription(itemView: View, item: TransactionItem) {
        val context = itemView.context
        // Parts are joined with ", " in this order: pending title, category, description, spoken
        // amount, date. Pending, category and amount are skipped when absent, and the date ends
        // the text with no trailing separator.
        val stringBuilder = StringBuilder()

        if (item.isPending) {
            stringBuilder.append(context.getString(R.string.pending_title))
                .append(COMMA)
        }
        item.category?.categoryName?.run {
            stringBuilder.append(this).append(COMMA)
        }
        stringBuilder.append(item.description).append(COMMA)
        item.currencyAmount?.run {
            stringBuilder
                .append(CurrencyHelper.getContentDescriptionForAmount(this))
                .append(COMMA)
        }
        val transactionDescription = stringBuilder
            .append(DateFormatter.MYSPEND_DATE_SECTION_FORMAT.format(item.date))
            .toString()
        setAccessibilityDelegateItemView(itemView, transactionDescription)
    }

    override fun bind(item: AccountDetailListItem) {
        (item as? TransactionItem)?.run {
            checkbox.visibility = View.GONE
            bindAmountText(this, currencyAmount)
            descriptionText.text = if (isPending) {
                pendingTransactionDescriptionText(
                    itemView.context.getString(R.string.pending),
                    description
                )
            } else {
                description
            }
            setContentDescription(itemView, this)
        }
    }
}
