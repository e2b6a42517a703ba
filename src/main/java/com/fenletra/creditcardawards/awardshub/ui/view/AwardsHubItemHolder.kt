/*
 * Base row holder: each subclass binds the shared item type into its own views.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class AwardsHubItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: AwardsHubBaseItem)
}
