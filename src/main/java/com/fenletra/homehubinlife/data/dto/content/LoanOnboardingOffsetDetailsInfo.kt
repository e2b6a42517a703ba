/*
 * Holds text content read from JSON by Gson for an offset accounts view: label strings, two nested
 * link objects and a call-to-action, with every property nullable.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * As in the loan details class, nextCta is read from the key nextCTA. Any missing key leaves its
 * property null rather than making Gson reject the JSON.
 */
data class LoanOnboardingOffsetDetailsInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("linkedAccountsLabel")
    val linkedAccountsLabel: String?,
    @SerializedName("noLinkedAccountsLabel")
    val noLinkedAccountsLabel: String?,
    @SerializedName("eligibleAccountsLabel")
    val eligibleAccountsLabel: String?,
    @SerializedName("accountsUnderYourNameLabel")
    val accountsUnderYourNameLabel: String?,
    @SerializedName("tellMeMoreLink")
    val tellMeMoreLink: LoanOnboardingLink?,
    @SerializedName("manageOffsetAccountsLink")
    val manageOffsetAccountsLink: LoanOnboardingLink?,
    @SerializedName("disclaimerLabel")
    val disclaimerLabel: String?,
    @SerializedName("nextCTA")
    val nextCta: LoanOnboardingCta?
)
