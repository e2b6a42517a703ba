/*
 * Binds one TransactionItem into a transaction row: category icon, signed amount, description,
 * click handling, accessibility text and an optional extra label or action. bind runs these steps
 * on every call, and each step first resets the views it may change, so a recycled row never shows
 * the previous item's state. Clicks are forwarded to the nullable Behaviour, so when it is null
 * the taps are still wired but do nothing.
 */
package com.fenletra.transactions.list.ui.api.accountdetails

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.R as AppResources
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft
import com.fenletra.honeycomb.textstyle.Text14MediumPositiveRight
import com.fenletra.honeycomb.textstyle.Text14MediumRight
import com.fenletra.honeycomb.textstyle.Text14MediumSecondaryRight
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryIcon
import com.fenletra.netbank.ui.transactioncategories.extensions.smallIconRes
import com.fenletra.transactions.list.business.api.accountdetails.ExtraInfo
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import com.fenletra.transactions.list.ui.api.R as TransactionsListUiResources
import com.fenletra.transactions.list.ui.api.databinding.ViewItemTransactionBinding

/**
 * Works only for TransactionItem; any other AccountDetailListItem passed to bind leaves the row
 * untouched.
 */
class TransactionItemViewHolder(
    viewBinding: ViewItemTransactionBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    private val categoryIcon: ImageView = viewBinding.categoryIcon
    private val descriptionText: Text14SecondaryLeft = viewBinding.descriptionText
    private val pendingAmountText: Text14MediumSecondaryRight = viewBinding.pendingAmountText
    private val negativeAmountText: Text14MediumRight = viewBinding.negativeAmountText
    private val positiveAmountText: Text14MediumPositiveRight = viewBinding.positiveAmountText
    private val extraLabel: Text12SecondaryLeft = viewBinding.extraLabel
    private val extraAction: ButtonActionSubtleLeft = viewBinding.extraAction

    /**
     * Hides all three amount views, then shows at most one. A pending item always uses the pending
     * view, whatever its sign. Otherwise the sign picks the view: -12.50 goes to the negative view
     * and 12.50 to the positive one. A zero or null amount leaves all three hidden.
     */
    private fun bindAmountText(item: TransactionItem, currencyAmount: CurrencyAmount?) {
        pendingAmountText.visibility = View.GONE
        negativeAmountText.visibility = View.GONE
        positiveAmountText.visibility = View.GONE

        currencyAmount?.apply {
            if (item.isPending) {
                pendingAmountText.visibility = View.VISIBLE
                pendingAmountText.text = CurrencyHelper.getTextForAmount(this, true)
            } else {
                when {
                    this.amount > 0 -> {
                        positiveAmountText.visibility = View.VISIBLE
                        positiveAmountText.text = CurrencyHelper.getTextForAmount(this, true)
                    }
                    this.amount < 0 -> {
                        negativeAmountText.visibility = View.VISIBLE
                        negativeAmountText.text = CurrencyHelper.getTextForAmount(this, true)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Shows at most one of the label or the action, and neither when extraInfo is null.
     */
    private fun displayExtraInfo(item: TransactionItem) {
        extraLabel.visibility = View.GONE
        extraAction.visibility = View.GONE
        item.extraInfo?.let { extraInfo ->
            when (extraInfo) {
                is ExtraInfo.ExtraLabel -> {
                    extraLabel.text = itemView.context.getString(extraInfo.displayNameRes)
                    extraLabel.visibility = View.VISIBLE
                }
                is ExtraInfo.ExtraAction -> {
                    extraAction.text = itemView.context.getString(extraInfo.displayNameRes)
                    extraInfo.contentDescRes?.let { contentDescRes ->
                        extraAction.contentDescription = itemView.context.getString(contentDescRes)
                    }
                    // The click reports the item together with this action's key, so one Behaviour
                    // can handle several kinds of extra action.
                    extraAction.setOnClickListener { behaviour?.onClickExtraAction(item, extraInfo.actionKey) }
                    extraAction.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Informative rows are inert unless they are overdrawn fees, which stay clickable.
     */
    private fun isViewNotClickable(item: TransactionItem) = item.isInformative && !item.isOverdrawnFee

    /**
     * Builds "<pendingText> <description>" with only the prefix in bold. For "Pending" and
     * "Coffee", the span covers characters 0 to 7 of "Pending Coffee". The span is exclusive at
     * both ends, so text inserted at its edges is not bolded.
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
     * Every branch sets the row background, the row listener, the icon background, the icon
     * listener and the accessibility delegate. This overwrites whatever a recycled view carried
     * from its last item.
     */
    private fun setClickEvent(item: TransactionItem) {
        if (isViewNotClickable(item)) {
            // Resource id 0 clears the background, removing any ripple left from an earlier bind.
            itemView.setBackgroundResource(0)
            itemView.setOnClickListener(null)

            categoryIcon.background = ContextCompat.getDrawable(
                itemView.context,
                TransactionsListUiResources.drawable.category_icon_background_no_ripple
            )
            categoryIcon.setOnClickListener(null)

            // Removes the click action and the clickable flag from the accessibility node, so
            // screen readers do not announce an inert row as actionable.
            ViewCompat.setAccessibilityDelegate(itemView, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                    info.isClickable = false
                }
            })
        } else {
            // The accessibility delegate set in the other branch is cleared here, so a
            // recycled row does not keep it.
            ViewCompat.setAccessibilityDelegate(itemView, null)
            itemView.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.background_ripple
            )
            itemView.setOnClickListener { behaviour?.onClickTransactionItem(item) }

            categoryIcon.background = ContextCompat.getDrawable(
                itemView.context,
                TransactionsListUiResources.drawable.category_icon_background
            )
            categoryIcon.setOnClickListener { behaviour?.onClickCategoryIcon(item) }
        }
    }

    /**
     * Informative rows read only their description, and pending rows read only the pending title.
     * Other rows read category, description, amount and date, each preceded by a space, then an
     * optional label.
     */
    private fun setContentDescription(itemView: View, item: TransactionItem) {
        if (item.isInformative) {
            itemView.contentDescription = item.description
        } else {
            if (item.isPending) {
                itemView.contentDescription = itemView.context.getString(AppResources.string.pending_title)
            } else {
                // Prefers the new category's name, falls back to the legacy category's name, and
                // uses an empty string if neither exists.
                val categoryName = item.transactionCategory?.displayName ?: item.category?.categoryName ?: ""
                val description = item.description
                val amountDescription = item.currencyAmount
                    ?.let { CurrencyHelper.getContentDescriptionForAmount(it) }
                    .orEmpty()
                val transactionDate = DateFormatter.MYSPEND_DATE_SECTION_FORMAT.format(item.date)
                // Only an ExtraLabel adds text here; its contentDescRes is used when set,
                // otherwise its display name.
                val labelDescription = (item.extraInfo as? ExtraInfo.ExtraLabel)
                    ?.let { itemView.context.getString(it.contentDescRes ?: it.displayNameRes) }

                val sb = StringBuilder()
                    .append(" ").append(categoryName)
                    .append(" ").append(description)
                    .append(" ").append(amountDescription)
                    .append(" ").append(transactionDate)
                labelDescription?.let { sb.append(" ").append(it) }

                itemView.contentDescription = sb.toString()
            }
        }
    }

    /**
     * The order is icon, amount, description, clicks, content description, then extra info.
     */
    override fun bind(item: AccountDetailListItem) {
        if (item is TransactionItem) {
            // populate category icon, or hide it if no category is present
            val category = item.transactionCategory

            // The new category takes precedence over the legacy one. The icon is hidden only when
            // both are absent.
            if (category != null) {
                categoryIcon.visibility = View.VISIBLE
                categoryIcon.loadTransactionCategoryIcon(category.icon)
            } else {
                val legacyCategory = item.category

                if (legacyCategory != null) {
                    categoryIcon.visibility = View.VISIBLE
                    categoryIcon.setImageResource(legacyCategory.smallIconRes)
                } else {
                    categoryIcon.visibility = View.GONE
                }
            }

            // adjust negative/positive/pending sign and color before amount
            bindAmountText(item, item.currencyAmount)

            // append pending before description
            val description = if (item.isPending) pendingTransactionDescriptionText(itemView.context.getString(AppResources.string.pending), item.description)
            else item.description

            descriptionText.text = description

            // click events
            setClickEvent(item)

            // a11y content description
            setContentDescription(itemView, item)

            // Runs after setContentDescription, which reads the same extraInfo for the spoken
            // label.
            displayExtraInfo(item)
        }
    }

    /**
     * Callbacks for the three tap targets: the category icon, the whole row and the extra action.
     */
    interface Behaviour {
        fun onClickCategoryIcon(transactionItem: TransactionItem)
        fun onClickTransactionItem(transactionItem: TransactionItem)
        fun onClickExtraAction(transactionItem: TransactionItem, extraActionKey: String)
    }
}
