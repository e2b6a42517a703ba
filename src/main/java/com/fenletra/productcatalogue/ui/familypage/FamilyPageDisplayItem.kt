/*
 * Models the six kinds of row a family page can show, each holding just its own data; because the
 * base is sealed, a when over them can be exhaustive without an else branch.
 */
package com.fenletra.productcatalogue.ui.familypage

import com.fenletra.netbank.widget.ApplicationProgressData
import com.fenletra.productcatalogue.commonbusiness.Subcategory
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.commonui.module.text.HeadingSection
import com.fenletra.productcatalogue.commonui.productdetail.model.FamilyPageOffer

sealed class FamilyPageDisplayItem {

    data class FamilyPageHeadingItem(
        val heading: String
    ) : FamilyPageDisplayItem()

    data class SubcategoriesDisplayItem(
        val subcategories: List<Subcategory>
    ) : FamilyPageDisplayItem()

    /**
     * The offer is nullable, so code that reads this item must cope with one that has no offer.
     */
    data class OfferDisplayItem(
        val familyPageOffer: FamilyPageOffer?
    ) : FamilyPageDisplayItem()

    data class ToolsAndCalculatorsDisplayItem(
        val heading: String,
        val toolsAndCalculators: List<ToolCalculator>
    ) : FamilyPageDisplayItem()

    /**
     * Label and progress data are both nullable and can be missing independently of each other.
     */
    data class ApplicationReminderItem(
        val label: String?,
        val applicationProgressData: ApplicationProgressData?
    ) : FamilyPageDisplayItem()

    data class FamilyPageSubHeadingItem(
        val heading: HeadingSection
    ) : FamilyPageDisplayItem()
}
