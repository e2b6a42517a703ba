/*
 * Fills the footer row's title and disclaimer text from a FooterItemView model; any other model
 * subtype is ignored.
 */
package com.fenletra.netbank.ui.preferencecentre.viewholder

import com.fenletra.netbank.ui.preferencecentre.databinding.ViewPreferenceFooterBinding
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel

internal class DisclaimerViewHolder(
    private val viewBinding: ViewPreferenceFooterBinding
) : PreferenceItemViewHolder(
    viewBinding.root
) {

    override fun bind(centreAdapterModel: PreferenceCentreAdapterModel) {
        if (centreAdapterModel is PreferenceCentreAdapterModel.FooterItemView) {
            // A null field is skipped, so the view keeps whatever text it already shows, including
            // text from an earlier bind.
            if (centreAdapterModel.title != null)
                viewBinding.disclaimerTitle.setText(centreAdapterModel.title)
            if (centreAdapterModel.disclaimer != null)
                viewBinding.preferenceDisclaimer.setText(centreAdapterModel.disclaimer)
        }
    }
}
