/*
 * Tile data that carries its cell type and container UUID and builds its own view holder.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell

import android.view.ViewGroup

import java.util.UUID

abstract class MoneyPlanCellEntity(
    val moneyPlanCellType: MoneyPlanCellType
) {
    abstract val moneyPlanCellContainerUUID: UUID
    abstract fun createTile(parent: ViewGroup): MoneyPlanCell
}
