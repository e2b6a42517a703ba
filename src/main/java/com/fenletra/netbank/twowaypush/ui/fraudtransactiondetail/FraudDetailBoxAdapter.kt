/*
 * Feeds the fraud details box list: each FraudDetailItemViewObject's id picks a row layout, and
 * the matching view holder copies the item's text into it. TITLEBODY and HIDEABLE_TITLE_BODY items
 * use the title-and-body row, and TITLE items use the title-only row. Any other id maps to a third
 * view type that onCreateViewHolder rejects by throwing.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.netbank.twowaypush.ui.databinding.LayoutFraudDetailBoxItemTitleBinding
import com.fenletra.netbank.twowaypush.ui.databinding.LayoutFraudDetailBoxItemTitlebodyBinding
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudDetailId
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudDetailItemViewObject

class FraudDetailBoxAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback reads this list directly. Assigning a new list sends no change notification,
     * so the fragment assigns it while it sets up the adapter.
     */
    var data: List<FraudDetailItemViewObject> = emptyList()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (data[position].id) {
            FraudDetailId.TITLEBODY,
            FraudDetailId.HIDEABLE_TITLE_BODY -> VIEW_TYPE_TITLEBODY
            FraudDetailId.TITLE -> VIEW_TYPE_TITLE
            else -> VIEW_TYPE_BOTTOM
        }
    }

    /**
     * Holders are matched by class, so a holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FraudDetailBoxTitlebodyViewHolder -> holder.bind(data[position])
            is FraudDetailBoxTitleViewHolder -> holder.bind(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The attachToRoot argument is false in both branches because the RecyclerView adds the
        // row to itself.
        return when (viewType) {
            VIEW_TYPE_TITLEBODY -> {
                FraudDetailBoxTitlebodyViewHolder(
                    LayoutFraudDetailBoxItemTitlebodyBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_TITLE -> {
                FraudDetailBoxTitleViewHolder(
                    LayoutFraudDetailBoxItemTitleBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException("Unexpected fraud detail id.")
        }
    }

    companion object {
        private const val VIEW_TYPE_TITLEBODY = 0
        private const val VIEW_TYPE_TITLE = 1
        /**
         * No holder exists for this type, so an item that maps here makes onCreateViewHolder throw
         * IllegalArgumentException.
         */
        private const val VIEW_TYPE_BOTTOM = 2
    }
}
