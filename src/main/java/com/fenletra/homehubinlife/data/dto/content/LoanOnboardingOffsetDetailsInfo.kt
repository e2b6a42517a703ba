package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

data class LoanOnboardingOffsetDetailsInfo(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("linkedAccountsLabel")
    val linkedAccountsLabel: String?,
    @JsonFieldName("noLinkedAccountsLabel")
    val noLinkedAccountsLabel: String?,
    @JsonFieldName("eligibleAccountsLabel")
    val eligibleAccountsLabel: String?,
    @JsonFieldName("accountsUnderYourNameLabel")
    val accountsUnderYourNameLabel: String?,
    @JsonFieldName("tellMeMoreLink")
    val tellMeMoreLink: LoanOnboardingLink?,
    @JsonFieldName("manageOffsetAccountsLink")
    val manageOffsetAccountsLink: LoanOnboardingLink?,
    @JsonFieldName("disclaimerLabel")
    val disclaimerLabel: String?,
    @JsonFieldName("nextCTA")
    val nextCta: LoanOnboardingCta?
)
