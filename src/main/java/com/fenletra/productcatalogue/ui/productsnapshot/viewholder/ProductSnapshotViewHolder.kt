/*
 * Base for all product snapshot row holders: it keeps the binding whose root becomes itemView. Its
 * default bind only applies margins, and subclasses decide whether to call it before their own
 * content binding.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenletra.honeycomb.R
import com.fenletra.productcatalogue.ui.productsnapshot.SnapshotItemActionListener

abstract class ProductSnapshotViewHolder(
    val viewBinding: ViewBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    open fun bind(
        productSnapshot: ProductSnapshotDisplayItem,
        position: Int,
        snapshotItemActionListener: SnapshotItemActionListener
    ) {
        // spacing2x in pixels becomes both the left and right margin; if the layout params are not
        // MarginLayoutParams, no margins change.
        val space = itemView.context.resources.getDimensionPixelSize(R.dimen.spacing2x)
        (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.leftMargin = space
            it.rightMargin = space
        }
    }
}
