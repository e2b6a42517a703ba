package com.fenletra.productcatalogue.ui.familypage

import com.fenletra.netbank.widget.ApplicationProgressData
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.ui.base.BaseCatalogueView

/**
 * MVP View interface used for the Product Catalogue Category Page.
 */
interface FamilyPageView : BaseCatalogueView {

  /**
   * Configures the toolbar to work with the navigation controller; declares no parameters, so any
   * navigation state has to come from the implementing screen.
   */
  fun setupToolbarWithNavController()

  /**
   * Sets up the FamilyPage adapter.
   * The [productType] specified determines which Category the FamilyPage Content should be based
   * on.
   */
  fun setFamilyPageAdapter(productType: ProductType)

  /**
   * Displays the Heading for the Category.
   * [heading] is the data used to populate the heading.
   */
  fun showHeading(heading: FamilyPageDisplayItem.FamilyPageHeadingItem)

  /**
   * Displays the subheading for the Category. Takes a dedicated display item, mirroring how the
   * heading is passed to showHeading.
   */
  fun showSubHeading(subHeading: FamilyPageDisplayItem.FamilyPageSubHeadingItem)

  /**
   * Displays the reminder module for an in-progress application, built from its display item. This
   * differs from showApplication, which takes the raw progress data for the widget.
   */
  fun showApplicationReminder(applicationReminderItem: FamilyPageDisplayItem.ApplicationReminderItem)

  /**
   * Displays the current application overview
   * [applicationReminderData] is the data used to configure the reminder widget.
   */
  fun showApplication(applicationReminderData: ApplicationProgressData)

  /**
   * Navigate to application more options view
   */
  fun showApplicationMoreOptions()

  /**
   * Dismisses the displayed application overview.
   */
  fun hideApplicationReminder()

  /**
   * Displays all Offers for the Category.
   * [familyPageOffers] is the data used to populate the Offers.
   */
  fun showFamilyPageOffers(familyPageOffers: FamilyPageDisplayItem.OfferDisplayItem)

  /**
   * Displays all Tools and Calculators available for the Category.
   * [toolsAndCalculators] is the data used to populate the Tools and Calculators.
   */
  fun showToolsAndCalculators(
    toolsAndCalculators: FamilyPageDisplayItem.ToolsAndCalculatorsDisplayItem
  )

  /**
   * Displays all Subcategories for the Product Category.
   * [subcategories] is the data used to populate the Subcategories.
   */
  fun showSubcategories(subcategories: FamilyPageDisplayItem.SubcategoriesDisplayItem)

  /**
   * Navigates to the Product Snapshots for the selected subcategory.
   */
  fun navigateToProductSnapshots(contentUri: String, productType: ProductType)
}
