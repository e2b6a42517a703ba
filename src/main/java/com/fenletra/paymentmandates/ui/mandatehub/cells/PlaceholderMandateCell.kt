/*
 * Renders the hub's placeholder row. bind is a no-op because the inflated layout shows no entity
 * data.
 */
package com.fenletra.paymentmandates.ui.mandatehub.cells

import com.fenletra.paymentmandates.ui.databinding.PlaceholderMandateCellBinding

class PlaceholderMandateCell(private val itemBinding: PlaceholderMandateCellBinding) : MandateHubCell(
    itemBinding.root,
    MandateHubCellType.PLACEHOLDER_MANDATE_CELL_TYPE
) {

    override fun bind(item: MandateHubCellEntity) = Unit
}
