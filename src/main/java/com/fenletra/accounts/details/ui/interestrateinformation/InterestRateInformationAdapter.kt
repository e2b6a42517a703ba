/*
 * Flattens an InterestRateInformationViewObject into a mixed list of rows and shows each row with
 * a matching view holder. Assigning viewObject rebuilds the list (header, then tiers or a flat
 * rate, then an optional footer) and redraws everything. getItemViewType picks a holder type from
 * each row's class, and onBindViewHolder casts the row back to that class. Only tiered rows with a
 * bonus rate report clicks, through the listener set by setOnItemClickListener.
 */
package com.fenletra.accounts.details.ui.interestrateinformation

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.accounts.details.ui.databinding.ViewItemRateFlatBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemRateFooterBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemRateHeaderBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemRateTieredBinding
import com.fenletra.accounts.details.ui.databinding.ViewItemRateTieredSimpleBinding
import com.fenletra.accounts.details.ui.interestrateinformation.viewholder.FlatRateViewHolder
import com.fenletra.accounts.details.ui.interestrateinformation.viewholder.RateFooterViewHolder
import com.fenletra.accounts.details.ui.interestrateinformation.viewholder.RateHeaderViewHolder
import com.fenletra.accounts.details.ui.interestrateinformation.viewholder.TieredRateSimpleViewHolder
import com.fenletra.accounts.details.ui.interestrateinformation.viewholder.TieredRateViewHolder
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.FlatRateViewObject
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.InterestRateInformationViewObject
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.RateFooterViewObject
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.RateHeaderViewObject
import com.fenletra.accounts.details.ui.interestrateinformation.viewobject.TieredRateViewObject

internal class InterestRateInformationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the row position and whether the terms link was tapped, and stays null until
     * setOnItemClickListener is called.
     */
    private var onItemClickListener: ((idex: Int, isTncClicked: Boolean) -> Unit)? = null
    /**
     * Holds rows of different view-object classes, so every read relies on getItemViewType and
     * onBindViewHolder agreeing on each class.
     */
    private var data = listOf<Any>()
    var viewObject: InterestRateInformationViewObject? = null
        /**
         * Setting null stores it but leaves the old rows on screen with no refresh, while a
         * non-null value replaces all rows and signals a full change.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            value?.let {
                data = mapToList(value)
                notifyDataSetChanged()
            }
        }
    private var recyclerView: RecyclerView? = null

    override fun getItemCount(): Int = data.size

    /**
     * Tiered rows split on bonusRate: with a bonus rate they use the full tiered layout, and
     * without one the simple layout. Any row that is not tiered, header or footer counts as flat,
     * so onBindViewHolder casts it to FlatRateViewObject.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position] is TieredRateViewObject) {
            if ((data[position] as TieredRateViewObject).bonusRate != null) {
                VIEW_TYPE_TIERED_RATE
            } else {
                VIEW_TYPE_TIERED_RATE_SIMPLE
            }
        } else if (data[position] is RateHeaderViewObject) {
            VIEW_TYPE_RATE_HEADER
        } else if (data[position] is RateFooterViewObject) {
            VIEW_TYPE_RATE_FOOTER
        } else {
            VIEW_TYPE_FLAT_RATE
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Each branch casts the row to the class its holder type was chosen for, so a mismatch would
     * throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TieredRateViewHolder) {
            holder.bind(data[position] as TieredRateViewObject)
            // The lambda captures position at bind time, so the index passed on is the one from
            // this holder's latest bind.
            holder.setOnItemClickListener { isTncClicked ->
                onItemClickListener?.invoke(position, isTncClicked)
            }
        } else if (holder is TieredRateSimpleViewHolder) {
            holder.bind(data[position] as TieredRateViewObject)
        } else if (holder is RateHeaderViewHolder) {
            holder.bind(data[position] as RateHeaderViewObject)
        } else if (holder is RateFooterViewHolder) {
            holder.bind(data[position] as RateFooterViewObject)
        } else if (holder is FlatRateViewHolder) {
            holder.bind(data[position] as FlatRateViewObject)
        }
    }

    /**
     * Types are the constants returned by getItemViewType, and any other value falls back to the
     * flat layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater

        return when (viewType) {
            VIEW_TYPE_TIERED_RATE -> TieredRateViewHolder(
                ViewItemRateTieredBinding.inflate(inflater, parent, false)
            )

            VIEW_TYPE_RATE_HEADER -> RateHeaderViewHolder(
                ViewItemRateHeaderBinding.inflate(inflater, parent, false)
            )

            VIEW_TYPE_RATE_FOOTER -> RateFooterViewHolder(
                ViewItemRateFooterBinding.inflate(inflater, parent, false)
            )

            VIEW_TYPE_TIERED_RATE_SIMPLE -> TieredRateSimpleViewHolder(
                ViewItemRateTieredSimpleBinding.inflate(inflater, parent, false)
            )

            else -> FlatRateViewHolder(
                ViewItemRateFlatBinding.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * Replaces any earlier listener. Holders bound before this call still use the new one, because
     * they read the field only when clicked.
     */
    fun setOnItemClickListener(listener: (idex: Int, isTncClicked: Boolean) -> Unit) {
        onItemClickListener = listener
    }

    companion object {
        private const val VIEW_TYPE_TIERED_RATE = 0
        private const val VIEW_TYPE_TIERED_RATE_SIMPLE = 1
        private const val VIEW_TYPE_RATE_HEADER = 2
        private const val VIEW_TYPE_RATE_FOOTER = 3
        private const val VIEW_TYPE_FLAT_RATE = 4

        /**
         * Example: a header, three tiers and a footer give five rows in that order. A non-null
         * tier list wins over a flat rate even when it is empty, which leaves just the header and
         * footer.
         */
        private fun mapToList(viewObject: InterestRateInformationViewObject): MutableList<Any> {
            val value = viewObject.tieredRate
            val flatRate = viewObject.flatRate
            val list = mutableListOf<Any>()
            list.add(viewObject.breakdownHeader)
            if (value != null) {
                value.forEach { list.add(it) }
            } else if (flatRate != null) {
                list.add(flatRate)
            }
            viewObject.footer?.let { list.add(it) }
            return list
        }
    }
}
