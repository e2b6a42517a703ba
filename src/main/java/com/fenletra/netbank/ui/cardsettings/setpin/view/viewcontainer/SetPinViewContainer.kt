/*
 * Holds the shared state of the set-PIN flow: the linked card, the chosen product and a sales
 * product code, with product type and success item exposed read-only.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.viewcontainer

import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cardsettings.setpin.products.Product
import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductType
import com.fenletra.netbank.ui.cardsettings.setpin.view.viewitem.SuccessViewItem

interface SetPinViewContainer {
    var linkedCard: Card?
    var product: Product?
    val productType: ProductType?
    val successItem: SuccessViewItem?
    var salesProductCode: String?
}
