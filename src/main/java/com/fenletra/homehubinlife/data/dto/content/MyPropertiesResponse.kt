/*
 * Gson fills this class from JSON with the sections of a response. Each section is a nullable
 * nested object, so a key missing from the JSON leaves its section null.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class MyPropertiesResponse(
    @SerializedName("myPortfolioInfo")
    val myPortfolioInfo: MyPortfolioInfo?,
    @SerializedName("calculatorsInfo")
    val calculatorsInfo: CalculatorsInfo?,
    @SerializedName("partnersAndServicesInfo")
    val partnersAndServicesInfo: PartnersAndServicesInfo?,
    @SerializedName("noPropertiesInfo")
    val noPropertiesInfo: NoPropertiesInfo?,
    @SerializedName("everydayOffsetInfo")
    val everydayOffsetInfo: EverydayOffsetInfo?,
    @SerializedName("learnInfo")
    val learnInfo: LearnInfo?,
    @SerializedName("loanOnboardingInfo")
    val loanOnboardingTile: LoanOnboardingTile?,
    @SerializedName("energySavingsInfo")
    val energySavingsInfo: EnergySavingsInfo?,
)
