package com.fenletra.profileswitching.ui.common.modify.view.viewholder

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.ui.R
import com.fenletra.profileswitching.ui.common.modify.ModifyProfileAccountsItem
import com.fenletra.profileswitching.ui.databinding.ItemModifyProfileAccountsMainHeaderBinding

/**
 * View holder for the [ModifyProfileAccountsItem.MainHeader] item view type.
 *
 * @param viewBinding the [ItemModifyProfileAccountsMainHeaderBinding] instance related to this
 * [RecyclerView.ViewHolder].
 */
internal class MainHeaderViewHolder(
    private val viewBinding: ItemModifyProfileAccountsMainHeaderBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Returns the string resource for the given [resId], optionally including the specified
     * [formatArgs].
     *
     * @param resId the resource ID of the string.
     * @param formatArgs optional arguments used to format the string.
     *
     * @return the string resource formatted with the supplied values.
     */
    private fun getString(
        @StringRes resId: Int,
        vararg formatArgs: String
    ): String {
        // The spread operator passes the vararg through as separate format arguments; with none,
        // the resource is returned unformatted.
        return itemView.context.getString(resId, *formatArgs)
    }

    /**
     * Binds the supplied [item] to the UI.
     *
     * @param item the [ModifyProfileAccountsItem.MainHeader] to display.
     */
    fun bind(item: ModifyProfileAccountsItem.MainHeader) {
        // Only BUSINESS is handled, so another profile type would leave the labels with whatever
        // text the view already held.
        when (item.profileType) {
            ProfileType.BUSINESS -> {
                // The label is looked up even in the setup flow, where it goes unused.
                val profileLabel = getString(R.string.profile_type_business)
                // The setup flow uses its own header and instructions; otherwise the generic
                // strings are used, with the profile label filling the instructions placeholder.
                viewBinding.headerLabel.text = if (item.isBusinessProfileSetupFlow) {
                    getString(R.string.modify_profile_accounts_auto_enrolled_takeover_header)
                } else {
                    getString(R.string.modify_profile_accounts_header)
                }
                viewBinding.instructionsLabel.text = if (item.isBusinessProfileSetupFlow) {
                    getString(R.string.modify_profile_accounts_auto_enrolled_takeover_instructions)
                } else {
                    getString(R.string.modify_profile_accounts_instructions, profileLabel)
                }
            }
        }
    }
}
