/*
 * Bundles card art, account summary, member details, features and a detail list, with no nullable
 * field.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class ManageAccount(val cardArt: CardArt, val accountSummary: AccountSummaryContent, val memberDetails: MemberDetails, val cfsFeatures: CfsFeatures, val detailsList: List<Detail>, val analyticsPage: String)
