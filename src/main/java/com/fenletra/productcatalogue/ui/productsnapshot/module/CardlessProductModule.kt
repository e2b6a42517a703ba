/*
 * Shows a text-only product. The binding is inflated once, and populateView acts only on a
 * CardlessItem. It clears the container, fills the shared texts and button visibility through
 * bindProductCommon, and wires both buttons through bindButtonsOnCardless. It then re-attaches the
 * binding root. The class is open, and its binding is protected, so IconSnapshotProductModule
 * reuses this layout and adds its icon to it.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.ui.databinding.SubmoduleProductSnapshotCardlessBinding
import com.fenletra.productcatalogue.ui.productsnapshot.SnapshotItemActionListener
import com.fenletra.productcatalogue.ui.productsnapshot.base.BaseProductModule
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem

/**
 * Cardless product module to display a product, its details and two action buttons.
 */
internal open class CardlessProductModule(context: Context, attrs: AttributeSet? = null) :
    BaseProductModule(context, attrs) {

    /**
     * Protected so a subclass can insert views into this layout before it is attached.
     */
    protected val viewBinding = SubmoduleProductSnapshotCardlessBinding.inflate(LayoutInflater.from(context))

    override val productHeader: TextView
        get() = viewBinding.productHeader

    override val productDetailDescription: TextView
        get() = viewBinding.productDetailDescription

    override val primaryButton: Button
        get() = viewBinding.buttonsContainer.primaryButton

    override val secondaryButton: Button
        get() = viewBinding.buttonsContainer.secondaryButton

    /**
     * Open so a subclass can accept its own item type; this version ignores any item that is not a
     * CardlessItem.
     */
    open fun populateView(
        productSnapshotDisplayItem: ProductSnapshotDisplayItem,
        position: Int,
        snapshotItemActionListener: SnapshotItemActionListener,
        productType: ProductType
    ) {
        if (productSnapshotDisplayItem is ProductSnapshotDisplayItem.CardlessItem) {
            // Clearing first lets the same binding root be added again at the end without an
            // existing parent.
            removeAllViews()
            bindProductCommon(
                productName = productSnapshotDisplayItem.name,
                primaryButtonLabel = productSnapshotDisplayItem.primaryButtonLabel,
                primaryButtonContentDescription = productSnapshotDisplayItem.primaryButtonContentDescription,
                secondaryButtonLabel = productSnapshotDisplayItem.secondaryButtonLabel,
                secondaryButtonContentDescription = productSnapshotDisplayItem.secondaryButtonContentDescription,
                productDescription = productSnapshotDisplayItem.description,
                position = position
            )
            bindButtonsOnCardless(
                snapshotItemActionListener = snapshotItemActionListener,
                productType = productType,
                productId = productSnapshotDisplayItem.productId,
                productName = productSnapshotDisplayItem.name,
                primaryUrl = productSnapshotDisplayItem.primaryUrl,
                productDetails = productSnapshotDisplayItem.productDetails,
                secondaryUrl = productSnapshotDisplayItem.secondaryUrl
            )

            addView(viewBinding.root)
        }
    }
}
