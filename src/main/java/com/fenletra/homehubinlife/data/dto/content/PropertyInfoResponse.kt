package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Wire names differ from property names, for example "myLoanHomeLoanBreakdown" maps to
 * loanDetailsInfo. Renaming a property is safe, but changing an annotation string breaks the
 * mapping. Every section is nullable and may be absent.
 */
data class PropertyInfoResponse(
    @c_2("tabTitles")
    val tabTitles: List<String>?,
    @c_2("myLoanInteractionKey")
    val myLoanInteractionKey: String?,
    @c_2("myHomeInteractionKey")
    val myHomeInteractionKey: String?,
    @c_2("myLoanAggregateAccount")
    val loanAggregateInfo: LoanAggregateInfo?,
    @c_2("myLoanHomeLoanBreakdown")
    val loanDetailsInfo: LoanDetailsInfo?,
    @c_2("myHomePropertyInsights")
    val propertyInsights: MyHomePropertyInsights?,
    @c_2("myHomeComingSoon")
    val comingSoonInfo: MyHomeComingSoonInfo?,
    @c_2("HLSProductCodeMapper")
    val hlsProductCodeMapper: HLSProductCodeMapper?
)
