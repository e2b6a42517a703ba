/*
 * Feeds a RecyclerView with the change-category list. getItemViewType maps each
 * ChangeCategoryListItem subtype to a view-type constant, onCreateViewHolder builds the matching
 * holder from that constant, and onBindViewHolder passes the item, the shared behaviour and its
 * place among category rows to the holder. Replacing items redraws the whole list, while
 * updateSelection rebinds only the rows whose names match the old or new selection.
 */
package com.fenletra.recategorisation.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.extensions.inflate
import com.fenletra.recategorisation.ui.R
import com.fenletra.recategorisation.ui.databinding.ViewHolderMyspendChangeCategoryItemBinding
import com.fenletra.recategorisation.ui.databinding.ViewHolderMyspendChangeCategoryNewBannerBinding
import com.fenletra.recategorisation.ui.model.ChangeCategoryListItem

internal class ChangeCategoryListAdapter(
  private val behaviour: ChangeCategoryListItemHolder.Behaviour,
  private val isUiUplifted: Boolean
) : RecyclerView.Adapter<ChangeCategoryListItemHolder>() {

  var items: List<ChangeCategoryListItem> = emptyList()
    set(value) {
      // The removal must be reported with the old size before field is reassigned. For example,
      // going from 5 items to 3 reports removal of positions 0..4 and then insertion of 0..2,
      // without any diffing.
      notifyItemRangeRemoved(0, field.size)
      field = value
      notifyItemRangeInserted(0, value.size)
    }

  override fun onBindViewHolder(holder: ChangeCategoryListItemHolder, position: Int) {
    val item = items[position]
    // Position of the item among the category items, paired with their count
    val categoryItems = items.filterIsInstance<ChangeCategoryListItem.CategoryItem>()
    // For a header or error row, indexOf returns -1, so the pair is (-1, count). The list is
    // filtered again on every bind, so the cost grows with the list size.
    holder.bind(item, behaviour, categoryItems.indexOf(item) to categoryItems.size)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeCategoryListItemHolder =
    when (viewType) {
      CATEGORY_ITEM -> ChangeCategoryListItemHolder.CategoryItemHolder(
        ViewHolderMyspendChangeCategoryItemBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        ),
        isUiUplifted
      )
      NEW_CATEGORIES_HEADER_ITEM -> ChangeCategoryListItemHolder.NewCategoriesHeaderItemHolder(
        ViewHolderMyspendChangeCategoryNewBannerBinding.bind(
          parent.inflate(R.layout.view_holder_myspend_change_category_new_banner)
        )
      )
      // The other-categories header reuses the category item layout; its holder hides the radio
      // button and shows the message line instead.
      OTHER_CATEGORIES_HEADER_ITEM -> ChangeCategoryListItemHolder.OtherCategoriesHeaderItemHolder(
        ViewHolderMyspendChangeCategoryItemBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        )
      )
      ERROR_STATE_ITEM -> ChangeCategoryListItemHolder.ErrorStateItemHolder(
        parent.inflate(R.layout.view_holder_myspend_change_category_error_state)
      )
      else -> ChangeCategoryListItemHolder.NullItemHolder(
        parent.inflate(R.layout.view_holder_null_item)
      )
    }

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int {
    // With no else branch, this when must stay exhaustive over ChangeCategoryListItem, and each
    // constant it returns needs a branch in onCreateViewHolder. Any other view type falls back to
    // NullItemHolder.
    return when (items[position]) {
      is ChangeCategoryListItem.NewCategoriesHeaderItem -> NEW_CATEGORIES_HEADER_ITEM

      is ChangeCategoryListItem.OtherCategoriesHeaderItem -> OTHER_CATEGORIES_HEADER_ITEM

      is ChangeCategoryListItem.CategoryItem -> CATEGORY_ITEM

      is ChangeCategoryListItem.ErrorStateItem -> ERROR_STATE_ITEM
    }
  }

  /**
   * Only the previous and new selection rows are rebound. CategoryItemHolder reads
   * behaviour.selectedCategoryName at bind, so that name must already hold the new value when this
   * is called, or the radio check will not move.
   */
  fun updateSelection(selectedName: String, nameToSelect: String) {
    items.forEachIndexed { index, item ->
      if (item is ChangeCategoryListItem.CategoryItem
        && (item.categoryName == selectedName || item.categoryName == nameToSelect)
      ) {
        notifyItemChanged(index)
      }
    }
  }
}

/**
 * These view-type ids are shared by getItemViewType and onCreateViewHolder, and each must stay
 * distinct.
 */
private const val CATEGORY_ITEM = 0
private const val NEW_CATEGORIES_HEADER_ITEM = 1
private const val OTHER_CATEGORIES_HEADER_ITEM = 2
private const val ERROR_STATE_ITEM = 3
