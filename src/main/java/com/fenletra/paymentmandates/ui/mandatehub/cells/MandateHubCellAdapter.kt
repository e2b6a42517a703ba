package com.fenletra.paymentmandates.ui.mandatehub.cells

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter concrete class extending from [RecyclerView.Adapter].
 */
@SuppressLint("NotifyDataSetChanged")
class MandateHubCellAdapter : RecyclerView.Adapter<MandateHubCell>() {

    val items: ArrayList<MandateHubCellEntity> = arrayListOf()

    override fun onBindViewHolder(holder: MandateHubCell, position: Int) {
        holder.bind(items[position])
    }

    /**
     * viewType is a MandateHubCellType ordinal. The first item of that type inflates the holder,
     * and a type with no item in the list throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MandateHubCell =
        items.find { item -> item.mandateHubCellType.ordinal == viewType }?.inflateCell(parent)
            ?: throw NoWhenBranchMatchedException("No mandate hub cell type defined for item")

    override fun getItemCount(): Int = items.size

    /**
     * Using the ordinal means reordering MandateHubCellType changes the view type values.
     */
    override fun getItemViewType(position: Int): Int = items[position].mandateHubCellType.ordinal

    /**
     * Adapter function to populate update the cells currently registered.
     * @param mandateDetailsList The [MandateHubCellEntity] to populate the adapter with
     */
    fun populate(mandateDetailsList: List<MandateHubCellEntity>) {
        // The list is replaced wholesale and fully redrawn, with no item diffing.
        items.clear()
        items.addAll(mandateDetailsList)
        notifyDataSetChanged()
    }
}
