/*
 * Binds the maintenance cell, reusing the call-cell layout. The title, description and button
 * label come from fixed resource strings rather than queue data. The button opens the dialer with
 * the item's maintenance phone number.
 */
package com.fenletra.contactus.ui.plia.bottomsheet.viewitem

import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem
import com.fenletra.contactus.ui.R
import com.fenletra.contactus.ui.databinding.ListItemPliaCallCellBinding
import com.fenletra.contactus.ui.plia.bottomsheet.PliaBottomSheetDialogHandler
import com.fenletra.honeycomb.extensions.show

class PliaBottomSheetMaintenanceCellViewHolder(
    private val viewBinding: ListItemPliaCallCellBinding,
    private val pliaSheetDialogHandler: PliaBottomSheetDialogHandler
) : PliaBottomSheetParentViewHolder(viewBinding.root) {

    private fun showMaintenanceView(maintenancePhoneNumber: String) {
        viewBinding.callCellTitle.text = viewBinding.root.resources.getString(R.string.call_specialist)
        viewBinding.callCellDescription.text = viewBinding.root.resources.getString(
            R.string.contact_us_click_to_call_queue_invalid_wait_time
        )
        viewBinding.callCellButton.show()
        viewBinding.callCellButton.text = viewBinding.root.resources.getString(
            R.string.contact_us_click_to_call_now
        )
        // The label is read from the button at click time and sent to `openDialer` along with the
        // number.
        viewBinding.callCellButton.setOnClickListener {
            pliaSheetDialogHandler.openDialer(
                maintenancePhoneNumber,
                viewBinding.callCellButton.text.toString()
            )
        }
    }

    override fun bind(
        pliaBottomSheetDisplayItem: PliaBottomSheetDisplayItem,
        queueTime: Int
    ) {
        // Items of any other type are ignored. `queueTime` is not used, so the description always
        // shows the fixed invalid-wait-time text.
        if (pliaBottomSheetDisplayItem is PliaBottomSheetDisplayItem.PLIAMaintenanceCellView) {
            showMaintenanceView(pliaBottomSheetDisplayItem.maintenancePhoneNumber)
        }
    }
}
