/*
 * Groups a saving style, its info text and two account listing contents.
 */
package com.fenletra.savings.smartsavings.business.models

data class SetupContent(
    val savingStyle: SavingStyle,
    val savingStyleInfo: String,
    val transactionAccountsContent: AccountListingPageContent,
    val savingAccountsContent: AccountListingPageContent
)
