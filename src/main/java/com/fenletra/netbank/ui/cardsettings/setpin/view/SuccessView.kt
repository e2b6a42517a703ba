/*
 * Defines what a set-pin success screen must offer: content given as nullable texts or chosen from
 * a ProductType, closing, and toolbar updates.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view

import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductType
import com.fenletra.netbank.ui.cardsettings.setpin.view.base.SetPinBaseView

interface SuccessView : SetPinBaseView {

    /**
     * Every argument is nullable, so an implementation must decide what to show when a text or the
     * list is missing.
     */
    fun showSuccessContent(
        headerText: String?,
        bodyText: String?,
        subtitleText: String?,
        actionButtonText: String?,
        descriptions: List<String>?,
        footerText: String?
    )

    fun showSuccessLocalContent(type: ProductType)

    fun closePage()

    fun updateToolbarTitle()

    fun updateNavigationButton()
}
