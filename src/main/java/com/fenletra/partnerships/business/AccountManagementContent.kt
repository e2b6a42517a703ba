/*
 * Groups a title and product id with a list of account management sections.
 */
package com.fenletra.partnerships.business

data class AccountManagementContent(
    val title: String,
    val productId: String,
    val sections: List<AccountManagementSection>
)
