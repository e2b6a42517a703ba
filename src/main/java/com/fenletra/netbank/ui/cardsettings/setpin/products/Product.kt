/*
 * Base for each card variant: subclasses pick their type, set-PIN content and success content,
 * while the error content is shared by all of them and taken from contents here.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.products

import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.ContentViewItems
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.ErrorViewItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SetPinViewItem
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SuccessViewItem

abstract class Product(val contents: ContentViewItems?) {

    abstract val type: ProductType

    abstract val viewItem: SetPinViewItem?

    abstract val successItem: SuccessViewItem?

    val errorItem: ErrorViewItem? = contents?.errorItem
}
