/*
 * Base class for the product detail rows, which keeps the binding and hands its root to
 * RecyclerView as itemView.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ProductDetailViewHolder(val viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    abstract fun bind(productDetailListItem: ProductDetailDisplayItem)
}
