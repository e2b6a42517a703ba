/*
 * Carries the display text for an offset account details screen as one immutable value, including
 * two link objects and a next call-to-action.
 */
package com.fenletra.homehubinlife.business.model

/**
 * Separate labels cover the linked-accounts and no-linked-accounts cases, and the class itself
 * holds no rule for choosing between them.
 */
data class LoanOnboardingOffsetDetailsContent(
    val title: String,
    val description: String,
    val linkedAccountsLabel: String,
    val noLinkedAccountsLabel: String,
    val eligibleAccountsLabel: String,
    val accountsUnderYourNameLabel: String,
    val tellMeMoreLink: LoanOnboardingLink,
    val manageOffsetAccountsLink: LoanOnboardingLink,
    val disclaimerLabel: String,
    val nextCta: LoanOnboardingCta,
)
