/*
 * Binds four action rows (lost or stolen, change PIN, copy details, add additional cardholder) to
 * one shared tile layout. Each branch sets the label with a fallback string, sets the icon, passes
 * c.C the root view and a lambda that calls the matching behaviour callback, and copies the label
 * into the content description. Any other item type leaves the view unchanged. Every branch makes
 * the divider visible, so setLook must be called after bind to hide the divider on the first row.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import android.view.HapticFeedbackConstants
import android.view.View
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsBinding
import com.fenletra.lumen.R as LumenR

class SettingViewHolder(
        val viewBinding: ListItemCardSettingsBinding,
        private val behaviour: SettingsBaseViewHolder.CardSettingsBehaviour
) : SettingsBaseViewHolder(viewBinding.root) {

    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        // Only the first row drops its divider, since there is no row above it to separate from.
        viewBinding.divider.visibility = if (isFirst) View.GONE else View.VISIBLE
    }

    override fun bind(item: CardSettingListItem) {
        when (item) {
            is CardSettingListItem.LostStolen -> {
                viewBinding.divider.visibility = View.VISIBLE
                viewBinding.tile.label = item.label
                        ?: viewBinding.tile.context.getString(R.string.report_lost_stolen)
                viewBinding.tile.iconResId = R.drawable.ic_card_setting_report

                c.C(viewBinding.root) {
                    behaviour.onLostStolenClicked()
                }
                viewBinding.root.contentDescription = viewBinding.tile.label
            }
            is CardSettingListItem.ChangePin -> {
                viewBinding.divider.visibility = View.VISIBLE
                viewBinding.tile.label = item.label
                        ?: viewBinding.tile.context.getString(R.string.change_card_pin)
                viewBinding.tile.iconResId = R.drawable.ic_card_setting_pin
                c.C(viewBinding.root) {
                    behaviour.onChangePinClicked()
                }
                viewBinding.root.contentDescription = viewBinding.tile.label
            }
            is CardSettingListItem.CopyDetails -> {
                viewBinding.divider.visibility = View.VISIBLE
                viewBinding.tile.label = item.label
                        ?: viewBinding.tile.context.getString(R.string.copy_card_number)
                // CopyDetails is the only branch whose icon can come from the item; a null icon
                // falls back to ic_copy.
                viewBinding.tile.iconResId = item.icon ?: R.drawable.ic_copy
                c.C(viewBinding.root) {
                    behaviour.onCopyCardNumberClicked()
                    // Gives confirm haptic feedback after the copy callback runs. With flags 0,
                    // the view's and the system's haptic settings still apply.
                    viewBinding.tile.performHapticFeedback(HapticFeedbackConstants.CONFIRM, 0)
                }
                viewBinding.root.contentDescription = viewBinding.tile.label
            }
            is CardSettingListItem.AddAdditionalCardholder -> {
                viewBinding.divider.visibility = View.VISIBLE
                viewBinding.tile.label = item.label
                        ?: viewBinding.tile.context.getString(R.string.add_additional_cardholder)
                // The icon comes from the Lumen resource class, which is imported as LumenR to
                // avoid a clash with this module's R.
                viewBinding.tile.iconResId = LumenR.drawable.icon_add24
                c.C(viewBinding.root) {
                    behaviour.onAddAdditionalCardHolderClicked()
                }
                viewBinding.root.contentDescription = viewBinding.tile.label
            }
            else -> {}
        }
    }
}
