/*
 * Product variant for travel money cards: set-PIN content comes from the travel money entry, while
 * success content is the generic entry, the same one GeneralCard uses.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.products

import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.ContentViewItems
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SetPinViewItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SuccessViewItem

internal class TravelMoneyCard(
    contents: ContentViewItems?
) : Product(contents) {

    override val type: ProductType = ProductType.TMC

    override val viewItem: SetPinViewItem? = contents?.viewItemForTravelMoney

    override val successItem: SuccessViewItem? = contents?.successItemForGeneric
}
