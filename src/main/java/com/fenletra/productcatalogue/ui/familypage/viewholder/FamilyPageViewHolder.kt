package com.fenletra.productcatalogue.ui.familypage.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.fenletra.productcatalogue.ui.familypage.FamilyPageDisplayItem

/**
 * Used to populate the view from the Module. This is an indirection to allow different modules
 * to inflate to the screen during runtime.
 *
 */
abstract class FamilyPageViewHolder(view: ViewBinding) : RecyclerView.ViewHolder(view.root) {
  /**
   * Used to bind the Module to the domain model from the displayable item.
   *
   * @param familyPageDisplayItem used for data binding
   */
  abstract fun bind(familyPageDisplayItem: FamilyPageDisplayItem)
}
