/*
 * Shows a flat list of payment option rows in a RecyclerView, where a header row starts a group
 * and the rows after it belong to that group. Each item's itemType ordinal serves as the view
 * type, which selects the header or item layout in onCreateViewHolder and the branch taken in
 * onBindViewHolder. For each non-header row, an accessibility delegate reports the size of the
 * row's group, which getGroupSize counts from the headers around it.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem.PaymentOptionHeaderItem
import com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem.PaymentOptionItem
import com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem.PaymentOptionItemType
import com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem.PaymentOptionListItem
import com.fenletra.netbank.ui.tokenisation.R

/**
 * The adapter only reads this list by index and never changes it.
 */
class PaymentOptionsAdapter(
    private val optionsList: List<PaymentOptionItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PaymentOptionsHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById<View>(R.id.header_text) as TextView
    }

    class PaymentOptionsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<TextView>(R.id.tile_indicator_lable)
        val indicator = itemView.findViewById<AppCompatImageView>(R.id.tile_indicator_status)
    }

    /**
     * Counts the rows between the header at or before position and the next header at or after it,
     * or the end of the list. With the default list, which has headers at 0 and 4 and size 8,
     * position 2 gives 4 - 0 - 1 = 3 and position 6 gives 8 - 4 - 1 = 3. Within this adapter it is
     * called only for non-header rows.
     */
    fun getGroupSize(position: Int): Int {
        var lastHeaderIndex = 0;
        var i = position;
        while (i > -1) {
            if (getItemViewType(i) == PaymentOptionItemType.HEADER.ordinal) {
                lastHeaderIndex = i;
                break
            }
            i--
        }

        var nextHeaderIndex = optionsList.size;
        i = position;
        while (i < optionsList.size) {
            if (getItemViewType(i) == PaymentOptionItemType.HEADER.ordinal) {
                nextHeaderIndex = i;
                break
            }

            i++
        }

        // The minus one leaves the preceding header itself out of the count.
        return nextHeaderIndex - lastHeaderIndex -1;
    }

    override fun getItemCount(): Int = optionsList.size

    override fun getItemViewType(position: Int): Int {
        return optionsList[position].itemType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = optionsList[position]
        // The holder type comes from this item's itemType in onCreateViewHolder. The casts below
        // therefore hold only while itemType agrees with the item's class, and a mismatch throws
        // ClassCastException.
        if (holder is PaymentOptionsHeaderViewHolder) {
            val value = (item as PaymentOptionHeaderItem).name
            holder.textView.text = value
            // The spoken label swaps each abbreviation string from resources for its full form,
            // while the visible text keeps the short name. The two replacements run in order, the
            // sav pair first and then the chq pair.
            var contentDescription = value.replace(context.getString(R.string.tokenisation_accessibility_sav_abbreviation),context.getString(R.string.tokenisation_accessibility_sav_full))
            contentDescription = contentDescription.replace(context.getString(R.string.tokenisation_accessibility_chq_abbreviation),context.getString(R.string.tokenisation_accessibility_chq_full))
            holder.textView.contentDescription = contentDescription
        } else if (holder is PaymentOptionsItemViewHolder) {
            val item = item as PaymentOptionListItem
            holder.textView.text = item.name
            if (item.status) {
                holder.indicator.setImageResource(R.drawable.icon_green_tick16)
                // The name and the availability string are joined with no separator added here, so
                // any spacing must come from the resource.
                holder.textView.contentDescription = "${item.name}${context.getString(R.string.tokenisation_accessibility_feature_available)}"
            } else {
                holder.indicator.setImageResource(R.drawable.icon_grey_dash16)
                holder.textView.contentDescription = "${item.name}${context.getString(R.string.tokenisation_accessibility_feature_unavailable)}"
            }

            // This delegate is set on every bind, replacing the one left by an earlier binding of
            // a recycled view.
            holder.itemView.setAccessibilityDelegate(object: View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        // The position is read when the node is built, not at bind time, so it
                        // follows later moves in the adapter. The node reports a one-column,
                        // non-hierarchical collection whose row count is the group size. API 30
                        // and above use the constructor, and older levels use the obtain factory.
                        info.collectionInfo = AccessibilityNodeInfo.CollectionInfo(
                            getGroupSize(holder.getBindingAdapterPosition()), 1, false
                        )
                    } else {
                        info.collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
                            getGroupSize(holder.getBindingAdapterPosition()), 1, false
                        );
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the header ordinal gets the item layout.
        return if (viewType == PaymentOptionItemType.HEADER.ordinal) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.header_payment_options, parent, false)
            PaymentOptionsHeaderViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_payment_options, parent, false)
            PaymentOptionsItemViewHolder(view)
        }
    }
}
