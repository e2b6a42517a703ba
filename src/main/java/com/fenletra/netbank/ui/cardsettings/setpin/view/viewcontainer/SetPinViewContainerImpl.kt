/*
 * Keeps the flow state in plain mutable fields that all start null. productType and successItem
 * are recomputed from product on every read, so they follow changes to product and are null
 * whenever product is null.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.viewcontainer

import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cardsettings.setpin.products.Product
import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductType
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SuccessViewItem

internal class SetPinViewContainerImpl : SetPinViewContainer {
    override var linkedCard: Card? = null

    override var product: Product? = null

    override var salesProductCode: String? = null

    override val productType: ProductType?
        get() = product?.type

    override val successItem: SuccessViewItem?
        get() = product?.successItem
}
