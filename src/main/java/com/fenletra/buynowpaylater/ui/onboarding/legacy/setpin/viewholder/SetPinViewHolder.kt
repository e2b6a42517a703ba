/*
 * Shows one message string in the set-pin description row. newInstance inflates the layout through
 * view binding and wraps it in a holder, and bind sets the text each time the row is reused.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterItemSetPinDescriptionBinding

internal class SetPinViewHolder(private val viewBinding: BuyNowPayLaterItemSetPinDescriptionBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    companion object {

        /**
         * Passes false for attaching, because the RecyclerView adds the item view itself.
         */
        fun newInstance(parent: ViewGroup) =
            BuyNowPayLaterItemSetPinDescriptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let {
                SetPinViewHolder(it)
            }
    }

    fun bind(message: String) {
        viewBinding.pinDescription.text = message
    }
}
