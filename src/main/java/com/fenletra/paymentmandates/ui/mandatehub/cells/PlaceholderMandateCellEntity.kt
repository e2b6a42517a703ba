/*
 * Requests a placeholder row in the hub list. It carries no data, and inflateCell inflates the
 * placeholder layout into a PlaceholderMandateCell without attaching it to parent.
 */
package com.fenletra.paymentmandates.ui.mandatehub.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.paymentmandates.ui.databinding.PlaceholderMandateCellBinding

class PlaceholderMandateCellEntity : MandateHubCellEntity(MandateHubCellType.PLACEHOLDER_MANDATE_CELL_TYPE) {

    override fun inflateCell(parent: ViewGroup): MandateHubCell =
        PlaceholderMandateCell(PlaceholderMandateCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
