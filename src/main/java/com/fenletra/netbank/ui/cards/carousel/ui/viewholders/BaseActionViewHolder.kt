/*
 * Defines the two calls each action-list row holder implements. `bind` attaches a
 * `CardListAction`, and `setLook` styles the row from whether it is first and/or last.
 */
package com.fenletra.netbank.ui.cards.carousel.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.cards.carousel.viewmodel.CardListAction

abstract class BaseActionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(cardAction: CardListAction)

    /**
     * Both flags can be true at once, for a list holding a single row.
     */
    abstract fun setLook(isFirst: Boolean, isLast: Boolean)
}
