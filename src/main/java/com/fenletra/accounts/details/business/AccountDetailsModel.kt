/*
 * Gathers the data for one account's detail screen: it builds the top summary ("hero") item for
 * the account's product kind, and fetches statements, home loan insight, spending insight,
 * scheduled payments, super documents and overdraft features from the injected repositories. The
 * lateinit account must be assigned before members that read it are used. The overdraft, super
 * choice form and super detail calls wrap failures in domain result objects; the other suspend
 * calls have no try, so their exceptions reach the caller. The ResponseFlag fields hold request
 * state that the hero getters read to decide the redraw, variable-rate and super-loaded flags.
 */
package com.fenletra.accounts.details.business

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import com.fenletra.accounts.details.business.api.TransactionsModel
import com.fenletra.accounts.details.business.api.accountIdentifier
import com.fenletra.accounts.details.business.api.model.AccountBasicInfo
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.business.api.model.LoanType
import com.fenletra.accounts.details.business.mapper.OverdraftMapper
import com.fenletra.accounts.details.business.mapper.SuperDetailMapper
import com.fenletra.accounts.details.data.repository.HomeLoanDetailsRepository
import com.fenletra.accounts.details.data.repository.ScheduledPaymentsRepository
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.betterbusinessloan.business.api.list.BetterBusinessLoanItem
import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentsResponse
import com.fenletra.linesofcredit.data.api.AccountDetailFeaturesRepository
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsightsProvider
import com.fenletra.netbank.business.essentialsuper.EssentialSuperItem
import com.fenletra.netbank.business.essentialsuper.SuperChoiceFormDomainResult
import com.fenletra.netbank.business.essentialsuper.SuperDetailDomainResult
import com.fenletra.netbank.business.essentialsuper.SuperannuationItem
import com.fenletra.netbank.data.essentialsuper.repository.SuperHubRepository
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.ScheduledPayment
import com.fenletra.netbank.model.ScheduledTransaction
import com.fenletra.statements.data.api.model.AccountStatementDto
import com.fenletra.statements.data.api.repo.AccountStatementRepository
import com.fenletra.statements.data.api.repo.StatementDetailsRepository
import javax.inject.Inject

private const val PL_VARIABLE_RATE = "PL VARIABLE RATE"

private const val NUMBER_OF_PARTS_IN_ACCOUNT_NUMBER_STRING = 2
private const val BSB_ACCOUNT_NUMBER_SEPARATOR = " "
private const val DESIRE_MASKER_SYMBOL = "·"
private const val BACKEND_MASKER_SYMBOL = "X"
const val ACCOUNTS_LIST_EXCEPTION_WHEN_CHANGE_BALANCE =
    "Missing the expected account from accounts list API when changing account's balance"

class AccountDetailsModel @Inject constructor(
    private val scheduledPaymentsRepository: ScheduledPaymentsRepository,
    private val accountRepository: AccountRepository,
    private val accountStatementRepository: AccountStatementRepository,
    private val statementDetailsRepository: StatementDetailsRepository,
    private val homeLoanDetailsRepository: HomeLoanDetailsRepository,
    private val spendingInsightsProvider: SpendingInsightsProvider,
    private val superHubRepository: SuperHubRepository,
    private val superDetailMapper: SuperDetailMapper,
    private val accountDetailFeaturesRepository: AccountDetailFeaturesRepository,
    private val overdraftMapper: OverdraftMapper
) {
    /**
     * Must be assigned before any member that reads it is used, or Kotlin throws
     * UninitializedPropertyAccessException; setNewAccountName mutates this same object.
     */
    lateinit var account: Account

    /**
     * Replaced on each scheduledPayments emission with every transformed payment in the response,
     * not only those touching this account; it is left as is when the response has no payment
     * list.
     */
    var allScheduledTransactions: List<ScheduledTransaction> = mutableListOf()

    /**
     * Read by the personal loan and InstalPay hero getters: hasMadeRequest turns their redraw and
     * variable-rate flags from null into a value, and result supplies the loan type.
     */
    var loanStatementDetailsForPersonalLoan: ResponseFlag<AccountStatementDto> = ResponseFlag()

    /**
     * Read by the home loan hero getters; see hasRedrawFeatureForHomeLoan for how the request
     * state becomes the redraw flag.
     */
    var accountStatementForHomeLoan: ResponseFlag<AccountStatementDto> = ResponseFlag()

    /**
     * hasMadeRequest is passed into the super hero item as its loaded flag, and a Success result
     * supplies superDetail.
     */
    var essentialSuperResult: ResponseFlag<SuperDetailDomainResult> = ResponseFlag()

    /**
     * Only a Success result gives a non-null overdraftContainer.
     */
    var overdraftResult: ResponseFlag<OverdraftDetailDomainResult> = ResponseFlag()

    /**
     * Branch order decides the item when several flags hold: credit card is tested first,
     * InstalPay accounts are kept out of the personal loan branch and get their own item, and
     * loan-and-lending is tested only after home loans. The builders return null when the first
     * balance amount is missing or not numeric, and all but the super item also need an
     * available-funds amount; an account that matches no branch also gives null.
     */
    fun getAccountHeroItem(statusFlag: TransactionsModel.StatusFlag): AccountDetailListItem.AccountHero? {
        return with(account) {
            when {
                isCreditCard -> getCreditCardAccountHeroItem(statusFlag)

                isTransactionAccount || isSavingsAccount -> getTransactionAccountHeroItem(statusFlag)

                isPersonalLoan && !isInstalPayAccount -> personalLoansAccountHeroItem

                isInstalPayAccount -> instalPayAccountHeroItem

                isHomeLoanProduct -> homeLoansAccountHeroItem

                isLoanAndLendingAccount() -> loanAndLendingAccountHeroItem

                isEssentialSuperAccount -> essentialSuperAccountHeroItem

                else -> null
            }
        }
    }

    val accountIdentifier: String
        get() = account.accountIdentifier

    /**
     * Each access starts a new load; a null accounts list maps to an empty list, and the Single
     * becomes a Flowable with LATEST backpressure.
     */
    val freshAccounts: Flowable<List<Account>>
        get() = accountRepository.loadAccounts().map { it.accounts ?: listOf() }
            .toFlowable(BackpressureStrategy.LATEST)

    val overdraftContainer: OverdraftDetailContainer?
        get() = (overdraftResult.result as? OverdraftDetailDomainResult.Success)?.container

    val salesProductCode: String
        get() = account.salesProductCode.orEmpty()

    /**
     * Mapping stores the whole payment list in allScheduledTransactions as a side effect, before
     * filtering down to this account.
     */
    val scheduledPayments: Single<List<ScheduledPayment>>
        get() = scheduledPaymentsRepository.getScheduledPayments().map(::mapToScheduledPayments)

    /**
     * Null unless the stored super result is Success and its container's superDetail is a
     * SuperDetailItem.
     */
    val superDetail: SuperannuationItem.SuperDetailItem?
        get() = (essentialSuperResult.result as? SuperDetailDomainResult.Success)?.container?.run {
            superDetail as? SuperannuationItem.SuperDetailItem
        }

    fun hasLoanStatement(): Boolean = account.isHomeLoanProduct || account.isPersonalLoan

    fun hasOnboardingStatementFeature(): Boolean =
        !account.isHomeLoanProduct && !account.isNetbankSaver && !isLoanAndLendingAccount()

    fun hasSpendingInsight(): Boolean = account.hasCategory && !account.isSavingsAccount

    fun hasTransactionFeature(): Boolean = !account.isEssentialSuperAccount && !account.isMerchantAccount

    val isAccountsValid: Boolean
        get() = accountRepository.accountsValid()

    fun hasScheduledPaymentsFeature(): Boolean = !account.isHomeLoanProduct &&
        !account.isEssentialSuperAccount &&
        !account.isMerchantAccount &&
        !isLoanAndLendingAccount()

    val isSmartAccessOrCompleteAccess: Boolean
        get() = account.isSmartAccess || account.isCompleteAccess

    /**
     * Makes the same repository call as getHomeLoanInterest but returns the raw statement;
     * failures are thrown to the caller.
     */
    suspend fun getAccountStatementForHomeLoan(): AccountStatementDto = accountStatementRepository
        .getAccountStatement(account.accountNumber, account.productCode)

    suspend fun getDocumentUriData(document: String, authority: String, fileName: String): String =
        superHubRepository.getDocumentUriData(document, authority, fileName)

    /**
     * A property item is built only when propertyDetails and its address are both present,
     * otherwise FailItem. Valuation and offset balance are parsed from strings, so "450000.50"
     * becomes 450000.5 and unparseable text becomes null instead of failing.
     */
    suspend fun getHomeLoanInsight(): HomeLoanInsight =
        homeLoanDetailsRepository.getHomeLoanDetails(account.accountNumberWithoutBsb).run {
            val property = propertyDetails?.run {
                address?.let { address ->
                    AccountDetailListItem.MyProperty.PropertyItem(
                        valuation?.toDoubleOrNull(), isCbaValuation, address)
                }
            } ?: AccountDetailListItem.MyProperty.FailItem

            HomeLoanInsight(
                property, totalOffsetBalance?.toDoubleOrNull(), offsetAccounts
            )
        }

    suspend fun getHomeLoanInterest(): HomeLoanInterest = accountStatementRepository
        .getAccountStatement(account.accountNumber, account.productCode).run {
        // LoanProgressItem needs borrowed, paid and percentage all present and both amounts
        // numeric; a missing loanProgress, or any null among the three, gives FailItem.
        val loanProgress = loanProgress?.run {
            val borrowed = totalAmountBorrowed?.toDoubleOrNull()
            val paid = totalAmountPaid?.toDoubleOrNull()
            val percentage = totalPercentagePaid

            if (borrowed != null && paid != null && percentage != null) {
                AccountDetailListItem.LoanProgress.LoanProgressItem(
                    borrowed, paid, percentage.toInt()
                )
            } else {
                null
            }
        } ?: AccountDetailListItem.LoanProgress.FailItem

        // The arguments are positional: hasWealthPackage fills isEligibleForOffset and
        // interestRate.maturityDate fills expireDate.
        HomeLoanInterest(
            loanProgress, interestSavedCurrentFinancialYear?.toDoubleOrNull(),
            isFixedRateLoan, hasWealthPackage, interestRate?.maturityDate, isInterestOnlyLoan
        )
    }

    suspend fun getLoanStatementForPersonalLoan(
        isDP2AccountStatementsEnabled: Boolean,
    ): AccountStatementDto {
        // The flag picks the repository; both calls get the same account number and product code.
        return if (isDP2AccountStatementsEnabled) {
            accountStatementRepository.getAccountStatement(account.accountNumber, account.productCode)
        } else {
            statementDetailsRepository.getStatementDetailsSuspending(account.accountNumber, account.productCode)
        }
    }

    /**
     * A call that succeeds but carries an error in its response counts as a service failure and
     * reports that error's description.
     */
    suspend fun getOverdraftDetails(accountNumberHash: String): OverdraftDetailDomainResult = try {
        val featureResult = accountDetailFeaturesRepository.getAccountDetailFeatures(accountNumberHash)
        val hasServiceFailure = (featureResult.data as AccountDetailFeaturesResponse?)?.error != null

        if (featureResult.isSuccessful && !hasServiceFailure) {
            // A null container from the mapper means the feature is absent and becomes
            // FeatureNotFound.
            handleMappingSuccess(overdraftMapper.mapToOverdraftDetails(featureResult.data as AccountDetailFeaturesResponse?))
        } else {
            if (featureResult.isSuccessful) {
                OverdraftDetailDomainResult.ServiceFailure(
                    (featureResult.data as AccountDetailFeaturesResponse?)?.error?.description
                )
            } else {
                // A reason that is not a ReasonStatus throws ClassCastException here, and the
                // generic catch turns it into an Exception result.
                OverdraftDetailDomainResult.ServiceFailure(
                    (featureResult.reason as ReasonStatus).errorData.message)
            }
        }
    } catch (illegalArg: IllegalArgumentException) {
        // IllegalArgumentException has to be caught before Exception, or this branch could never
        // be reached.
        OverdraftDetailDomainResult.ArgumentException(illegalArg.message)
    } catch (exc: Exception) {
        OverdraftDetailDomainResult.Exception(exc.message)
    }

    suspend fun getSpendingInsight(): SpendingInsight = spendingInsightsProvider
        .getAccountSpendInsights(account.accountNumberHash)

    suspend fun getSuperChoiceForm(): SuperChoiceFormDomainResult = try {
        with(superHubRepository.getSuperChoiceForm(account.accountNumber, account.productCode)) {
            if (isSuccessful) {
                // checkNotNull throws IllegalStateException when data is null, and the catch below
                // turns that into an Exception result.
                SuperChoiceFormDomainResult.Success(checkNotNull(data))
            } else {
                SuperChoiceFormDomainResult.ServiceFailure(
                    (reason as ReasonStatus).errorData.message)
            }
        }
    } catch (exc: Exception) {
        SuperChoiceFormDomainResult.Exception(exc.message)
    }

    /**
     * Failure results still carry a fallback container built from the account alone; only
     * exceptions other than IllegalStateException lose it.
     */
    suspend fun getSuperDetailContent(): SuperDetailDomainResult = try {
        val result = superHubRepository.getSuperDetailContent()

        if (result.isSuccessful) {
            SuperDetailDomainResult.Success(
                superDetailMapper.mapToValidSuperDetailContainer(account, result.data))
        } else {
            SuperDetailDomainResult.ServiceFailure(
                superDetailMapper.mapTopFallbackSuperDetailContainer(account), (result.reason as ReasonStatus).errorData.message)
        }
    } catch (noDataEx: IllegalStateException) {
        // Caught ahead of Exception, so an IllegalStateException anywhere in the try still keeps
        // the fallback container.
        SuperDetailDomainResult.ServiceFailure(
            superDetailMapper.mapTopFallbackSuperDetailContainer(account), noDataEx.message)
    } catch (exc: Exception) {
        SuperDetailDomainResult.Exception(exc.message)
    }

    /**
     * Changes the name on the held account object only; no repository is called.
     */
    fun setNewAccountName(newName: String) = account.run { accountName = newName }

    // Splits the formatted number once and shows masking characters as dots.
    private fun getAccountBasicInfo(): AccountBasicInfo? =
        account.formattedAccountNumber.split(" ", limit = 2).run {
            // With limit 2 only the first space splits: "12-34 XX5678" passes "··5678" and then
            // "12-34". Text with no space gives size 1 and null.
            if (size == 2) {
                AccountBasicInfo(
                    last().replace("X", "\u00b7"), first(),
                    account.isNumberMasked
                )
            } else {
                null
            }
        }

    /**
     * Only the first entry is used; no entry, a null amount or non-numeric text gives null, which
     * makes the hero builders return null.
     */
    private val availableAmount: Double?
        get() = account.availableFunds.firstOrNull()?.amount?.toDoubleOrNull()

    /**
     * Same rule as availableAmount, applied to the first balance.
     */
    private val balanceAmount: Double?
        get() = account.balances.firstOrNull()?.amount?.toDoubleOrNull()

    private fun getCreditCardAccountHeroItem(
        statusFlag: TransactionsModel.StatusFlag
    ): AccountDetailListItem.AccountHero.CreditCardItem? =
        balanceAmount?.let { balance ->
            availableAmount?.let { available ->
                AccountDetailListItem.AccountHero.CreditCardItem(
                    account.accountNumber, balance, available, statusFlag.pendingAmount,
                    account.salesProductCode, statusFlag.isTransactionsFailedToLoad
                )
            }
        }

    /**
     * No first balance or no currency code falls back to AUD.
     */
    private val currency: Currency
        get() = account.balances.firstOrNull()?.currency?.let {
            Currency.fromCode(it)
        } ?: Currency.AUD

    /**
     * Unlike the loan and transaction items, this needs only the balance; the basic info and the
     * super hero container may be null.
     */
    private val essentialSuperAccountHeroItem: EssentialSuperItem?
        get() = balanceAmount?.run {
            EssentialSuperItem(
                this, getAccountBasicInfo(),
                hasEssentialSuperLoaded, superDetail?.superHeroContainer)
        }

    /**
     * Passes the three-state redraw flag unchanged, and its null-as-false form as the learn-about
     * flag.
     */
    private val homeLoansAccountHeroItem: AccountDetailListItem.AccountHero.LoanItem?
        get() = balanceAmount?.let { balance ->
            availableAmount?.let { available ->
                AccountDetailListItem.AccountHero.LoanItem(
                    balance, available,
                    hasRedrawFeatureForHomeLoan,
                    hasLearnAboutRedrawFeatureForHomeLoan,
                    getAccountBasicInfo(), LoanType.HOME)
            }
        }

    /**
     * The redraw flag comes from the personal loan statement's request state, and the learn-about
     * flag is fixed to false.
     */
    private val instalPayAccountHeroItem: AccountDetailListItem.AccountHero.LoanItem?
        get() = balanceAmount?.let { balance ->
            availableAmount?.let { available ->
                AccountDetailListItem.AccountHero.LoanItem(
                    balance, available,
                    isRedrawAvailableForInstalPay, false, getAccountBasicInfo(),
                    LoanType.PERSONAL)
            }
        }

    /**
     * Also embeds a newly built AccountSummary of the account.
     */
    private val loanAndLendingAccountHeroItem: BetterBusinessLoanItem?
        get() = balanceAmount?.let { balance ->
            availableAmount?.let { available ->
                BetterBusinessLoanItem(
                    balance, available, getAccountBasicInfo(), AccountSummary.newInstance(account))
            }
        }

    /**
     * Puts the variable-rate flag in the redraw position.
     */
    private val personalLoansAccountHeroItem: AccountDetailListItem.AccountHero.LoanItem?
        get() = balanceAmount?.let { balance ->
            availableAmount?.let { available ->
                AccountDetailListItem.AccountHero.LoanItem(
                    balance, available,
                    isVariableRateForPersonalLoan,
                    hasLearnAboutRedrawFeatureForPersonalLoan,
                    getAccountBasicInfo(),
                    LoanType.PERSONAL)
            }
        }

    private fun getTransactionAccountHeroItem(
        statusFlag: TransactionsModel.StatusFlag
    ): AccountDetailListItem.AccountHero.TransItem? =
        balanceAmount?.let { balance ->
            availableAmount?.let { available ->
                AccountDetailListItem.AccountHero.TransItem(
                    balance, available, statusFlag.pendingAmount,
                    getAccountBasicInfo(), isPayEnabled, currency, statusFlag.isTransactionsFailedToLoad
                )
            }
        }

    private val hasEssentialSuperLoaded: Boolean
        get() = essentialSuperResult.hasMadeRequest

    private val hasLearnAboutRedrawFeatureForHomeLoan: Boolean
        get() = hasRedrawFeatureForHomeLoan ?: false

    /**
     * True only when the loan type exactly equals LOAN_TYPE_VARIABLE_RATE; a missing type gives
     * false, while isVariableRateForPersonalLoan treats a missing type as true.
     */
    private val hasLearnAboutRedrawFeatureForPersonalLoan: Boolean
        get() = if (loanStatementDetailsForPersonalLoan.hasMadeRequest) {
            loanStatementDetailsForPersonalLoan.result?.loanType == LOAN_TYPE_VARIABLE_RATE
        } else {
            false
        }

    /**
     * Three states: null before the statement request; after it, the statement's
     * isRedrawApplicable, or false when the result or that field is null.
     */
    private val hasRedrawFeatureForHomeLoan: Boolean?
        get() = if (accountStatementForHomeLoan.hasMadeRequest) {
            accountStatementForHomeLoan.result?.isRedrawApplicable ?: false
        } else {
            null
        }

    private val isPayEnabled: Boolean
        get() = account.isGoalSaver || account.isTransactionAccount || account.isYouthSaver

    /**
     * Null before the personal loan statement request and false after it, whatever the result
     * holds.
     */
    private val isRedrawAvailableForInstalPay: Boolean?
        get() = if (loanStatementDetailsForPersonalLoan.hasMadeRequest) {
            false
        } else {
            null
        }

    // A loaded statement without a known loan type counts as variable rate.
    private val isVariableRateForPersonalLoan: Boolean?
        get() = if (loanStatementDetailsForPersonalLoan.hasMadeRequest) {
            // For example, type "PL FIXED" gives false, while a missing result or a missing type
            // gives true.
            loanStatementDetailsForPersonalLoan.result?.loanType?.let { it == LOAN_TYPE_VARIABLE_RATE } ?: true
        } else {
            null
        }

    // Keeps the payments made to or from this account, ordered by next transfer date.
    private fun mapToScheduledPayments(scheduledPaymentsResponse: ScheduledPaymentsResponse): List<ScheduledPayment> =
        scheduledPaymentsResponse.scheduledPayments?.run {
            // Every payment is transformed and stored before filtering, so
            // allScheduledTransactions covers all accounts in the response.
            allScheduledTransactions = map { it.transform() }

            mutableListOf<ScheduledPayment>().apply {
                // this@run is the response list; a plain this inside apply is the list being
                // built.
                this@run.forEach {
                    // A payment is kept when either its destination or its source number hash
                    // equals this account's hash.
                    if (it.toAccount?.numberHash == account.accountNumberHash ||
                        it.fromAccount?.numberHash == account.accountNumberHash) {
                        add(it)
                    }
                }

                // Sorted ascending by next transfer date; sortBy is stable, so payments with equal
                // dates keep their response order.
                sortBy { it.nextTransferDateInMilliSeconds }
            }
        } ?: mutableListOf()

    private fun handleMappingSuccess(container: OverdraftDetailContainer?): OverdraftDetailDomainResult =
        if (container != null) {
            OverdraftDetailDomainResult.Success(container)
        } else {
            OverdraftDetailDomainResult.FeatureNotFound
        }

    /**
     * Builds a new AccountSummary on every call, and getAccountHeroItem and several feature checks
     * call this.
     */
    private fun isLoanAndLendingAccount(): Boolean =
        AccountSummary.newInstance(account).isLoansLendingType()

    companion object {
        // Compared by exact, case-sensitive string equality.
        private const val LOAN_TYPE_VARIABLE_RATE = "PL VARIABLE RATE"
    }
}
