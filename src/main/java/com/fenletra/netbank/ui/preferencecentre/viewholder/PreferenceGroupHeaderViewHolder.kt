/*
 * Shows a preference group's title and description in a header row, taken from the
 * PreferenceGroupDetail inside a PreferenceGroupDetailHeaderViewItem.
 */
package com.fenletra.netbank.ui.preferencecentre.viewholder

import com.fenletra.netbank.ui.preferencecentre.databinding.ViewPreferenceGroupHeaderBinding
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel

internal class PreferenceGroupHeaderViewHolder(
    private val viewBinding: ViewPreferenceGroupHeaderBinding
) : PreferenceItemViewHolder(
    viewBinding.root
) {

    override fun bind(centreAdapterModel: PreferenceCentreAdapterModel) {
        // Any other model subtype leaves the row unchanged.
        if (centreAdapterModel is PreferenceCentreAdapterModel.PreferenceGroupDetailHeaderViewItem) {
            viewBinding.title.setText(centreAdapterModel.preferenceGroup.title)
            viewBinding.description.setText(centreAdapterModel.preferenceGroup.description)
        }
    }
}
