/*
 * Contract the snapshot presenter drives: it receives the ordered display list with its type and
 * title, later an offer image item once an offer arrives, and a shimmering keyline variant.
 */
package com.fenletra.productcatalogue.ui.productsnapshot

import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.ui.base.BaseCatalogueView
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem

interface ProductSnapshotView : BaseCatalogueView {
    fun showProductSnapshots(
        productType: ProductType,
        productSnapshots: List<ProductSnapshotDisplayItem>,
        title: String
    )

    fun showOfferImageModule(offerImageItem: ProductSnapshotDisplayItem.OfferImageItem)
    fun shimmerKeyline(keyline: String?)
}
