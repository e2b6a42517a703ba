/*
 * Common base for the customisation list's view holders, so the adapter can call bind with any
 * ViewItem.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.netbank.ui.accounts.simplebalance.customisation.ViewItem

abstract class BaseCustomisationViewHolder(
    view: View
): RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ViewItem)
}
