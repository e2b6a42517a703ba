/*
 * Gson fills this response from JSON, with loan, home-insight, coming-soon and product-code mapper
 * objects nested under one top-level record.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys, so renaming a key means editing its
 * SerializedName annotation rather than the property.
 */
data class PropertyInfoResponse(
    @SerializedName("tabTitles")
    val tabTitles: List<String>?,
    @SerializedName("myLoanInteractionKey")
    val myLoanInteractionKey: String?,
    @SerializedName("myHomeInteractionKey")
    val myHomeInteractionKey: String?,
    @SerializedName("myLoanAggregateAccount")
    val loanAggregateInfo: LoanAggregateInfo?,
    @SerializedName("myLoanHomeLoanBreakdown")
    val loanDetailsInfo: LoanDetailsInfo?,
    @SerializedName("myHomePropertyInsights")
    val propertyInsights: MyHomePropertyInsights?,
    @SerializedName("myHomeComingSoon")
    val comingSoonInfo: MyHomeComingSoonInfo?,
    @SerializedName("HLSProductCodeMapper")
    val hlsProductCodeMapper: HLSProductCodeMapper?
)
