/*
 * Shows a list of display items in a RecyclerView. Each item's PLIAItemType maps to one of four
 * view types, and each view type inflates its own binding and view holder. setData replaces the
 * whole list by reassigning the reference and redrawing every row, with no diffing. Only the two
 * content holders receive the Behaviour callbacks, through which taps on a line of business or a
 * self-service button reach the owner. The header holders get none.
 */
package com.fenletra.contactus.ui.plia.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.contactus.business.model.C2CProblemLedLvl3DisplayItem
import com.fenletra.contactus.business.model.PLIAItemType
import com.fenletra.contactus.data.repository.models.MenuLineOfBusiness
import com.fenletra.contactus.ui.databinding.ListItemC2cPliaLobContentBinding
import com.fenletra.contactus.ui.databinding.ListItemC2cPliaLobHeaderBinding
import com.fenletra.contactus.ui.databinding.ListItemC2cPliaSelfServiceContentBinding
import com.fenletra.contactus.ui.databinding.ListItemC2cPliaSelfServiceHeaderBinding
import com.fenletra.contactus.ui.plia.viewitem.C2CProblemLedLobContentViewHolder
import com.fenletra.contactus.ui.plia.viewitem.C2CProblemLedLobHeaderViewHolder
import com.fenletra.contactus.ui.plia.viewitem.C2CProblemLedSelfServiceContentViewHolder
import com.fenletra.contactus.ui.plia.viewitem.C2CProblemLedSelfServiceHeaderViewHolder
import com.fenletra.contactus.ui.plia.viewitem.C2CProblemLedViewHolder

internal class C2CProblemLedMenuAdapter(
    private val behaviour: Behaviour
) : RecyclerView.Adapter<C2CProblemLedViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until setData runs. After that it holds the caller's
     * list reference.
     */
    private var menuItemList: List<C2CProblemLedLvl3DisplayItem> = arrayListOf()

    companion object {
        // getItemViewType produces these codes and onCreateViewHolder consumes them, so the two
        // must stay in step.
        private const val TYPE_SELF_SERVICE_HEADER = 1
        private const val TYPE_SELF_SERVICE_CONTENT = 2
        private const val TYPE_LOB_HEADER = 3
        private const val TYPE_LOB_CONTENT = 4
    }

    /**
     * The adapter never calls these itself. It only hands them to the content view holders.
     */
    interface Behaviour {
        fun lineOfBusinessClick(menuLob: MenuLineOfBusiness)

        fun selfServiceButtonClick(buttonAction: String, title: String)
    }

    override fun onBindViewHolder(holder: C2CProblemLedViewHolder, position: Int) {
        // The holder was created for this position's view type, so bind always receives an item of
        // the kind that holder expects.
        holder.bind(menuItemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): C2CProblemLedViewHolder {
        return when (viewType) {
            TYPE_SELF_SERVICE_HEADER -> {
                val view = ListItemC2cPliaSelfServiceHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                C2CProblemLedSelfServiceHeaderViewHolder(view)
            }

            TYPE_SELF_SERVICE_CONTENT -> {
                val view = ListItemC2cPliaSelfServiceContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                C2CProblemLedSelfServiceContentViewHolder(view, behaviour)
            }

            TYPE_LOB_HEADER -> {
                val view = ListItemC2cPliaLobHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                C2CProblemLedLobHeaderViewHolder(view)
            }

            else -> {
                // The else branch catches TYPE_LOB_CONTENT and any other code, so an unexpected
                // view type still gets a line-of-business content row.
                val view = ListItemC2cPliaLobContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                C2CProblemLedLobContentViewHolder(view, behaviour)
            }
        }
    }

    /**
     * Indexes directly, so a position outside 0 until getItemCount throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int) = menuItemList[position]

    override fun getItemCount() = menuItemList.size

    override fun getItemViewType(position: Int) =
        when (menuItemList[position].itemType) {
            PLIAItemType.SELF_SERVICE_HEADER -> TYPE_SELF_SERVICE_HEADER
            PLIAItemType.SELF_SERVICE_TYPE -> TYPE_SELF_SERVICE_CONTENT
            PLIAItemType.LOB_HEADER -> TYPE_LOB_HEADER
            PLIAItemType.LOB_TYPE -> TYPE_LOB_CONTENT
        }

    /**
     * Redraws every row. For example, going from 5 items to 3 rebinds all 3 rows and drops 2
     * without move or remove animations. The lint warning about this is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(menuList: List<C2CProblemLedLvl3DisplayItem>) {
        menuItemList = menuList
        notifyDataSetChanged()
    }
}
