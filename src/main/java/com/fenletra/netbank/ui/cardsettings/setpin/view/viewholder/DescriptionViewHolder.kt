/*
 * Holds one row that shows a single string: newInstance inflates the row layout through view
 * binding, and bind sets the text on its pinDescription view.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.cardsettings.databinding.CardSettingsItemDescriptionBinding

class DescriptionViewHolder(
    private val viewBinding: CardSettingsItemDescriptionBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(message: String) {
        viewBinding.pinDescription.text = message
    }

    companion object {
        fun newInstance(parent: ViewGroup): DescriptionViewHolder {
            // Passing false leaves attaching the row to the RecyclerView; the parent only supplies
            // layout parameters.
            val viewBinding = CardSettingsItemDescriptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return DescriptionViewHolder(viewBinding)
        }
    }
}
