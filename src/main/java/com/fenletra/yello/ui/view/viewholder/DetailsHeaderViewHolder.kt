/*
 * Fills the header row from a DetailsItem.HeaderItem. Three text fields go through
 * YelloUtils.updateField, and two links are attached to a button and a text link with openLink.
 * The banner is then shown and loaded from an image URL and an animation URL, both picked for the
 * current theme.
 */
package com.fenletra.yello.ui.view.viewholder

import android.view.View
import com.fenletra.yello.ui.YelloUtils
import com.fenletra.yello.ui.databinding.ViewTileYelloHeaderBinding
import com.fenletra.yello.ui.extensions.addLink
import com.fenletra.yello.ui.extensions.isDarkMode
import com.fenletra.yello.ui.extensions.loadAnimation
import com.fenletra.yello.ui.view.model.DetailsItem
import com.fenletra.yello.ui.view.model.getBannerAnimationUrl
import com.fenletra.yello.ui.view.model.getBannerImageUrl

internal class DetailsHeaderViewHolder(
    private val viewBinding: ViewTileYelloHeaderBinding,
    private val openLink: (String, String, String) -> Unit
) : LoyaltyHubDetailsViewHolder(viewBinding.root) {
    override fun bind(item: DetailsItem) {
        if (item is DetailsItem.HeaderItem) {
            with(viewBinding) {
                YelloUtils.updateField(item.headerTitle, loyaltyHeaderTitle)
                YelloUtils.updateField(item.headerSubTitle, loyaltyHeaderSubTitle)
                YelloUtils.updateField(item.headerBody, loyaltyHeaderBodyText)
                item.headerPrimaryLink.addLink(loyaltyHeaderActionButton, openLink)
                item.headerSecondaryLink.addLink(loyaltyHeaderActionLink, openLink)
                // Visibility is set on every bind, before loading, so the banner shows whatever
                // state a reused view was left in.
                bannerAnimationView.visibility = View.VISIBLE
                bannerAnimationView.loadAnimation(item.getBannerImageUrl(isDarkMode()), item.getBannerAnimationUrl(isDarkMode()))
            }
        }
    }
}
