/*
 * Lays dialog action rows out in a vertical list with prefetch turned off. Rows added without
 * their own layout params fill the width and wrap their height.
 */
package com.fenletra.honeycomb.dialog.actions

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class DialogActionsLayoutManager(context: Context) : LinearLayoutManager(context) {

    init {
        isItemPrefetchEnabled = false
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }
}
