/*
 * Renders the gambling lock row of the card settings list and shapes its tile by list position.
 * bind acts only on GamblingLockListItem and leaves the views unchanged for any other item.
 * setLook swaps the tile background between rounded drawables and the background captured at
 * construction, and it also sets the divider. bind always makes the divider visible, so setLook
 * has to run after bind for a first row to keep its divider hidden.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsExternalBinding

class SettingExternalLinkViewHolder(
        val viewBinding: ListItemCardSettingsExternalBinding,
        private val behaviour: SettingsBaseViewHolder.CardSettingsBehaviour
) : SettingsBaseViewHolder(viewBinding.root) {

    /**
     * Captured once at construction, before setLook can replace it, so a recycled holder that was
     * given a rounded drawable can get the layout's own background back when it becomes a middle
     * row.
     */
    private val defaultTileBackground = viewBinding.tile.background

    override fun bind(item: CardSettingListItem) {
        when (item) {
            is CardSettingListItem.GamblingLockListItem -> setupGamblingLockItem(item)
            else -> {}
        }
    }

    private fun setupGamblingLockItem(item: CardSettingListItem.GamblingLockListItem) {
        val context = viewBinding.tile.context
        // A null cardLock gives a null resource id, and the description then becomes the empty
        // string; for example, isLocked true picks online_lock_locked.
        val gamblingLockText = item.cardLock?.let {
            if (it.isLocked) {
                R.string.online_lock_locked
            } else {
                R.string.online_lock_allowed
            }
        }
        viewBinding.divider.visibility = View.VISIBLE
        // A null item label falls back to the generic gambling lock string.
        viewBinding.tile.label = item.label ?: context.getString(R.string.card_settings_gambling_lock)
        viewBinding.tile.description = gamblingLockText?.let { context.getString(it) } ?: ""
        // The lambda handed to c.C together with the root view forwards to
        // behaviour.onGamblingLockClicked().
        c.C(viewBinding.root) {
            behaviour.onGamblingLockClicked()
        }
    }

    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        // The single-row case must be tested before isFirst or isLast alone, or a lone row would
        // get only one rounded edge. Middle rows get the tile's original layout background.
        when {
            isFirst && isLast -> {
                viewBinding.divider.visibility = View.GONE
                viewBinding.tile.background = ContextCompat.getDrawable(itemView.context, R.drawable.panel_rounded_top_and_bottom)
            }
            isFirst -> {
                viewBinding.divider.visibility = View.GONE
                viewBinding.tile.background = ContextCompat.getDrawable(itemView.context, R.drawable.panel_rounded_top)
            }
            isLast -> {
                viewBinding.divider.visibility = View.VISIBLE
                viewBinding.tile.background = ContextCompat.getDrawable(itemView.context, R.drawable.panel_rounded_bottom)
            }
            else -> {
                viewBinding.divider.visibility = View.VISIBLE
                viewBinding.tile.background = defaultTileBackground
            }
        }
    }

}
