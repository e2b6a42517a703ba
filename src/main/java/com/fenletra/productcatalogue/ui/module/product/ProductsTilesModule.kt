package com.fenletra.productcatalogue.ui.module.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.productcatalogue.commonbusiness.GenericProduct
import com.fenletra.productcatalogue.ui.databinding.ProductTileRowBinding
import com.fenletra.productcatalogue.ui.databinding.ViewProductBinding

/**
 * Module to display the products of a catalogue page as tiles, two in a row. User has the option
 * to click on any tile.
 */
public class ProductsTilesModule(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        // The same spacing is applied on the left and right, with no vertical margin.
        val horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.spacing2x)
        orientation = VERTICAL
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(horizontalMargin, 0, horizontalMargin, 0)
        }
        setLayoutParams(layoutParams)
    }

    public fun populateView(
        products: List<GenericProduct>,
        productClickListener: (GenericProduct) -> Unit
    ) {
        // Clears the previous rows so that calling this again replaces the content instead of
        // appending to it.
        removeAllViews()

        products.chunked(2).forEach { rowProducts ->
            val rowBinding = ProductTileRowBinding.inflate(LayoutInflater.from(context), this, false)
            bindTile(rowBinding.leftProductTile, rowProducts[0], productClickListener)
            val rightProduct = rowProducts.getOrNull(1)
            if (rightProduct != null) {
                bindTile(rowBinding.rightProductTile, rightProduct, productClickListener)
            } else {
                // A last row with one product keeps the right tile's space empty, so the tile
                // has the same width as the others.
                rowBinding.rightProductTile.root.visibility = View.INVISIBLE
            }
            addView(rowBinding.root)
        }
    }

    private fun bindTile(
        tileBinding: ViewProductBinding,
        product: GenericProduct,
        productClickListener: (GenericProduct) -> Unit
    ) {
        tileBinding.productName.text = product.productName
        // An icon name that matches no drawable falls back to the default pictogram.
        tileBinding.productIcon.setImageResource(
            context.getDrawableIdentifierOrDefault(product.productIcon)
        )
        tileBinding.productCard.setOnClickListener { productClickListener(product) }
    }
}
