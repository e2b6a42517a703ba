/*
 * RecyclerView holder tagged with its cell type; subclasses render one MandateHubCellEntity per
 * bind.
 */
package com.fenletra.paymentmandates.ui.mandatehub.cells

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class MandateHubCell(
    view: View,
    val mandateHubCellType: MandateHubCellType
) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: MandateHubCellEntity)
}
