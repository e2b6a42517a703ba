package com.fenletra.categorybudget.ui.screens.category.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.categorybudget.business.roundAmountLimit
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.ListItemSelectCategoryAllCategoriesAddedItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSelectCategoryHeaderItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSelectCategoryOtherCategoriesHeaderItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSelectCategoryShowOtherCategoriesItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSelectCategorySuggestedCategoriesHeaderItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSelectCategorySummaryItemBinding
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryPictogram
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.ui.transactioncategories.extensions.displayNameRes
import com.fenletra.netbank.ui.transactioncategories.extensions.smallPicto48Res

/**
 * List item view holders that hold the layout and do list item specific processing of
 * the events and data bound to the layout.
 *
 * You should never get reference to
 * [androidx.recyclerview.widget.RecyclerView.ViewHolder.getAdapterPosition] or
 * [androidx.recyclerview.widget.RecyclerView.ViewHolder.getLayoutPosition]
 * from this class.
 */
sealed class SelectCategoryListItemHolder private constructor(
        itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Binds [SelectCategoryListItem] data onto the [SelectCategoryListItemHolder] UI.
     * Implementation should do nothing if the type of [item]  does not match the expected type.
     * @param item Any [SelectCategoryListItem] data.
     */
    open fun bind(item: SelectCategoryListItem) {
        // Let sub-class take care of binding data
    }

    /**
     * View holder for the category summary item.
     */
    class CategorySummaryItemHolder(
        private val viewBinding: ListItemSelectCategorySummaryItemBinding,
        private val behaviour: Behaviour
    ) : SelectCategoryListItemHolder(viewBinding.root) {

        /**
         * Holders are recycled across rows, so every branch below must set each view it touches;
         * otherwise a row could keep the icon, name or click target of the item it showed before.
         */
        override fun bind(item: SelectCategoryListItem) {
            if (item is SelectCategoryListItem.CategorySummaryItem) {
                // When a new-style category is present its pictogram and display name win; the
                // legacy category is used for the icon and name resource only when newCategory is
                // null.
                item.newCategory?.let {
                    viewBinding.categoryIcon.loadTransactionCategoryPictogram(
                        pictogram = it.pictogram,
                        pictoType = PictogramType.Medium
                    )
                    viewBinding.categoryName.text = it.displayName
                } ?: run {
                    viewBinding.categoryIcon.setImageResource(item.legacyCategory.smallPicto48Res)
                    viewBinding.categoryName.text = itemView.resources.getString(item.legacyCategory.displayNameRes)
                }
                // The listener is replaced on every bind so a recycled row reports this item's
                // categories, not the previous one's; the new category is passed through even when
                // null.
                itemView.setOnClickListener {
                    behaviour.onClickOnCategorySummaryItem(item.legacyCategory, item.newCategory)
                }

                // The average spend is rounded with roundAmountLimit before formatting, then shown
                // without decimals, so the label matches the figure a limit would start from.
                viewBinding.averageSpend.text = Format.formatCurrencyNoDecimals(
                    item.averageSpend.roundAmountLimit()
                )
            }
        }

        /**
         * Implemented by the screen through the combined Behaviour below, so one object handles
         * clicks from every holder type.
         */
        interface Behaviour {

            /**
             * Called when user clicks on the category summary item.
             */
            fun onClickOnCategorySummaryItem(category: CategoryDto, transactionCategory: Category?)
        }
    }

    /**
     * View holder for the non clickable header item.
     */
    class HeaderItemHolder(
        private val viewBinding: ListItemSelectCategoryHeaderItemBinding
    ) : SelectCategoryListItemHolder(viewBinding.root) {

        override fun bind(item: SelectCategoryListItem) {
            if (item is SelectCategoryListItem.HeaderItem) {
                // The when is exhaustive over Frequency, so adding a frequency value stops
                // compilation here until a matching string is chosen.
                viewBinding.description.text = when (item.frequency) {
                    Frequency.WEEKLY ->
                        itemView.resources.getString(R.string.csl_select_category_average_spend_weekly)
                    Frequency.FORTNIGHTLY ->
                        itemView.resources.getString(R.string.csl_select_category_average_spend_fortnightly)
                    Frequency.MONTHLY ->
                        itemView.resources.getString(R.string.csl_select_category_average_spend_monthly)
                }
                // The divider is hidden when a suggested categories section follows, since that
                // section's header comes straight after this one.
                viewBinding.divider.visibility = if (item.hasSuggestedCategories) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * View holder for the `Suggested categories` view item.
     */
    class SuggestedCategoriesHeaderItemHolder(
        viewBinding: ListItemSelectCategorySuggestedCategoriesHeaderItemBinding
    ) : SelectCategoryListItemHolder(viewBinding.root) {
        /**
         * Marked as an accessibility heading once at creation; the holder has no bind logic
         * because its content is fixed by the layout.
         */
        init {
            itemView.setCompatAccessibilityHeader(true)
        }
    }

    /**
     * View holder for the `All categories` view item.
     */
    class AllCategoriesAddedItemHolder(viewBinding: ListItemSelectCategoryAllCategoriesAddedItemBinding) :
        SelectCategoryListItemHolder(viewBinding.root)

    /**
     * View holder for the `Other categories` view item.
     */
    class OtherCategoriesHeaderItemHolder(
        viewBinding: ListItemSelectCategoryOtherCategoriesHeaderItemBinding
    ) : SelectCategoryListItemHolder(viewBinding.root) {
        /**
         * Same as the suggested header: flagged as a heading so screen reader users can jump
         * between list sections.
         */
        init {
            itemView.setCompatAccessibilityHeader(true)
        }
    }

    /**
     * View holder for the `Show other categories button` view item.
     */
    class ShowOtherCategoriesItemHolder(
        private val viewBinding: ListItemSelectCategoryShowOtherCategoriesItemBinding,
        private val behaviour: Behaviour
    ) : SelectCategoryListItemHolder(viewBinding.root) {

        /**
         * The item is not checked because the button carries no per-item data; the listener is
         * simply reset on each bind.
         */
        override fun bind(item: SelectCategoryListItem) {
            viewBinding.showOtherCategoriesButton.setOnClickListener { behaviour.onClickOnShowOtherCategoriesItem() }
        }

        interface Behaviour {

            /**
             * Called when user clicks on the `Show other categories items` item.
             */
            fun onClickOnShowOtherCategoriesItem()
        }
    }

    /**
     * Single callback type for the adapter, letting it build any holder from one Behaviour
     * instance.
     */
    interface Behaviour :
        CategorySummaryItemHolder.Behaviour,
        ShowOtherCategoriesItemHolder.Behaviour
}
