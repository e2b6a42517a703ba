/*
 * Sets the screen's main title from the profile type of a MainHeaderItem.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view.viewholder

import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.ui.ResourceIds
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsItem
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsItem.MainHeaderItem
import com.fenletra.profileswitching.ui.databinding.ItemSelectAccountsMainHeaderBinding

class MainHeaderItemViewHolder(
    private val viewBinding: ItemSelectAccountsMainHeaderBinding
) : SelectAccountsViewHolder(viewBinding.root) {
    /**
     * The unchecked cast throws ClassCastException if any other item type is bound here.
     */
    override fun bind(item: SelectAccountsItem) = with(item as MainHeaderItem) {
        // Because this when is used as an expression, it must cover every ProfileType value, so a
        // new type needs its own title branch here.
        viewBinding.selectAccountsTitle.text = when (profileType) {
            ProfileType.BUSINESS -> itemView.context
                .getString(ResourceIds.string.select_accounts_business_title)
        }
    }
}
