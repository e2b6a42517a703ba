package com.fenletra.netbank.feature.origination.digitalactivation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.honeycomb.R
import com.fenletra.netbank.databinding.TncItemsViewBinding

/* terms and condition data for the list */
class TncAdapter(
        private val mTncItemsData: Array<String>,
        private val mTncAccessibilityData: Array<String>,
        private val mListener: IRecyclerViewClickListener) : RecyclerView.Adapter<TncAdapter.ViewHolder>(), View.OnClickListener {

    /* click listener callback to return view when item is clicked */
    interface IRecyclerViewClickListener {
        fun onItemClick(view: View)
    }

    /* a static class for holding and configuring the view components */
    class ViewHolder(val binding: TncItemsViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var txtViewTitle: TextView = binding.itemTitle
        var topDividerView: View = binding.topDivider
    }

    /* OnCreateViewHolder() is invoked when the recycler doesn't have enough views to display,
     it calls the method to create a view and inflate the list item view */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = TncItemsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // One listener serves every row and is set once per holder at creation, so a recycled
        // holder keeps it and the listener gets the clicked view instead of an index.
        binding.root.setOnClickListener(this)
        return ViewHolder(binding)
    }

    /* onBindViewHolder() method is responsible for showing the correct data on the list
    at the specified position */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        /* Logic for Item type */
        if (position == 0) {
            //set icon Invisible
            viewHolder.txtViewTitle.setCompoundDrawables(null, null, null, null)
            viewHolder.topDividerView.visibility = View.INVISIBLE
        } else {
            //set controls icon visible
            viewHolder.txtViewTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(viewHolder.itemView.context, R.drawable.icon_control_link_out24), null)
            viewHolder.topDividerView.visibility = View.VISIBLE
        }

        // Titles and accessibility text are matched by index and the count comes from the titles,
        // so the accessibility array must be at least as long as the titles array or binding
        // throws.
        viewHolder.txtViewTitle.text = mTncItemsData[position]
        viewHolder.txtViewTitle.contentDescription = mTncAccessibilityData[position]
    }

    /* returns the number of items in the list */
    override fun getItemCount() = mTncItemsData.size

    /* on item click listener*/
    override fun onClick(view: View) {
        mListener.onItemClick(view)
    }

}
