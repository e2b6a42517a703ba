/*
 * Binds one account display item into a reused customisation row: balance, editable name,
 * visibility switch, drag grip, divider and a background picked by the row's position. The name
 * watcher is attached once in init, while the switch and grip listeners are replaced on every
 * bind. All user actions go to the shared eventListener along with this holder or its
 * bindingAdapterPosition, which is read when the event happens. Accessibility descriptions are
 * built last, from the text the earlier steps have just set.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewholder

import android.annotation.SuppressLint
import android.view.View
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountHelper
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.afterTextChanged
import com.fenletra.netbank.ui.accounts.R as AccountsResources
import com.fenletra.netbank.ui.accounts.customisation.CustomisationViewHolderListener
import com.fenletra.netbank.ui.accounts.customisation.DisplayItem
import com.fenletra.netbank.ui.accounts.databinding.AccountsCustomisationViewBinding
import com.fenletra.accounts.dashboard.ui.R as ResourceIds

/**
 * Sets up the View Holder for Account Customisation
 */
internal class AccountCustomisationViewHolder(
    private val binding: AccountsCustomisationViewBinding,
    private val eventListener: CustomisationViewHolderListener
) : CustomisationViewHolder(binding.root) {

    init {
        // One watcher per holder; edits report the holder's current adapter position.
        binding.accountName.afterTextChanged { newName ->
            eventListener.onAfterTextChanged(
                newName, bindingAdapterPosition
            )
        }
    }

    private fun bindAccount(account: DisplayItem.Account) {
        bindAccountBalance(account)
        bindAccountName(account)
        bindVisibilitySwitch(account)
        bindGripView(account)
        bindDivider(account)
        bindAccountBackground(account)

        // Reads the views rather than the item, so it must run after the balance and name are
        // bound; a name of "Savings" with a blank balance gives "Savings. ".
        binding.customisationView.contentDescription =
            "${binding.accountName.text}. ${binding.textFieldBalance.text}"
        // The outer container is described by the account number alone.
        binding.customisationViewContainer.contentDescription = account.accountNumber
    }

    private fun bindAccountBackground(account: DisplayItem.Account) {
        // Only the top and bottom rows get the rounded tile backgrounds; a middle row gets the
        // plain ripple.
        val resId = when (account.position) {
            DisplayItem.Position.TOP -> AccountsResources.drawable.account_tile_top_background
            DisplayItem.Position.BOTTOM -> AccountsResources.drawable.account_tile_bottom_background
            DisplayItem.Position.MIDDLE -> R.drawable.background_ripple
        }
        itemView.setBackgroundResource(resId)
    }

    private fun bindAccountBalance(account: DisplayItem.Account) {
        // Make sure we reset visibility, view holders are reused
        binding.textFieldBalance.visibility = View.VISIBLE
        // A null amount sets null text, which the TextView shows as empty, so the blank check
        // below hides the field.
        binding.textFieldBalance.text = account.amount?.let { AccountHelper.getCurrencyString(it) }

        if (binding.textFieldBalance.text.isBlank()) {
            binding.textFieldBalance.visibility = View.GONE
        }
    }

    private fun bindAccountName(account: DisplayItem.Account) {
        binding.accountName.setText(account.name)
        // The product name shows as a hint only while the name field is empty.
        binding.accountName.setHint(account.productName)
    }

    private fun bindDivider(account: DisplayItem.Account) {
        // Make sure we reset visibility, view holders are reused
        binding.divider.visibility = View.VISIBLE
        // The last row of a group has no divider below it.
        if (account.position == DisplayItem.Position.BOTTOM) {
            binding.divider.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    // MotionEvents are automatically created when the user touches the view
    private fun bindGripView(account: DisplayItem.Account) {
        // The listener's return value decides whether the touch is consumed, and each bind
        // replaces the previous listener.
        binding.imageViewGrip.setOnTouchListener { v, event ->
            eventListener.onTouch(this, event)
        }
        binding.imageViewGrip.contentDescription = itemView.context.getString(
            ResourceIds.string.accessibility_account_reorder_content_description,
            account.name
        )
    }

    private fun bindVisibilitySwitch(account: DisplayItem.Account) {
        // The listener is removed before isChecked is set, so restoring the state on a reused
        // holder does not report a switch change.
        binding.accountVisibleSwitch.setOnCheckedChangeListener(null)
        // Checked means visible, so a hidden account shows the switch off.
        binding.accountVisibleSwitch.isChecked = !account.isHidden

        // The description matches the state just set, and account.name fills the string's
        // argument.
        binding.accountVisibleSwitch.contentDescription = itemView.context
            .getString(
                if (binding.accountVisibleSwitch.isChecked) {
                    ResourceIds.string.accessibility_account_switch_on_description
                } else {
                    ResourceIds.string.accessibility_account_switch_off_description
                },
                account.name
            )

        // Captures this bind's account name, but reads the adapter position only when the switch
        // is toggled.
        binding.accountVisibleSwitch.setOnCheckedChangeListener { checkBox, isChecked ->
            eventListener.onSwitchChanged(
                this, isChecked, bindingAdapterPosition, account.name
            )
        }
    }

    override fun bind(item: DisplayItem) {
        // Any other item type is ignored, and the view keeps whatever it last showed.
        if (item !is DisplayItem.Account) return
        bindAccount(item)
    }
}
