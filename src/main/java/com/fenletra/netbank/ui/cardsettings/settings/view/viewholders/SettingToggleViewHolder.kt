/*
 * Renders the temporary card lock switch row. bind sets the label, icon, switch state and spoken
 * description, plus an explanatory text that is shown only while the card is locked.
 * getLockedCardDescription picks that text from the card type and the holder flags. setLook only
 * hides the divider on the first row.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import android.view.View
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsSwitchBinding

class SettingToggleViewHolder(
        val viewBinding: ListItemCardSettingsSwitchBinding,
        private val behaviour: SettingsBaseViewHolder.CardSettingsBehaviour
) : SettingsBaseViewHolder(viewBinding.root) {

    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        viewBinding.divider.visibility = if (isFirst) View.GONE else View.VISIBLE
    }

    override fun bind(item: CardSettingListItem) {
        when (item) {
            is CardSettingListItem.TempLock -> {
                viewBinding.tile.label = item.label
                        ?: viewBinding.tile.context.getString(R.string.lock_card_temporary)
                viewBinding.tile.iconResId = R.drawable.ic_card_setting_lock
                // A locked card uses a four-part spoken description (label, locked, lock
                // explanation, unlock action). An unlocked card uses three parts and leaves out
                // the explanation.
                if (item.isLocked) {
                    val lockedCardDescription = getLockedCardDescription(item)
                    viewBinding.root.contentDescription =
                            viewBinding.root.context.getString(R.string.accessibility_template_four_parts,
                                    viewBinding.tile.label,
                                    viewBinding.tile.context.getString(R.string.locked),
                                    lockedCardDescription,
                                    viewBinding.tile.context.getString(R.string.accessibility_unlock_action))
                    viewBinding.lockCardDescription.text =
                            lockedCardDescription
                    viewBinding.lockCardDescription.visibility = View.VISIBLE
                    viewBinding.tile.setChecked(true)
                } else {
                    viewBinding.root.contentDescription =
                            viewBinding.root.context.getString(R.string.accessibility_template_three_parts,
                                    viewBinding.tile.label,
                                    viewBinding.tile.context.getString(R.string.unlocked),
                                    viewBinding.tile.context.getString(R.string.accessibility_lock_action))
                    // Hidden when unlocked, so a recycled holder cannot keep showing the text from
                    // a locked card it bound earlier.
                    viewBinding.lockCardDescription.visibility = View.GONE
                    viewBinding.tile.setChecked(false)
                }
                // Assigned after the checked state is set above, so the setChecked calls in bind
                // run before this item's listener is in place. The lambda forwards only the new
                // checked value.
                viewBinding.tile.onCheckedChangeListener = { _, isChecked ->
                    behaviour.onTempLockSwitchValueChanges(isChecked)
                }
            }
            else -> {}
        }
    }

    /**
     * Checks run in order and the first match wins. isDebitCard beats the holder flags. The
     * nullable flags match only an explicit false or true, never null. For example, a non-debit
     * card with isPrimaryCardHolder false and hasAdditionalCardHolder true gets the for_ach text,
     * and with isPrimaryCardHolder null it gets the with_ach text.
     */
    private fun getLockedCardDescription(item: CardSettingListItem.TempLock): String {
        return when {
            item.isDebitCard -> viewBinding.tile.context.getString(R.string.settings_lock_card_description)
            item.isPrimaryCardHolder == false -> viewBinding.tile.context.getString(R.string.settings_lock_card_for_ach_description)
            item.hasAdditionalCardHolder == true -> viewBinding.tile.context.getString(R.string.settings_lock_card_with_ach_description)
            else -> viewBinding.tile.context.getString(R.string.settings_lock_card_description)
        }
    }
}
