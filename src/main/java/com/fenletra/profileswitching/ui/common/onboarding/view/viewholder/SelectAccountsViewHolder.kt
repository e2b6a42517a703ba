/*
 * Base holder that lets the list adapter bind any SelectAccountsItem through one abstract call.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsItem

abstract class SelectAccountsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Subclasses decide how to treat other item types: some ignore them, and one casts them.
     */
    abstract fun bind(item: SelectAccountsItem)
}
