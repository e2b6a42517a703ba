package com.fenletra.profileswitching.ui.common.modify.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.profileswitching.ui.R
import com.fenletra.profileswitching.ui.common.modify.ModifyProfileAccountsItem
import com.fenletra.profileswitching.ui.databinding.ItemModifyProfileAccountsEntityAccountsHeaderBinding

/**
 * View holder for the [ModifyProfileAccountsItem.EntityAccountsHeader] item view type.
 *
 * @param viewBinding the [ItemModifyProfileAccountsEntityAccountsHeaderBinding] instance related
 * to this [RecyclerView.ViewHolder].
 */
internal class EntityAccountsHeaderViewHolder(
    private val viewBinding: ItemModifyProfileAccountsEntityAccountsHeaderBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Binds the supplied [item] to the UI.
     *
     * @param item the [ModifyProfileAccountsItem.EntityAccountsHeader] to display.
     */
    fun bind(item: ModifyProfileAccountsItem.EntityAccountsHeader) {
        // The entity name fills the placeholder in the resource string; each bind overwrites text
        // left by a recycled view.
        viewBinding.entityAccountsLabel.text = itemView.context
            .getString(
                R.string.modify_profile_accounts_entity_accounts,
                item.entityName
            )
        // Marking the row as a heading lets screen readers navigate between sections; it runs on
        // every bind.
        AccessibilityUtils.setAccessibilityContentAsHeading(itemView)
    }
}
