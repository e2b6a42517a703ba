/*
 * Bundles eight content sections into one immutable value with data-class equality; every section
 * is required except energySavingsInfo, which may be null.
 */
package com.fenletra.homehubinlife.business.model

data class MyPropertiesContent(
    val portfolioInfo: PortfolioInfoContent,
    val calculatorsInfo: CalculatorsInfoContent,
    val partnerAndServicesInfo: PartnersAndServicesInfoContent,
    val noPropertyInfo: NoPropertyInfoContent,
    val everydayOffsetTile: EverydayOffsetTileContent,
    val learnInfo: LearnInfoContent,
    val loanOnboardingTile: LoanOnboardingTileContent,
    val energySavingsInfo: EnergySavingsContent?
)
