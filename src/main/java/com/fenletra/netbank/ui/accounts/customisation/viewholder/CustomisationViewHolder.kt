package com.fenletra.netbank.ui.accounts.customisation.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.accounts.customisation.DisplayItem

/**
 * Base View Holder class.
 * All view holders for customised account tiles extend this class
 */
abstract class CustomisationViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binds a received Display Item to the view contained in the extending View Holder
     *
     * @param item (DisplayItem) - account tile data
     */
    abstract fun bind(item: DisplayItem)
}
