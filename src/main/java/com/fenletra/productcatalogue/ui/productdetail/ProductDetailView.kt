/*
 * Declares what the product detail presenter needs from its screen: showing mapped items with
 * their headline and card image, hiding the expansion card when the product must be fetched, and
 * inserting an offer item that arrives later.
 */
package com.fenletra.productcatalogue.ui.productdetail

import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem
import com.fenletra.productcatalogue.ui.base.BaseCatalogueView

interface ProductDetailView : BaseCatalogueView {

    fun showProductDetails(
        productDetails: List<ProductDetailDisplayItem>,
        productId: String,
        detailName: String,
        cardImageUrl: String?,
        cardImageContentDescription: String?
    )

    fun hideExpansionCardView()

    fun showOfferPictoModule(offerModuleItem: ProductDetailDisplayItem.OfferModuleItem)
}
