/*
 * Header and description text copied from an API manage section.
 */
package com.fenletra.accounts.management.business.overdraft.model

data class ManageSection(
    val header: String,
    val description: String
)
