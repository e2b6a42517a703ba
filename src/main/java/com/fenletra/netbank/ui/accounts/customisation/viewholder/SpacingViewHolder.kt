/*
 * Holds a spacing row whose view shows no data, so binding ignores the item it is given.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewholder

import android.view.View

import com.fenletra.netbank.ui.accounts.customisation.DisplayItem

class SpacingViewHolder(itemView: View) : CustomisationViewHolder(itemView) {
    override fun bind(item: DisplayItem) {
        // do nothing
    }
}
