/*
 * Binds a list of terms-and-conditions titles to RecyclerView rows, taking each row's text and
 * content description from two parallel string arrays at the same index. Each holder is inflated
 * once with a ripple background and the adapter itself as the click handler, so every row tap
 * reaches the supplied listener as the tapped row's root view. The holder keeps a copy of its
 * inflated drawables and divider visibility so binding can strip them for row 0 and put them back
 * for the other rows.
 */
package com.fenletra.netbank.ui.newtodigital.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.newtodigital.databinding.NewToDigitalTncItemsViewBinding

/**
 * The two arrays are read by the same position, and the count comes from mTncItemsData alone, so
 * mTncAccessibilityData must be at least as long or binding throws. The listener receives a view,
 * not a position, so it must identify the row from the view itself.
 */
class TncAdapter(
    private val mTncItemsData: Array<String>,
    private val mTncAccessibilityData: Array<String>,
    private val mListener: IRecyclerViewClickListener
) : RecyclerView.Adapter<TncAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Provide a reference to the type of views that you are using (custom ViewHolder)
     */
    class ViewHolder(var viewBinding: NewToDigitalTncItemsViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Captured at construction, before any bind changes the title, so it always holds the
         * inflated left, top, right and bottom drawables that rows other than 0 are restored to.
         */
        val titleDrawables = viewBinding.itemTitle.compoundDrawables
        /**
         * Captured at the same time as the drawables, so it holds the layout's own divider
         * visibility rather than the INVISIBLE value row 0 sets.
         */
        val dividerVisibility = viewBinding.topDivider.visibility
    }

    /**
     * Row 0 drops the title's compound drawables and hides the top divider. Other positions
     * restore them, so a recycled first-row holder regains the inflated look.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (position == 0) {
            viewHolder.viewBinding.itemTitle.setCompoundDrawables(null, null, null, null)
            viewHolder.viewBinding.topDivider.visibility = View.INVISIBLE
        } else {
            val d = viewHolder.titleDrawables
            viewHolder.viewBinding.itemTitle.setCompoundDrawables(d[0], d[1], d[2], d[3])
            viewHolder.viewBinding.topDivider.visibility = viewHolder.dividerVisibility
        }
        // Both texts are set on every bind because holders are reused, so a recycled row never
        // keeps the previous row's title or spoken label.
        viewHolder.viewBinding.itemTitle.text = mTncItemsData[position]
        viewHolder.viewBinding.itemTitle.contentDescription = mTncAccessibilityData[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val viewBinding =
            NewToDigitalTncItemsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        viewBinding.root.setBackgroundResource(R.drawable.background_ripple)
        // Registered once per holder at creation rather than in onBindViewHolder, so recycling
        // does not add listeners, and all rows share this adapter's onClick.
        viewBinding.root.setOnClickListener(this)

        return ViewHolder(viewBinding)
    }

    interface IRecyclerViewClickListener {
        fun onItemClick(view: View)
    }

    override fun getItemCount(): Int = mTncItemsData.size

    override fun onClick(view: View) {
        mListener.onItemClick(view)
    }

}
