/*
 * Pairs a section title and order number with that section's list of items.
 */
package com.fenletra.partnerships.business

data class AccountManagementSection(
    val sectionTitle: String,
    val order: Int,
    val items: List<AccountManagementItem>
)
