/*
 * Abstract row holder whose subclasses draw one OffsetsInfoItem in bind; OffsetsAccountsBehaviour
 * receives the switch-to-offset click.
 */
package com.fenletra.accounts.details.ui.offsets

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class OffsetsAccountsBaseViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    abstract fun bind(item: OffsetsInfoItem)

    interface OffsetsAccountsBehaviour {
        fun onClickSwitchAccountToOffset()
    }
}
