package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Every section is nullable, so a response missing any block still parses. The Kotlin name
 * loanOnboardingTile differs from its serialized key "loanOnboardingInfo", so renaming must keep
 * the annotation.
 */
data class MyPropertiesResponse(
    @c_2("myPortfolioInfo")
    val myPortfolioInfo: MyPortfolioInfo?,
    @c_2("calculatorsInfo")
    val calculatorsInfo: CalculatorsInfo?,
    @c_2("partnersAndServicesInfo")
    val partnersAndServicesInfo: PartnersAndServicesInfo?,
    @c_2("noPropertiesInfo")
    val noPropertiesInfo: NoPropertiesInfo?,
    @c_2("everydayOffsetInfo")
    val everydayOffsetInfo: EverydayOffsetInfo?,
    @c_2("learnInfo")
    val learnInfo: LearnInfo?,
    @c_2("loanOnboardingInfo")
    val loanOnboardingTile: LoanOnboardingTile?,
    @c_2("energySavingsInfo")
    val energySavingsInfo: EnergySavingsInfo?,
)
