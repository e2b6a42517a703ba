/*
 * Pairs a category heading with its view: the entity carries the category and optional content
 * that MandateTypeCell reads in bind, and inflateCell builds that cell from a newly inflated
 * binding.
 */
package com.fenletra.paymentmandates.ui.mandatehub.cells

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.ui.databinding.MandateTypeCellBinding

class MandateTypeCellEntity(
    val category: MandateHubCategory,
    val paymentMandatesContent: PaymentMandatesContent?
) : MandateHubCellEntity(MandateHubCellType.MANDATE_TYPE_CELL_TYPE) {

    override fun inflateCell(parent: ViewGroup): MandateHubCell = MandateTypeCell(
        MandateTypeCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
