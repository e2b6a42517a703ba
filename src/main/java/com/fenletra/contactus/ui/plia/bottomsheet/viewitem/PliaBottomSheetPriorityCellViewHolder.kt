/*
 * Binds the priority call row of the PLIA bottom sheet. bind acts only on PLIAPriorityCellView
 * items. It shows the badge and fills the title, description and button label from fixed string
 * resources. It then sets the badge text from prioritySwitch. The button is wired to
 * callUsNowButtonClick with the item's menuLOBActions and the button's label.
 */
package com.fenletra.contactus.ui.plia.bottomsheet.viewitem

import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem
import com.fenletra.contactus.data.repository.models.MenuLOBActions
import com.fenletra.contactus.ui.databinding.ListItemPliaCallCellBinding
import com.fenletra.contactus.ui.plia.bottomsheet.PliaBottomSheetDialogHandler
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.analytics.SupportPrioritySwitch

class PliaBottomSheetPriorityCellViewHolder(
    private val viewBinding: ListItemPliaCallCellBinding,
    private val pliaSheetDialogHandler: PliaBottomSheetDialogHandler,
    private val prioritySwitch: SupportPrioritySwitch
) :
    PliaBottomSheetParentViewHolder(viewBinding.root) {
    override fun bind(
        pliaBottomSheetDisplayItem: PliaBottomSheetDisplayItem,
        queueTime: Int
    ) {
        /** show PLIA VIEW */
        (pliaBottomSheetDisplayItem as? PliaBottomSheetDisplayItem.PLIAPriorityCellView)?.let {
            // Items of any other type leave the row as it was.
            showPriorityBadge(it.menuLOBActions)
        }
    }

    /**
     * Shows the priority badge and the priority call texts, and makes the call now button
     * call the handler with the given actions when clicked.
     */
    private fun showPriorityBadge(menuLOBActions: MenuLOBActions) {
        viewBinding.supportPriorityBadgePlia.show()
        viewBinding.callCellTitle.text = viewBinding.root.resources
            .getString(com.fenletra.contactus.ui.R.string.contact_us_click_to_call_priority_call)
        viewBinding.callCellDescription.text = viewBinding.root.resources
            .getString(com.fenletra.contactus.ui.R.string.contact_us_click_to_call_plia_priority_desc)
        viewBinding.callCellButton.show()
        viewBinding.callCellButton.text = viewBinding.root.resources
            .getString(com.fenletra.contactus.ui.R.string.contact_us_click_to_call_now)
        // The badge text comes from honeycomb resources, while the cell texts above come from the
        // contactus ui resources.
        setPriorityCellBadgeText()

        // Each bind sets a new listener, so a click always uses the menuLOBActions of the item
        // bound most recently.
        viewBinding.callCellButton.setOnClickListener {
            pliaSheetDialogHandler.callUsNowButtonClick(
                menuLOBActions,
                viewBinding.callCellButton.text.toString()
            )
        }
    }

    /**
     * Uses the same mapping as the message cell: PREMIER, then PRIVATE, then blank for anything
     * else. The returned resource id is not used by showPriorityBadge.
     */
    private fun setPriorityCellBadgeText(): Int {
        val headerText = if (prioritySwitch == SupportPrioritySwitch.PREMIER) {
            R.string.badge_text_premier
        } else if (prioritySwitch == SupportPrioritySwitch.PRIVATE) {
            R.string.badge_text_private
        } else {
            R.string.badge_text_blank
        }

        viewBinding.supportPriorityBadgePlia.text = itemView.resources.getString(headerText)
        return headerText
    }
}
