/*
 * Shows the app version through a formatted string resource and passes taps on the text to the
 * item's versionAction.
 */
package com.fenletra.profile.ui.legacy.viewholder

import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.databinding.ViewTileAppVersionBinding
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem

internal class VersionViewHolder(
    private val viewBinding: ViewTileAppVersionBinding
) : ProfileItemViewHolder(viewBinding.root) {

    override fun bind(item: ProfileItem) {
        if (item is ProfileItem.VersionViewItem) {
            // item.appVersion is the format argument for profile_app_version, resolved with the
            // holder's own context.
            viewBinding.appVersionText.text = viewBinding.root.context.getString(
                R.string.profile_app_version,
                item.appVersion
            )
            // Only the text view takes the click, not the whole tile.
            viewBinding.appVersionText.setOnClickListener { item.versionAction() }
        }
    }
}
