/*
 * Binds one preference inside a group to a toggle tile by writing its label, description, loading
 * state and checked value. The last item gets a rounded bottom background. User toggles go to the
 * injected PreferenceToggleBehaviour along with the bound model.
 */
package com.fenletra.netbank.ui.preferencecentre.viewholder

import com.fenletra.netbank.ui.preferencecentre.R
import com.fenletra.netbank.ui.preferencecentre.databinding.ViewPreferenceGroupSubItemBinding
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel

internal class PreferenceGroupSubItemViewHolder(
    private val viewBinding: ViewPreferenceGroupSubItemBinding,
    private val behaviour: PreferenceItemViewHolder.PreferenceToggleBehaviour
) : PreferenceItemViewHolder(
    viewBinding.root
) {

    /**
     * This is captured once at construction, before any bind, so it holds the layout's own
     * background and can be restored after a rounded one was applied.
     */
    private val defaultBackground = viewBinding.root.background

    override fun bind(centreAdapterModel: PreferenceCentreAdapterModel) {
        if (centreAdapterModel is PreferenceCentreAdapterModel.PreferenceGroupPreferenceViewItem) {
            viewBinding.tile.isLabelEmphasis = true

            viewBinding.tile.label = centreAdapterModel.preferenceDetails.prefTitle ?: ""
            viewBinding.tile.description = centreAdapterModel.preferenceDetails.prefDesc ?: ""

            // The rounded background is set for the last item and the layout's own background is
            // restored otherwise, so a recycled view does not keep it.
            if (centreAdapterModel.preferenceDetail.lastItem) {
                viewBinding.root.setBackgroundResource(R.drawable.background_bottom_rounded)
            } else {
                viewBinding.root.background = defaultBackground
            }

            // The listener is detached before the loading and checked state are set, so any
            // callback setChecked raises during bind cannot reach the item this view showed
            // before. The new listener is attached only afterwards.
            viewBinding.tile.onCheckedChangeListener = null
            viewBinding.tile.isLoading = centreAdapterModel.preferenceDetails.showLoading
            viewBinding.tile.setChecked(centreAdapterModel.preferenceDetails.prefValue)
            viewBinding.tile.onCheckedChangeListener = { _, isChecked ->
                behaviour.onPreferenceToggle(centreAdapterModel, isChecked)
            }
        }
    }
}
