/*
 * Feeds bar items into the chart's RecyclerView, diffing successive lists with DiffCallback. Fixed
 * styling arrives through the constructor, while submitData stores the chart-wide maximum and
 * title width just before submitting the list. Each new holder receives the styling, the current
 * title width and the current listener; each bind receives the item, its position, the current
 * maximum and the list size.
 */
package com.fenletra.businessinsights.ui.view.barchart

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenletra.businessinsights.ui.databinding.ViewBarItemBinding

internal class InsightBarChartAdapter(
    private val barWidth: Int,
    private val maxBarHeight: Int,
    private val shouldAddTitleBackground: Boolean,
    private val barContentDescription: String,
    private val barAccessibilityAction: String,
    private val isFontResizeable: Boolean
) : ListAdapter<InsightBarChart.BarChartDataItem, InsightBarChartItemViewHolder>(DiffCallback()) {

    // region private-properties
    private var maxChartValue: Double = 0.0
    private var titleMaxWidth = 0
    private var onChartItemClickListener: InsightBarChart.OnChartItemClickListener? = null
    // endregion

    // region override-functions
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightBarChartItemViewHolder {
        val itemBinding = ViewBarItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The title width and listener are copied here at creation, so holders that already exist
        // keep older values after a later submitData or setChartItemClickListener.
        return InsightBarChartItemViewHolder(
            itemBinding,
            barWidth,
            titleMaxWidth,
            maxBarHeight,
            shouldAddTitleBackground,
            barContentDescription,
            barAccessibilityAction,
            isFontResizeable,
            onChartItemClickListener
        )
    }

    override fun onBindViewHolder(holder: InsightBarChartItemViewHolder, position: Int) {
        // The maximum is read at every bind rather than at creation, so a rebind picks up the
        // newest value.
        holder.bind(position, getItem(position), maxChartValue, currentList.size)
    }
    // endregion

    // region public-functions
    fun setChartItemClickListener(onClickListener: InsightBarChart.OnChartItemClickListener) {
        onChartItemClickListener = onClickListener
    }

    fun submitData(list: List<InsightBarChart.BarChartDataItem>, maxChartValue: Double, titleMaxWidth: Int) {
        // Both fields are set before submitList so that binds caused by the new list see the
        // matching maximum and width.
        this.maxChartValue = maxChartValue
        this.titleMaxWidth = titleMaxWidth
        submitList(list)
    }
    // endregion

    // region diff-callback

    class DiffCallback : DiffUtil.ItemCallback<InsightBarChart.BarChartDataItem>() {

        override fun areItemsTheSame(
            oldItem: InsightBarChart.BarChartDataItem,
            newItem: InsightBarChart.BarChartDataItem
        ): Boolean {
            // Title and value together form identity, so a bar whose value changes counts as
            // removed and reinserted, while one that differs only in isHighlighted is the same
            // item with changed content.
            return oldItem.title == newItem.title && oldItem.value == newItem.value
        }

        @SuppressLint("DiffUtilEquals") // Domain model is a data class
        override fun areContentsTheSame(
            oldItem: InsightBarChart.BarChartDataItem,
            newItem: InsightBarChart.BarChartDataItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    // endregion
}
