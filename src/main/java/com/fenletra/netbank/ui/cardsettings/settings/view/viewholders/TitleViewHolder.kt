/*
 * Shows a section heading in the card settings list: it fills the heading text from a title item,
 * then describes the row to accessibility services as a header.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsTitleBinding

internal class TitleViewHolder(val viewBinding: ListItemCardSettingsTitleBinding) :
    SettingsBaseViewHolder(viewBinding.root) {

    /**
     * Headings look the same wherever they sit in the list, so both position flags are ignored.
     */
    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        /** There is no look to set, we just return. */
    }

    override fun bind(item: CardSettingListItem) {
        viewBinding.apply {
            // Only the three title item kinds set text. Any other item leaves the previous text in
            // place, and the accessibility description below then reuses that text.
            when (item) {
                is CardSettingListItem.TitleItem.CardSecurityTitle -> {
                    // A label on the item takes priority. The string resource is used only when
                    // the label is null.
                    title.text = item.label ?: itemView.context.getString(
                        CardSettingsResources.string.security_settings
                    )
                }
                is CardSettingListItem.TitleItem.SpendControlsTitle -> {
                    title.text = item.label ?: itemView.context.getString(
                        CardSettingsResources.string.spend_controls_title
                    )
                }
                is CardSettingListItem.TitleItem.CardConnectionsTitle -> {
                    title.text = item.label ?: itemView.context.getString(
                        CardSettingsResources.string.card_connections_title
                    )
                }
                else -> {}
            }

            // Add header to signal a space for Accessibility
            root.contentDescription = root.context.getString(
                CardSettingsResources.string.accessibility_header,
                viewBinding.title.text
            )
        }
    }
}
