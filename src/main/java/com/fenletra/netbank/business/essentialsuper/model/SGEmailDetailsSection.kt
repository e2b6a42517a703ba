/*
 * Pairs a section's title and description with MemberDetails, a nextAction CtaButton and an
 * analytics page name.
 */
package com.fenletra.netbank.business.essentialsuper.model

import com.fenletra.netbank.data.essentialsuper.dto.MemberDetails

data class SGEmailDetailsSection(
    val title: String,
    val description: String,
    val memberDetails: MemberDetails,
    val nextAction: EssentialSuperContent.CtaButton,
    val analyticsPage: String
)
