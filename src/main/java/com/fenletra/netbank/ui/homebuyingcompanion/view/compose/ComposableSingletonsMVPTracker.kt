/*
 * Builds two fixed argument sets for MVPTracker and keeps each as a no-argument composable lambda
 * in a field of the object, created once when the object initialises. Both pass isRefi true,
 * status ApplicationStatus.CONDITIONAL_ELIGIBLE and callbacks that do nothing, so calling either
 * lambda needs no state from the caller. lambda_1 is the sparse case, with a transitional-stage
 * message, no status list and no expiry values. lambda_2 is the full case, with a nickname, five
 * ordered status stages, an expiry date, a loan term and isBpfExpanded false. Every value is a
 * literal, so a change to a DTO constructor means updating both calls.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Expiry
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppStatusTrackerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplicationStatusAmountContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplicationStatusExpiredDetailsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplicationStatusList
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TransitionalStageContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ViewLetterCtaContent

/**
 * The two fields share the AppStatusTrackerContent title and homeLoanApplicationStatusLabel
 * strings but set different optional content, so a wording change to the shared strings has to be
 * made in both places. Because the fields are internal var, other code in the same module can
 * replace either lambda, and later reads then return that replacement instead of the lambda built
 * here.
 */
object `ComposableSingletons$MVPTrackerKt` {
    /**
     * This is the sparse case. AppStatusTrackerContent gets only a title, a label and a
     * transitionalStage, so applicationNickname and statuses take their constructor defaults.
     * Expiry has daysRemaining and expiryDate both null and daysPreviouslyExpired 0, so it carries
     * no expiry information. The borrowing-power value is the bare decimal string 10000.00 rather
     * than a currency-formatted one. highlightBorrowingPowerOrLoanDetails and isBpfExpanded are
     * both true here, the reverse of lambda_2.
     */
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -1380488290,
        false
    ) @Composable {
        // Both callbacks ignore their input: expandBpfFund discards its two parameters and
        // openLetterOrBookApptNativeIntent has an empty body, so interacting with this composition
        // triggers nothing outside MVPTracker. Nullable ApplicationDetails fields such as
        // collateralSummary, productName, upfrontFees and lumenEncryptionKey are passed as
        // explicit named nulls rather than left out. Because they are named arguments, this call
        // only compiles while those parameters keep their names in the constructor.
        MVPTracker(
            isRefi = true,
            appStatusTrackerContent = AppStatusTrackerContent(
                title = "Application status",
                homeLoanApplicationStatusLabel = "Refinance application status",
                transitionalStage = TransitionalStageContent(
                    title = "Application is in review",
                    message = "You will be able to see changes to the status of your application soon."
                )
            ),
            applicationDetails = ApplicationDetails(
                estimatedBorrowingPower = "10000.00",
                expiry = Expiry(
                    daysRemaining = null,
                    expiryDate = null,
                    daysPreviouslyExpired = 0
                ),
                loanTerm = "",
                status = ApplicationStatus.CONDITIONAL_ELIGIBLE,
                showViewLetterCta = false,
                showConditionalEligibleScreenLetterCta = false,
                fundingDetailsAvailable = false,
                isDisplay = false,
                collateralSummary = null,
                collateralSecurityDetails = null,
                purposeOfPurchase = listOf("Branch"),
                productName = null,
                highlightBorrowingPowerOrLoanDetails = true,
                restricted = false,
                overviewDisclaimer = null,
                enableDsr = false,
                upfrontFees = null,
                isJointApplication = false,
                lumenEncryptionKey = null
            ),
            isBpfExpanded = true,
            expandBpfFund = { _, _ -> },
            openLetterOrBookApptNativeIntent = { }
        )
    } as @Composable () -> Unit
    /**
     * This is the full case. statuses lists five ApplicationStatusList entries in the order
     * ConditionalEligible, ConditionalPreApproval, ConditionalApproval, Approved, Funded. Only the
     * first entry sets showAmountAnimation to true, and isLastStage is false in all five,
     * including Funded. bookAppointment reads Book appointment on the first entry and Contact us
     * to renew on the second and third, and the last two leave it out. Expiry pairs a set
     * expiryDate with daysRemaining null and daysPreviouslyExpired 2.
     * highlightBorrowingPowerOrLoanDetails and isBpfExpanded are both false.
     */
    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        477722667,
        false,
        @Composable fun() {
            // Entries leave out different optional fields, which then take ApplicationStatusList
            // defaults. Approved has no amountInstruction4 and no bookAppointment. Funded also
            // drops accessLetterMsg and viewDocuments and sets settledMessage and documents
            // instead. The first two entries repeat Expires on for amountInstruction2 and
            // amountInstruction3, the third uses Loan Term then Expires on, and the last two
            // repeat Loan Term. In the string $445,749 the dollar sign stays literal, because a
            // Kotlin template needs an identifier or a brace after $, and a digit cannot start an
            // identifier.
            MVPTracker(
                isRefi = true,
                appStatusTrackerContent = AppStatusTrackerContent(
                    title = "Application status",
                    homeLoanApplicationStatusLabel = "Refinance application status",
                    applicationNickname = "24",
                    statuses = listOf(
                        ApplicationStatusList(
                            status = "ConditionalEligible",
                            title = "Borrowing power estimated",
                            message = "Borrowing power estimated",
                            description = "Your borrowing power has been estimated and our specialists will call you soon",
                            accessLetterMsg = "Your letter is being generated",
                            amountInstruction1 = ApplicationStatusAmountContent(
                                label = "Amount"
                            ),
                            amountInstruction2 = ApplicationStatusAmountContent(
                                label = "Expires on"
                            ),
                            amountInstruction3 = ApplicationStatusAmountContent(
                                label = "Expires on"
                            ),
                            amountInstruction4 = ApplicationStatusExpiredDetailsContent(
                                label = "Expired"
                            ),
                            viewDocuments = ViewLetterCtaContent(
                                label = "View letter"
                            ),
                            bookAppointment = ViewLetterCtaContent(
                                label = "Book appointment",
                                interactionKey = "",
                                displayTextKey = "key",
                                url = "url"
                            ),
                            isLastStage = false,
                            showAmountAnimation = true
                        ),
                        ApplicationStatusList(
                            status = "ConditionalPreApproval",
                            title = "Conditional pre-approval",
                            message = "We've received your application",
                            description = "If you're approved, you will receive your conditional pre-approval letter.",
                            accessLetterMsg = "Your letter is being generated",
                            amountInstruction1 = ApplicationStatusAmountContent(
                                label = "Amount"
                            ),
                            amountInstruction2 = ApplicationStatusAmountContent(
                                label = "Expires on"
                            ),
                            amountInstruction3 = ApplicationStatusAmountContent(
                                label = "Expires on"
                            ),
                            amountInstruction4 = ApplicationStatusExpiredDetailsContent(
                                label = "Expired"
                            ),
                            viewDocuments = ViewLetterCtaContent(
                                label = "View letter"
                            ),
                            bookAppointment = ViewLetterCtaContent(
                                label = "Contact us to renew",
                                interactionKey = "",
                                displayTextKey = "key",
                                url = "url"
                            ),
                            isLastStage = false,
                            showAmountAnimation = false
                        ),
                        ApplicationStatusList(
                            status = "ConditionalApproval",
                            title = "Conditional approval",
                            message = "Your home loan is progressing",
                            description = "Your lending specialist will advise of any outstanding items",
                            accessLetterMsg = "Your letter is being generated",
                            amountInstruction1 = ApplicationStatusAmountContent(
                                label = "Amount"
                            ),
                            amountInstruction2 = ApplicationStatusAmountContent(
                                label = "Loan Term"
                            ),
                            amountInstruction3 = ApplicationStatusAmountContent(
                                label = "Expires on"
                            ),
                            amountInstruction4 = ApplicationStatusExpiredDetailsContent(
                                label = "Expired"
                            ),
                            viewDocuments = ViewLetterCtaContent(
                                label = "View letter"
                            ),
                            bookAppointment = ViewLetterCtaContent(
                                label = "Contact us to renew",
                                interactionKey = "",
                                displayTextKey = "key",
                                url = "url"
                            ),
                            isLastStage = false,
                            showAmountAnimation = false
                        ),
                        ApplicationStatusList(
                            status = "Approved",
                            title = "Formal approval",
                            message = "Formally approved",
                            description = "We're preparing for a settlement!",
                            accessLetterMsg = "Your letter is being generated",
                            amountInstruction1 = ApplicationStatusAmountContent(
                                label = "Amount approved"
                            ),
                            amountInstruction2 = ApplicationStatusAmountContent(
                                label = "Loan Term"
                            ),
                            amountInstruction3 = ApplicationStatusAmountContent(
                                label = "Loan Term"
                            ),
                            viewDocuments = ViewLetterCtaContent(
                                label = "View letter"
                            ),
                            isLastStage = false,
                            showAmountAnimation = false
                        ),
                        ApplicationStatusList(
                            status = "Funded",
                            title = "Settlement",
                            message = "Settlement complete",
                            description = "Congratulations on your new property!",
                            settledMessage = "Congratulations on settling your home loan.",
                            amountInstruction1 = ApplicationStatusAmountContent(
                                label = "Loan amount"
                            ),
                            amountInstruction2 = ApplicationStatusAmountContent(
                                label = "Loan Term"
                            ),
                            amountInstruction3 = ApplicationStatusAmountContent(
                                label = "Loan Term"
                            ),
                            documents = ViewLetterCtaContent(
                                label = "Manage my loan",
                                interactionKey = "",
                                displayTextKey = "key",
                                url = "url"
                            ),
                            isLastStage = false,
                            showAmountAnimation = false
                        )
                    )
                ),
                applicationDetails = ApplicationDetails(
                    estimatedBorrowingPower = "$445,749",
                    expiry = Expiry(
                        daysRemaining = null,
                        expiryDate = "Apr 30, 2025",
                        daysPreviouslyExpired = 2
                    ),
                    loanTerm = "30 years",
                    status = ApplicationStatus.CONDITIONAL_ELIGIBLE,
                    showViewLetterCta = false,
                    showConditionalEligibleScreenLetterCta = false,
                    fundingDetailsAvailable = false,
                    isDisplay = false,
                    collateralSummary = null,
                    collateralSecurityDetails = null,
                    purposeOfPurchase = listOf("Top up"),
                    productName = null,
                    highlightBorrowingPowerOrLoanDetails = false,
                    restricted = false,
                    overviewDisclaimer = null,
                    enableDsr = false,
                    upfrontFees = null,
                    isJointApplication = false,
                    lumenEncryptionKey = null
                ),
                isBpfExpanded = false,
                expandBpfFund = { _, _ -> },
                openLetterOrBookApptNativeIntent = { }
            )
        }
    ) as @Composable () -> Unit
}
