/*
 * Works out which post-payment messages to show for a credit card or loan account and sends them
 * to the view. onInitialise maps the product code to a ProductType, records a page-view event and
 * hands off to showCreditCardView or showLoanView. Each of those picks a case from the amounts,
 * due date and frequency, fills a content template through ContentPlaceholdersManager and passes
 * up to three lines plus button flags to the view. The reminder-case branches also store a message
 * in amountDueMessageToCalendar. onFasSetupReminderClicked later hands that message to the
 * calendar, so it is null if no such branch ran first.
 */
package com.fenletra.promisetopay.ui.view

import com.fenletra.helix.services.content.CollectionsPostPaymentOptions
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.collections.data.CollectionsPostPaymentOptionsData
import com.fenletra.promisetopay.ui.analytics.CollectionsAnalytics
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs

/**
 * CollectionsPostPaymentOptionsPresenter presents the post-payment information to the view depending on the type of account. The account can either be a loan or a credit account.
 */
class CollectionsPostPaymentOptionsPresenter @Inject constructor(
    val analytics: CollectionsAnalytics,
    val contentPlaceholdersManager: ContentPlaceholdersManager
) : BaseMvpPresenter<CollectionsPostPaymentOptionsView>() {
    /**
     * Keys of the substitution maps built below; content templates must use these exact names for
     * values to be filled in.
     */
    companion object {
        private const val PLACEHOLDER_DUE_DATE = "dueDate"
        private const val PLACEHOLDER_MIN_DUE_AMOUNT = "minimumDueAmount"
        private const val PLACEHOLDER_REPAYMENT_FREQUENCY = "repaymentFrequency"
        private const val PLACEHOLDER_REPAYMENT_AMOUNT = "repaymentAmount"
        private const val PLACEHOLDER_ARREARS_AMOUNT = "arrearAmount"
    }

    /**
     * Links the product code in the payment data to the page name sent with every analytics call.
     */
    enum class ProductType(val productCode: String, val pageName: String) {
        CREDIT(
            "Credit",
            "credit-card"
        ),
        HOME_LOAN(
            "LAH",
            "home-loan"
        ),
        PERSONAL_LOAN(
            "PLA",
            "personal-loan"
        );

        companion object {
            fun getProductType(value: String): ProductType {
                // Matching ignores case, so "pla" gives PERSONAL_LOAN; an unmatched code makes
                // first throw NoSuchElementException, which reaches onInitialise and every click
                // handler.
                return values().first { it.productCode.equals(value, true) }
            }
        }
    }

    /**
     * SimpleDateFormat is not thread-safe, so these shared instances assume calls on one thread.
     */
    private val inputFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    private val outputFormatter = SimpleDateFormat("MMM d", Locale.ENGLISH)

    /**
     * Always two decimals with comma grouping under the default locale's symbols, and no forced
     * integer digit: 1234.5 becomes "1,234.50" and 0.5 becomes ".50".
     */
    private val decimalFormatter = DecimalFormat("###,###.00")

    /**
     * Stays null until a reminder branch runs, and it is left unchanged by the loan arrears-only
     * case and the credit card fallback.
     */
    private var amountDueMessageToCalendar: String? = null

    /**
     * The sign is dropped, so -250.0 and 250.0 both become "$250.00"; the dollar sign is fixed
     * text and the digits come from decimalFormatter.
     */
    private fun formatAmount(amount: Double): String {
        return String.format(
            Locale.getDefault(),
            "\$%s",
            decimalFormatter.format(abs(amount))
        )
    }

    /**
     * The four predicates all need a non-empty due date and frequency; they split on arrears being
     * zero or positive and repayment being zero or positive, using exact comparison with 0.0.
     * Negative amounts match none. Here arrears 0.0 and repayment 0.0 give true.
     */
    private fun isFullPaymentNextPaymentAmountNotAvailable(
        arrearAmount: Double,
        repaymentAmount: Double,
        dueDate: String?,
        repaymentFrequency: String?
    ): Boolean {
        return arrearAmount == 0.0 && repaymentAmount == 0.0 && !dueDate.isNullOrEmpty() && !repaymentFrequency.isNullOrEmpty()
    }

    /**
     * Arrears positive with repayment exactly zero, for example 120.0 and 0.0.
     */
    private fun isPartialPaymentNextPaymentAmountNotAvailable(
        arrearAmount: Double,
        repaymentAmount: Double,
        dueDate: String?,
        repaymentFrequency: String?
    ): Boolean {
        return arrearAmount > 0.0 && repaymentAmount == 0.0 && !dueDate.isNullOrEmpty() && !repaymentFrequency.isNullOrEmpty()
    }

    /**
     * No arrears and a positive repayment, for example 0.0 and 300.0.
     */
    private fun isFullPaymentNextPaymentDataAvailable(
        arrearAmount: Double,
        repaymentAmount: Double,
        dueDate: String?,
        repaymentFrequency: String?
    ): Boolean {
        return arrearAmount == 0.0 && repaymentAmount > 0.0 && !dueDate.isNullOrEmpty() && !repaymentFrequency.isNullOrEmpty()
    }

    /**
     * Both amounts positive, for example arrears 120.0 and repayment 300.0.
     */
    private fun isPartialPaymentNextPaymentDataAvailable(
        arrearAmount: Double,
        repaymentAmount: Double,
        dueDate: String?,
        repaymentFrequency: String?
    ): Boolean {
        return arrearAmount > 0.0 && repaymentAmount > 0.0 && !dueDate.isNullOrEmpty() && !repaymentFrequency.isNullOrEmpty()
    }

    fun onInitialise(
        fasPostPaymentData: CollectionsPostPaymentOptionsData,
        fasPostPaymentContent: CollectionsPostPaymentOptions
    ) {
        // Runs before the analytics call, so an unknown product code throws without recording a
        // view.
        val productType = ProductType.getProductType(fasPostPaymentData.product)
        analytics.trackViewPostPaymentOptions(productType.pageName)
        // Only CREDIT takes the card path; HOME_LOAN and PERSONAL_LOAN share the loan path.
        when (productType) {
            ProductType.CREDIT -> {
                showCreditCardView(fasPostPaymentData, fasPostPaymentContent)
            }

            else -> {
                showLoanView(fasPostPaymentData, fasPostPaymentContent)
            }
        }
    }

    /**
     * Null gives null; otherwise the input is read as yyyy-MM-dd and rewritten as short month name
     * and day. The parse exception from input that does not start in that shape is not caught
     * here.
     */
    private fun formatDate(dueDate: String?): String? {
        dueDate?.let {
            val inputDate = inputFormatter.parse(dueDate)
            return if (inputDate != null) {
                outputFormatter.format(inputDate)
            } else {
                dueDate
            }
        } ?: return null
    }

    fun onFasSetupAutoPayClicked(fasPostPaymentData: CollectionsPostPaymentOptionsData) {
        analytics.trackPostPaymentInteractionForName(
            interactionName = "setup-autopay",
            pageName = ProductType.getProductType(fasPostPaymentData.product).pageName
        )
    }

    fun onFasNeedAssistanceClicked(fasPostPaymentData: CollectionsPostPaymentOptionsData) {
        analytics.trackPostPaymentInteractionForName(
            interactionName = "need-help",
            pageName = ProductType.getProductType(fasPostPaymentData.product).pageName
        )
    }

    fun onFasSetupReminderClicked(fasPostPaymentData: CollectionsPostPaymentOptionsData) {
        // Runs before the analytics call and passes the stored message, which may be null.
        view.showCalendar(amountDueMessageToCalendar)
        analytics.trackPostPaymentInteractionForName(
            interactionName = "set-reminder",
            pageName = ProductType.getProductType(fasPostPaymentData.product).pageName
        )
    }

    private fun showLoanView(
        fasPostPaymentData: CollectionsPostPaymentOptionsData,
        fasPostPaymentContent: CollectionsPostPaymentOptions
    ) {
        // Branches are tried in order and only the first match runs. Without a due date or
        // frequency only the arrears-only branch can match, and with zero arrears as well nothing
        // is displayed.
        when {
            isFullPaymentNextPaymentDataAvailable(
                fasPostPaymentData.arrearAmount,
                fasPostPaymentData.repaymentAmount,
                fasPostPaymentData.dueDate,
                fasPostPaymentData.repaymentFrequency
            ) -> {
                val loanRepaymentAmountText = getLoanRepaymentAmountText(
                    repaymentAmount = formatAmount(fasPostPaymentData.repaymentAmount),
                    date = formatDate(fasPostPaymentData.dueDate),
                    frequency = fasPostPaymentData.repaymentFrequency,
                    loanRepaymentAmountText = fasPostPaymentContent.loanRepaymentAmountText
                )
                view.displayDynamicContent(line1 = loanRepaymentAmountText, showReminder = true)
                amountDueMessageToCalendar = loanRepaymentAmountText
            }
            isPartialPaymentNextPaymentDataAvailable(
                fasPostPaymentData.arrearAmount,
                fasPostPaymentData.repaymentAmount,
                fasPostPaymentData.dueDate,
                fasPostPaymentData.repaymentFrequency
            ) -> {
                val overdueLoanRepaymentAmountText = getOverdueLoanRepaymentAmountText(
                    formatAmount(fasPostPaymentData.repaymentAmount),
                    formatDate(fasPostPaymentData.dueDate),
                    fasPostPaymentData.repaymentFrequency,
                    fasPostPaymentContent.overdueLoanRepaymentAmountText
                )

                // The first positional argument fills line1, and line2 stays null.
                view.displayDynamicContent(
                    getLoanOverdueAmountText(
                        formatAmount(fasPostPaymentData.arrearAmount),
                        fasPostPaymentContent.loanOverdueAmountText.orEmpty()
                    ),
                    line3 = overdueLoanRepaymentAmountText,
                    showReminder = true
                )
                // The calendar gets the plain repayment template, not the overdue one shown on
                // screen.
                amountDueMessageToCalendar = getLoanRepaymentAmountText(
                    repaymentAmount = formatAmount(fasPostPaymentData.repaymentAmount),
                    date = formatDate(fasPostPaymentData.dueDate),
                    frequency = fasPostPaymentData.repaymentFrequency,
                    loanRepaymentAmountText = fasPostPaymentContent.loanRepaymentAmountText
                )
            }

            isFullPaymentNextPaymentAmountNotAvailable(
                fasPostPaymentData.arrearAmount,
                fasPostPaymentData.repaymentAmount,
                fasPostPaymentData.dueDate,
                fasPostPaymentData.repaymentFrequency
            ) -> {
                val loanRepaymentNoAmountText = getLoanRepaymentNoAmountText(
                    frequency = fasPostPaymentData.repaymentFrequency,
                    date = formatDate(fasPostPaymentData.dueDate),
                    loanNextPaymentDueDateText = fasPostPaymentContent.loanNextPaymentDueDateText
                )
                view.displayDynamicContent(line1 = loanRepaymentNoAmountText, showReminder = true)
                amountDueMessageToCalendar = loanRepaymentNoAmountText
            }

            isPartialPaymentNextPaymentAmountNotAvailable(
                fasPostPaymentData.arrearAmount,
                fasPostPaymentData.repaymentAmount,
                fasPostPaymentData.dueDate,
                fasPostPaymentData.repaymentFrequency
            ) -> {
                val loanRepaymentNoAmountText = getLoanRepaymentNoAmountText(
                    frequency = fasPostPaymentData.repaymentFrequency,
                    date = formatDate(fasPostPaymentData.dueDate),
                    loanNextPaymentDueDateText = fasPostPaymentContent.overdueLoanNextPaymentDueDateText
                )

                view.displayDynamicContent(
                    getLoanOverdueAmountText(
                        formatAmount(fasPostPaymentData.arrearAmount),
                        fasPostPaymentContent.loanOverdueAmountText.orEmpty()
                    ),
                    line3 = loanRepaymentNoAmountText,
                    showReminder = true
                )
                // As in the partial-payment case above, the calendar uses the non-overdue due-date
                // template, while line3 used the overdue one.
                amountDueMessageToCalendar = getLoanRepaymentNoAmountText(
                    frequency = fasPostPaymentData.repaymentFrequency,
                    date = formatDate(fasPostPaymentData.dueDate),
                    loanNextPaymentDueDateText = fasPostPaymentContent.loanNextPaymentDueDateText
                )
            }

            // Loan flow with arrears amount only.
            fasPostPaymentData.arrearAmount > 0.0 -> {
                // No reminder flag is passed, so the view's default hides the reminder and the
                // stored calendar message is not updated.
                view.displayDynamicContent(
                    line1 = getLoanOverdueAmountText(
                        formatAmount(fasPostPaymentData.arrearAmount),
                        fasPostPaymentContent.loanOverdueAmountText.orEmpty()
                    )
                )
            }
        }
    }

    /**
     * A null map is replaced by an empty one; the result is whatever the placeholders manager
     * returns for the template.
     */
    private fun getFieldContent(field: String, values: Map<String, String>?): String? {
        return contentPlaceholdersManager.replacePlaceholders(
            field,
            values.orEmpty()
        )
    }

    /**
     * Uses the minimum due amount and due date instead of the loan fields. With both present and
     * the amount positive, it shows three lines with both buttons; otherwise only the autopay text
     * and button are shown.
     */
    private fun showCreditCardView(
        fasPostPaymentData: CollectionsPostPaymentOptionsData,
        fasPostPaymentContent: CollectionsPostPaymentOptions
    ) {
        val nextPaymentDated = fasPostPaymentData.dueDate
        val nextPaymentAmount = fasPostPaymentData.minimumDueAmount

        if (nextPaymentDataAvailable(nextPaymentDated, nextPaymentAmount)) {

            val creditCardNextMinimumPaymentText = getCreditCardNextMinimumPaymentText(
                formatAmount(fasPostPaymentData.minimumDueAmount),
                formatDate(fasPostPaymentData.dueDate),
                fasPostPaymentContent.creditCardNextMinimumPaymentText
            )
            view.displayDynamicContent(
                line1 = creditCardNextMinimumPaymentText,
                line2 = fasPostPaymentContent.creditCardDisclaimerText,
                line3 = fasPostPaymentContent.creditCardAutoPayText,
                showAutoPay = true,
                showReminder = true
            )
            amountDueMessageToCalendar = creditCardNextMinimumPaymentText
        } else {
            view.displayDynamicContent(
                line1 = fasPostPaymentContent.creditCardAutoPayText,
                showAutoPay = true
            )
        }
    }

    /**
     * An empty date string counts as unavailable here, as in the loan predicates, which reject
     * empty dates.
     */
    private fun nextPaymentDataAvailable(
        nextPaymentDate: String?,
        nextPaymentAmount: Double = 0.0
    ): Boolean =
        !nextPaymentDate.isNullOrEmpty() && nextPaymentAmount > 0.0

    /**
     * Fills the due date and minimum amount into the credit card template; a null template or date
     * becomes an empty string.
     */
    fun getCreditCardNextMinimumPaymentText(
        minimumDueAmount: String,
        date: String?,
        creditCardNextMinimumPaymentText: String?
    ) = getFieldContent(
        creditCardNextMinimumPaymentText.orEmpty(),
        mapOf(
            PLACEHOLDER_DUE_DATE to date.orEmpty(),
            PLACEHOLDER_MIN_DUE_AMOUNT to minimumDueAmount
        )
    )

    /**
     * Frequency is lower-cased with the default locale, so "Monthly" becomes "monthly"; a null
     * frequency becomes empty.
     */
    fun getLoanRepaymentAmountText(
        repaymentAmount: String,
        date: String?,
        frequency: String?,
        loanRepaymentAmountText: String?
    ) = getFieldContent(
        loanRepaymentAmountText.orEmpty(),
        mapOf(
            PLACEHOLDER_DUE_DATE to date.orEmpty(),
            PLACEHOLDER_REPAYMENT_FREQUENCY to frequency?.lowercase(Locale.getDefault())
                .orEmpty(),
            PLACEHOLDER_REPAYMENT_AMOUNT to repaymentAmount
        )
    )

    /**
     * Same substitutions as getLoanRepaymentAmountText; callers pass the overdue template here.
     */
    fun getOverdueLoanRepaymentAmountText(
        repaymentAmount: String,
        date: String?,
        frequency: String?,
        loanRepaymentAmountText: String?
    ) = getFieldContent(
        loanRepaymentAmountText.orEmpty(),
        mapOf(
            PLACEHOLDER_DUE_DATE to date.orEmpty(),
            PLACEHOLDER_REPAYMENT_FREQUENCY to frequency?.lowercase(Locale.getDefault())
                .orEmpty(),
            PLACEHOLDER_REPAYMENT_AMOUNT to repaymentAmount
        )
    )

    /**
     * Fills only the arrears amount; callers pass an amount that formatAmount has already
     * formatted.
     */
    fun getLoanOverdueAmountText(
        arrearsAmount: String,
        loanOverdueAmountText: String
    ) = getFieldContent(
        loanOverdueAmountText,
        mapOf(
            PLACEHOLDER_ARREARS_AMOUNT to arrearsAmount
        )
    )

    /**
     * No amount key is supplied, so templates for these cases should reference only the date and
     * frequency.
     */
    fun getLoanRepaymentNoAmountText(
        frequency: String?,
        date: String?,
        loanNextPaymentDueDateText: String?
    ) = getFieldContent(
        loanNextPaymentDueDateText.orEmpty(),
        mapOf(
            PLACEHOLDER_DUE_DATE to date.orEmpty(),
            PLACEHOLDER_REPAYMENT_FREQUENCY to frequency?.lowercase(Locale.getDefault())
                .orEmpty()
        )
    )
}
