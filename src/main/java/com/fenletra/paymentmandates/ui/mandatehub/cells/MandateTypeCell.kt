/*
 * Shows a section heading in the mandate hub list by writing a category label into the cell's
 * title view, preferring text from the supplied content and falling back to bundled string
 * resources.
 */
package com.fenletra.paymentmandates.ui.mandatehub.cells

import com.fenletra.paymentmandates.ui.R
import com.fenletra.paymentmandates.ui.databinding.MandateTypeCellBinding

class MandateTypeCell(private val itemBinding: MandateTypeCellBinding) :
    MandateHubCell(itemBinding.root, MandateHubCellType.MANDATE_TYPE_CELL_TYPE) {

    override fun bind(item: MandateHubCellEntity) {
        // The cast throws ClassCastException if an entity of another type is passed. Once it
        // succeeds, item is smart cast, so its category and content can be read.
        item as MandateTypeCellEntity
        when (item.category) {
            MandateHubCategory.ACTION_REQUIRED -> {
                // A null anywhere in the content chain falls back to the string resource, and the
                // next three branches follow the same pattern.
                itemBinding.mandateTypeTitle.text = item.paymentMandatesContent?.mandateHub?.labelActionRequired ?: itemBinding.mandateTypeTitle.context.getString(
                    R.string.action_required_label)
            }
            MandateHubCategory.PAUSED -> {
                itemBinding.mandateTypeTitle.text = item.paymentMandatesContent?.mandateHub?.labelPaused ?: itemBinding.mandateTypeTitle.context.getString(
                    R.string.paused_label)

            }
            MandateHubCategory.ACTIVE -> {
                itemBinding.mandateTypeTitle.text = item.paymentMandatesContent?.mandateHub?.labelActive ?: itemBinding.mandateTypeTitle.context.getString(
                    R.string.active_label)

            }
            MandateHubCategory.TRANSFER_INITIATED -> {
                itemBinding.mandateTypeTitle.text = item.paymentMandatesContent?.mandateHub?.labelPorting ?: itemBinding.mandateTypeTitle.context.getString(
                    R.string.transfer_initiated_label)
            }
            else -> {
                // Any other category shows its raw enum constant name.
                itemBinding.mandateTypeTitle.text = item.category.name
            }
        }
    }
}
