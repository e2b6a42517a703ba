/*
 * Holds a sub-header row whose content comes entirely from its layout, so the binding is only
 * passed to the base class and is not kept.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view.viewholder

import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsItem
import com.fenletra.profileswitching.ui.databinding.ItemSelectAccountsSubHeaderBinding

class SubHeaderItemViewHolder(
    viewBinding: ItemSelectAccountsSubHeaderBinding
) : SelectAccountsViewHolder(viewBinding.root) {
    override fun bind(item: SelectAccountsItem) {
        // no implementation required, subheader can remain static
    }
}
