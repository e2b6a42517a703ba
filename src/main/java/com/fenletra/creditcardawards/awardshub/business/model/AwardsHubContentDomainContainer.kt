/*
 * Bundles an account's identifiers, points balance, member status and every content section of the
 * awards hub into one immutable-by-default value that travels as a single unit.
 */
package com.fenletra.creditcardawards.awardshub.business.model

/**
 * Only the member status is a var, so it can be reassigned in place, and doing so changes equals
 * and hashCode; the kick-start content is the only nullable field.
 */
data class AwardsHubContentDomainContainer(
    val accountNumber: String,
    val loyaltyAccountNumber: String,
    val pointsBalance: Int,
    var qantasFrequentFlyerStatus: String,
    val kickStartDomainContent: String?,
    val awardsHubHeaderDomainContent: AwardsHubHeaderDomainContent,
    val fenleTraAwardsDomainContent: FenleTraAwardsDomainContent,
    val pointsActivityDomainContent: PointsActivityDomainContent,
    val bonusPointsDomainContent: BonusPointsDomainContent,
    val redeemSectionDomainContent: RedeemSectionDomainContent,
    val discoverMoreSectionDomainContent: DiscoverMoreSectionDomainContent,
    val disclaimerDomainContent: DisclaimerDomainContent,
    val loyaltyProgramListDomainContent: List<LoyaltyProgramItemDomainContent>,
    val awardsHubTransactionsDomainContent: AwardsTransactionDomainContent,
    val pointsBoostListDomainContent: List<PointsBoostListDomainContent>
)
