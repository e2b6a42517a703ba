/*
 * Declares the screen operations that ProductPresenter drives on ProductFragment, beyond those in
 * BaseCatalogueView.
 */
package com.fenletra.productcatalogue.ui.product

import com.fenletra.netbank.widget.ApplicationProgressData
import com.fenletra.productcatalogue.commonbusiness.GenericProduct
import com.fenletra.productcatalogue.commonbusiness.ProductSection
import com.fenletra.productcatalogue.ui.base.BaseCatalogueView

internal interface ProductView : BaseCatalogueView {
    fun showProductSections(sections: List<ProductSection>)

    fun navigateToFamilyPage(product: GenericProduct)

    fun showApplication(applicationReminderData: ApplicationProgressData)

    fun showApplicationReminder(applicationProgressData: ApplicationProgressData)

    /**
     * Called when the user picks either option in the dialog, before any feedback is sent.
     */
    fun hideApplicationReminder()

    fun showApplicationMoreOptions()
}
