/*
 * Binds a corporate-cards display item into a reused customisation row, in the same steps as the
 * plain account row: balance, name, visibility switch, grip, divider and background. Unlike the
 * account row, the name watcher is removed and attached again on every bind, and its reference is
 * kept in nameWatcher between binds. Edits, toggles and grip touches go to eventListener with this
 * holder or its current bindingAdapterPosition. The row's content description is built last, from
 * the freshly bound name and balance.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewholder

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.View
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountHelper
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.afterTextChanged
import com.fenletra.netbank.ui.accounts.R as AccountsResources
import com.fenletra.netbank.ui.accounts.customisation.CustomisationViewHolderListener
import com.fenletra.netbank.ui.accounts.customisation.DisplayItem
import com.fenletra.netbank.ui.accounts.databinding.AccountsCustomisationCorporateCardsViewBinding
import com.fenletra.accounts.dashboard.ui.R as ResourceIds

/**
 * Sets up the View Holder for Corporate Cards Account Customisation
 */
internal class CorporateCardsAccountCustomisationViewHolder(
    private val binding: AccountsCustomisationCorporateCardsViewBinding,
    private val eventListener: CustomisationViewHolderListener
) : CustomisationViewHolder(binding.root) {

    /**
     * Holds the watcher added by the last bind so the next bind can remove it; it is null until
     * the first bind.
     */
    private var nameWatcher: TextWatcher? = null

    private fun bindAccount(account: DisplayItem.CorporateCardsAccount) {
        bindAccountBalance(account)
        bindAccountName(account)
        bindVisibilitySwitch(account)
        bindGripView(account)
        bindDivider(account)
        bindAccountBackground(account)

        // Built after the name and balance are bound, since it reads their text; no container
        // description is set for this row.
        binding.customisationView.contentDescription =
            "${binding.corporateCardAccountName.text}. ${binding.corporateCardBalance.text}"
    }

    private fun bindAccountBackground(account: DisplayItem.CorporateCardsAccount) {
        // TOP and BOTTOM rows get the rounded tile ends, and MIDDLE rows get the plain ripple.
        val resId = when (account.position) {
            DisplayItem.Position.TOP -> AccountsResources.drawable.account_tile_top_background
            DisplayItem.Position.BOTTOM -> AccountsResources.drawable.account_tile_bottom_background
            DisplayItem.Position.MIDDLE -> R.drawable.background_ripple
        }
        itemView.setBackgroundResource(resId)
    }

    private fun bindAccountBalance(account: DisplayItem.CorporateCardsAccount) {
        // Make sure we reset visibility, view holders are reused
        binding.corporateCardBalance.visibility = View.VISIBLE
        // With a null amount the text ends up empty, and the blank check below then hides the
        // field.
        binding.corporateCardBalance.text = account.amount?.let { AccountHelper.getCurrencyString(it) }

        if (binding.corporateCardBalance.text.isBlank()) {
            binding.corporateCardBalance.visibility = View.GONE
        }
    }

    private fun bindAccountName(account: DisplayItem.CorporateCardsAccount) {
        // The old watcher is removed before setText, so binding a new name is not reported as a
        // user edit and the reused field never carries more than one watcher.
        nameWatcher?.let { binding.corporateCardAccountName.removeTextChangedListener(it) }
        binding.corporateCardAccountName.setText(account.name)
        binding.corporateCardAccountName.setHint(account.productName)
        // The new watcher reads bindingAdapterPosition when the text changes, so edits follow the
        // holder if it moves.
        nameWatcher = binding.corporateCardAccountName.afterTextChanged { newName ->
            eventListener.onAfterTextChanged(
                newName, bindingAdapterPosition
            )
        }
    }

    private fun bindDivider(account: DisplayItem.CorporateCardsAccount) {
        // Make sure we reset visibility, view holders are reused
        binding.divider.visibility = View.VISIBLE
        // Only the bottom row of the group hides its divider.
        if (account.position == DisplayItem.Position.BOTTOM) {
            binding.divider.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    // MotionEvents are automatically created when the user touches the view
    private fun bindGripView(account: DisplayItem.CorporateCardsAccount) {
        // Replaced on each bind; the listener's result decides whether the touch event is
        // consumed.
        binding.corporateCardImageViewGrip.setOnTouchListener { v, event ->
            eventListener.onTouch(this, event)
        }
        binding.corporateCardImageViewGrip.contentDescription = itemView.context.getString(
            ResourceIds.string.accessibility_account_reorder_content_description,
            account.name
        )
    }

    private fun bindVisibilitySwitch(account: DisplayItem.CorporateCardsAccount) {
        // Detaching first keeps the programmatic isChecked below from calling onSwitchChanged.
        binding.corporateCardAccountVisibleSwitch.setOnCheckedChangeListener(null)
        // The switch shows visibility, so a hidden card account appears unchecked.
        binding.corporateCardAccountVisibleSwitch.isChecked = !account.isHidden

        // The on or off description is chosen from the state just set and filled with the account
        // name.
        binding.corporateCardAccountVisibleSwitch.contentDescription = itemView.context
            .getString(
                if (binding.corporateCardAccountVisibleSwitch.isChecked) {
                    ResourceIds.string.accessibility_account_switch_on_description
                } else {
                    ResourceIds.string.accessibility_account_switch_off_description
                },
                account.name
            )

        // The account name is fixed at bind time, while the position is read at toggle time.
        binding.corporateCardAccountVisibleSwitch.setOnCheckedChangeListener { checkBox, isChecked ->
            eventListener.onSwitchChanged(
                this, isChecked, bindingAdapterPosition, account.name
            )
        }
    }

    override fun bind(item: DisplayItem) {
        // Items of any other type leave the row unchanged.
        if (item !is DisplayItem.CorporateCardsAccount) return
        bindAccount(item)
    }
}
