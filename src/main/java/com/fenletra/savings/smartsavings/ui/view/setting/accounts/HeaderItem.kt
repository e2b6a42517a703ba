/*
 * Header row carrying the page content; its default position 0 is its diff key in AccountsAdapter.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts

import com.fenletra.savings.smartsavings.business.models.AccountListingPageContent

data class HeaderItem(
    val content: AccountListingPageContent,
    override val position: Int = 0
) : ListItem
