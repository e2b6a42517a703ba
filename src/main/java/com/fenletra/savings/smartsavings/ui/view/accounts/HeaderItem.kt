/*
 * Wraps the account listing page content as one list row, with its position defaulting to zero.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

import com.fenletra.savings.smartsavings.business.models.AccountListingPageContent

data class HeaderItem(
    val content: AccountListingPageContent,
    override val position: Int = 0,
) : ListItem
