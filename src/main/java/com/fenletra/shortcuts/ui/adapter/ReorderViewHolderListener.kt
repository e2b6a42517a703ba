package com.fenletra.shortcuts.ui.adapter

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Told about each touch on a selected row's reorder handle, so the list can start dragging that
 * row.
 */
interface ReorderViewHolderListener {
    fun onTouch(viewHolder: RecyclerView.ViewHolder, event: MotionEvent)
}
