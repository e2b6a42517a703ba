/*
 * Bundles title, dashboard, account and member content; only sgForm is nullable, others are
 * required.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class EssentialSuperContentResponse(
    val pageTitle: String,
    val dashboard: Dashboard,
    val manageAccount: ManageAccount,
    val accountOverview: List<AccountOverview>,
    val memberDetails: MemberDetails,
    val sgForm: SGFormDetails?
)
