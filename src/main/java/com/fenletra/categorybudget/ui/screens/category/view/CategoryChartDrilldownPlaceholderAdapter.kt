/*
 * Shows a fixed list of ten static placeholder rows with nothing bound to them. getItemViewType
 * turns each position into a type code, and onCreateViewHolder inflates the layout for that code.
 * Position 0 gets the chart layout, positions 1 and 2 each get their own layout, and every later
 * position reuses the third placeholder layout.
 */
package com.fenletra.categorybudget.ui.screens.category.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.categorybudget.ui.R
import com.fenletra.netbank.extensions.inflate

class CategoryChartDrilldownPlaceholderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder; they only need to be distinct.
     */
    companion object {
        private const val PLACEHOLDER_CHART = 1
        private const val PLACEHOLDER1 = 2
        private const val PLACEHOLDER2 = 3
        private const val PLACEHOLDER3 = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PLACEHOLDER_CHART ->
                PlaceHolderChartViewHolder(
                    parent.inflate(R.layout.list_item_category_drilldown_placeholder_chart),
                )
            PLACEHOLDER1 -> PlaceHolder1ViewHolder(
                parent.inflate(R.layout.list_item_category_drilldown_placeholder1),
            )
            PLACEHOLDER2 -> PlaceHolder2ViewHolder(
                parent.inflate(R.layout.list_item_category_drilldown_placeholder2),
            )
            PLACEHOLDER3 -> PlaceHolder3ViewHolder(
                parent.inflate(R.layout.list_item_category_drilldown_placeholder3),
            )
            else -> throw IllegalArgumentException("No ViewHolder defined for item type")
        }
    }

    /**
     * With ten rows, position 0 is the chart, 1 and 2 are single rows, and positions 3 to 9 are
     * seven repeats of the third placeholder.
     */
    override fun getItemCount(): Int = 10

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> PLACEHOLDER_CHART
            1 -> PLACEHOLDER1
            2 -> PLACEHOLDER2
            else -> PLACEHOLDER3
        }
    }

    /**
     * Left empty because each row is a static layout with no data to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    class PlaceHolderChartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class PlaceHolder1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class PlaceHolder2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class PlaceHolder3ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
