/*
 * Shows a HomeLoanExtraItem as a tappable link whose click passes its display text and URL to the
 * behaviour.
 */
package com.fenletra.accounts.management.ui.viewholder

import com.fenletra.accounts.management.business.HomeLoanExtraItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemHomeLoanExtrasBinding

class HomeLoanExtraViewHolder(
    private val viewBinding: ViewItemHomeLoanExtrasBinding,
    val behaviour: AccountManageBehaviour
) : AccountManageBaseViewHolder(viewBinding.root) {

    override fun bind(item: AccountManageListItem) {
        if (item is HomeLoanExtraItem) {
            val link = viewBinding.accountManageHomeLoanExtrasText
            link.text = item.displayText
            // The listener captures this item and is replaced on every bind, so a recycled row
            // opens the current item's URL.
            link.setOnClickListener { behaviour.onLinkClicked(item.displayText, item.urlString) }

            val manageActionLinkDescription =
                link.context.getString(R.string.accessibility_manage_button_link)

            // The description is the link text, a space, then a manage-link phrase from resources,
            // so screen readers announce the text and the link's role together.
            link.contentDescription = link.text.toString() + " " +
                    manageActionLinkDescription
        }
    }

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // Appearance does not depend on the position in the list
    }
}
