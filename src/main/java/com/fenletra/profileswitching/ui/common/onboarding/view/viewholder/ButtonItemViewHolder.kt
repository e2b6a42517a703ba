/*
 * Binds the confirm button row, replacing its click listener on every bind so that it calls
 * onButtonClicked.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view.viewholder

import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsItem
import com.fenletra.profileswitching.ui.databinding.ItemSelectAccountsButtonBinding

class ButtonItemViewHolder(
    private val viewBinding: ItemSelectAccountsButtonBinding,
    val onButtonClicked: () -> Unit
) : SelectAccountsViewHolder(viewBinding.root) {
    override fun bind(item: SelectAccountsItem) {
        // The item itself is ignored; only the callback matters.
        viewBinding.confirmButton.setOnClickListener { onButtonClicked.invoke() }
    }
}
