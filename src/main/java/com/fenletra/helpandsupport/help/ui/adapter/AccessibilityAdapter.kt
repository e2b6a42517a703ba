/*
 * Shows a list of accessibility items in a RecyclerView, with one view type for each kind of item.
 * getItemViewType picks a type from the item's class, onCreateViewHolder builds the matching
 * holder for that type, and onBindViewHolder passes the item at that position to it. Only the
 * services holder gets the listener.
 */
package com.fenletra.helpandsupport.help.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.helpandsupport.help.ui.R
import com.fenletra.helpandsupport.help.ui.databinding.ViewAccessibilityServicesBinding
import com.fenletra.helpandsupport.help.ui.viewholder.AccessibilityViewHolder
import com.fenletra.helpandsupport.help.ui.viewholder.ServicesViewHolder
import com.fenletra.helpandsupport.help.ui.viewholder.SubHeaderViewHolder
import com.fenletra.helpandsupport.help.ui.viewitem.AccessibilityItem
import com.fenletra.netbank.extensions.inflate

/**
 * These constants tie getItemViewType to onCreateViewHolder, so both must use the same values.
 */
private const val SUB_HEADER_ITEM = 1

private const val SERVICES_ITEM = 2

class AccessibilityAdapter(
    private val listener: AccessibilityViewHolder.AccessibilityListListener,
) : RecyclerView.Adapter<AccessibilityViewHolder>() {

    /**
     * Assigning a new list rebinds every row, while changing the current list in place does not
     * refresh anything.
     */
    var items: List<AccessibilityItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: AccessibilityViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AccessibilityViewHolder = when (viewType) {
        SUB_HEADER_ITEM -> parent
            .inflate(R.layout.view_accessibility_sub_header)
            .run(::SubHeaderViewHolder)
        // attachToRoot is false because RecyclerView attaches each row itself.
        SERVICES_ITEM -> ViewAccessibilityServicesBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .run { ServicesViewHolder(this, listener) }
        else -> throw IllegalArgumentException("unknown view type")
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, so it compiles only if these two cases cover every
     * AccessibilityItem.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is AccessibilityItem.SubHeaderItem -> SUB_HEADER_ITEM
        is AccessibilityItem.AccessibilityServicesItem -> SERVICES_ITEM
    }
}
