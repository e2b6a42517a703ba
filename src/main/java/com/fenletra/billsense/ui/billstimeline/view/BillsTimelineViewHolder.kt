package com.fenletra.billsense.ui.billstimeline.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of every row of the bills timeline. BillsTimelineAdapter hides [statusDetails] before each
 * bind, so a recycled row never keeps the status of the item it showed before.
 */
abstract class BillsTimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract val statusDetails: View
}
