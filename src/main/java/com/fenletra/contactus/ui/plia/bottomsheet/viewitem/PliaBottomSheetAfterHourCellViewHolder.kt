/*
 * Binds the after-hours cell: `bind` acts only on a `PLIAAfterHourCellView`, sets the title from
 * the queue's closed reason, then rebuilds a container with one row per business-hours entry.
 * `addBusinessHoursView` clears the container and calls `addViewToContainer` for each entry. That
 * method inflates a row and fills its two texts from `PliaUtils.getAfterHourTimings`. The rows
 * follow the list's order.
 */
package com.fenletra.contactus.ui.plia.bottomsheet.viewitem

import android.view.LayoutInflater
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem
import com.fenletra.contactus.data.repository.models.ClickToCallBusinessHours
import com.fenletra.contactus.data.repository.models.ClickToCallQueueInfo
import com.fenletra.contactus.ui.R
import com.fenletra.contactus.ui.databinding.ListItemPliaAfterHourCellBinding
import com.fenletra.contactus.ui.databinding.ViewLineItemAfterHoursBinding
import com.fenletra.contactus.ui.plia.bottomsheet.constants.PliaUtils

class PliaBottomSheetAfterHourCellViewHolder(private val viewBinding: ListItemPliaAfterHourCellBinding) :
    PliaBottomSheetParentViewHolder(viewBinding.root) {

    private fun addBusinessHoursView(businessHoursList: List<ClickToCallBusinessHours>) {
        viewBinding.afterHourCellContainer.removeAllViews()
        // An empty list leaves the container with no rows, so only the title shows.
        businessHoursList.forEach { businessHours ->
            addViewToContainer(businessHours)
        }
    }

    /**
     * The row is inflated with attachToRoot false, so it gets the container's layout params but is
     * attached only by the addView below. Passing true would attach it there, and that addView
     * would then throw because the row already has a parent.
     */
    private fun addViewToContainer(businessHours: ClickToCallBusinessHours) {
        val container = viewBinding.afterHourCellContainer

        // inflate ViewLineItemAfterHoursBinding
        val binding = ViewLineItemAfterHoursBinding
            .inflate(LayoutInflater.from(container.context), container, false)
        // The returned pair is split by position: the first value goes to leftText and the second
        // to rightText.
        val (leftTimingText, rightTimingText) = PliaUtils.getAfterHourTimings(
            viewBinding.root.context,
            businessHours
        )

        binding.apply {
            leftText.text = leftTimingText
            rightText.text = rightTimingText
        }

        // Rows are added here; the container is cleared at the start of each bind, so only the
        // rows from the latest bind remain.
        container.addView(binding.root)
    }

    private fun getTitleText(queueInfo: ClickToCallQueueInfo): String {
        // The match ignores case, so "PH", "ph" or "Ph" all pick the public-holiday title. Any
        // other reason, or a null one, picks the after-hours title.
        return if ("PH".equals(queueInfo.closedReason, ignoreCase = true)) {
            viewBinding.root.context.resources.getString(
                R.string.contact_us_click_to_call_queue_close_public_holiday
            )
        } else {
            viewBinding.root.context.resources.getString(
                R.string.contact_us_click_to_call_queue_close_after_hours
            )
        }
    }

    override fun bind(pliaBottomSheetDisplayItem: PliaBottomSheetDisplayItem, queueTime: Int) {
        // Items of any other type are ignored, leaving the views as they were. `queueTime` is not
        // used by this cell.
        if (pliaBottomSheetDisplayItem is PliaBottomSheetDisplayItem.PLIAAfterHourCellView) {
            val queueInfo = pliaBottomSheetDisplayItem.queueInfo
            PliaUtils.updateTextView(viewBinding.afterHourCellTitle, getTitleText(queueInfo))
            addBusinessHoursView(queueInfo.businessHoursList)
        }
    }
}
