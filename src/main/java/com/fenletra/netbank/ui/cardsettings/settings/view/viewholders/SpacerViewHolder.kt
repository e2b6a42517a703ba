/*
 * A row with no content, used for spacing. It ignores the bound item and its position, so only the
 * inflated spacer layout shows.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsSpacerBinding

class SpacerViewHolder(viewBinding: ListItemCardSettingsSpacerBinding) : SettingsBaseViewHolder(viewBinding.root) {
    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        /* Nothing to do */
    }

    override fun bind(item: CardSettingListItem) {
    }
}
