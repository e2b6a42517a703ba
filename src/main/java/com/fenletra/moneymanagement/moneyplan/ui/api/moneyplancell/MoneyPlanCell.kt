/*
 * Base RecyclerView view holder for one money plan tile; subclasses fill the view from an entity
 * in bind, and onCreateTile is an optional hook left empty here.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class MoneyPlanCell(
    view: View,
    val moneyPlanCellType: MoneyPlanCellType
) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: MoneyPlanCellEntity)

    open fun onCreateTile() {
        // do nothing by default
    }
}
