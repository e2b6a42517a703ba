package com.fenletra.businessinsights.ui.view.linechart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.businessinsights.ui.databinding.InsightsLineChartViewItemBinding

/**
 * Binds one [LineChart] point: its line, its bottom label (emphasised while selected) and the
 * click that selects it. (Written from its caller, the line chart adapter.)
 */
class LineChartItemViewHolder(
    private val binding: InsightsLineChartViewItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        dataItem: LineChart.LineChartDataItemWrapper,
        minChartValue: Double,
        maxChartValue: Double,
        onClickListener: LineChart.OnClickListener?,
    ) {
        binding.lineChartView.setData(dataItem, minChartValue, maxChartValue)
        binding.lineChartItemBottomLabel.text = dataItem.item.bottomLabel
        binding.lineChartItemBottomLabelSelected.text = dataItem.item.bottomLabel
        binding.lineChartItemBottomLabel.visibility = if (dataItem.isSelected) View.GONE else View.VISIBLE
        binding.lineChartItemBottomLabelSelected.visibility = if (dataItem.isSelected) View.VISIBLE else View.GONE
        binding.root.contentDescription = dataItem.item.contentDescription
        binding.root.setOnClickListener { onClickListener?.onItemClicked(dataItem.item) }
    }
}
