/*
 * Binds the list header: it casts the item to HeaderItem, which throws for any other ListItem, and
 * copies the page content's subtitle and description into the two text views.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts.viewholders

import com.fenletra.savings.smartsavings.business.models.AccountListingPageContent
import com.fenletra.savings.smartsavings.ui.databinding.LayoutSettingAccountHeaderBinding
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.HeaderItem
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.ListItem

class HeaderViewHolder(
    val view: LayoutSettingAccountHeaderBinding
) : BaseAccountViewHolder(view.root) {

    override fun bind(item: ListItem) {
        val content: AccountListingPageContent = (item as HeaderItem).content
        view.subtitle.text = content.subtitle
        view.description.text = content.description
    }

}
