/*
 * Binds heading items by passing their heading to the item view, but only when that view is a
 * HeadingModule.
 */
package com.fenletra.productcatalogue.ui.familypage.viewholder

import androidx.viewbinding.ViewBinding

import com.fenletra.productcatalogue.ui.base.HeadingModule
import com.fenletra.productcatalogue.ui.familypage.FamilyPageDisplayItem

/**
 * View Holder used for the heading on the Category Page.
 */
internal class FamilyPageHeadingViewHolder(
  val viewBinding: ViewBinding
) : FamilyPageViewHolder(viewBinding) {
  override fun bind(familyPageDisplayItem: FamilyPageDisplayItem) {
    // Any other item or view type is ignored, so the view keeps what it last showed.
    if (familyPageDisplayItem is FamilyPageDisplayItem.FamilyPageHeadingItem) {
      (itemView as? HeadingModule)?.populateView(familyPageDisplayItem.heading)
    }
  }
}
