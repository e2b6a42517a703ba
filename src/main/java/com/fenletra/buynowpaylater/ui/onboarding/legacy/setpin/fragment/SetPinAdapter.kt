/*
 * Shows a list of description strings in a RecyclerView, one row per string. Each row is a
 * SetPinViewHolder created by newInstance and filled by bind.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewholder.SetPinViewHolder

internal class SetPinAdapter :
    RecyclerView.Adapter<SetPinViewHolder>() {
    private var descriptionItems: List<String> = listOf()

    override fun onBindViewHolder(holder: SetPinViewHolder, position: Int) =
        holder.bind(descriptionItems[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetPinViewHolder =
        SetPinViewHolder.newInstance(parent)

    override fun getItemCount(): Int = descriptionItems.size

    /**
     * Keeps the caller's list as given, without copying it, and redraws every row. Nothing is
     * compared against the previous list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(items: List<String>) {
        descriptionItems = items
        notifyDataSetChanged()
    }
}
