package com.fenletra.profileswitching.ui.common.modify.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.ui.R
import com.fenletra.profileswitching.ui.common.modify.ModifyProfileAccountsItem
import com.fenletra.profileswitching.ui.databinding.ItemModifyProfileAccountsOtherAccountsHeaderBinding

/**
 * View holder for the [ModifyProfileAccountsItem.OtherAccountsHeader] item view type.
 *
 * @param viewBinding the [ItemModifyProfileAccountsOtherAccountsHeaderBinding] instance related
 * to this [RecyclerView.ViewHolder].
 */
internal class OtherAccountsHeaderViewHolder(
    private val viewBinding: ItemModifyProfileAccountsOtherAccountsHeaderBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Binds the supplied [item] to the UI.
     *
     * @param item the [ModifyProfileAccountsItem.OtherAccountsHeader] to display.
     */
    fun bind(item: ModifyProfileAccountsItem.OtherAccountsHeader) {
        // Only BUSINESS sets the label; another type would keep any text left from a recycled
        // view.
        when (item.profileType) {
            ProfileType.BUSINESS -> {
                // The localized profile type name is passed as the format argument of the
                // other-accounts label.
                viewBinding.otherEntityAccountsLabel.text = itemView.context
                    .getString(
                        R.string.modify_profile_accounts_other_entity_accounts,
                        itemView.context.getString(R.string.profile_type_business)
                    )
            }
        }
        // The heading role is set whatever the profile type, outside the when block.
        AccessibilityUtils.setAccessibilityContentAsHeading(itemView)
    }
}
