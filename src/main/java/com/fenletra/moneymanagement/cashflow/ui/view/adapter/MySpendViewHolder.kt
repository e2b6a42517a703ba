/*
 * Base RecyclerView holder for spend lists, typed by the item it shows and by a Behaviour callback
 * handed in through attach. Subclasses override bind, which does nothing by default.
 */
package com.fenletra.moneymanagement.cashflow.ui.view.adapter

import android.content.Context
import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class MySpendViewHolder<ITEM, BEHAVIOUR : MySpendViewHolder.Behaviour>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Null until attach is called, and attach(null) clears it again.
     */
    protected var behaviour: BEHAVIOUR? = null
    var resources: Resources = itemView.resources
        protected set
    protected var context: Context = itemView.context

    fun attach(behaviour: BEHAVIOUR?) {
        this.behaviour = behaviour
    }

    open fun bind(item: ITEM) {
    }

    interface Behaviour
}
