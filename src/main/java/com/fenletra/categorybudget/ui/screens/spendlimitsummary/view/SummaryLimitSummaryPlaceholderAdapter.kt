/*
 * Supplies a fixed list of ten placeholder rows for the spend limit summary screen. The first row
 * inflates one placeholder layout and the other nine inflate a second layout. No data is ever
 * bound, so each row shows only what its layout contains.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fenletra.categorybudget.ui.R
import com.fenletra.netbank.extensions.inflate

internal class SummaryLimitSummaryPlaceholderAdapter : RecyclerView.Adapter<ViewHolder>() {
    companion object {
        private const val PLACEHOLDER1 = 1
        private const val PLACEHOLDER2 = 2
    }

    class PlaceHolder1ViewHolder(itemView: View) : ViewHolder(itemView)
    class PlaceHolder2ViewHolder(itemView: View) : ViewHolder(itemView)

    override fun getItemCount(): Int {
        /**
         * The count is fixed at ten and does not depend on any data.
         */
        return 10
    }

    /**
     * Position 0 maps to PLACEHOLDER1 and positions 1 to 9 map to PLACEHOLDER2, so the list has
     * one header-style row followed by nine repeated rows.
     */
    override fun getItemViewType(position: Int) = if (position == 0) PLACEHOLDER1 else PLACEHOLDER2

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            PLACEHOLDER1 -> {
                PlaceHolder1ViewHolder(
                    parent.inflate(R.layout.list_item_spend_summary_placeholder1)
                )
            }

            PLACEHOLDER2 -> {
                PlaceHolder2ViewHolder(
                    parent.inflate(R.layout.list_item_spend_summary_placeholder2)
                )
            }

            else -> {
                // This branch is reached only for a view type other than 1 or 2, which
                // getItemViewType never returns.
                throw IllegalArgumentException("No ViewHolder defined for item type")
            }
        }
    }

    /**
     * This is left empty because the placeholder layouts carry no per-position data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }
}
