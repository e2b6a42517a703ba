/*
 * Fills the customer-location tile: location text, an optional date, a circular progress view and
 * a legend, all from one item. It then hands the root view and the selection callback to c.C and
 * sets the accessibility text. salesPercent is used twice: unchanged for the progress view, and
 * truncated with toInt for the legend and the description. A null date hides the date view and
 * becomes an empty string in the description.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.summary.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.ItemCustomersSummaryLocationBinding
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomersSummaryUiItem
import com.fenletra.businessinsights.ui.view.circularprogress.CircularProgressView
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show

class CustomersSummaryCustomerLocationViewHolder(
    private val viewBinding: ItemCustomersSummaryLocationBinding,
    private val onCustomerLocationTileSelection: () -> Unit,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(customerLocationSummaryUiItem: CustomersSummaryUiItem.CustomerLocationSummaryUiItem) {
        viewBinding.apply {
            customerSummaryLocationInsightLocation.text = customerLocationSummaryUiItem.location

            // Both branches touch the date view, so a reused holder never keeps an earlier date
            // visible when the new item has none.
            customerLocationSummaryUiItem.date?.let {
                customerSummaryLocationInsightDate.text = it
                customerSummaryLocationInsightDate.show()
            } ?: customerSummaryLocationInsightDate.hide()
            customerSummaryLocationInsightChart.setUpView(
                CircularProgressView.CircularProgressViewData(
                    customerLocationSummaryUiItem.salesPercent,
                )
            )
            // The legend shows the whole-number part of salesPercent, so 63.9 is shown as 63.
            customerSummaryLocationInsightLegend.text =
                itemView.context.getString(
                    R.string.total_card_sales,
                    customerLocationSummaryUiItem.salesPercent.toInt(),
                )
        }
        c.C(viewBinding.root) { onCustomerLocationTileSelection.invoke() }

        bindAccessibilityInfo(
            customerLocationSummaryUiItem.location,
            customerLocationSummaryUiItem.date ?: "",
            customerLocationSummaryUiItem.salesPercent.toInt(),
        )
    }

    /**
     * Sets the container's spoken description and the label of its accessibility action. Screen
     * readers announce the container rather than the separate child texts.
     */
    private fun bindAccessibilityInfo(location: String, selectedDate: String, salePercentage: Int) {
        viewBinding.customerSummaryLocationInsightContainer.contentDescription = itemView.resources.getString(
            R.string.customer_location_content_description,
            location,
            selectedDate,
            salePercentage
        )

        AccessibilityUtils.setAccessibilityActionContent(
            viewBinding.customerSummaryLocationInsightContainer,
            itemView.resources.getString(R.string.customer_location_tile_action)
        )
    }
}
