/*
 * Sealed base for accessibility list rows. bind does nothing unless a subclass overrides it, and
 * service clicks are reported through the listener.
 */
package com.fenletra.helpandsupport.help.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.helpandsupport.help.ui.viewitem.AccessibilityItem
import com.fenletra.helpandsupport.help.ui.viewitem.ServiceType

sealed class AccessibilityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(item: AccessibilityItem) {
        // Do nothing
    }

    interface AccessibilityListListener {
        fun onServiceItemClicked(serviceType: ServiceType)
    }
}
