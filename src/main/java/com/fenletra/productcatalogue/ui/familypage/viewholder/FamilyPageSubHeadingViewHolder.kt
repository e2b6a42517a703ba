/*
 * Binds subheading items by passing their heading to the item view, but only when that view is a
 * SubHeadingModule.
 */
package com.fenletra.productcatalogue.ui.familypage.viewholder

import androidx.viewbinding.ViewBinding

import com.fenletra.productcatalogue.ui.base.SubHeadingModule
import com.fenletra.productcatalogue.ui.familypage.FamilyPageDisplayItem

/**
 * View Holder used for the subheading on the Category Page.
 */
internal class FamilyPageSubHeadingViewHolder(
  val viewBinding: ViewBinding
) : FamilyPageViewHolder(viewBinding) {
  override fun bind(familyPageDisplayItem: FamilyPageDisplayItem) {
    // Any other item or view type is ignored, so the view keeps what it last showed.
    if (familyPageDisplayItem is FamilyPageDisplayItem.FamilyPageSubHeadingItem) {
      (itemView as? SubHeadingModule)?.populateView(familyPageDisplayItem.heading)
    }
  }
}
