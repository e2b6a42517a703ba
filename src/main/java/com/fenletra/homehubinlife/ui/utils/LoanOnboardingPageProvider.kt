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
 * Supplies Compose preview data for the loan onboarding flow. It is typed on the UiState
 * supertype, so more states could be added to values, but at present it yields only the single
 * Loaded instance held in the companion.
 */
class LoanOnboardingPageProvider: PreviewParameterProvider<LoanOnboardingView.UiState> {

  /**
   * values reads viewState from the companion object. The companion is initialised when the class
   * is loaded, so viewState already exists when this property initialiser runs.
   */
  override val values: Sequence<LoanOnboardingView.UiState> = sequenceOf(
    viewState
  )

  companion object {
    // One object carries the content for every onboarding page (landing, loan details, repayment,
    // offset and complete), so one preview parameter can drive any page of the flow. The
    // reviewManage and eligibleOffsetAccounts strings escape the dollar sign, so "${productName}"
    // and "${numberOfAccounts}" stay as literal placeholder text rather than Kotlin templates. Any
    // substitution has to happen where the text is rendered. The steps and details lists are HTML
    // fragments, like the hazard content.
    val viewState = LoanOnboardingView.UiState.Loaded(
        loanContentInfo =  LoanOnboardingInfoContent(
          loanOnboardingLandingPageContent = LoanOnboardingLandingPageContent(
            welcome = "Check your loan details",
            reviewManage = "Review the set up for your \${productName}.",
            heading = "Review your home loan",
            subHeading = LoanReviewList(
              steps = "<ul><li>Loan details</li><li>Repayment details</li>" +
                      "<li>Offset accounts</li></ul>",
              details = "<ul> <li>Loan details</li> <li>Repayment details</li></ul>"
            ),
            cta = LoanOnboardingCta(
              title = "Start review",
              key = "key"
            )
          ),
          loanOnboardingLoanDetailsContent = LoanOnboardingLoanDetailsContent(
            heading = "Review your loan details",
            amount = "Amount",
            loanType = "Loan type",
            interestRate = "Interest rate",
            pa = "% p.a.",
            interestTooltip = InterestRateTooltip(
              title = "Interest rate",
              description = "description",
              link = ""
            ),
            loanTerm = "Loan term",
            fixedRateExpiry = "Fixed rate expiry date",
            interestOnlyEndDate = "Interest only end date",
            loanSecurites = "Loan securities",
            address = "BSB",
            security = "Account",
            cta = LoanOnboardingCta(
              title = "Next",
              key = ""
            )
          ),
          loanOnboardingRepaymentDetailsContent = LoanOnboardingRepaymentDetailsContent(
            heading = "Review your repayment arrangement",
            description = "You can make changes to repayments at any time in NetBank.",
            descriptionTwo = "If you made changes recently, it may take some time to update.",
            repaymentDetails = "Repayment details",
            directDebit = CurrentDirectDebit(
              title = "Current Direct Debit",
              accountWithoutSetUpLabel = "You currently do not have a Direct Debit account linked to your repayments.",
              accountOvedueLabel = "You currently do not have enough funds " +
                "in your account, top up now to meet your repayment.",
              manageLink = LoanOnboardingLink(
                title = "Change account",
                link = "",
                key = ""
              ),
              setupLink = LoanOnboardingLink(
                title = "Set up Direct Debit",
                link = "",
                key = ""
              )
            ),
            dueDateContent = mapOf(
              RepaymentType.PRINCIPAL_AND_INTEREST_WITH_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Next Direct Debit due date",
                  tooltip = "",
                  outcome = "",
                ),
              RepaymentType.PRINCIPAL_AND_INTEREST_WITH_NO_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Next repayment due date",
                  tooltip = "",
                  outcome = "",
                ),
              RepaymentType.INTEREST_ONLY_WITH_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Next Direct Debit due date",
                  tooltip = "",
                  outcome = "",
                ),
              RepaymentType.INTEREST_ONLY_WITH_NO_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Next payment due date",
                  tooltip = "",
                  outcome = "",
                ),
            ),
            amountContent = mapOf(
              RepaymentType.PRINCIPAL_AND_INTEREST_WITH_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Current Direct Debit repayment amount",
                  tooltip = "",
                  outcome = "",
                ),
              RepaymentType.PRINCIPAL_AND_INTEREST_WITH_NO_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Current repayment amount",
                  tooltip = "",
                  outcome = "",
                ),
              RepaymentType.INTEREST_ONLY_WITH_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Current Direct Debit payment amount",
                  tooltip = "",
                  outcome = "",
                ),
              RepaymentType.INTEREST_ONLY_WITH_NO_DIRECT_DEBIT to
                RepaymentTooltipContent(
                  title = "Current payment amount",
                  tooltip = "",
                  outcome = "",
                ),
            ),
            minimumRepaymentLabel = "Minimum repayment",
            repaymentTypeLabel = "Repayment type",
            manageRepayment = LoanOnboardingLink(
              title = "Manage repayment",
              link = "",
              key = ""
            ),
            repaymentLink = LoanOnboardingLink(
              title = "Read more about home loan repayments",
              link = "",
              key = ""
            ),
            statementPreference = StatementsPreference(
              statementLabel = "Statements preference",
              statementText = "We recommend going paperless and switching to digital statements.",
              statementMedium = StatementsDeliveryMethod(
                title = "Current delivery method",
                paperLabel = "Paper",
                digitalLabel = "Online",
                link = LoanOnboardingLink(
                  key = "",
                  title = "Switch",
                  link = ""
                )
              )
            ),
            uiMapping = mapOf(
              "Weekly" to "per week",
              "Fortnightly" to "per fortnight",
              "Monthly" to "per month",
              "ChangesMonthly" to "Changes monthly"
            ),
            infoLabel = LoanOnboardingCta(
              title = "Next",
              key = ""
            )
          ),
          loanOnboardingOffsetDetailsContent = LoanOnboardingOffsetDetailsContent(
            heading = "Offset accounts",
            description = "Reduce the interest you pay over your loan term with " +
              "money you put into your offset.",
            eligibleOffsetAccounts = "You have \${numberOfAccounts} with an offset balance of:",
            noAccountLabel = "You have no linked offset accounts.",
            noEligibleAccountLabel = "You have eligible accounts that can be " +
              "switched to an Everyday Offset.",
            disclaimer = "This is only showing offset accounts that are solely/jointly in your name.",
            everydayOffsetStaticLabel = LoanOnboardingLink(
              title = "Tell me more",
              link = "",
              key = ""
            ),
            manageOffsetLabel = LoanOnboardingLink(
              title = "Manage offset accounts",
              link = "",
              key = ""
            ),
            descriptionTwo = "If you made changes recently, it may take some " +
              "time to update.",
            cta = LoanOnboardingCta(
              title = "Button",
              key = ""
            )
          ),
          loanOnboardingCompleteContent = LoanOnboardingCompleteContent(
            completeTitle = "Thanks, you’re all done",
            description = "You can make changes to your loan at any time in NetBank. " +
              "\n\nTo view your loan info in the app, go to Home hub then My property" +
              " and tap on View property & loan info.",
            cta = LoanOnboardingCta(
              title = "OK",
              key = ""
            )
          )
        ),
        loanInfo = HomeLoan(
          accountNumber = "034",
          featureLabel = "Standard Variable Rate Home Loan",
          openingDate = "13 Dec 2024",
          payoutAccount = Account(
            bsb = "062370",
            accountNumber = "412579303",
            swiftCode = "36f65dd1b707380c7357dc89dd78d64d81d2fbc8",
            productCode = "LAH",
            formattedAccountNumber = "062-370"
          ),
          originalLoanAmount = "$500,000",
          minimumRepaymentAmountUi = Repayment(
            amount = "$2,500",
            repaymentFrequency = Frequency.MONTHLY
          ),
          currentRepaymentAmountUi = Repayment(
            amount = "$2,600",
            repaymentFrequency = Frequency.MONTHLY
          ),
          loanInterestRate = "6.4",
          repaymentType = "Principal and Interest",
          loanMaturityDate = "15 Sep 2026",
          nextDueDate = "13 Aug 2024",
          isDirectDebitSetup = false,
          isSyndicated = true,
          isOriginationFeeRefundable = false,
          loanTermResidual = LoanTerm(
            years = 10,
            months = 2
          ),
          securityAddresses = listOf(
            "123 Test Street, Sydney, NSW 2000",
            "456 Test Street, Sydney, NSW 2000",
          ),
          repaymentTypeUi = RepaymentType.PRINCIPAL_AND_INTEREST_WITH_DIRECT_DEBIT,
          currentDirectDebitRepaymentAmountUi = Repayment(
            amount = "$2,600",
            repaymentFrequency = Frequency.MONTHLY
          ),
          directDebitAccount = DirectDebitAccount(
            state = "Smart Access",
            availableBalance = "$8,000",
            formattedAccountNumber = "062-370 4125 7930",
            isEligibleOffsetAccount = false
          )
        ),
        offsetDetails = OffsetDetails(
          userType = true,
          selectedAccount = "533736096",
          accounts = listOf(
            DirectDebitAccount(
              state = "Smart Access",
              availableBalance = "$8,000",
              formattedAccountNumber = "062-370 4125 1234",
              isEligibleOffsetAccount = null,
            ),
            DirectDebitAccount(
              state = "Everyday Offset",
              availableBalance = "$5,000",
              formattedAccountNumber = "062-370 4125 5678",
              isEligibleOffsetAccount = null,
            ),
          ),
          offsetBalance = "$13,000",
          eligibable = true
        )
      )
  }
}
