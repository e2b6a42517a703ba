/*
 * Supplies one fully populated loaded state for Jetpack Compose previews of the loan onboarding
 * flow. The companion object builds viewState from three parts. The first is screen copy for the
 * landing, loan details, repayment details, offset details and completion steps. The other two are
 * a sample HomeLoan and sample OffsetDetails. values exposes that state as the provider's only
 * element, so a preview bound to this provider receives it as its parameter. Every value is a
 * literal: placeholders in the copy stay unresolved, and totals are typed in rather than derived,
 * so edits to one part must be mirrored by hand in related parts.
 */
package com.fenletra.homehubinlife.ui.utils

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.fenletra.homehubinlife.business.model.Account
import com.fenletra.homehubinlife.business.model.CurrentDirectDebit
import com.fenletra.homehubinlife.business.model.DirectDebitAccount
import com.fenletra.homehubinlife.business.model.Frequency
import com.fenletra.homehubinlife.business.model.HomeLoan
import com.fenletra.homehubinlife.business.model.InterestRateTooltip
import com.fenletra.homehubinlife.business.model.LoanOnboardingCompleteContent
import com.fenletra.homehubinlife.business.model.LoanOnboardingCta
import com.fenletra.homehubinlife.business.model.LoanOnboardingInfoContent
import com.fenletra.homehubinlife.business.model.LoanOnboardingLandingPageContent
import com.fenletra.homehubinlife.business.model.LoanOnboardingLink
import com.fenletra.homehubinlife.business.model.LoanOnboardingLoanDetailsContent
import com.fenletra.homehubinlife.business.model.LoanOnboardingOffsetDetailsContent
import com.fenletra.homehubinlife.business.model.LoanOnboardingRepaymentDetailsContent
import com.fenletra.homehubinlife.business.model.LoanReviewList
import com.fenletra.homehubinlife.business.model.LoanTerm
import com.fenletra.homehubinlife.business.model.OffsetDetails
import com.fenletra.homehubinlife.business.model.Repayment
import com.fenletra.homehubinlife.business.model.RepaymentTooltipContent
import com.fenletra.homehubinlife.business.model.RepaymentType
import com.fenletra.homehubinlife.business.model.StatementsDeliveryMethod
import com.fenletra.homehubinlife.business.model.StatementsPreference
import com.fenletra.homehubinlife.ui.view.contract.LoanOnboardingView

/**
 * The type argument is the broader LoanOnboardingView.UiState rather than Loaded. Previews using
 * this provider therefore take any UiState, and other UiState values could be added to values
 * without changing the signature. The tooling creates the provider without arguments and renders
 * one preview per element of values.
 */
class LoanOnboardingPageProvider: PreviewParameterProvider<LoanOnboardingView.UiState> {

  /**
   * This property is declared above the companion object, yet it can still read viewState. The
   * companion is initialised when the class is first loaded, before any instance is constructed,
   * so the source order of these two blocks does not matter. The sequence holds exactly one
   * element, so count, which defaults to the size of values, is one and a single preview is
   * produced. Every preview built from this provider receives the same viewState object rather
   * than a fresh copy.
   */
  override val values: Sequence<LoanOnboardingView.UiState> = sequenceOf(
    viewState
  )

  /**
   * Keeping the state in the companion makes viewState one shared instance that can be reached
   * without creating the provider, so other previews or tests can read it directly. The sample
   * loan data is internally consistent. repaymentType is principal and interest with direct debit,
   * isInterestOnly is false, isDirectDebit is true, and both the fixed-rate expiry and
   * interest-only end dates are null. directDebitRepayment and currentRepayment are the same
   * $2,600 monthly, which is above the $2,500 monthly minimum.
   */
  companion object {
    // The backslash in \${productName} and \${numberOfAccounts} keeps the dollar sign literal.
    // Without it, Kotlin would read each placeholder as a string template referring to a name of
    // that spelling. Amounts such as $500,000 need no escape, because a template name cannot start
    // with a digit. Both tooltip maps are keyed by four RepaymentType values. Looking up this
    // loan's PRINCIPAL_AND_INTEREST_WITH_DIRECT_DEBIT gives Next Direct Debit due date and Current
    // Direct Debit repayment amount. A key missing from a map yields null. totalLinkedBalance of
    // $13,000 is typed in, matching $8,000 plus $5,000 from the two linked accounts.
    val viewState = LoanOnboardingView.UiState.Loaded(
        loanOnboardingInfo = LoanOnboardingInfoContent(
          landingPageContent = LoanOnboardingLandingPageContent(
            title = "Check your loan details",
            description = "Review the set up for your \${productName}.",
            subtitle = "Review your home loan",
            loanReviewList = LoanReviewList(
              variableRateLoan = "<ul><li>Loan details</li><li>Repayment details</li>" +
                      "<li>Offset accounts</li></ul>",
              otherLoans = "<ul> <li>Loan details</li> <li>Repayment details</li></ul>"
            ),
            startCta = LoanOnboardingCta(
              label = "Start review",
              interactionKey = "key"
            )
          ),
          loanDetailsContent = LoanOnboardingLoanDetailsContent(
            title = "Review your loan details",
            loanAmountLabel = "Amount",
            loanTypeLabel = "Loan type",
            interestRateLabel = "Interest rate",
            interestRatePercentageLabel = "% p.a.",
            interestRateTooltip = InterestRateTooltip(
              title = "Interest rate",
              description = "description",
              interactionKey = ""
            ),
            loanTermLabel = "Loan term",
            fixedRateExpiryDateLabel = "Fixed rate expiry date",
            interestOnlyEndDateLabel = "Interest only end date",
            loanSecuritiesLabel = "Loan securities",
            bsbLabel = "BSB",
            accountNumberLabel = "Account",
            nextCta = LoanOnboardingCta(
              label = "Next",
              interactionKey = ""
            )
          ),
          repaymentDetailsContent = LoanOnboardingRepaymentDetailsContent(
            title = "Review your repayment arrangement",
            description = "You can make changes to repayments at any time in NetBank.",
            disclaimerLabel = "If you made changes recently, it may take some time to update.",
            repaymentDetailsLabel = "Repayment details",
            currentDirectDebit = CurrentDirectDebit(
              label = "Current Direct Debit",
              noDirectDebitLabel = "You currently do not have a Direct Debit account linked to your repayments.",
              notEnoughFundsLabel = "You currently do not have enough funds " +
                "in your account, top up now to meet your repayment.",
              changeAccountLink = LoanOnboardingLink(
                label = "Change account",
                url = "",
                interactionKey = ""
              ),
              setupDirectDebitLink = LoanOnboardingLink(
                label = "Set up Direct Debit",
                url = "",
                interactionKey = ""
              )
            ),
            nextRepaymentDueDateTooltipMap = mapOf(
              RepaymentType.PRINCIPAL_AND_INTEREST_WITH_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Next Direct Debit due date",
                  description = "",
                  interactionKey = "",
                ),
              RepaymentType.PRINCIPAL_AND_INTEREST_WITH_NO_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Next repayment due date",
                  description = "",
                  interactionKey = "",
                ),
              RepaymentType.INTEREST_ONLY_WITH_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Next Direct Debit due date",
                  description = "",
                  interactionKey = "",
                ),
              RepaymentType.INTEREST_ONLY_WITH_NO_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Next payment due date",
                  description = "",
                  interactionKey = "",
                ),
            ),
            currentRepaymentTooltipMap = mapOf(
              RepaymentType.PRINCIPAL_AND_INTEREST_WITH_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Current Direct Debit repayment amount",
                  description = "",
                  interactionKey = "",
                ),
              RepaymentType.PRINCIPAL_AND_INTEREST_WITH_NO_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Current repayment amount",
                  description = "",
                  interactionKey = "",
                ),
              RepaymentType.INTEREST_ONLY_WITH_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Current Direct Debit payment amount",
                  description = "",
                  interactionKey = "",
                ),
              RepaymentType.INTEREST_ONLY_WITH_NO_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Current payment amount",
                  description = "",
                  interactionKey = "",
                ),
            ),
            minimumRepaymentLabel = "Minimum repayment",
            repaymentTypeLabel = "Repayment type",
            manageRepaymentLink = LoanOnboardingLink(
              label = "Manage repayment",
              url = "",
              interactionKey = ""
            ),
            readMoreLink = LoanOnboardingLink(
              label = "Read more about home loan repayments",
              url = "",
              interactionKey = ""
            ),
            statementsPreference = StatementsPreference(
              title = "Statements preference",
              description = "We recommend going paperless and switching to digital statements.",
              deliveryMethod = StatementsDeliveryMethod(
                label = "Current delivery method",
                paperLabel = "Paper",
                onlineLabel = "Online",
                switchLink = LoanOnboardingLink(
                  interactionKey = "",
                  label = "Switch",
                  url = ""
                )
              )
            ),
            repaymentFrequencyMap = mapOf(
              "Weekly" to "per week",
              "Fortnightly" to "per fortnight",
              "Monthly" to "per month",
              "ChangesMonthly" to "Changes monthly"
            ),
            nextCta = LoanOnboardingCta(
              label = "Next",
              interactionKey = ""
            )
          ),
          offsetDetailsContent = LoanOnboardingOffsetDetailsContent(
            title = "Offset accounts",
            description = "Reduce the interest you pay over your loan term with " +
              "money you put into your offset.",
            linkedAccountsLabel = "You have \${numberOfAccounts} with an offset balance of:",
            noLinkedAccountsLabel = "You have no linked offset accounts.",
            eligibleAccountsLabel = "You have eligible accounts that can be " +
              "switched to an Everyday Offset.",
            accountsUnderYourNameLabel = "This is only showing offset accounts that are solely/jointly in your name.",
            tellMeMoreLink = LoanOnboardingLink(
              label = "Tell me more",
              url = "",
              interactionKey = ""
            ),
            manageOffsetAccountsLink = LoanOnboardingLink(
              label = "Manage offset accounts",
              url = "",
              interactionKey = ""
            ),
            disclaimerLabel = "If you made changes recently, it may take some " +
              "time to update.",
            nextCta = LoanOnboardingCta(
              label = "Button",
              interactionKey = ""
            )
          ),
          completeContent = LoanOnboardingCompleteContent(
            title = "Thanks, you’re all done",
            description = "You can make changes to your loan at any time in NetBank. " +
              "\n\nTo view your loan info in the app, go to Home hub then My property" +
              " and tap on View property & loan info.",
            okCta = LoanOnboardingCta(
              label = "OK",
              interactionKey = ""
            )
          )
        ),
        loanDetails = HomeLoan(
          productCode = "LAH",
          productName = "Standard Variable Rate Home Loan",
          fixedRateExpiryDate = null,
          account = Account(
            bsb = "062370",
            number = "412579303",
            hash = "36f65dd1b707380c7357dc89dd78d64d81d2fbc8",
            productCode = "LAH",
            formattedBSB = "062-370"
          ),
          balance = "$500,000",
          minRepayment = Repayment(
            value = "$2,500",
            frequency = Frequency.MONTHLY
          ),
          directDebitRepayment = Repayment(
            value = "$2,600",
            frequency = Frequency.MONTHLY
          ),
          interestRate = "6.4",
          repaymentTypeText = "Principal and Interest",
          interestOnlyEndDate = null,
          nextRepaymentDate = "13 Aug 2024",
          isInterestOnly = false,
          isDirectDebit = true,
          isPaperStatement = false,
          loanTerm = LoanTerm(
            years = 10,
            months = 2
          ),
          securities = listOf(
            "123 Test Street, Sydney, NSW 2000",
            "456 Test Street, Sydney, NSW 2000",
          ),
          repaymentType = RepaymentType.PRINCIPAL_AND_INTEREST_WITH_DIRECT_DEBIT,
          currentRepayment = Repayment(
            value = "$2,600",
            frequency = Frequency.MONTHLY
          ),
          directDebitAccount = DirectDebitAccount(
            productName = "Smart Access",
            balance = "$8,000",
            formattedAccountNumber = "062-370 4125 7930",
            isLowBalance = false
          )
        ),
        offsetDetails = OffsetDetails(
          offsetEligibility = true,
          accountNumber = "533736096",
          linkedAccounts = listOf(
            DirectDebitAccount(
              productName = "Smart Access",
              balance = "$8,000",
              formattedAccountNumber = "062-370 4125 1234",
              isLowBalance = null,
            ),
            DirectDebitAccount(
              productName = "Everyday Offset",
              balance = "$5,000",
              formattedAccountNumber = "062-370 4125 5678",
              isLowBalance = null,
            ),
          ),
          totalLinkedBalance = "$13,000",
          hasLinkableAccounts = true
        )
      )
  }
}
