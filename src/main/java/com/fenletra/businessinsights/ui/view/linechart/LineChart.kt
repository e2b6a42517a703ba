package com.fenletra.businessinsights.ui.view.linechart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.businessinsights.ui.databinding.InsightsLineChartBinding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout

/**
 * Renders a [RecyclerView] with a list of [LineChartDataItem]s. The [LineChart] is
 * horizontally scrollable to render an arbitrary number of data points.
 *
 */
open class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    // region view
    private val viewBinding = InsightsLineChartBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Horizontal and not reversed, so index 0 is at the start edge.
     */
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val adapter = LineChartAdapter()
    // endregion

    // region data
    private var currentItems: List<LineChartDataItem> = emptyList()
    private var minChartValue = Double.MAX_VALUE
    private var maxChartValue = Double.MIN_VALUE
    // endregion data

    init {
        viewBinding.lineChartRecyclerView.run {
            layoutManager = this@LineChart.layoutManager
            adapter = this@LineChart.adapter
            addItemDecoration(
                LineChartStartEndMarginDecoration(
                    context,
                    R.dimen.spacing2x
                )
            )
        }
    }

    /**
     * Each wrapper carries its neighbours' values so a point can draw its connecting lines. The
     * first item has no previous value and the last has no next value. For values [3, 5, 8], the
     * middle item gets previous 3 and next 8.
     */
    private fun mapItems(
        items: List<LineChartDataItem>,
        selectedItem: LineChartDataItem? = null
    ): List<LineChartDataItemWrapper> {
        return items.mapIndexed { index, item ->
            with(items) {
                LineChartDataItemWrapper(
                    item = item,
                    previousValue = getOrNull(index - 1)?.value,
                    nextValue = getOrNull(index + 1)?.value,
                    isSelected = item.id == selectedItem?.id
                )
            }
        }
    }

    /**
     * Sets the provided [item] as the current selection in the [LineChart] and scrolls
     * to and highlights the selection. This method can be called by the client to set
     * arbitrary selections outside the bounds of the [LineChart] click interactions.
     *
     * @param item The [LineChartDataItem] to be selected in the [LineChart]
     */
    @Suppress("FunctionNaming")
    fun setSelectedItem(item: LineChartDataItem?) {
        // Remaps from currentItems so neighbour values stay in step with the rendered data.
        // Passing null clears the selection and does not scroll.
        val mappedItems = mapItems(items = currentItems, selectedItem = item)
        adapter.submitList(mappedItems)

        if (item != null) {
            // An item not in the list gives -1, which equals NO_POSITION, so no scroll happens.
            mappedItems.indexOfFirst { it.isSelected }
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.also { targetIndex ->
                    viewBinding.lineChartRecyclerView.post {
                        viewBinding.lineChartRecyclerView.smoothScrollToPosition(targetIndex)
                    }
                }
        }
    }

    /**
     * Renders the [LineChart] with the provided list of [items]. The [onClickListener] will be invoked
     * when a valid user selection is made from the [items].
     *
     * @param items A list of [LineChartDataItem]s to be rendered in the chart
     * @param onClickListener Optional [LineChart.OnClickListener] which will be invoked when a valid
     * selection is made.
     */
    @Suppress("FunctionNaming")
    fun setUpChartData(
        items: List<LineChartDataItem>,
        onClickListener: OnClickListener? = null
    ) {
        currentItems = items
        // Reset on each call so the previous dataset's range does not carry over.
        minChartValue = Double.MAX_VALUE
        maxChartValue = -Double.MAX_VALUE
        // A single pass finds the value range and checks that ids are unique. A duplicate id
        // throws before anything is submitted to the adapter.
        items.fold(mutableSetOf<String>()) { acc, item ->
            if (item.value < minChartValue) {
                minChartValue = item.value
            }
            if (item.value > maxChartValue) {
                maxChartValue = item.value
            }
            acc.apply {
                if (add(item.id).not()) {
                    throw IllegalStateException("Duplicate id found for item $item")
                }
            }
        }
        adapter.submitData(
            list = mapItems(items = items),
            minChartValue = minChartValue,
            maxChartValue = maxChartValue,
            onClickListener = onClickListener
        )
    }

    /**
     * Data item wrapper which holds relevant data item specific data like previous / next data points,
     * selected / highlighted attribute to be used for rendering points and lines in the [LineChart]
     */
    data class LineChartDataItemWrapper(
        val item: LineChartDataItem,
        val previousValue: Double? = null,
        val nextValue: Double? = null,
        val isSelected: Boolean = false
    )

    /**
     * Click listener to be invoked when a valid user selection is made from the [LineChart]
     */
    interface OnClickListener {
        /**
         * Invoked when a valid user selection is made from the [LineChart]
         */
        fun onItemClicked(item: LineChartDataItem)
    }
}
