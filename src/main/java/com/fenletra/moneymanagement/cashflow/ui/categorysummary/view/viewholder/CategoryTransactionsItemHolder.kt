/*
 * Binds one category row of the summary list, showing the icon, name, transaction-count label and
 * amount. It then makes the whole container a single accessible, clickable element. When the item
 * has a category object, the icon and name come from it; otherwise they come from categoryName via
 * Category.fromName. The container gets a delegate that labels the click action, a combined
 * content description, and a click listener. The listener passes the item to the adapter's
 * behaviour when that behaviour implements this holder's Behaviour.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.viewholder

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryTransactionsItem
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendCategorySummaryTransactionBinding
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.feature.category.Category
import java.util.Locale

class CategoryTransactionsItemHolder(
    var viewBinding: ViewHolderMyspendCategorySummaryTransactionBinding
) : MySpendViewHolder<CategoryTransactionsItem, MySpendViewHolder.Behaviour>(viewBinding.root) {

    interface Behaviour : MySpendViewHolder.Behaviour {

        fun onCategoryClicked(item: CategoryTransactionsItem)
    }

    /**
     * Created once per holder on first use and reused on every bind, since it reads only resources
     * and no item data.
     */
    private val customAccessibilityDelegate: View.AccessibilityDelegate by lazy {
        object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Adding ACTION_CLICK with a label makes accessibility services announce this text
                // for the click instead of a generic action name.
                info.addAction(
                    AccessibilityNodeInfo.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        resources.getString(R.string.cash_flow_category_summary_category_item_click_action)
                    )
                )
            }
        }
    }

    override fun bind(item: CategoryTransactionsItem) {
        // getQuantityString picks the plural form by the count and also formats the count into it,
        // which is why the count is passed twice. In English, a count of 1 selects the "one" form
        // and 3 selects the "other" form.
        val numberOfTransactionLabel =
            resources.getQuantityString(
                R.plurals.myspend_transactions,
                item.transactionCount,
                item.transactionCount
            )

        val category = item.category
        // The raw categoryName is used when there is no category object or its displayName is
        // null.
        val categoryName = category?.displayName ?: item.categoryName

        // With a category, its pictogram is loaded at large size. Otherwise a medium pictogram is
        // taken from the Category looked up by name.
        if (category != null) {
            viewBinding.myspendCategoryIcon.loadTransactionCategoryPictogram(category.pictogram, PictogramType.Large)
        } else {
            viewBinding.myspendCategoryIcon.setImageDrawable(
                Category.fromName(item.categoryName).getMediumPicto(resources)
            )
        }
        viewBinding.myspendCategoryName.text = categoryName
        viewBinding.myspendCategoryTransactionCount.text = numberOfTransactionLabel
        viewBinding.myspendCategoryTransactionAmount.text = item.amount

        with(viewBinding.myspendCategoryContainer) {
            accessibilityDelegate = customAccessibilityDelegate
            // Locale.ROOT keeps the join free of locale-specific formatting. The name, count label
            // and spoken amount are joined with single spaces.
            contentDescription = String.format(
                Locale.ROOT,
                "%s %s %s",
                categoryName,
                numberOfTransactionLabel,
                Format.formatCurrencyForContentDescription(item.amount)
            )
            // The listener is set again on each bind so it captures the current item, and a
            // recycled holder reports the row it now shows.
            setOnClickListener {
                (behaviour as? Behaviour)?.onCategoryClicked(item)
            }
        }
    }
}
