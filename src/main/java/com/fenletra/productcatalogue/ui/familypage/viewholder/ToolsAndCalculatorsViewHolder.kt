package com.fenletra.productcatalogue.ui.familypage.viewholder

import androidx.viewbinding.ViewBinding

import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.ui.familypage.FamilyPageDisplayItem
import com.fenletra.productcatalogue.ui.module.product.ToolsAndCalculatorsModule

/**
 * View Holder used for the ToolsAndCalculators on the Category Page.
 *
 * @param listedCardViewItemClickListener listener to trigger when the tools and calculators module
 * button is clicked
 */
internal class ToolsAndCalculatorsViewHolder(
  val view: ViewBinding,
  val listedCardViewItemClickListener: (ToolCalculator) -> Unit
) : FamilyPageViewHolder(view) {
  /**
   * Binds only tools and calculators items, passing their heading, their list and the click
   * listener to the module. Any other item type, or an item view that is not a
   * ToolsAndCalculatorsModule, is ignored.
   */
  override fun bind(familyPageDisplayItem: FamilyPageDisplayItem) {
    if (familyPageDisplayItem is FamilyPageDisplayItem.ToolsAndCalculatorsDisplayItem) {
      (itemView as? ToolsAndCalculatorsModule)?.populateToolsAndCalculatorsModule(
          familyPageDisplayItem.heading,
          familyPageDisplayItem.toolsAndCalculators,
          listedCardViewItemClickListener
      )
    }
  }
}
