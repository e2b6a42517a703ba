/*
 * Binds the row for PLIATenDayCellView items and ignores other types. It sets a fixed
 * call-specialist title, the invalid-wait-time description and a call-now button label. Clicking
 * the button sends the item's tenDayPhoneNumber and the button's label to the handler's
 * openDialer. This row shows no priority badge.
 */
package com.fenletra.contactus.ui.plia.bottomsheet.viewitem

import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem
import com.fenletra.contactus.ui.R
import com.fenletra.contactus.ui.databinding.ListItemPliaCallCellBinding
import com.fenletra.contactus.ui.plia.bottomsheet.PliaBottomSheetDialogHandler
import com.fenletra.honeycomb.extensions.show

class PliaBottomSheetTenDayCellViewHolder(
    private val viewBinding: ListItemPliaCallCellBinding,
    private val pliaSheetDialogHandler: PliaBottomSheetDialogHandler
) :
    PliaBottomSheetParentViewHolder(viewBinding.root) {

    override fun bind(
        pliaBottomSheetDisplayItem: PliaBottomSheetDisplayItem,
        queueTime: Int
    ) {
        /** show Checks view */
        (pliaBottomSheetDisplayItem as? PliaBottomSheetDisplayItem.PLIATenDayCellView)?.let {
            // Items of any other type leave the row unchanged.
            showTenDayCheckView(it.tenDayPhoneNumber)
        }
    }

    /**
     * Shows the call specialist texts and the call now button, which opens the dialer
     * with the given phone number when clicked.
     */
    private fun showTenDayCheckView(tenDayPhoneNumber: String) {
        viewBinding.callCellTitle.text = viewBinding.root.resources
            .getString(R.string.call_specialist)
        viewBinding.callCellDescription.text = viewBinding.root.resources
            .getString(R.string.contact_us_click_to_call_queue_invalid_wait_time)
        viewBinding.callCellButton.show()
        viewBinding.callCellButton.text = viewBinding.root.resources
            .getString(R.string.contact_us_click_to_call_now)

        viewBinding.callCellButton.setOnClickListener {
            // The listener captures the number from this bind. The label passed is the button's
            // current text, which is the call-now string set above.
            pliaSheetDialogHandler.openDialer(tenDayPhoneNumber, viewBinding.callCellButton.text.toString())
        }
    }
}
