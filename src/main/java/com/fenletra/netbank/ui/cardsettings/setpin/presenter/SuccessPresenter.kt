/*
 * Sets the success screen presenter contract. onViewCreated takes the product type, the screen
 * texts, four analytics tags and a milestone, all nullable, and SuccessPresenterImpl falls back to
 * local content when any text is missing. onBackPressed handles leaving the screen.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.presenter

import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductType
import com.fenletra.netbank.ui.cardsettings.setpin.view.SuccessView
import com.fenletra.netbank.ui.cardsettings.setpin.view.base.SetPinBasePresenter

abstract class SuccessPresenter : SetPinBasePresenter<SuccessView>() {

    abstract fun onViewCreated(product: ProductType?, header: String?, body: String?, subtitle: String?,
                               actionButton: String?, descriptions: List<String>?, footer: String?,
                               sectionTag: String?, subSectionTag: String?, pageTag: String?,
                               productCodeTag: String?, milestone: String?)
    abstract fun onBackPressed()
}
