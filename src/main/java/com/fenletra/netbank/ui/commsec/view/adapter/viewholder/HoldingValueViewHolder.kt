/*
 * Fills one holding-values row with a label and an optional value, hiding the value view when
 * there is no value and setting its accessibility description only when one is supplied.
 */
package com.fenletra.netbank.ui.commsec.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.ui.commsec.databinding.ViewHoldingValuesBinding
import com.fenletra.netbank.ui.commsec.model.HoldingValueItem

internal class HoldingValueViewHolder(
    val viewBinding: ViewHoldingValuesBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(holdingValueItem: HoldingValueItem) = with(viewBinding) {
        txtHoldingDetailLabel.text = holdingValueItem.label
        if (holdingValueItem.value != null) {
            txtHoldingDetailValue.show()
            txtHoldingDetailValue.text = holdingValueItem.value
        } else {
            txtHoldingDetailValue.hide()
        }
        // With no description here, whatever description the view already holds, such as one from
        // an item bound earlier to this holder, stays in place.
        if (holdingValueItem.valueContentDescription != null) {
            txtHoldingDetailValue.contentDescription = holdingValueItem.valueContentDescription
        }
    }
}
