/*
 * Domain model that holds data-layer DTO types directly, so changes to those DTOs reach this
 * class. Card art and images are separate fields that share the Images type, alongside the account
 * summary, member details, features, a detail list and an analytics page name.
 */
package com.fenletra.netbank.business.essentialsuper.model

import com.fenletra.netbank.data.essentialsuper.dto.AccountSummaryContent
import com.fenletra.netbank.data.essentialsuper.dto.CfsFeatures
import com.fenletra.netbank.data.essentialsuper.dto.Detail
import com.fenletra.netbank.data.essentialsuper.dto.Images
import com.fenletra.netbank.data.essentialsuper.dto.MemberDetails

data class ManageAccountSection(
    val cardArt: Images,
    val accountSummary: AccountSummaryContent,
    val memberDetails: MemberDetails,
    val cfsFeatures: CfsFeatures,
    val detailsList: List<Detail>,
    val images: Images,
    val analyticsPage: String
)
