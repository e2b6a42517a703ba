/*
 * Gson reads the onboarding content JSON into this data class. Each screen section is a nullable
 * property, so a section missing from the payload comes back null and callers must check it before
 * use.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys, such as complete and noAccount. The two
 * no-account sections also accept singular alternate keys, and if both spellings appear, Gson
 * keeps the one it reads last.
 */
data class OnboardingContentResponse(
    @SerializedName("introduction1")
    val introduction1: PageData?,
    @SerializedName("introduction2")
    val introduction2: PageData?,
    @SerializedName("complete")
    val offBoardingInfo: OffboardingPageData?,
    @SerializedName("productInfo")
    val productInfo: Info?,
    @SerializedName("savingStyleInfo")
    val savingStyleInfo: Info?,
    @SerializedName("termsAndCondition")
    val termsAndConditionsInfo: Info?,
    @SerializedName("chooseSavingOption")
    val savingOptionsInfo: SavingOptions?,
    @SerializedName("transferFrom")
    val transferFromContent: AccountsListPageData?,
    @SerializedName("transferTo")
    val transferToContent: AccountsListPageData?,
    @SerializedName("noTransactionAccounts", alternate = ["noTransactionAccount"])
    val noTransactionAccounts: AccountOpeningPageData?,
    @SerializedName("noSavingAccounts", alternate = ["noSavingsAccount"])
    val noSavingsAccounts: AccountOpeningPageData?,
    @SerializedName("noAccount")
    val eligibilityRuleInfoPageContent: EligibilityRuleInfoContent?,
    @SerializedName("notification")
    val notificationPreferencePageData: NotificationPreferencePageData?,
)
