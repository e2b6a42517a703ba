/*
 * Base view holder for receipt list rows: subclasses override bind to fill their views, and click
 * handling reaches the screen through a Behaviour stored by attach.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view

import android.content.Context
import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class MySpendViewHolder<ITEM, BEHAVIOUR : MySpendViewHolder.Behaviour>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Stays null until attach is called, so subclasses reach it with safe calls and drop clicks
     * that arrive before attachment.
     */
    protected var behaviour: BEHAVIOUR? = null

    protected var context: Context = itemView.context

    protected var resources: Resources = itemView.resources

    open fun bind(item: ITEM) {}

    fun attach(behaviour: BEHAVIOUR) {
        this.behaviour = behaviour
    }

    interface Behaviour
}
