/*
 * Converts home loan response DTOs into display-ready business models. Each public entry point
 * takes a nullable or raw response and passes its parts to private extension helpers. Those
 * helpers format currency amounts with at most two fraction digits, reformat dates to the
 * DATE_FORMAT pattern, and derive a loan's repayment type and current repayment from its
 * interest-only and direct-debit flags. Required fields are checked with requireNotNull, so a
 * response missing one throws IllegalArgumentException rather than yielding a partial model.
 * Missing optional flags default to false, and missing lists become empty. The mapper keeps no
 * state between calls.
 */
package com.fenletra.homehubinlife.business.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.core.dateutils.DateUtils
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.homehubinlife.business.model.Account
import com.fenletra.homehubinlife.business.model.DirectDebitAccount
import com.fenletra.homehubinlife.business.model.EligibleLoan
import com.fenletra.homehubinlife.business.model.Frequency
import com.fenletra.homehubinlife.business.model.LoanDetails
import com.fenletra.homehubinlife.business.model.LoanEligibility
import com.fenletra.homehubinlife.business.model.LoanInfo
import com.fenletra.homehubinlife.business.model.LoanTerm
import com.fenletra.homehubinlife.business.model.OffsetDetails
import com.fenletra.homehubinlife.business.model.Repayment
import com.fenletra.homehubinlife.business.model.RepaymentType
import com.fenletra.homehubinlife.data.dto.EligibleLoanResponse
import com.fenletra.homehubinlife.data.dto.HomeLoan
import com.fenletra.homehubinlife.data.dto.LoanAssets
import com.fenletra.homehubinlife.data.dto.LoanDetailsResponse
import com.fenletra.homehubinlife.data.dto.LoanEligibilityResponse
import com.fenletra.homehubinlife.data.dto.LoansResponse
import com.fenletra.homehubinlife.data.dto.OffsetDetailsResponse

import java.math.BigDecimal
import javax.inject.Inject

/**
 * Pattern used by mapDate for every loan date, so changing it changes the expiry, interest-only
 * end and next repayment dates together.
 */
private const val DATE_FORMAT = "dd MMM yyyy"

/**
 * Mapper for Home Loan dtos
 */
class LoanDetailsMapper @Inject constructor() {

    /**
     * A null total balance turns into null in getAmountString, and requireNotNull then throws. A
     * null loans list passes through as null rather than as an empty list.
     */
    fun mapLoanDetails(loanDetailsResponse: LoanDetailsResponse): LoanDetails {
        return LoanDetails(
            totalLoanBalance = requireNotNull(loanDetailsResponse.totalLoanBalance.getAmountString()),
            totalMinimumRepayment = loanDetailsResponse.totalMinimumRepayment.mapRepayment(),
            loans = loanDetailsResponse.loans.mapLoanList()
        )
    }

    /**
     * Each loan gives its account number and balance; a missing loans list gives an
     * empty list while a loan lacking its number or balance amount throws.
     */
    fun mapLoanInfoList(loansResponse: LoansResponse?): List<LoanInfo> =
        loansResponse?.loans?.map {
            LoanInfo(
                accountNumber = requireNotNull(it.accountNumber),
                balance = requireNotNull(it.balance?.amount).toDouble()
            )
        } ?: listOf()

    /**
     * A null amount gives null, and callers either keep that null or reject it with
     * requireNotNull.
     */
    private fun CurrencyAmount?.getAmountString(): String? = this?.let {
        CurrencyFormatter.builder()
            .maxFractionDigits(2)
            .format(BigDecimal(it.amount))
    }

    // Loans without a fixed rate expiry date come first
    private fun List<HomeLoan>?.mapLoanList(): List<com.fenletra.homehubinlife.business.model.HomeLoan>? = this?.sortedWith(
        compareBy(nullsFirst<String>()) { it.fixedRateExpiryDate }
    )?.map { loan ->
        val minimumRepayment = loan.minimumRepayment.mapRepayment()
        // Both repayments are mapped once here because each is used twice: stored on the model and
        // passed to mapCurrentRepayment.
        val directDebitRepayment = loan.directDebitRepayment.mapRepayment()
        // The sort above compares the raw expiry strings before mapDate reformats them, so
        // non-null dates are ordered as plain text. Product code, account and balance are required
        // and throw if absent.
        com.fenletra.homehubinlife.business.model.HomeLoan(
            minRepayment = minimumRepayment,
            directDebitRepayment = directDebitRepayment,
            productCode = requireNotNull(loan.productCode),
            productName = loan.productName.orEmpty(),
            fixedRateExpiryDate = loan.fixedRateExpiryDate.mapDate(),
            account = requireNotNull(loan.account).mapLoanAccount(),
            balance = requireNotNull(loan.balance.getAmountString()),
            interestRate = loan.interestRate,
            repaymentTypeText = loan.repaymentType,
            interestOnlyEndDate = loan.interestOnlyEndDate.mapDate(),
            nextRepaymentDate = loan.nextRepaymentDate.mapDate(),
            isInterestOnly = loan.isInterestOnly ?: false,
            isDirectDebit = loan.isDirectDebit ?: false,
            isPaperStatement = loan.isPaperStatement ?: false,
            loanTerm = loan.loanTerm.mapLoanTerm(),
            securities = loan.assets.mapAssets(),
            repaymentType = mapRepaymentType(loan.isInterestOnly, loan.isDirectDebit),
            currentRepayment = mapCurrentRepayment(
                loan.isDirectDebit,
                minimumRepayment,
                directDebitRepayment
            ),
            directDebitAccount = loan.directDebitAccount.mapDirectDebitAccount()
        )
    }

    /**
     * The direct-debit flag picks the repayment: true gives directDebitRepayment and false gives
     * minRepayment. If the flag is null the result is null, as it also is when the chosen
     * repayment could not be mapped, even if the other one exists.
     */
    private fun mapCurrentRepayment(
        isDirectDebit: Boolean?,
        minRepayment: Repayment?,
        directDebitRepayment: Repayment?
    ): Repayment? =
        when (isDirectDebit) {
            true -> {
                directDebitRepayment
            }
            false -> {
                minRepayment
            }
            else -> {
                null
            }
        }

    /**
     * Every identifying field is required; only formattedBSB falls back to an empty string.
     */
    private fun com.fenletra.homehubinlife.data.dto.Account.mapLoanAccount(): Account = Account(
        bsb = requireNotNull(bsb),
        number = requireNotNull(number),
        hash = requireNotNull(hash),
        productCode = requireNotNull(productCode),
        formattedBSB = formattedBSB ?: ""
    )

    /**
     * A missing term stays null, but a present term must carry both years and months.
     */
    private fun com.fenletra.homehubinlife.data.dto.LoanTerm?.mapLoanTerm(): LoanTerm? =
        this?.let {
            LoanTerm(
                years = requireNotNull(it.years).toInt(),
                months = requireNotNull(it.months).toInt()
            )
        }

    private fun LoanAssets?.mapAssets(): List<String> {
        val addresses = this?.securities

        // Null or empty addresses are dropped, so the list can be shorter than the securities
        // list. Missing assets give an empty list.
        return addresses?.mapNotNull {
            it.formattedAddress?.takeIf { str -> str.isNotEmpty() }
        } ?: listOf()
    }

    private fun String?.mapDate(): String? =
        this?.let {
            DateUtils.getDisplayDateAsFormat(this, DATE_FORMAT)
        }

    /**
     * Converts a repayment DTO into a business Repayment, returning null when it cannot be used.
     */
    private fun com.fenletra.homehubinlife.data.dto.Repayment?.mapRepayment(): Repayment? =
        this?.let {
            val freq = Frequency.fromValue(frequency)
            when {
                // An unrecognised frequency discards the whole repayment. A missing value also
                // discards it, except for CHANGES_MONTHLY, which keeps a Repayment whose value is
                // null.
                freq == null -> null
                value == null && freq != Frequency.CHANGES_MONTHLY -> null
                else -> Repayment(
                    value = value.getAmountString(),
                    frequency = freq
                )
            }
        }

    /**
     * Both flags must be known to pick a type; for example, true and false give
     * INTEREST_ONLY_WITH_NO_DIRECT_DEBIT, while a null in either flag gives null.
     */
    private fun mapRepaymentType(isInterestOnly: Boolean?, isDirectDebit: Boolean?): RepaymentType? {
        return when {
            isInterestOnly == true && isDirectDebit == true -> RepaymentType.INTEREST_ONLY_WITH_DIRECT_DEBIT
            isInterestOnly == true && isDirectDebit == false -> RepaymentType.INTEREST_ONLY_WITH_NO_DIRECT_DEBIT
            isInterestOnly == false && isDirectDebit == true -> RepaymentType.PRINCIPAL_AND_INTEREST_WITH_DIRECT_DEBIT
            isInterestOnly == false && isDirectDebit == false -> RepaymentType.PRINCIPAL_AND_INTEREST_WITH_NO_DIRECT_DEBIT
            else -> null
        }
    }

    /**
     * A null response yields no eligible loans and offset eligibility false.
     */
    fun mapLoanEligibility(loanEligibilityResponse: LoanEligibilityResponse?): LoanEligibility {
        return LoanEligibility(
            eligibleLoans = mapEligibleLoans(loanEligibilityResponse?.eligibleLoans),
            offsetEligibility = loanEligibilityResponse?.offsetEligibility ?: false
        )
    }

    /**
     * Each eligible loan must carry its account number, hash and display name, or mapping throws.
     */
    fun mapEligibleLoans(eligibleLoans: List<EligibleLoanResponse>?): List<EligibleLoan> {
        return eligibleLoans?.map {
            EligibleLoan(
                accountNumber = requireNotNull(it.accountNumber),
                accountNumberHash = requireNotNull(it.accountNumberHash),
                productName = requireNotNull(it.productDisplayName)
            )
        } ?: emptyList()
    }

    /**
     * Offset eligibility and the home loan account number are required for each entry. Null linked
     * accounts are dropped, and a missing total linked balance stays null.
     */
    fun mapOffsetDetails(offsetDetailsResponse: OffsetDetailsResponse?): List<OffsetDetails> {
        return offsetDetailsResponse?.accountDetails?.map {
            OffsetDetails(
                offsetEligibility = requireNotNull(it.offsetEligibility),
                accountNumber = requireNotNull(it.homeLoanAccount?.number),
                linkedAccounts = it.linkedAccounts?.mapNotNull { acct ->
                    acct.mapDirectDebitAccount()
                } ?: emptyList(),
                totalLinkedBalance = it.totalLinkedBalance.getAmountString(),
                hasLinkableAccounts = it.hasLinkableAccounts ?: false
            )
        } ?: emptyList()
    }

    /**
     * Only the BSB-formatted account number is required; product name, balance and the low-balance
     * flag may be null.
     */
    private fun com.fenletra.homehubinlife.data.dto.DirectDebitAccount?.mapDirectDebitAccount(): DirectDebitAccount? =
        this?.let {
            DirectDebitAccount(
                productName = it.productName,
                balance = it.balance.getAmountString(),
                formattedAccountNumber = requireNotNull(it.formattedAccountNumberWithBSB),
                isLowBalance = it.isLowBalance
            )
        }
}
