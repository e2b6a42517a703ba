/*
 * Product variant for cards that are neither buy-now-pay-later nor travel money, drawing its
 * set-PIN and success content from the generic entries of ContentViewItems.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.products

import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.ContentViewItems
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SetPinViewItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SuccessViewItem

internal class GeneralCard(
    contents: ContentViewItems?
) : Product(contents) {

    override val type: ProductType = ProductType.GENERAL

    override val viewItem: SetPinViewItem? = contents?.viewItemForGeneric

    override val successItem: SuccessViewItem? = contents?.successItemForGeneric
}
