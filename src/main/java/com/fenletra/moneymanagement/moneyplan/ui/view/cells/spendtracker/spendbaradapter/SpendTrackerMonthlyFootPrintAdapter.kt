/*
 * Adapts a fixed list of monthly spend footprints into bar tiles, one view holder per item,
 * passing each the same maximum spend, frequency string and tile click callback. Binding may be
 * postponed: if the holder's root view has not finished layout or has a layout pending, the holder
 * is bound from a one-shot layout listener instead of immediately.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.spendbaradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.moneymanagement.moneyplan.ui.databinding.MonthlySpendBarBinding
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.SpendTrackerMonthlyFootPrint

internal class SpendTrackerMonthlyFootPrintAdapter(
    private val monthlyFootPrintItems: List<SpendTrackerMonthlyFootPrint>,
    private val maxSpend: Double,
    private val frequency: String,
    private val onSpendTrackerTileClicked: () -> Unit,
) : RecyclerView.Adapter<SpendTrackerMonthlyFootPrintViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpendTrackerMonthlyFootPrintViewHolder {
        return SpendTrackerMonthlyFootPrintViewHolder(
            MonthlySpendBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The first position is passed as selected, so with three items only item 0 gets the
     * emphasised month label and items 1 and 2 get the secondary style.
     */
    override fun onBindViewHolder(holder: SpendTrackerMonthlyFootPrintViewHolder, position: Int) {
        if ((!holder.binding.root.isLaidOut) || holder.binding.root.isLayoutRequested()) {
            holder.binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener before binding makes it run once; left attached, every
                    // later layout change of this recycled view would bind it again with the
                    // position captured here.
                    view.removeOnLayoutChangeListener(this)
                    holder.bindView(
                        monthlyFootPrintItems[position],
                        position == 0,
                        maxSpend,
                        frequency,
                        onSpendTrackerTileClicked
                    )
                }
            })
        } else {
            holder.bindView(
                monthlyFootPrintItems[position],
                position == 0,
                maxSpend,
                frequency,
                onSpendTrackerTileClicked
            )
        }
    }

    override fun getItemCount(): Int {
        return monthlyFootPrintItems.size
    }
}
