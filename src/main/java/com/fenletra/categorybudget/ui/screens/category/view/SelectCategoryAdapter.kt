/*
 * Shows the select-category list from a list of SelectCategoryListItem values. Setting items
 * replaces the list and redraws every row. getItemViewType maps each item subtype to a
 * file-private code, and onCreateViewHolder inflates the matching binding and holder for that
 * code; onBindViewHolder then hands the item to the holder's bind. Only the category-summary and
 * show-other-categories holders receive the behaviour callbacks. The first time an
 * other-categories header is attached, it takes input focus and announces itself to accessibility
 * services.
 */
package com.fenletra.categorybudget.ui.screens.category.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.categorybudget.ui.databinding.ListItemSelectCategoryAllCategoriesAddedItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSelectCategoryHeaderItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSelectCategoryOtherCategoriesHeaderItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSelectCategoryShowOtherCategoriesItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSelectCategorySuggestedCategoriesHeaderItemBinding
import com.fenletra.categorybudget.ui.databinding.ListItemSelectCategorySummaryItemBinding

internal class SelectCategoryAdapter(
    val behaviour: SelectCategoryListItemHolder.Behaviour,
) : RecyclerView.Adapter<SelectCategoryListItemHolder>() {

    /**
     * The setter calls notifyDataSetChanged on every assignment, so each visible row is rebound
     * even if the new list has the same contents.
     */
    var items: List<SelectCategoryListItem> = emptyList()
        set(value) {
            field = value

            notifyDataSetChanged()
        }

    /**
     * One-shot flag for this adapter instance. Because it is never reset, later attachments of an
     * other-categories header, from scrolling or from new items, do not move focus again.
     */
    private var neverShown = true

    /**
     * The position is one the RecyclerView takes from getItemCount, so it stays inside items.
     */
    override fun onBindViewHolder(holder: SelectCategoryListItemHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The viewType always comes from getItemViewType below. Any code without a branch here throws
     * instead of creating a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCategoryListItemHolder =
        when (viewType) {
            HEADER_ITEM -> ListItemSelectCategoryHeaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let(SelectCategoryListItemHolder::HeaderItemHolder)
            CATEGORY_SUMMARY_ITEM -> ListItemSelectCategorySummaryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { SelectCategoryListItemHolder.CategorySummaryItemHolder(it, behaviour) }
            OTHER_CATEGORIES_HEADER_ITEM -> ListItemSelectCategoryOtherCategoriesHeaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let(SelectCategoryListItemHolder::OtherCategoriesHeaderItemHolder)
            SHOW_OTHER_CATEGORIES_ITEM -> ListItemSelectCategoryShowOtherCategoriesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { SelectCategoryListItemHolder.ShowOtherCategoriesItemHolder(it, behaviour) }
            ALL_CATEGORIES_ADDED_ITEM -> ListItemSelectCategoryAllCategoriesAddedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let(SelectCategoryListItemHolder::AllCategoriesAddedItemHolder)
            SUGGESTED_CATEGORIES_HEADER_ITEM -> ListItemSelectCategorySuggestedCategoriesHeaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let(SelectCategoryListItemHolder::SuggestedCategoriesHeaderItemHolder)
            else -> throw Throwable("No ViewHolder defined for item type")
        }

    override fun onViewAttachedToWindow(holder: SelectCategoryListItemHolder) {
        super.onViewAttachedToWindow(holder)
        // Runs each time a holder's view enters the window. Only the first other-categories header
        // passes this check.
        if (holder is SelectCategoryListItemHolder.OtherCategoriesHeaderItemHolder && neverShown) {
            neverShown = false
            holder.itemView.apply {
                requestFocus()
                // Sending TYPE_VIEW_FOCUSED makes screen readers announce the header as well as
                // focusing it.
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when is an expression with no else, so it compiles only while these six cases cover
     * every SelectCategoryListItem subtype. A new subtype needs a code here and a branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is SelectCategoryListItem.HeaderItem -> HEADER_ITEM
            is SelectCategoryListItem.CategorySummaryItem -> CATEGORY_SUMMARY_ITEM
            is SelectCategoryListItem.OtherCategoriesHeaderItem -> OTHER_CATEGORIES_HEADER_ITEM
            is SelectCategoryListItem.ShowOtherCategoriesItem -> SHOW_OTHER_CATEGORIES_ITEM
            is SelectCategoryListItem.AllCategoriesAddedItem -> ALL_CATEGORIES_ADDED_ITEM
            is SelectCategoryListItem.SuggestedCategoriesHeaderItem -> SUGGESTED_CATEGORIES_HEADER_ITEM
        }
}

/**
 * File-private codes that link getItemViewType to onCreateViewHolder; their values only need to be
 * distinct.
 */
private const val HEADER_ITEM = 1
private const val CATEGORY_SUMMARY_ITEM = 2
private const val OTHER_CATEGORIES_HEADER_ITEM = 3
private const val SHOW_OTHER_CATEGORIES_ITEM = 4
private const val ALL_CATEGORIES_ADDED_ITEM = 5
private const val SUGGESTED_CATEGORIES_HEADER_ITEM = 6
