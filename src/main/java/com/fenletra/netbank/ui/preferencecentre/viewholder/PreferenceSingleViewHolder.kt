/*
 * Binds a standalone preference to a toggle tile, following the group sub-item's steps but with no
 * background handling. User toggles are passed to the injected behaviour together with the bound
 * PreferenceSingleItemViewItem.
 */
package com.fenletra.netbank.ui.preferencecentre.viewholder

import com.fenletra.netbank.ui.preferencecentre.databinding.ViewPreferenceSingleBinding
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel

internal class PreferenceSingleViewHolder(
    private val viewBinding: ViewPreferenceSingleBinding,
    private val behaviour: PreferenceItemViewHolder.PreferenceToggleBehaviour
) : PreferenceItemViewHolder(
    viewBinding.root
) {

    override fun bind(centreAdapterModel: PreferenceCentreAdapterModel) {
        if (centreAdapterModel is PreferenceCentreAdapterModel.PreferenceSingleItemViewItem) {
            viewBinding.tile.isLabelEmphasis = true

            // A null title is shown as empty text rather than keeping the label from any earlier bind.
            viewBinding.tile.label = centreAdapterModel.preferenceDetails.prefTitle ?: ""
            viewBinding.tile.description = centreAdapterModel.preferenceDetails.prefDesc ?: ""

            // The listener is cleared before setChecked and set again after it, so the checked
            // state applied here does not go through a listener left from an earlier bind.
            viewBinding.tile.onCheckedChangeListener = null
            viewBinding.tile.isLoading = centreAdapterModel.preferenceDetails.showLoading
            viewBinding.tile.setChecked(centreAdapterModel.preferenceDetails.prefValue)
            // The lambda captures this bind's model, so once the view is rebound, toggles report
            // the new item.
            viewBinding.tile.onCheckedChangeListener = { _, isChecked ->
                behaviour.onPreferenceToggle(centreAdapterModel, isChecked)
            }
        }
    }
}
