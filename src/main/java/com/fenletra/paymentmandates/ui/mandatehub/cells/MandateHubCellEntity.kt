/*
 * Row data that carries its cell type and inflates its matching holder.
 */
package com.fenletra.paymentmandates.ui.mandatehub.cells

import android.view.ViewGroup

abstract class MandateHubCellEntity(
    val mandateHubCellType: MandateHubCellType
) {
    abstract fun inflateCell(parent: ViewGroup): MandateHubCell
}
