/*
 * Settings row that ignores its item and only wires the switch account button to the behaviour's
 * switch-to-offset callback, again on each bind.
 */
package com.fenletra.accounts.details.ui.offsets

import com.fenletra.accounts.details.ui.databinding.OffsetSettingsViewItemBinding

class OffsetSettingViewHolder(
    private val viewBinding: OffsetSettingsViewItemBinding,
    private val behaviour: OffsetsAccountsBaseViewHolder.OffsetsAccountsBehaviour
) : OffsetsAccountsBaseViewHolder(viewBinding.root) {

    override fun bind(item: OffsetsInfoItem) {
        viewBinding.switchAccountButton.setOnClickListener {
            behaviour.onClickSwitchAccountToOffset()
        }
    }
}
