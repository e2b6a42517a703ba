/*
 * Product variant for buy-now-pay-later cards, taking its set-PIN and success content from the
 * StepPay entries; with null contents both items are null.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.products

import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.ContentViewItems
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SetPinViewItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SuccessViewItem

internal class StepPayCard(
    contents: ContentViewItems?
) : Product(contents) {

    override val type: ProductType = ProductType.STEPPAY

    override val viewItem: SetPinViewItem? = contents?.viewItemForStepPay

    override val successItem: SuccessViewItem? = contents?.successItemForStepPay
}
