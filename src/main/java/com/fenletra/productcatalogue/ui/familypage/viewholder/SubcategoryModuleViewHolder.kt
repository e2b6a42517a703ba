/*
 * Binds subcategory items by passing their list and the click listener given at construction to
 * the item view, when that view is a SubcategoryModule.
 */
package com.fenletra.productcatalogue.ui.familypage.viewholder

import androidx.viewbinding.ViewBinding

import com.fenletra.productcatalogue.commonbusiness.Subcategory
import com.fenletra.productcatalogue.ui.familypage.FamilyPageDisplayItem
import com.fenletra.productcatalogue.ui.module.product.SubcategoryModule

/**
 * View Holder used for the SubcategoryModule on the Category Page.
 */
internal class SubcategoryModuleViewHolder(
  view: ViewBinding,
  private val subcategoryClickListener: (subcategory: Subcategory) -> Unit
) : FamilyPageViewHolder(view) {
  override fun bind(familyPageDisplayItem: FamilyPageDisplayItem) {
    // Other item or view types leave the module as last bound, and the same listener is reused on
    // every bind.
    if (familyPageDisplayItem is FamilyPageDisplayItem.SubcategoriesDisplayItem) {
      (itemView as? SubcategoryModule)?.populateSubcategoryModule(
          familyPageDisplayItem.subcategories,
          subcategoryClickListener
      )
    }
  }
}
