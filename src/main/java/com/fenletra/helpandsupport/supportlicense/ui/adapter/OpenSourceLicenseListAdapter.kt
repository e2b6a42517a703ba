/*
 * Shows a list of open-source licenses in a RecyclerView with one row per entry, each row
 * displaying the entry's dependency name, and passes a tapped row's license to the callback given
 * at construction. Assigning the list redraws every row. Each bound row stores its license in its
 * view tag, and one shared click listener reads the license back from that tag.
 */
package com.fenletra.helpandsupport.supportlicense.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.fenletra.helpandsupport.supportlicense.ui.databinding.OpenSourceLicenseListItemBinding
import com.fenletra.helpandsupport.supportlicense.ui.model.OpenSourceLicense

class OpenSourceLicenseListAdapter(
    private val onItemClicked: (OpenSourceLicense) -> Unit
) :
    RecyclerView.Adapter<OpenSourceLicenseListAdapter.ViewHolder>() {

    /**
     * Null means there is no data, and getItemCount then reports zero rows. Assigning a new list
     * refreshes the whole view instead of updating only the items that changed.
     */
    var openSourceLicenseList: List<OpenSourceLicense>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OpenSourceLicenseListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val openSourceRepository = openSourceLicenseList?.get(position)
        holder.contentView.text = openSourceRepository?.dependencyName

        with(holder.itemView) {
            // The bound license is kept in the tag so the shared click listener can read it back
            tag = openSourceRepository

            InstrumentationCallbacks.setOnClickListenerCalled(
                this,
                onClickListener
            )
        }
    }

    /**
     * This listener is created once per adapter and reused by every row, so it never knows a
     * position. It depends on the tag that onBindViewHolder writes before the row can be clicked.
     */
    private val onClickListener = View.OnClickListener { view ->
        val item = view.tag as OpenSourceLicense
        onItemClicked(item)
    }

    override fun getItemCount(): Int {
        return openSourceLicenseList?.size ?: 0
    }

    inner class ViewHolder(val binding: OpenSourceLicenseListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val contentView: TextView = binding.projectName
    }
}
