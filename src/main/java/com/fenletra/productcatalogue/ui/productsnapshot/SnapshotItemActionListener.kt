package com.fenletra.productcatalogue.ui.productsnapshot

import android.widget.ImageView
import com.fenletra.honeycomb.common.view.CardView
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem

/**
 * To be implemented to any container which is able to display [ProductSnapshotDisplayItem]
 */
interface SnapshotItemActionListener {

    /**
     *  Listens to the primary CTA click of a particular product
     * */
    fun onPrimaryButtonClicked(primaryUrl: String, productId: String)

    /**
     *  Listens to the secondary CTA click on a product card
     * */
    fun onSecondaryButtonClickedOnCard(
        productType: ProductType,
        productSnapshotDisplayItem: ProductSnapshotDisplayItem.CardItem,
        cardContainer: CardView,
        cardImageView: ImageView,
        actionName: String
    )

    /**
     *  Listens to the secondary CTA click on a product without a card image
     * */
    fun onSecondaryButtonClickedOnCardless(
        productType: ProductType,
        productId: String,
        snapshotName: String,
        secondaryUrl: String?,
        productDetails: List<SnapshotDetailDto>,
        cardContainer: CardView,
        actionName: String
    )

    /**
     * Returns the click handler rather than handling the click directly, so a container can hand
     * one function to many tool calculator items.
     */
    fun onToolsAndCalculatorClicked(): (ToolCalculator) -> Unit

}
