/*
 * Renders one card of links in a list. Binding a card item sets its title from the card type and
 * fills the actions container with one inflated row per link. Each row's title and icon are chosen
 * from its link constant, and taps go to the listener given at construction. For links other than
 * FENLETRA and NETBANK, the icon depends on whether a package named by the link's uri is
 * installed.
 */
package com.fenletra.profile.ui.legacy.viewholder

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenletra.honeycomb.R
import com.fenletra.profile.ui.R as Resources2
import com.fenletra.profile.ui.databinding.ViewFenletraLinkItemBinding
import com.fenletra.profile.ui.databinding.ViewTileProfileActionsBinding
import com.fenletra.profile.ui.legacy.util.packageExists
import com.fenletra.profile.ui.legacy.viewitem.FenleTraLink
import com.fenletra.profile.ui.legacy.viewitem.FenleTraLink.*
import com.fenletra.profile.ui.legacy.viewitem.LinkItem
import com.fenletra.profile.ui.legacy.viewitem.LinkType
import com.fenletra.profile.ui.legacy.viewitem.LinkType.*

class CardViewHolder(
    private val viewBinding: ViewTileProfileActionsBinding,
    private val listener: FenleTraLinkListener
) : FenleTraLinkViewHolder(viewBinding.root) {

    // The row is inflated without attaching, so it picks up the container's layout params, and is
    // then added explicitly. The click lambda captures this link, so each row reports its own
    // constant.
    private fun addLink(link: FenleTraLink, container: LinearLayout) {
        val itemBinding = ViewFenletraLinkItemBinding
            .inflate(LayoutInflater.from(container.context), container, false)
        itemBinding.actionMessage.setText(getLinkTitle(link))
        itemBinding.actionIcon.setImageResource(getLinkIcon(link))
        itemBinding.root.setOnClickListener { listener.onItemClicked(link) }
        container.addView(itemBinding.root)
    }

    // An installed package gets the link-out icon and a missing one gets the download icon. This
    // queries the package manager on each bind of such a link.
    @DrawableRes
    private fun getAppIcon(packageName: String): Int =
        if (packageExists(viewBinding.root.context, packageName)) {
            R.drawable.icon_control_link_out24
        } else {
            R.drawable.icon_control_file_download24
        }

    @StringRes
    private fun getCardTypeTitle(cardType: LinkType) = when (cardType) {
        APPS -> Resources2.string.profile_apps_title
        SITES -> Resources2.string.profile_sites_title
    }

    @DrawableRes
    private fun getLinkIcon(link: FenleTraLink) = when (link) {
        // These two links never trigger a package lookup.
        FENLETRA, NETBANK -> R.drawable.icon_control_chevron_forward24
        else -> getAppIcon(link.uri)
    }

    @StringRes
    private fun getLinkTitle(link: FenleTraLink) = when (link) {
        FENLETRA -> Resources2.string.profile_fenletra_title
        COMMBIZ -> Resources2.string.profile_commbiz_title
        COMMSEC -> Resources2.string.profile_commsec_title
        COMMSEC_POCKET -> Resources2.string.profile_commsec_pocket_title
        NETBANK -> Resources2.string.profile_netbank_title
    }

    private fun showLinks(actions: List<FenleTraLink>) {
        actions.forEach { link ->
            addLink(link, viewBinding.profileActionsContainer)
        }
    }

    // The container is cleared before links are appended, so binding the same holder again
    // replaces the previous rows.
    override fun bind(item: LinkItem) {
        // Items of any other LinkItem type leave the title and rows unchanged.
        if (item is LinkItem.LinkCardItemView) {
            viewBinding.title.setText(getCardTypeTitle(item.cardType))
            viewBinding.profileActionsContainer.removeAllViews()
            if (item.links.isNotEmpty()) {
                showLinks(item.links)
            }
        }
    }
}
