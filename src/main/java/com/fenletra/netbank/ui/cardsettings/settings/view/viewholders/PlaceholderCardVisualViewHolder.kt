/*
 * Holds the placeholder card image row shown in the list while loading; it has no data to bind and
 * ignores its position.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.ui.cardsettings.databinding.ViewItemCardVisualPlaceholderBinding

class PlaceholderCardVisualViewHolder (val viewBinding: ViewItemCardVisualPlaceholderBinding) :
    SettingsBaseViewHolder(viewBinding.root) {
    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        // VOID
    }

    override fun bind(item: CardSettingListItem) {
        // VOID
    }
}
