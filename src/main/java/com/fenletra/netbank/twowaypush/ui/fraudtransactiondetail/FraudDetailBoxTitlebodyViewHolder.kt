/*
 * Holds a title-and-body row of the fraud details box. On bind it copies the item's title and body
 * into the row's two text views, replacing whatever a recycled row showed.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.netbank.twowaypush.ui.databinding.LayoutFraudDetailBoxItemTitlebodyBinding
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudDetailItemViewObject

class FraudDetailBoxTitlebodyViewHolder(
    private val viewBinding: LayoutFraudDetailBoxItemTitlebodyBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(viewObject: FraudDetailItemViewObject) {

        viewBinding.apply {
            fraudDetailTitle.text = viewObject.title
            fraudDetailContent.text = viewObject.body

        }
    }
}
