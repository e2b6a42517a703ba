/*
 * Converts a nullable loan-onboarding content response DTO into non-null business content models
 * for five screens: landing, loan details, repayment details, offset details and completion. The
 * public entry point fans out to one private mapper per screen, and those call shared helpers for
 * links, call-to-action buttons, tooltips and nested sections. Every field passes through
 * requireNotNull, so the result is all or nothing: the first missing field throws
 * IllegalArgumentException and no partial content is returned. The class holds no state, so calls
 * do not depend on each other or on their order.
 */
package com.fenletra.homehubinlife.business.mapper

import com.fenletra.homehubinlife.business.model.LoanOnboardingCompleteContent
import com.fenletra.homehubinlife.business.model.LoanOnboardingInfoContent
import com.fenletra.homehubinlife.business.model.LoanOnboardingLandingPageContent
import com.fenletra.homehubinlife.business.model.LoanOnboardingLoanDetailsContent
import com.fenletra.homehubinlife.business.model.LoanOnboardingOffsetDetailsContent
import com.fenletra.homehubinlife.business.model.LoanOnboardingRepaymentDetailsContent
import com.fenletra.homehubinlife.business.model.RepaymentType
import com.fenletra.homehubinlife.data.dto.content.LoanOnboardingCompleteInfo
import com.fenletra.homehubinlife.data.dto.content.LoanOnboardingCta
import com.fenletra.homehubinlife.data.dto.content.LoanOnboardingInfoResponse
import com.fenletra.homehubinlife.data.dto.content.LoanOnboardingLandingInfo
import com.fenletra.homehubinlife.data.dto.content.LoanOnboardingLink
import com.fenletra.homehubinlife.data.dto.content.LoanOnboardingLoanDetailsInfo
import com.fenletra.homehubinlife.data.dto.content.LoanOnboardingOffsetDetailsInfo
import com.fenletra.homehubinlife.data.dto.content.LoanOnboardingRepaymentDetailsInfo
import com.fenletra.homehubinlife.data.dto.content.LoanReviewList
import javax.inject.Inject

class LoanOnboardingInfoMapper @Inject constructor() {

    /**
     * Throws IllegalArgumentException if any section, or any field nested inside a section, is
     * null. Callers that need to survive incomplete content must catch that exception, because
     * this method has no fallback or default values.
     */
    fun mapLoanOnboardingInfo(loanOnboardingInfo: LoanOnboardingInfoResponse): LoanOnboardingInfoContent {
        // Kotlin evaluates named arguments in the order they are written, so sections are checked
        // from landing through completion, and a null in an earlier section is reported before any
        // later section is inspected.
        return LoanOnboardingInfoContent(
            landingPageContent = requireNotNull(loanOnboardingInfo.landingInfo).let { mapLandingPageContent(it) },
            loanDetailsContent = requireNotNull(loanOnboardingInfo.loanDetailsInfo).let { mapLoanDetailsContent(it) },
            repaymentDetailsContent = requireNotNull(loanOnboardingInfo.repaymentDetailsInfo).let { mapRepaymentDetailsContent(it) },
            offsetDetailsContent = requireNotNull(loanOnboardingInfo.offsetDetailsInfo).let { mapOffsetDetailsInfo(it) },
            completeContent = requireNotNull(loanOnboardingInfo.completeInfo).let { mapLoanOnboardingDoneInfo(it) },
        )
    }

    /**
     * The business LoanReviewList has the same simple name as the imported DTO, which is why its
     * mapper spells out the fully qualified business type.
     */
    private fun mapLandingPageContent(landingInfo: LoanOnboardingLandingInfo): LoanOnboardingLandingPageContent {
        return LoanOnboardingLandingPageContent(
            title = requireNotNull(landingInfo.title),
            description = requireNotNull(landingInfo.description),
            subtitle = requireNotNull(landingInfo.subtitle),
            loanReviewList = requireNotNull(landingInfo.loanReviewList).let { mapLoanReviewList(it) },
            startCta = requireNotNull(landingInfo.startCta).let { mapLoanOnboardingCta(it) },
        )
    }

    /**
     * variableRateLoan and otherLoans are only null-checked and passed through unchanged, so their
     * contents get no further validation here.
     */
    private fun mapLoanReviewList(loanReviewList: LoanReviewList): com.fenletra.homehubinlife.business.model.LoanReviewList {
        return com.fenletra.homehubinlife.business.model.LoanReviewList(
            variableRateLoan = requireNotNull(loanReviewList.variableRateLoan),
            otherLoans = requireNotNull(loanReviewList.otherLoans),
        )
    }

    /**
     * The interest rate tooltip and the next button are the only nested objects in this section;
     * every other field is a label that goes through as is once it passes the null check.
     */
    private fun mapLoanDetailsContent(loanDetailsInfo: LoanOnboardingLoanDetailsInfo): LoanOnboardingLoanDetailsContent {
        return LoanOnboardingLoanDetailsContent(
            title = requireNotNull(loanDetailsInfo.title),
            loanAmountLabel = requireNotNull(loanDetailsInfo.loanAmountLabel),
            loanTypeLabel = requireNotNull(loanDetailsInfo.loanTypeLabel),
            interestRateLabel = requireNotNull(loanDetailsInfo.interestRateLabel),
            interestRatePercentageLabel = requireNotNull(loanDetailsInfo.interestRatePercentageLabel),
            interestRateTooltip = requireNotNull(loanDetailsInfo.interestRateTooltip).let { mapInterestRateTooltip(it) },
            loanTermLabel = requireNotNull(loanDetailsInfo.loanTermLabel),
            fixedRateExpiryDateLabel = requireNotNull(loanDetailsInfo.fixedRateExpiryDateLabel),
            interestOnlyEndDateLabel = requireNotNull(loanDetailsInfo.interestOnlyEndDateLabel),
            loanSecuritiesLabel = requireNotNull(loanDetailsInfo.loanSecuritiesLabel),
            accountNumberLabel = requireNotNull(loanDetailsInfo.accountNumberLabel),
            bsbLabel = requireNotNull(loanDetailsInfo.bsbLabel),
            nextCta = requireNotNull(loanDetailsInfo.nextCta).let { mapLoanOnboardingCta(it) }
        )
    }


    /**
     * Both repayment tooltips go through mapRepaymentTooltip, so each produces the same four-entry
     * map keyed by RepaymentType. Three link fields and one call-to-action go through the shared
     * helpers. The frequency list becomes a lookup map rather than staying a list.
     */
    private fun mapRepaymentDetailsContent(repaymentDetailsInfo: LoanOnboardingRepaymentDetailsInfo): LoanOnboardingRepaymentDetailsContent {
        return LoanOnboardingRepaymentDetailsContent(
            title = requireNotNull(repaymentDetailsInfo.title),
            description = requireNotNull(repaymentDetailsInfo.description),
            disclaimerLabel = requireNotNull(repaymentDetailsInfo.disclaimerLabel),
            repaymentDetailsLabel = requireNotNull(repaymentDetailsInfo.repaymentDetailsLabel),
            currentDirectDebit = requireNotNull(repaymentDetailsInfo.currentDirectDebit).let { mapCurrentDirectDebit(it) },
            nextRepaymentDueDateTooltipMap = requireNotNull(repaymentDetailsInfo.nextRepaymentDueDateTooltip).let { mapRepaymentTooltip(it) },
            currentRepaymentTooltipMap = requireNotNull(repaymentDetailsInfo.currentRepaymentTooltip).let { mapRepaymentTooltip(it) },
            minimumRepaymentLabel = requireNotNull(repaymentDetailsInfo.minimumRepaymentLabel),
            repaymentTypeLabel = requireNotNull(repaymentDetailsInfo.repaymentTypeLabel),
            manageRepaymentLink = requireNotNull(repaymentDetailsInfo.manageRepaymentLink).let { mapLoanOnboardingLink(it) },
            readMoreLink = requireNotNull(repaymentDetailsInfo.readMoreLink).let { mapLoanOnboardingLink(it) },
            statementsPreference = requireNotNull(repaymentDetailsInfo.statementsPreference).let { mapStatementsPreference(it) },
            repaymentFrequencyMap = requireNotNull(repaymentDetailsInfo.repaymentFrequencyList).let { mapRepaymentFrequency(it) },
            nextCta = requireNotNull(repaymentDetailsInfo.nextCta).let { mapLoanOnboardingCta(it) },
        )
    }

    /**
     * Turns the frequency list into a key-to-value lookup, and an empty list gives an empty map.
     * Because associate keeps the last pair for a repeated key, the list [("a","x"), ("a","y")]
     * becomes {"a" to "y"}, and the earlier entry is silently dropped.
     */
    private fun mapRepaymentFrequency(repaymentFrequencyList: List<com.fenletra.homehubinlife.data.dto.content.RepaymentFrequency>): Map<String, String> {
        return repaymentFrequencyList.associate {
            // A null key or a null value in any single element makes the whole mapping fail, not
            // just that element.
            requireNotNull(it.key) to requireNotNull(it.value)
        }
    }

    /**
     * The statements preference section is the only nesting two levels deep: its delivery method
     * carries its own link, which is mapped through the shared link helper.
     */
    private fun mapStatementsPreference(statementsPreference: com.fenletra.homehubinlife.data.dto.content.StatementsPreference): com.fenletra.homehubinlife.business.model.StatementsPreference {
        return com.fenletra.homehubinlife.business.model.StatementsPreference(
            title = requireNotNull(statementsPreference.title),
            description = requireNotNull(statementsPreference.description),
            deliveryMethod = requireNotNull(statementsPreference.deliveryMethod).let { mapStatementsDelivery(it) }
        )
    }

    /**
     * Both the paper label and the online label are required, even though only one of them is
     * likely to apply to a given account.
     */
    private fun mapStatementsDelivery(statementsDeliveryMethod: com.fenletra.homehubinlife.data.dto.content.StatementsDeliveryMethod): com.fenletra.homehubinlife.business.model.StatementsDeliveryMethod {
        return com.fenletra.homehubinlife.business.model.StatementsDeliveryMethod(
            label = requireNotNull(statementsDeliveryMethod.label),
            paperLabel = requireNotNull(statementsDeliveryMethod.paperLabel),
            onlineLabel = requireNotNull(statementsDeliveryMethod.onlineLabel),
            switchLink = requireNotNull(statementsDeliveryMethod.switchLink).let { mapLoanOnboardingLink(it) }
        )
    }

    /**
     * Used for both the next-due-date tooltip and the current-repayment tooltip, despite the
     * parameter name. The result always has exactly four entries, one for each combination of
     * principal-and-interest or interest-only with or without direct debit, so a lookup by any of
     * these four keys finds a value.
     */
    private fun mapRepaymentTooltip(nextRepaymentDueDateTooltip: com.fenletra.homehubinlife.data.dto.content.RepaymentTooltip): Map<RepaymentType, com.fenletra.homehubinlife.business.model.RepaymentTooltipContent> {
        // mapOf keeps insertion order, so iterating over the map yields the four repayment types
        // in the order written here.
        return mapOf(
            RepaymentType.PRINCIPAL_AND_INTEREST_WITH_DIRECT_DEBIT to
                    requireNotNull(nextRepaymentDueDateTooltip.principalAndInterestWithDirectDebit)
                        .let { mapRepaymentTooltipContent(it) },
            RepaymentType.PRINCIPAL_AND_INTEREST_WITH_NO_DIRECT_DEBIT to
                    requireNotNull(nextRepaymentDueDateTooltip.principalAndInterestWithNoDirectDebit)
                        .let { mapRepaymentTooltipContent(it) },
            RepaymentType.INTEREST_ONLY_WITH_DIRECT_DEBIT to
                    requireNotNull(nextRepaymentDueDateTooltip.interestOnlyWithDirectDebit)
                        .let { mapRepaymentTooltipContent(it) },
            RepaymentType.INTEREST_ONLY_WITH_NO_DIRECT_DEBIT to
                    requireNotNull(nextRepaymentDueDateTooltip.interestOnlyWithNoDirectDebit)
                        .let { mapRepaymentTooltipContent(it) }
        )
    }

    /**
     * Shared by all eight tooltip variants, four for each of the two repayment tooltips, so a
     * change here affects every one of them.
     */
    private fun mapRepaymentTooltipContent(repaymentTooltipContent: com.fenletra.homehubinlife.data.dto.content.RepaymentTooltipContent): com.fenletra.homehubinlife.business.model.RepaymentTooltipContent {
        return com.fenletra.homehubinlife.business.model.RepaymentTooltipContent(
            title = requireNotNull(repaymentTooltipContent.title),
            description = requireNotNull(repaymentTooltipContent.description),
            interactionKey = requireNotNull(repaymentTooltipContent.interactionKey)
        )
    }

    /**
     * Has the same shape as the repayment tooltip content but maps to a separate business type, so
     * changes to one do not carry over to the other.
     */
    private fun mapInterestRateTooltip(interestRateTooltip: com.fenletra.homehubinlife.data.dto.content.InterestRateTooltip): com.fenletra.homehubinlife.business.model.InterestRateTooltip {
        return com.fenletra.homehubinlife.business.model.InterestRateTooltip(
            title = requireNotNull(interestRateTooltip.title),
            description = requireNotNull(interestRateTooltip.description),
            interactionKey = requireNotNull(interestRateTooltip.interactionKey),
        )
    }

    /**
     * The direct debit section holds labels for three states (normal, no direct debit, not enough
     * funds) plus two links, and all five fields are required whichever state will actually be
     * shown.
     */
    private fun mapCurrentDirectDebit(currentDirectDebit: com.fenletra.homehubinlife.data.dto.content.CurrentDirectDebit): com.fenletra.homehubinlife.business.model.CurrentDirectDebit {
        return com.fenletra.homehubinlife.business.model.CurrentDirectDebit(
            label = requireNotNull(currentDirectDebit.label),
            noDirectDebitLabel = requireNotNull(currentDirectDebit.noDirectDebitLabel),
            notEnoughFundsLabel = requireNotNull(currentDirectDebit.notEnoughFundsLabel),
            changeAccountLink = requireNotNull(currentDirectDebit.changeAccountLink).let { mapLoanOnboardingLink(it) },
            setupDirectDebitLink = requireNotNull(currentDirectDebit.setupDirectDebitLink).let { mapLoanOnboardingLink(it) }
        )
    }


    /**
     * Shared by seven link fields across the repayment, statements delivery, direct debit and
     * offset sections. Each link needs a label, a URL and an interaction key; the URL is kept as a
     * string and is not parsed or validated.
     */
    private fun mapLoanOnboardingLink(loanOnboardingLink: LoanOnboardingLink): com.fenletra.homehubinlife.business.model.LoanOnboardingLink {
        return com.fenletra.homehubinlife.business.model.LoanOnboardingLink(
            label = requireNotNull(loanOnboardingLink.label),
            url = requireNotNull(loanOnboardingLink.url),
            interactionKey = requireNotNull(loanOnboardingLink.interactionKey),
        )
    }


    /**
     * The linked-accounts and no-linked-accounts labels are both required, just like the paired
     * labels in the direct debit section.
     */
    private fun mapOffsetDetailsInfo(loanOnboardingOffsetDetailsInfo: LoanOnboardingOffsetDetailsInfo): LoanOnboardingOffsetDetailsContent {
        return LoanOnboardingOffsetDetailsContent(
            title = requireNotNull(loanOnboardingOffsetDetailsInfo.title),
            description = requireNotNull(loanOnboardingOffsetDetailsInfo.description),
            linkedAccountsLabel = requireNotNull(loanOnboardingOffsetDetailsInfo.linkedAccountsLabel),
            noLinkedAccountsLabel = requireNotNull(loanOnboardingOffsetDetailsInfo.noLinkedAccountsLabel),
            eligibleAccountsLabel = requireNotNull(loanOnboardingOffsetDetailsInfo.eligibleAccountsLabel),
            accountsUnderYourNameLabel = requireNotNull(loanOnboardingOffsetDetailsInfo.accountsUnderYourNameLabel),
            tellMeMoreLink = requireNotNull(loanOnboardingOffsetDetailsInfo.tellMeMoreLink).let { mapLoanOnboardingLink(it) },
            manageOffsetAccountsLink = requireNotNull(loanOnboardingOffsetDetailsInfo.manageOffsetAccountsLink).let { mapLoanOnboardingLink(it) },
            disclaimerLabel = requireNotNull(loanOnboardingOffsetDetailsInfo.disclaimerLabel),
            nextCta = requireNotNull(loanOnboardingOffsetDetailsInfo.nextCta).let { mapLoanOnboardingCta(it) }
        )
    }

    /**
     * The DTO field is spelled okCTA while the business field is okCta; the mapping connects the
     * two names.
     */
    private fun mapLoanOnboardingDoneInfo(doneInfo: LoanOnboardingCompleteInfo): LoanOnboardingCompleteContent {
        return LoanOnboardingCompleteContent(
            title = requireNotNull(doneInfo.title),
            description = requireNotNull(doneInfo.description),
            okCta = requireNotNull(doneInfo.okCTA).let { mapLoanOnboardingCta(it) }
        )
    }

    /**
     * Shared by five buttons: the landing start button, the next buttons of the three detail
     * screens, and the completion OK button. Each needs a label and an interaction key.
     */
    private fun mapLoanOnboardingCta(loanOnboardingCta: LoanOnboardingCta): com.fenletra.homehubinlife.business.model.LoanOnboardingCta {
        return com.fenletra.homehubinlife.business.model.LoanOnboardingCta(
            label = requireNotNull(loanOnboardingCta.label),
            interactionKey = requireNotNull(loanOnboardingCta.interactionKey),
        )
    }

}
