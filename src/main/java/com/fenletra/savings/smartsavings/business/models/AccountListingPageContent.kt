/*
 * Text for one account listing page; description defaults to empty.
 */
package com.fenletra.savings.smartsavings.business.models

data class AccountListingPageContent(
    val title: String,
    val subtitle: String,
    val description: String = ""
)
