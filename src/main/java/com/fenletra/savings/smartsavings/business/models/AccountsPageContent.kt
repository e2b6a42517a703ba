/*
 * Groups the listing-page text for transaction accounts and savings accounts.
 */
package com.fenletra.savings.smartsavings.business.models

data class AccountsPageContent(
    val transactionAccountsContent: AccountListingPageContent,
    val savingAccountsContent: AccountListingPageContent
)
