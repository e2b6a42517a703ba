/*
 * Shows a list of address strings beneath one fixed header row in a RecyclerView and passes taps
 * to a listener. The header always sits at adapter position 0, so every address row is shifted by
 * one. getItemViewType picks the row kind, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills the row and sets its click handler. The addresses are held in one array,
 * which setResults replaces as a whole.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.netbank.databinding.ListItemsAddressHeaderBinding
import com.fenletra.netbank.databinding.ListItemsAddressResultBinding

class AddressResultAdapter(private val mListener: IRecyclerViewClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   class ResultsViewHolder(val binding: ListItemsAddressResultBinding) : RecyclerView.ViewHolder(binding.root) {
      val txtViewTitle: TextView = binding.itemTitle
      val topDividerView: View = binding.topDivider
   }

   class HeaderViewHolder(val binding: ListItemsAddressHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
      val txtViewTitle: TextView = binding.itemTitle
      val topDividerView: View = binding.topDivider
   }

   interface IRecyclerViewClickListener {
      fun onItemClick(address: String)
      fun onAddNewAddressClick()
   }

   companion object {
      private const val TYPE_HEADER = 1
      private const val TYPE_ITEM = 2
   }

   /**
    * Starts empty, so until setResults is called the adapter shows only the header row.
    */
   private var mResults: Array<String> = arrayOf()

   private val isPositionHeader: (Int) -> Boolean = { position ->
      position == 0
   }

   override fun getItemViewType(position: Int): Int {
      return if (isPositionHeader(position)) {
         TYPE_HEADER
      } else {
         TYPE_ITEM
      }
   }

   override fun getItemCount(): Int {
      // Adds one for the header row, so 3 results give 4 rows and an empty array still gives 1.
      return mResults.size + 1
   }

   override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
      // Item rows map position p to mResults[p - 1], so position 2 shows mResults[1].
      if (getItemViewType(position) != TYPE_HEADER) {
         (viewHolder as ResultsViewHolder).txtViewTitle.text = mResults[position - 1]

         viewHolder.itemView.setOnClickListener {
            // Reads bindingAdapterPosition when the tap happens, not the position given at bind
            // time, so the address reported matches the row's current place even if rows moved
            // after binding.
            mListener.onItemClick(mResults[viewHolder.bindingAdapterPosition - 1])
         }
      } else {
         // The header row works as the entry for adding a new address and carries no address of
         // its own.
         viewHolder.itemView.setOnClickListener {
            mListener.onAddNewAddressClick()
         }
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

      return if (viewType == TYPE_HEADER) {
         val binding = ListItemsAddressHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
         HeaderViewHolder(binding)
      } else {
         val binding = ListItemsAddressResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
         ResultsViewHolder(binding)
      }
   }

   fun setResults(results: Array<String>) {
      mResults = results
   }

}
