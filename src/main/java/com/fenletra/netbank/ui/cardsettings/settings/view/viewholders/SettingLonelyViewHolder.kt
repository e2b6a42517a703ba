/*
 * Shows the regular payments row as a standalone tile. bind acts only on RegularPayments. setLook
 * is empty, so the row looks the same wherever it sits in the list.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsLonelyBinding

class SettingLonelyViewHolder(
        val viewBinding: ListItemCardSettingsLonelyBinding,
        private val behaviour: SettingsBaseViewHolder.CardSettingsBehaviour
) : SettingsBaseViewHolder(viewBinding.root) {

    override fun setLook(isFirst: Boolean, isLast: Boolean) {

    }

    override fun bind(item: CardSettingListItem) {
        when (item) {
            is CardSettingListItem.RegularPayments -> {
                viewBinding.tile.label = item.label
                        ?: viewBinding.tile.context.getString(R.string.regular_payments)
                c.C(viewBinding.root) {
                    behaviour.onRegularPaymentsClicked()
                }
                // Reads the label after the fallback has been applied, so when item.label is null,
                // accessibility services announce the regular_payments string.
                viewBinding.root.contentDescription = viewBinding.tile.label
            }
            else -> {}
        }
    }
}
