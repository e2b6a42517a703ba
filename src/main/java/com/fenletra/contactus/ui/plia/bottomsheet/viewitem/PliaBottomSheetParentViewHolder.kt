/*
 * Declares the shared base for the bottom sheet row holders. Each subclass binds one display item
 * type and receives the queue time along with it.
 */
package com.fenletra.contactus.ui.plia.bottomsheet.viewitem

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem

abstract class PliaBottomSheetParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(
        pliaBottomSheetDisplayItem: PliaBottomSheetDisplayItem,
        queueTime: Int
    )
}
