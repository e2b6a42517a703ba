/*
 * Extends the cardless module to show an icon above the text. populateView acts only on an
 * IconSnapshotItem. It removes any icon left by an earlier bind by its tag, then creates a fresh
 * ImageView sized from dimension resources. It loads the icon URL with the shimmer placeholder and
 * inserts the view first in the binding root. Only then do the shared text binding and button
 * wiring run.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.module

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.setCornerRadius
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.commonui.extensions.loadUrl
import com.fenletra.productcatalogue.ui.R as ProductCatalogueResources
import com.fenletra.productcatalogue.ui.productsnapshot.SnapshotItemActionListener
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem

/**
 * Product Snapshot module to display image at the top, followed by product details and action buttons.
 */
internal class IconSnapshotProductModule(
    context: Context,
    attrs: AttributeSet? = null
) : CardlessProductModule(context, attrs) {

    private fun setImageViewLayout(iconImageView: ImageView) {
        // The tag lets the next populateView find and remove this icon.
        iconImageView.tag = ICON_IMAGEVIEW_TAG
        val layoutParams = ViewGroup.MarginLayoutParams(
            context.resources.getDimensionPixelSize(ProductCatalogueResources.dimen.icon_snapshot_width),
            context.resources.getDimensionPixelSize(ProductCatalogueResources.dimen.icon_snapshot_height)
        )
        // Only a bottom margin, which separates the icon from the header below it.
        layoutParams.setMargins(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.spacing2x))
        iconImageView.layoutParams = layoutParams
        iconImageView.setCornerRadius(R.dimen.spacing1x)
    }

    override fun populateView(
        productSnapshotDisplayItem: ProductSnapshotDisplayItem,
        position: Int,
        snapshotItemActionListener: SnapshotItemActionListener,
        productType: ProductType
    ) {
        if (productSnapshotDisplayItem is ProductSnapshotDisplayItem.IconSnapshotItem) {
            removeAllViews()
            // Without this removal, each rebind of a reused view would add one more icon.
            viewBinding.rootContainer.removeView(viewBinding.rootContainer.findViewWithTag<View>(ICON_IMAGEVIEW_TAG))
            val iconImageView = ImageView(context)
            setImageViewLayout(iconImageView)
            productSnapshotDisplayItem.iconUrl?.let {
                // A null URL leaves the icon empty, but it is still sized and inserted.
                iconImageView.loadUrl(it, placeholderDrawable = shimmerDrawable)
            }
            // Index 0 places the icon before the layout's existing children.
            viewBinding.root.addView(iconImageView, 0)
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
