/*
 * Binds an error item's service message into a banner and passes banner clicks to the Behaviour
 * callback.
 */
package com.fenletra.helpandsupport.help.ui.viewholder

import com.fenletra.helpandsupport.help.ui.databinding.ViewTileErrorBinding
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem

internal class ErrorBannerViewHolder(private val binding: ViewTileErrorBinding, private val behaviour: Behaviour) : HelpItemViewHolder(binding.root) {

    override fun bind(item: HelpItem) {
        if (item is HelpItem.ErrorItem) {
            // A null message keeps whatever text the banner already has.
            item.serviceMessage.message?.let { binding.helpErrorBanner.text = it }

            binding.helpErrorBanner.setOnClickListener {
                // The action URI may be null; the Behaviour decides how to handle it.
                behaviour.onErrorItemClick(item.serviceMessage.actionUri)
            }
        }
    }

    interface Behaviour {
        fun onErrorItemClick(actionUri: String?)
    }
}
