/*
 * Shows a list of click-to-call menu display items as four kinds of rows: header, drill-down tile,
 * drill-down tile with description, and maintenance notice. The flow is setData storing the list,
 * then getItemViewType turning each item's ItemType into a private int, then onCreateViewHolder
 * inflating the matching binding, then onBindViewHolder choosing by holder class. setBehaviour
 * must be called before any non-header row is bound, because behaviour is lateinit and reading it
 * unset throws.
 */
package com.fenletra.contactus.ui.plia.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.contactus.business.model.ClickToCallV4MenuDisplayItem
import com.fenletra.contactus.business.model.ItemType
import com.fenletra.contactus.data.repository.models.ClickToCallMenuItem
import com.fenletra.contactus.ui.databinding.ListItemClickToCallV4MaintenanceViewBinding
import com.fenletra.contactus.ui.databinding.ListItemClickToCallV4TileBinding
import com.fenletra.contactus.ui.databinding.ListItemClickToCallV4TileDescBinding
import com.fenletra.contactus.ui.databinding.ListItemClickToCallV4menuHeaderBinding
import com.fenletra.contactus.ui.plia.viewitem.C2CTileDrillDownDescriptionViewHolder
import com.fenletra.contactus.ui.plia.viewitem.C2CTileDrillDownViewHolder
import com.fenletra.contactus.ui.plia.viewitem.C2CTileHeaderViewHolder
import com.fenletra.contactus.ui.plia.viewitem.C2CTileMaintenanceViewHolder

class ClickToCallMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view-type ints only need to be distinct within this adapter, but getItemViewType and
     * onCreateViewHolder must agree on them.
     */
    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM_DRILL_DOWN = 2
        private const val TYPE_ITEM_DRILL_DOWN_DESCRIPTION = 3
        private const val TYPE_MAINTENANCE = 4
    }

    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var menuItemList: List<ClickToCallV4MenuDisplayItem> = arrayListOf()

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 until getItemCount().
     */
    fun getItem(position: Int): ClickToCallV4MenuDisplayItem {
        return menuItemList[position]
    }

    override fun getItemCount(): Int {
        return menuItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when is an expression with no else branch, so every ItemType value must be mapped
        // here.
        return when (menuItemList[position].itemType) {
            ItemType.TYPE_HEADER -> TYPE_HEADER
            ItemType.TYPE_DRILL_DOWN -> TYPE_ITEM_DRILL_DOWN
            ItemType.TYPE_DRILL_DOWN_DESCRIPTION -> TYPE_ITEM_DRILL_DOWN_DESCRIPTION
            ItemType.TYPE_MAINTENANCE -> TYPE_MAINTENANCE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than the view type; any holder that is not one
        // of the first three is cast to C2CTileDrillDownViewHolder. The header holder is the only
        // one bound without the behaviour.
        when (holder) {
            is C2CTileMaintenanceViewHolder -> holder.bind(menuItemList[position], behaviour)
            is C2CTileHeaderViewHolder -> holder.bind(menuItemList[position])
            is C2CTileDrillDownDescriptionViewHolder -> holder.bind(menuItemList[position], behaviour)
            else -> (holder as C2CTileDrillDownViewHolder).bind(menuItemList[position], behaviour)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_HEADER -> {
                C2CTileHeaderViewHolder(
                    ListItemClickToCallV4menuHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            TYPE_ITEM_DRILL_DOWN_DESCRIPTION -> {
                C2CTileDrillDownDescriptionViewHolder(
                    ListItemClickToCallV4TileDescBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            TYPE_MAINTENANCE -> {
                C2CTileMaintenanceViewHolder(
                    ListItemClickToCallV4MaintenanceViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                C2CTileDrillDownViewHolder(
                    ListItemClickToCallV4TileBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

    /**
     * Stores the given list reference and redraws every row with no diffing, so later changes to
     * that list are not shown until setData is called again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(menuList: List<ClickToCallV4MenuDisplayItem>) {
        menuItemList = menuList
        notifyDataSetChanged()
    }

    /**
     * Set through setBehaviour and passed to every non-header holder during binding.
     */
    private lateinit var behaviour: Behaviour

    fun setBehaviour(behaviour: Behaviour) {
        this.behaviour = behaviour
    }

    /**
     * Callbacks the rows use to report taps, either on a maintenance notice (with a page intent
     * and a phone number) or on a menu item.
     */
    interface Behaviour {
        fun maintenanceItemClick(pageIntent: String, phoneNumber: String)
        fun menuItemClick(clickToCallMenuItem: ClickToCallMenuItem)
    }

}
