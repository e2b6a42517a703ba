/*
 * Base RecyclerView holder whose subclasses draw one item of type T into their root view.
 */
package com.fenletra.investinghub.ui.view.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

public abstract class InvestingHubViewHolder<T>(rootView: View) : RecyclerView.ViewHolder(rootView) {

    public abstract fun bindView(item: T): Any?
}
