/*
 * Shows LineChart wrapper items in a ListAdapter that matches rows by data item id and compares
 * whole wrappers for content. submitData stores the value range and click listener that every bind
 * passes to the holder, then submits the list.
 */
package com.fenletra.businessinsights.ui.view.linechart

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenletra.businessinsights.ui.databinding.InsightsLineChartViewItemBinding

class LineChartAdapter :
    ListAdapter<LineChart.LineChartDataItemWrapper, LineChartItemViewHolder>(DiffCallback()) {

    /**
     * The range is shared by every row and stays 0.0 until submitData is first called.
     */
    private var minChartValue = 0.0
    private var maxChartValue = 0.0
    /**
     * May be null, and it is passed unchanged to each holder on bind.
     */
    private var onClickListener: LineChart.OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineChartItemViewHolder {
        val binding = InsightsLineChartViewItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LineChartItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LineChartItemViewHolder, position: Int) {
        holder.bind(
            dataItem = getItem(position),
            minChartValue = minChartValue,
            maxChartValue = maxChartValue,
            onClickListener = onClickListener
        )
    }

    fun submitData(
        list: List<LineChart.LineChartDataItemWrapper>,
        minChartValue: Double,
        maxChartValue: Double,
        onClickListener: LineChart.OnClickListener?,
    ) {
        // These fields are set before submitList because the rows that the new list binds read
        // them at bind time.
        this.onClickListener = onClickListener
        this.minChartValue = minChartValue
        this.maxChartValue = maxChartValue
        submitList(list)
    }

    class DiffCallback : DiffUtil.ItemCallback<LineChart.LineChartDataItemWrapper>() {

        override fun areItemsTheSame(
            oldItem: LineChart.LineChartDataItemWrapper,
            newItem: LineChart.LineChartDataItemWrapper
        ): Boolean {
            // Matching by id keeps a row in place when its value or selection changes, so the row
            // is rebound instead of removed and inserted.
            return oldItem.item.id == newItem.item.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: LineChart.LineChartDataItemWrapper,
            newItem: LineChart.LineChartDataItemWrapper
        ): Boolean {

            // Data-class equality covers the item, both neighbour values and isSelected, so a
            // selection change or a changed neighbour value rebinds the row.
            return oldItem == newItem
        }
    }
}
