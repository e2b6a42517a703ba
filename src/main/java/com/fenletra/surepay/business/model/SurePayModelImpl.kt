/*
 * Decides whether an account can use SurePay and turns the repository's transaction, eligibility
 * and content responses into domain results. Eligible-transaction results are checked field by
 * field and reduced to Success or Failure. The account-details status map is built only after an
 * account-capability check and two feature-flag checks pass. Content lookups return null on
 * failure so callers can use fallback content. The class holds no mutable state of its own, and
 * cache clearing is passed on to the repository.
 */
package com.fenletra.surepay.business.model

import com.fenletra.accounts.interfaces.business.model.AccountCapabilityKey
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.surepay.business.api.SurePayModel
import com.fenletra.surepay.business.api.model.SurePayEligibilityContent
import com.fenletra.surepay.business.api.model.SurePayEligibleTransactionsResult
import com.fenletra.surepay.business.api.model.SurePayEligibleTransactionsResult.Failure
import com.fenletra.surepay.business.api.model.SurePayEligibleTransactionsResult.Success
import com.fenletra.surepay.business.api.model.SurePayEligibleTransactionsResult.Success.AccountSurePayEligibility
import com.fenletra.surepay.business.api.model.SurePayStatusDisplayed
import com.fenletra.surepay.business.api.model.SurePayTransactionDomain
import com.fenletra.surepay.business.featureflagging.SurePaySwitch
import com.fenletra.surepay.business.flag.SurePayEligiblePurchasesFlag
import com.fenletra.surepay.business.flag.TransactionsListSurepayEntryPointFlag
import com.fenletra.surepay.business.utils.SurepayUtils
import com.fenletra.surepay.data.model.SurePayEligiblePurchasesContentResponse
import com.fenletra.surepay.data.model.SurePayIneligibleReason
import com.fenletra.surepay.data.model.SurePayStatusDto
import com.fenletra.surepay.data.model.SurePayTransaction
import com.fenletra.surepay.data.repository.SurePayRepository
import com.fenletra.surepay.data.service.onboarding.SurePayEligibilityResponse
import com.fenletra.surepay.data.service.onboardingcontent.SurePayContentResponse

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject
import timber.log.Timber

@Suppress("TooManyFunctions", "LongParameterList")
internal class SurePayModelImpl @Inject constructor(
    private val surePayRepository: SurePayRepository,
    private val surePayEligibilityMapper: SurePayEligibilityMapper,
    private val accountsModel: AccountsModel,
    private val surePaySwitch: SurePaySwitch,
    private val surepayUtils: SurepayUtils,
    private val transactionsListSurepayEntryPointFlag: TransactionsListSurepayEntryPointFlag,
    private val surePayEligiblePurchasesFlag: SurePayEligiblePurchasesFlag
) : SurePayModel {

    companion object {
        private const val LOG_TAG = "SurePay"
        /**
         * Amounts are compared as signed values, so only amounts at or below -500.0 pass the
         * display check.
         */
        private const val SURE_PAY_DISPLAY_TRANSACTION_MINIMUM_AMOUNT: Double = -500.0
    }

    override suspend fun getEligibleTransactionsResult(accountNumber: String): SurePayEligibleTransactionsResult {
        // The fetch has its own try so a failed request returns Failure early, before any field
        // validation runs.
        val response = try {
            surePayRepository.getSurePayTransactions(
                accountNumber = accountNumber
            )
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w("Error fetching surepay eligible transactions")
            return Failure
        }

        return try {
            // Each checkNotNull throws IllegalStateException once logIfNull has logged the missing
            // field; the catch below turns any such throw into Failure.
            val data = checkNotNull(logIfNull(value = response.data, fieldName = "data"))
            val hashedAccountNumber = checkNotNull(logIfNull(value = data.hashedNumber, fieldName = "hashedNumber"))
            val isEligible = checkNotNull(logIfNull(value = data.isEligible, fieldName = "eligible"))
            val transactions = checkNotNull(logIfNull(value = data.planTransactions, fieldName = "planTransactions"))
            // The reason is only read when the account is ineligible, so an eligible response may
            // carry a null reason.
            val eligibility = mapSurePayAccountEligibility(isEligible = isEligible, reason = data.reason)
            val mappedTransactions = mapTransactionsToDomain(transactionListDto = transactions)
            Success(
                surePayTransactions = mappedTransactions,
                hashedNumber = hashedAccountNumber,
                accountSurePayEligibility = eligibility
            )
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w("Error fetching surepay eligible transactions")
            Failure
        }
    }

    /**
     * A null result tells the caller to fall back to local content; any exception is logged and
     * swallowed.
     */
    override suspend fun getSurePayEligiblePurchasesContent(): SurePayEligiblePurchasesContentResponse? {
        return try {
            surePayRepository.getSurePayEligiblePurchasesContent()
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w("Error fetching SurePay Eligible Purchases AEM, using fallback content")
            null
        }
    }

    override suspend fun getAccountDetailTransactionsToSurePayMap(
        accountNumber: String,
        accountNumberHash: String
    ): Map<String, SurePayStatusDisplayed> {
        // If the check is false, no transaction request is made and the account details get an
        // empty map.
        val shouldDisplaySurepayStatusOnAccountDetails = shouldDisplaySurepayStatusOnAccountDetails(accountNumberHash)
        return if (shouldDisplaySurepayStatusOnAccountDetails) {
            getTransactionSurePayStatusMap(accountNumber = accountNumber)
        } else emptyMap()
    }

    private suspend fun shouldDisplaySurepayStatusOnAccountDetails(accountNumberHash: String): Boolean {
        // Each takeUnless turns a false condition into null, and the elvis turns null into false,
        // so the result is true only when the account passes and both flag variations are true. A
        // flag is only evaluated if every earlier check passed.
        return isSurePayEligibleBasedOnAccount(accountNumberHash = accountNumberHash).takeUnless { isEligible -> !isEligible }
            ?.takeUnless { !transactionsListSurepayEntryPointFlag.variation() }
            ?.takeUnless { !surePayEligiblePurchasesFlag.variation() } ?: false
    }

    private suspend fun getTransactionSurePayStatusMap(accountNumber: String): Map<String, SurePayStatusDisplayed> {
        val surePayStatusMap = mutableMapOf<String, SurePayStatusDisplayed>()
        try {
            // This repeats the transaction fetch rather than using getEligibleTransactionsResult.
            // Missing fields here skip single entries instead of failing the whole response.
            val eligibleTransactionsResponse = surePayRepository.getSurePayTransactions(
                accountNumber = accountNumber
            )
            eligibleTransactionsResponse.data?.let { data ->
                val isAccountEligibleOnSurePay = data.isEligible == true
                data.planTransactions?.forEach { transaction ->

                    val shouldIncludeAmount = checkDisplayThreshold(amount = transaction.amount)

                    // Transactions without an id or status are skipped, and the loop moves on to
                    // the next entry.
                    val id = transaction.id ?: return@forEach

                    when (transaction.surePayStatus ?: return@forEach) {
                        // Transactions already on SurePay are always marked, whatever their amount
                        // or the account's eligibility.
                        SurePayStatusDto.ACTIVE -> {
                            surePayStatusMap[id] = SurePayStatusDisplayed.ON_SUREPAY
                        }
                        SurePayStatusDto.ELIGIBLE -> {
                            // For example, -750.0 on an eligible account is marked ELIGIBLE, while
                            // -200.0, or any amount on an ineligible account, is left out of the
                            // map.
                            if (shouldIncludeAmount && isAccountEligibleOnSurePay) {
                                surePayStatusMap[id] = SurePayStatusDisplayed.ELIGIBLE
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w("Error fetching SurePay Status")
            // Any exception throws away entries added so far and returns an empty map.
            return emptyMap()
        }
        return surePayStatusMap
    }

    // Only debits of at least 500 are shown as eligible
    private fun checkDisplayThreshold(amount: Double?): Boolean {
        // Null amounts fail the check. For example, -500.0 and -600.0 pass, and -499.99 fails.
        return amount?.let { transactionAmount ->
            transactionAmount <= SURE_PAY_DISPLAY_TRANSACTION_MINIMUM_AMOUNT
        } ?: false
    }

    override suspend fun getSurePayEligibility(accountNumber: String): SurePayEligibilityContent {
        // This call sits outside the try, so exceptions thrown by the repository reach the caller.
        val result = surePayRepository.getSurePayEligibility(accountNumber = accountNumber)
        val eligibilityResponse = result.data as SurePayEligibilityResponse?

        return try {
            // Content is mapped only when the result reports success and carries data. An
            // IllegalStateException thrown by the mapper is converted to Error below.
            if (result.isSuccessful && eligibilityResponse != null) {
                surePayEligibilityMapper.mapToSurePayEligibilityContent(data = eligibilityResponse.data)
            } else {
                Timber.tag(LOG_TAG).w("Error fetching eligibility response")
                SurePayEligibilityContent.Error
            }
        } catch (illegalStateException: IllegalStateException) {
            Timber.tag(LOG_TAG).w("Error fetching eligibility response")
            SurePayEligibilityContent.Error
        }
    }

    override suspend fun getSurePayScreensContent(): SurePayContentResponse? {
        val result = surePayRepository.getSurePayScreensContent()
        // An unsuccessful result gives null so that fallback content is used. There is no try
        // here, so exceptions from the repository reach the caller.
        return if (result.isSuccessful) {
            result.data as SurePayContentResponse?
        } else {
            Timber.tag(LOG_TAG).w("Error fetching AEM content, using fallback content")
            null
        }
    }

    override suspend fun isSurePayAvailableForAccount(accountNumberHash: String): Boolean {
        // The onboarding switch is only checked after the account passes the capability and
        // account-kind checks.
        return isSurePayEligibleBasedOnAccount(accountNumberHash = accountNumberHash)
            .takeIf { isEligible -> isEligible }
            ?.takeIf { surePaySwitch.isSurePayOnboardingEnabled() }
            ?: false
    }

    private suspend fun isSurePayEligibleBasedOnAccount(accountNumberHash: String): Boolean {
        return try {
            // The match ignores case. If no account matches, including when the list is null and
            // becomes empty, first throws NoSuchElementException, which is caught and reported as
            // ineligible.
            val account = accountsModel
                .getAllAccountSummaryList()
                .orEmpty()
                .first { accountSummary ->
                    accountSummary.id
                        .equals(
                            other = accountNumberHash,
                            ignoreCase = true
                        )
                }

            // The account needs both the edit and the view instalment-plan capability.
            val isCapableOfEditAndViewCardEntitlement =
                account.isCapableOf(AccountCapabilityKey.CAN_CREDIT_CARD_INSTALMENT_PLAN_ENTITLEMENT_EDIT) &&
                    account.isCapableOf(AccountCapabilityKey.CAN_CREDIT_CARD_INSTALMENT_PLAN_ENTITLEMENT_VIEW)

            // Any one of these account kinds makes the account ineligible, even when it has both
            // capabilities.
            val isAccountRestricted = account.isNeoRetail() ||
                account.isNeoBusiness() ||
                account.isStepPay() ||
                account.isSmallBusiness() ||
                account.isBusinessCard() ||
                account.isCorporateCreditCard()

            isCapableOfEditAndViewCardEntitlement && !isAccountRestricted
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).w("Error getting account information, default to account is ineligible for surepay")
            false
        }
    }

    /**
     * Returns the value unchanged. On null it logs the field name at debug level and returns null,
     * so callers choose between checkNotNull, which fails the whole response, and an elvis return,
     * which skips one transaction.
     */
    private fun <T> logIfNull(value: T?, fieldName: String): T? {
        return value ?: run {
            Timber.tag(LOG_TAG)
                .d("$fieldName field was null from SurePay eligible-transactions response")
            null
        }
    }

    private fun mapSurePayAccountEligibility(isEligible: Boolean, reason: SurePayIneligibleReason?): AccountSurePayEligibility {
        return if (isEligible) {
            AccountSurePayEligibility.Eligible
        } else {
            // An ineligible response with no reason throws here, which makes the whole
            // eligible-transactions result Failure. The when covers every reason the enum defines.
            when (checkNotNull(logIfNull(value = reason, fieldName = "On SurePay ineligible account. Reason"))) {
                SurePayIneligibleReason.INVALID_CARD_STATUS -> AccountSurePayEligibility.InvalidCardStatus
                SurePayIneligibleReason.MAX_PLAN_LIMIT_REACHED -> AccountSurePayEligibility.MaxPlanLimitReached
                SurePayIneligibleReason.ELIGIBLE_RULES_NOT_MET -> AccountSurePayEligibility.EligibleRulesNotMet
                SurePayIneligibleReason.INVALID_PRODUCT -> AccountSurePayEligibility.InvalidProduct
                SurePayIneligibleReason.CARD_LIMIT_REACHED -> AccountSurePayEligibility.CardLimitReached
            }
        }
    }

    private fun mapTransactionsToDomain(transactionListDto: List<SurePayTransaction>): List<SurePayTransactionDomain> {
        // Each transaction is mapped inside its own try, so one bad entry is dropped while the
        // rest are kept. Entries missing id, amount, date or status are dropped too, and a missing
        // description becomes an empty string.
        return transactionListDto.mapNotNull { transaction ->
            try {
                val id = logIfNull(value = transaction.id, fieldName = "id") ?: return@mapNotNull null
                val amount = logIfNull(value = transaction.amount, fieldName = "amount") ?: return@mapNotNull null
                val transactionDateString =
                    logIfNull(value = transaction.transactionDate, fieldName = "date") ?: return@mapNotNull null
                val surePayStatusDto =
                    logIfNull(value = transaction.surePayStatus, fieldName = "surepay status") ?: return@mapNotNull null
                val transactionName = transaction.description ?: ""

                // ISO_LOCAL_DATE_TIME needs a time part, so a date-only string fails to parse and
                // the transaction is discarded. LocalDate keeps only the calendar date.
                val transactionDate =
                    LocalDate.parse(transactionDateString, DateTimeFormatter.ISO_LOCAL_DATE_TIME)

                // The date string is parsed again as the start date, with today as the end date.
                // The day count from surepayUtils is converted to Int for numberOfDaysAgo.
                val surePayEligibilityDate =
                    surepayUtils.daysBetween(
                        startDate = LocalDate.parse(transactionDateString, DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                        endDate = LocalDate.now()
                    ).toInt()

                SurePayTransactionDomain(
                    transactionId = id,
                    description = transactionName,
                    amount = amount,
                    date = transactionDate,
                    numberOfDaysAgo = surePayEligibilityDate,
                    status = when (surePayStatusDto) {
                        SurePayStatusDto.ELIGIBLE -> SurePayTransactionDomain.SurePayStatus.ELIGIBLE
                        SurePayStatusDto.ACTIVE -> SurePayTransactionDomain.SurePayStatus.ACTIVE
                    }
                )
            } catch (exception: Exception) {
                Timber.tag(LOG_TAG).d("Discard transaction, error while mapping SurePayTransactions")
                null
            }
        }
    }

    /**
     * Passes straight to the repository so that later transaction requests are not served from
     * earlier cached data.
     */
    override fun clearSurePayEligibleTransactionsCache() {
        surePayRepository.clearSurePayEligibleTransactionsCache()
    }
}
