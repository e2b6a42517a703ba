/*
 * Turns a list of bottom-sheet display items into RecyclerView rows, choosing one of seven
 * view-holder kinds for each item. getItemViewType maps each item's itemType to a private int
 * code, and onCreateViewHolder turns that code back into a holder with a freshly inflated binding.
 * onBindViewHolder then gives each holder its item and the shared queue time. The dialog handler
 * arrives through setHandler and must be set before any row other than an after-hour row is
 * created. Only the priority and message holders receive the priority switch.
 */
package com.fenletra.contactus.ui.plia.bottomsheet.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.contactus.business.model.PLIABottomSheetItemType
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem
import com.fenletra.contactus.ui.databinding.ListItemPliaAfterHourCellBinding
import com.fenletra.contactus.ui.databinding.ListItemPliaCallCellBinding
import com.fenletra.contactus.ui.databinding.ListItemPliaErrorCellBinding
import com.fenletra.contactus.ui.databinding.ListItemPliaMessageCellBinding
import com.fenletra.contactus.ui.plia.bottomsheet.PliaBottomSheetDialogHandler
import com.fenletra.contactus.ui.plia.bottomsheet.viewitem.PliaBottomSheetAfterHourCellViewHolder
import com.fenletra.contactus.ui.plia.bottomsheet.viewitem.PliaBottomSheetCallCellViewHolder
import com.fenletra.contactus.ui.plia.bottomsheet.viewitem.PliaBottomSheetErrorCellViewHolder
import com.fenletra.contactus.ui.plia.bottomsheet.viewitem.PliaBottomSheetMaintenanceCellViewHolder
import com.fenletra.contactus.ui.plia.bottomsheet.viewitem.PliaBottomSheetMessageCellViewHolder
import com.fenletra.contactus.ui.plia.bottomsheet.viewitem.PliaBottomSheetParentViewHolder
import com.fenletra.contactus.ui.plia.bottomsheet.viewitem.PliaBottomSheetPriorityCellViewHolder
import com.fenletra.contactus.ui.plia.bottomsheet.viewitem.PliaBottomSheetTenDayCellViewHolder
import com.fenletra.netbank.analytics.SupportPrioritySwitch

/**
 * Rows are read from lobActionList by index and getItemCount reports its size, so the two agree
 * only while the list is left unchanged.
 */
internal class PliaBottomSheetAdapter(
    private val lobActionList: List<PliaBottomSheetDisplayItem>,
    private val isPriorityBadgeEnable: Boolean,
    private val prioritySwitch: SupportPrioritySwitch,
    private val queueTime: Int
) : RecyclerView.Adapter<PliaBottomSheetParentViewHolder>() {

    /**
     * As a lateinit property it throws UninitializedPropertyAccessException if read before
     * setHandler, which onCreateViewHolder does for every view type except AFTER_HOUR_CELL_TYPE.
     */
    private lateinit var pliaSheetDialogHandler: PliaBottomSheetDialogHandler

    override fun onBindViewHolder(holder: PliaBottomSheetParentViewHolder, position: Int) {
        // Every holder receives the same queueTime alongside its own item.
        holder.bind(lobActionList[position], queueTime)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PliaBottomSheetParentViewHolder = when (viewType) {
        CALL_CELL_TYPE -> {
            PliaBottomSheetCallCellViewHolder(
                ListItemPliaCallCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                pliaSheetDialogHandler
            )
        }
        // Priority, ten-day and maintenance rows reuse the call-cell layout and differ only in
        // holder class; of these, only the priority holder also takes the switch.
        PRIORITY_CELL_TYPE -> {
            PliaBottomSheetPriorityCellViewHolder(
                ListItemPliaCallCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                pliaSheetDialogHandler,
                prioritySwitch
            )
        }
        ERROR_CELL_TYPE -> {
            PliaBottomSheetErrorCellViewHolder(
                ListItemPliaErrorCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                pliaSheetDialogHandler
            )
        }
        // After-hour rows take no handler, so they are the only rows that can be created before
        // setHandler.
        AFTER_HOUR_CELL_TYPE -> {
            PliaBottomSheetAfterHourCellViewHolder(
                ListItemPliaAfterHourCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        TEN_DAY_CHECK_CELL_TYPE -> {
            PliaBottomSheetTenDayCellViewHolder(
                ListItemPliaCallCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                pliaSheetDialogHandler
            )
        }
        MAINTENANCE_CELL_TYPE -> {
            PliaBottomSheetMaintenanceCellViewHolder(
                ListItemPliaCallCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                pliaSheetDialogHandler
            )
        }
        else -> {
            // Reached for MESSAGE_CELL_TYPE and for any unmatched code. The badge flag is worked
            // out each time a message holder is created.
            PliaBottomSheetMessageCellViewHolder(
                ListItemPliaMessageCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                pliaSheetDialogHandler,
                checkIfPriorityBadgeEnableForMessageCell(),
                prioritySwitch
            )
        }
    }

    // The badge is only shown on the message cell when it is the sole item
    private fun checkIfPriorityBadgeEnableForMessageCell(): Boolean {
        // With the badge enabled and one item this gives true; with the badge enabled and two
        // items it gives false.
        return isPriorityBadgeEnable && lobActionList.size == 1
    }

    override fun getItemCount(): Int {
        return lobActionList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any itemType not listed here falls back to the message cell, which matches the else
        // branch in onCreateViewHolder.
        return when (lobActionList[position].itemType) {
            PLIABottomSheetItemType.CALL_CELL_TYPE -> CALL_CELL_TYPE
            PLIABottomSheetItemType.ERROR_CELL_TYPE -> ERROR_CELL_TYPE
            PLIABottomSheetItemType.PRIORITY_CELL_TYPE -> PRIORITY_CELL_TYPE
            PLIABottomSheetItemType.AFTER_HOUR_TYPE -> AFTER_HOUR_CELL_TYPE
            PLIABottomSheetItemType.TEN_DAY_CHECK_TYPE -> TEN_DAY_CHECK_CELL_TYPE
            PLIABottomSheetItemType.MAINTENANCE_TYPE -> MAINTENANCE_CELL_TYPE
            else -> MESSAGE_CELL_TYPE
        }
    }

    /**
     * Must be called before the adapter is attached and starts creating rows.
     */
    fun setHandler(pliaSheetDialogHandler: PliaBottomSheetDialogHandler) {
        this.pliaSheetDialogHandler = pliaSheetDialogHandler
    }

    companion object {
        /**
         * The codes only need to be distinct. They pair getItemViewType with onCreateViewHolder
         * and are never used outside this class.
         */
        private const val CALL_CELL_TYPE = 1
        private const val MESSAGE_CELL_TYPE = 2
        private const val ERROR_CELL_TYPE = 3
        private const val PRIORITY_CELL_TYPE = 4
        private const val AFTER_HOUR_CELL_TYPE = 5
        private const val TEN_DAY_CHECK_CELL_TYPE = 6
        private const val MAINTENANCE_CELL_TYPE = 7
    }
}
