package com.fenletra.productcatalogue.ui.product.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonbusiness.ProductSection

/**
 * Base Abstract Class that defines a blueprint of how ViewHolders in this module are
 * expected to behave.
 */
internal abstract class ProductViewHolder(viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * The section may be null; implementations decide what a null or mismatched section shows.
     */
    abstract fun bind(productSection: ProductSection?)
}
