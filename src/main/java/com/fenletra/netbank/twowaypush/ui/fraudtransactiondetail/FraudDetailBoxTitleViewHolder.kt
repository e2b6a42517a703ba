/*
 * Holds a title-only row of the fraud details box. On bind it copies the item's title into its one
 * text view, and any body the item carries is ignored.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.netbank.twowaypush.ui.databinding.LayoutFraudDetailBoxItemTitleBinding
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudDetailItemViewObject

class FraudDetailBoxTitleViewHolder(
    private val viewBinding: LayoutFraudDetailBoxItemTitleBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(viewObject: FraudDetailItemViewObject) {
        viewBinding.apply {
            fraudDetailTitle.text = viewObject.title
        }
    }
}
