/*
 * Binds one transaction row of the category drill-down list, setting its text, icons, visibility
 * and accessibility labels from a CategoryDrillDownTransactionsItem. Because holders are reused,
 * bind first resets the views that later branches change, then styles pending transactions, then
 * branches on the item's category to pick which views show and whether the row gets the custom
 * accessibility delegate and actions. Taps on the category icon or the row go to the Behaviour
 * callbacks, except on CREDIT rows. The Behaviour is reached by casting the base class's
 * behaviour, so if the host supplies only the base type, taps do nothing.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.ViewCompat
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendTransactionBinding
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownTransactionsItem
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryIcon
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.feature.category.Category

/**
 * Separator between the parts of the spoken row summary; the trailing space keeps the parts apart
 * when read aloud.
 */
private const val FULL_STOP = ". "

class CategoryDrillDownTransactionsItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionBinding
) :
    MySpendViewHolder<CategoryDrillDownTransactionsItem, MySpendViewHolder.Behaviour>(viewBinding.root) {
    /**
     * Callbacks the hosting screen implements. The click listeners cast behaviour to this type, so
     * any other behaviour turns both clicks into no-ops.
     */
    interface Behaviour : MySpendViewHolder.Behaviour {
        fun onClickOnCategory(item: CategoryDrillDownTransactionsItem, previousCategoryName: String?)
        fun onClickOnTransaction(item: CategoryDrillDownTransactionsItem)
    }

    /**
     * Created on first use and kept for the life of the holder, so rows rebound through the
     * default branch share one delegate. It adds a click action with a custom spoken label.
     */
    private val customAccessibilityDelegate by lazy {
        object : View.AccessibilityDelegate() {

            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                // Super runs first so the default node info is filled in before the labelled click
                // action is added to it.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(
                    AccessibilityNodeInfo.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        itemView.resources
                            .getString(R.string.cash_flow_category_drilldown_transaction_accessibility_click_action)
                    )
                )
            }

        }
    }

    override fun bind(item: CategoryDrillDownTransactionsItem) {

        // A LOADING row may have left the icon INVISIBLE; this reset and the progress reset below
        // undo that for any category.
        viewBinding.myspendTransactionCategory.visibility = View.VISIBLE
        viewBinding.myspendTransactionAmount.text = item.amount
        viewBinding.myspendTransactionDescription.text = item.description
        // The server-side display name wins over categoryName; the CREDIT and MESSAGE branches
        // overwrite this label.
        viewBinding.myspendTransactionCategory.contentDescription =
            item.transactionCategory?.displayName ?: item.categoryName
        viewBinding.myspendTransactionAmount.contentDescription =
            Format.formatCurrencyForContentDescription(item.amount)

        viewBinding.creditcardTransactionHistoryDescriptionWithoutAmount.text =
            item.descriptionWithoutAmount
        // INVISIBLE rather than GONE keeps the view's layout space on the last row.
        viewBinding.bottomLink.visibility = if (item.isBottomItem) View.INVISIBLE else View.VISIBLE
        viewBinding.myspendTransactionCategoryProgress.visibility = View.GONE
        // Only the exact string "pending" takes the first branch; any other status gets the normal
        // amount style.
        when (item.transactionStatus) {
            "pending" -> {
                val pendingWord = context.getText(R.string.transaction_history_pending)
                // Builds "<pending label> <description>" and bolds from 0 to the label's length,
                // so a 7-character label bolds indices 0 to 6 and leaves the space and description
                // plain. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unbolded.
                val statement: Spannable = SpannableStringBuilder(pendingWord)
                    .append(" ")
                    .append(item.description).apply {
                        // The bold span covers the whole pending label.
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            context.getText(R.string.transaction_history_pending).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                viewBinding.myspendTransactionAmount.setTextAppearance(R.style.MySpendFont_Black60_Medium)
                viewBinding.myspendTransactionDescription.text = statement
                // The styled text also serves as the spoken label, so screen readers hear the
                // pending word before the description.
                viewBinding.myspendTransactionDescription.contentDescription = statement
            }
            else -> {
                viewBinding.myspendTransactionAmount.setTextAppearance(R.style.MySpendFont_Black100_Medium)
                // Cleared so a holder last used for a pending row does not keep its spoken text.
                viewBinding.myspendTransactionDescription.contentDescription = null
            }
        }

        // Both are cleared here and only the default branch sets them again, so CREDIT, MESSAGE
        // and LOADING rows keep the platform defaults.
        viewBinding.myspendTransactionContainer.setAccessibilityDelegate(null)
        viewBinding.myspendTransactionContainer.contentDescription = null
        when (item.getCategory()) {
            Category.CREDIT -> {
                viewBinding.creditcardTransactionHistoryDescriptionWithoutAmount.visibility =
                    View.GONE
                viewBinding.myspendTransactionDescription.visibility = View.VISIBLE
                viewBinding.myspendTransactionAmount.visibility = View.VISIBLE
                viewBinding.myspendTransactionCategory.setImageDrawable(
                    Category.CREDIT.icon(
                        resources
                    )
                )
                // The category's readable description is used as the spoken label here, replacing
                // the display name set earlier in bind.
                viewBinding.myspendTransactionCategory.contentDescription = Category.CREDIT.contentDescription
            }

            // Message rows show only the text without amount, hiding the description and amount
            // views.
            Category.MESSAGE -> {
                viewBinding.creditcardTransactionHistoryDescriptionWithoutAmount.text =
                    item.descriptionWithoutAmount
                viewBinding.myspendTransactionCategory.setImageDrawable(
                    Category.MESSAGE.icon(
                        resources
                    )
                )
                viewBinding.myspendTransactionCategory.contentDescription =
                    Category.MESSAGE.contentDescription
                viewBinding.creditcardTransactionHistoryDescriptionWithoutAmount.visibility =
                    View.VISIBLE
                viewBinding.myspendTransactionDescription.visibility = View.GONE
                viewBinding.myspendTransactionAmount.visibility = View.GONE
            }
            // The icon is made INVISIBLE, not GONE, so it keeps its layout space while the
            // progress view shows.
            Category.LOADING -> {
                viewBinding.creditcardTransactionHistoryDescriptionWithoutAmount.visibility =
                    View.GONE
                viewBinding.myspendTransactionDescription.visibility = View.VISIBLE
                viewBinding.myspendTransactionAmount.visibility = View.VISIBLE
                viewBinding.myspendTransactionCategory.visibility = View.INVISIBLE
                viewBinding.myspendTransactionCategoryProgress.visibility = View.VISIBLE
            }

            else -> {
                viewBinding.creditcardTransactionHistoryDescriptionWithoutAmount.visibility =
                    View.GONE
                viewBinding.myspendTransactionDescription.visibility = View.VISIBLE
                viewBinding.myspendTransactionAmount.visibility = View.VISIBLE
                val transactionCategory = item.transactionCategory
                // An icon from the item's transaction category is preferred; otherwise the
                // category's own drawable from resources is used.
                if (transactionCategory != null) {
                    viewBinding.myspendTransactionCategory.loadTransactionCategoryIcon(transactionCategory.icon)
                } else {
                    viewBinding.myspendTransactionCategory.setImageDrawable(item.getCategory().icon(resources))
                }
                viewBinding.myspendTransactionContainer.setAccessibilityDelegate(
                    customAccessibilityDelegate
                )
                viewBinding.myspendTransactionContainer.contentDescription =
                    getItemContentDescription(item)
                // The "change category" action calls the icon's click, so it runs the same
                // listener set below, including the switch to the loading name.
                ViewCompat.addAccessibilityAction(
                    viewBinding.myspendTransactionContainer,
                    itemView.resources.getString(R.string.cash_flow_category_drilldown_change_category_action)
                ) { _: View, _ -> viewBinding.myspendTransactionCategory.callOnClick() }
            }
        }

        // Set on every bind so the lambda captures the current item rather than one from an
        // earlier bind.
        viewBinding.myspendTransactionCategory.setOnClickListener { view: View? ->
            if (item.getCategory() != Category.CREDIT) {
                // The name is saved before being overwritten with the loading name, so the
                // callback can still see which category the item had.
                val previousCategoryName = item.categoryName
                item.categoryName = Category.LOADING.categoryName
                (behaviour as? Behaviour)?.onClickOnCategory(item, previousCategoryName)
            }
        }

        // The listener is attached on every row; CREDIT rows only ignore the tap inside it.
        viewBinding.myspendTransactionContainer.setOnClickListener { view: View? ->
            if (item.getCategory() != Category.CREDIT) {
                (behaviour as? Behaviour)?.onClickOnTransaction(item)
            }
        }
    }

    /**
     * Joins status, category label, description and spoken amount with ". ", e.g. status
     * "pending", category "Groceries", description "Shop" gives "pending. Groceries. Shop. "
     * followed by the formatted amount. The category label falls back to the category's
     * contentDescription when there is no transaction category.
     */
    private fun getItemContentDescription(item: CategoryDrillDownTransactionsItem): String =
        StringBuilder()
            .append(item.transactionStatus)
            .append(FULL_STOP)
            .append(item.transactionCategory?.displayName ?: item.getCategory().contentDescription)
            .append(FULL_STOP)
            .append(item.description)
            .append(FULL_STOP)
            .append(Format.formatCurrencyForContentDescription(item.amount))
            .toString()

}
