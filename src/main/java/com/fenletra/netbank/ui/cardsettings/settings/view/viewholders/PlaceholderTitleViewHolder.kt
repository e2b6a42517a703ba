/*
 * Holds the title placeholder row for the loading list; it binds no data and keeps the same look
 * at any position.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.ui.cardsettings.databinding.ViewItemSettingTitleShortPlaceholderBinding

class PlaceholderTitleViewHolder(viewBinding: ViewItemSettingTitleShortPlaceholderBinding) :
    SettingsBaseViewHolder(viewBinding.root) {

    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        // VOID
    }

    override fun bind(item: CardSettingListItem) {
        // VOID
    }
}
