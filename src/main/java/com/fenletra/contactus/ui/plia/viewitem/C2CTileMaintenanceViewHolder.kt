package com.fenletra.contactus.ui.plia.viewitem

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.contactus.business.model.ClickToCallV4MenuDisplayItem
import com.fenletra.contactus.data.repository.models.ClickToCallMenuItem
import com.fenletra.contactus.ui.R
import com.fenletra.contactus.ui.databinding.ListItemClickToCallV4MaintenanceViewBinding
import com.fenletra.contactus.ui.plia.view.ClickToCallMenuAdapter

/** View Holder for Tile in maintenance mode */
internal class C2CTileMaintenanceViewHolder(
    private val viewBinding: ListItemClickToCallV4MaintenanceViewBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Formats the phone number by removing the braces and it's contents.
     * Swaps the space for non-breaking space
     */
    private fun removeBraces(maintenanceModePhoneNumber: String) =
        maintenanceModePhoneNumber.substringBefore('<').substringAfter('>').replace(' ', '\u00A0')

    /**
     * Responsible for getting the appropriate phone number
     */
    private fun getPhoneNumber(clickToCallMenuItem: ClickToCallMenuItem): String {
        // Any number containing the substring "null" anywhere is rejected, not only an exact
        // match.
        val maintenanceModePhoneNumber = clickToCallMenuItem.maintenanceModePhoneNumber
        return if (maintenanceModePhoneNumber.isNullOrEmpty() || maintenanceModePhoneNumber.contains("null")) {
            // The fallback comes from the empty_string resource, and bind treats an empty result
            // as having no number.
            viewBinding.root.context.getString(R.string.empty_string)
        } else {
            removeBraces(maintenanceModePhoneNumber.toString())
        }
    }

    /**
     * Responsible for setting the data collected in the View Item
     * to the UI components
     * @param behaviour
     * @param clickToCallV4MenuDisplayItem
     */
    @Suppress("MaxLineLength")
    fun bind(clickToCallV4MenuDisplayItem: ClickToCallV4MenuDisplayItem, behaviour: ClickToCallMenuAdapter.Behaviour) {
        if (clickToCallV4MenuDisplayItem is ClickToCallV4MenuDisplayItem.ClickToCallV4MaintenanceView) {
            viewBinding.listItemC2cV4menuMaintenanceHeadingView.text = clickToCallV4MenuDisplayItem.menuItem.topicName ?: ""

            val phoneNumber = getPhoneNumber(clickToCallV4MenuDisplayItem.menuItem)
            // The description and click are set only when there is a number. Otherwise the row has
            // no new listener.
            if (phoneNumber.isNotEmpty()) {
                viewBinding.listItemC2cV4menuMaintenanceDescriptionView.visibility = View.VISIBLE
                viewBinding.listItemC2cV4menuMaintenanceDescriptionView.text =
                    viewBinding.root.context.getString(R.string.call_cell_maintenance_mode, phoneNumber)

                viewBinding.listItemC2cV4menuMaintenanceParent.setOnClickListener {
                    // A null intent is sent as an empty string, together with the formatted
                    // number.
                    behaviour.maintenanceItemClick(clickToCallV4MenuDisplayItem.menuItem.intent ?: "", phoneNumber)
                }
            } else {
                // INVISIBLE keeps the row height fixed. A later bind with a number makes the view
                // visible again.
                viewBinding.listItemC2cV4menuMaintenanceDescriptionView.visibility = View.INVISIBLE
                viewBinding.listItemC2cV4menuMaintenanceParent.setOnClickListener(null)
            }
        }
    }
}
