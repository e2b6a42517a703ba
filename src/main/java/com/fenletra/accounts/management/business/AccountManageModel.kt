/*
 * Builds the ordered list of items for one account's manage screen from several data sets that are
 * fetched separately. The caller sets account, runs the public suspend fetchers, then passes their
 * results into getAccountManageItems, which appends sections in a fixed order. Most fetchers
 * switch to the IO dispatcher, return an empty or null result for account types they do not serve,
 * and log failures instead of throwing. Each section builder adds its items first and then puts
 * its title at index 0, so an empty section gets no title. Building the list also records
 * isDirectDebitSetup for loans, and the clear methods post cache invalidation events keyed by the
 * current account.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.details.business.api.daysUntil
import com.fenletra.accounts.details.business.api.toLocalDate
import com.fenletra.accounts.interfaces.business.model.AccountCapabilityKey
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.accounts.interfaces.data.AccountConfigurationCacheLifetime
import com.fenletra.accounts.interfaces.data.AccountConfigurationChangeEvent
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.accounts.management.business.api.AccountManageSwitches
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.business.api.list.SectionTitleItem
import com.fenletra.accounts.management.business.overdraft.mapper.OverdraftTileMapper
import com.fenletra.accounts.management.business.overdraft.model.OverdraftDetailContainer
import com.fenletra.accounts.management.business.usecase.SpendControlUseCase
import com.fenletra.accounts.management.data.model.AccountSettingsResponse
import com.fenletra.accounts.management.data.model.HomeLoanMaintenanceResult
import com.fenletra.accounts.management.data.model.LinkedCards
import com.fenletra.accounts.management.data.repo.AccountSettingsRepository
import com.fenletra.accounts.management.data.repo.HomeLoanMaintenanceRepository
import com.fenletra.accounts.management.data.repo.OverdrawNotificationProductsRepository
import com.fenletra.accounts.management.data.repo.PersonalLoanDetailRepository
import com.fenletra.accounts.management.data.repo.TransactionNotificationAccountsRepository
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.data.cache.event.CurrentRepaymentAccountEvent
import com.fenletra.buynowpaylater.data.cache.lifetime.CurrentRepaymentAccountCacheLifetime
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository
import com.fenletra.buynowpaylater.data.service.model.inlife.api.CreditLimitDetails
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitDetails
import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitsData
import com.fenletra.cards.cardsettings.businessapi.flag.DebitCardUpgradeDowngradeFlag
import com.fenletra.cards.cardsettings.businessapi.list.SwitchDebitCardItem
import com.fenletra.digitalplatform.services.accountmanage.HomeLoanMaintenanceAction
import com.fenletra.digitalplatform.services.goaltracker.dto.EligibleAccountsResponse
import com.fenletra.digitalplatform.services.goaltracker.dto.EmergencyFundAccount
import com.fenletra.digitalplatform.services.goaltracker.dto.EmergencyFundRequestedAccountResponse
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.digitalplatform.services.notificationsettings.Product
import com.fenletra.digitalplatform.services.personalloan.model.PersonalLoanAction
import com.fenletra.digitalplatform.services.personalloan.model.PersonalLoanDetail
import com.fenletra.digitalplatform.services.personalloan.model.PersonalLoanResponse
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorAccountNumber
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorBsb
import com.fenletra.linesofcredit.data.api.AccountDetailFeaturesRepository
import com.fenletra.linesofcredit.data.api.model.accountdetails.AccountDetailFeaturesResponse
import com.fenletra.managecreditcard.doccentral.business.api.accountmanage.AccountDocumentsItem
import com.fenletra.managecreditcard.doccentral.business.api.flag.CreditCardDocumentCentralFlag
import com.fenletra.managecreditcard.statements.business.api.flag.HideStatementEntryPointsForAdditionalCardholdersFlag
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.model.CardData
import com.fenletra.repository.goaltracker.GoalTrackerRepository
import com.fenletra.statements.data.api.model.StatementDetailsResult
import com.fenletra.statements.data.api.repo.AccountStatementRepository
import com.fenletra.statements.data.api.repo.StatementDetailsRepository
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * These three lowercase frequency names and the three interval words below are the same texts that
 * getTimeIntervalForPeriod matches and returns as literals: weekly gives week, fortnightly gives
 * fortnight, monthly gives month.
 */
private const val PERIOD_WEEKLY = "weekly"

private const val PERIOD_FORTNIGHTLY = "fortnightly"

private const val PERIOD_MONTHLY = "monthly"

private const val TIME_INTERVAL_WEEK = "week"

private const val TIME_INTERVAL_FORTNIGHT = "fortnight"

private const val TIME_INTERVAL_MONTH = "month"

/**
 * Placeholder that listItemForHomeLoanAction and mapToExtrasListItems replace, ignoring case, with
 * the account's number hash inside URLs that come from the backend.
 */
private const val ACCOUNT_HASH_URL_MARKER = "{account_number_hash}"

/**
 * Same text that getBuyNowPayLaterSpendControlsResult logs as a warning when the spend limits call
 * returns nothing or is not successful.
 */
private const val BUY_NOW_PAY_LATER_SPEND_CONTROL_ERROR_MESSAGE =
    "BuyNowPayLater spend control fetch limit error from manage account"

/**
 * Forty-two days, the six-week window in which checkMaturityDate treats a fixed rate maturity as
 * near.
 */
private const val MATURITY_DATE = 42

/**
 * urlType values of personal loan actions that listItemForAction turns into list items; any other
 * value is dropped.
 */
private const val ACTION_NORMAL = "Normal"

private const val ACTION_SSO = "Sso"

private const val ACTION_PAYOUT_AND_CLOSE = "PayoutAndClose"

private const val ACTION_INCREASE_LOAN = "LoanIncrease"

/**
 * Section names in home loan maintenance content: manage-loan feeds getManageHomeLoanItems,
 * statements-and-more feeds getStatementsAndMoreItems, and more-info and extra feed
 * getManageHomeLoanInfoItems.
 */
private const val HOME_LOAN_SECTION_MANAGE = "manage-loan"

private const val HOME_LOAN_SECTION_STATEMENTS_AND_MORE = "statements-and-more"

private const val HOME_LOAN_SECTION_LEARN_MORE = "more-info"

private const val HOME_LOAN_SECTION_EXTRAS = "extra"

/**
 * controlId values of home loan actions. listItemForHomeLoanAction handles all of them except
 * contact-us, which only listItemForHomeLoanStatementsAndMore maps.
 */
private const val ACCOUNT_MANAGE_HOME_LOAN_SEE_PROPERTY_INFO = "link-see-property-info"

private const val ACCOUNT_MANAGE_HOME_LOAN_CHANGE_DIRECT_DEBIT = "link-change-direct-debit-amount-frequency"

private const val ACCOUNT_MANAGE_HOME_LOAN_LINK_OFFSET_ACCOUNTS = "link-offset-accounts"

private const val ACCOUNT_MANAGE_HOME_LOAN_CHANGE_REPAYMENT_ACCOUNT = "link-change-repayment-account"

private const val ACCOUNT_MANAGE_HOME_LOAN_SETUP_DIRECT_DEBIT = "link-setup-direct-debit"

private const val ACCOUNT_MANAGE_HOME_LOAN_REFIX_YOUR_LOAN = "link-refix-loan"

private const val ACCOUNT_MANAGE_HOME_LOAN_INCREASE_LOAN_AMOUNT = "link-increase-loan-amount"

private const val ACCOUNT_MANAGE_HOME_LOAN_DISCHARGE = "link-discharge"

private const val ACCOUNT_MANAGE_HOME_LOAN_CONTACT_US = "link-contact-us"

private const val ACCOUNT_MANAGE_HOME_LOAN_ESTIMATED_PAYOUT_FIGURE = "link-estimated-payout-figure"

private const val ACCOUNT_MANAGE_HOME_LOAN_FIX_SPLIT_LOAN = "link-fix-split-loan"

/**
 * All collaborators are injected. The only state besides them is account and isDirectDebitSetup,
 * so an instance describes one account at a time.
 */
internal class AccountManageModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val accountConfigurationCacheLifetime: AccountConfigurationCacheLifetime,
    private val accountDetailFeaturesRepository: AccountDetailFeaturesRepository,
    private val currentRepaymentAccountCacheLifetime: CurrentRepaymentAccountCacheLifetime,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val accountManageSwitches: AccountManageSwitches,
    private val accountSettingsRepository: AccountSettingsRepository,
    private val transactionNotificationAccountsRepository: TransactionNotificationAccountsRepository,
    private val overdrawNotificationProductsRepository: OverdrawNotificationProductsRepository,
    private val personalLoanDetailRepository: PersonalLoanDetailRepository,
    private val statementDetailsRepository: StatementDetailsRepository,
    private val accountStatementRepository: AccountStatementRepository,
    private val goalTrackerRepository: GoalTrackerRepository,
    private val homeLoanMaintenanceRepository: HomeLoanMaintenanceRepository,
    private val dateProvider: DateProvider,
    private val buyNowPayLaterRepository: BuyNowPayLaterRepository,
    private val overdraftTileMapper: OverdraftTileMapper,
    private val spendControlUseCase: SpendControlUseCase,
    private val homeHubInLifeFlags: HomeHubInLifeFlags,
    private val creditCardDocumentCentralFlag: CreditCardDocumentCentralFlag,
    private val debitCardUpgradeDowngradeFlag: DebitCardUpgradeDowngradeFlag,
    private val hideStatementEntryPointsForAdditionalCardholdersFlag: HideStatementEntryPointsForAdditionalCardholdersFlag
) {
    // Must be assigned before any other member is used, because every builder and fetcher reads
    // it; Kotlin throws UninitializedPropertyAccessException on an earlier read.
    lateinit var account: Account
    // Written as a side effect of getAccountManageItems for loan accounts. It is true when the
    // statement shows direct debit, false when it shows none, and null when unknown; for non-loan
    // accounts it keeps whatever value it had before.
    var isDirectDebitSetup: Boolean? = null

    // Posts an invalidation event keyed by the account hash so that cached auto-pay configuration
    // for this account is dropped. The card limits and tax profile methods follow the same pattern
    // for their own data.
    fun clearAutoPayCache() {
        accountConfigurationCacheLifetime.notifyInvalidationEvent(
            AccountConfigurationChangeEvent.CardAutoPayChanged(accountNumberHash = account.accountNumberHash)
        )
    }

    fun clearCardLimitsCache() {
        accountConfigurationCacheLifetime.notifyInvalidationEvent(
            AccountConfigurationChangeEvent.CardLimitChanged(accountNumberHash = account.accountNumberHash)
        )
    }

    // Invalidates two caches: the account configuration one by number hash, and the buy now pay
    // later current repayment account one by the plain account number, because each event type
    // takes a different key.
    fun clearRepaymentAccountCache() {
        accountConfigurationCacheLifetime.notifyInvalidationEvent(
            AccountConfigurationChangeEvent.PreferredRepaymentAccountChanged(accountNumberHash = account.accountNumberHash)
        )

        currentRepaymentAccountCacheLifetime.notifyInvalidationEvent(
            event = CurrentRepaymentAccountEvent.PreferredRepaymentAccountChanged(
                accountNumber = account.accountNumber
            )
        )
    }

    fun clearTaxProfileCache() {
        accountConfigurationCacheLifetime.notifyInvalidationEvent(
            AccountConfigurationChangeEvent.TaxProfileChanged(accountNumberHash = account.accountNumberHash)
        )
    }

    // Add Buy now pay later spend cap item
    private fun MutableList<AccountManageListItem>.addBuyNowPayLaterSpendCapItem(
        buyNowPayLaterSpendCapData: BuyNowPayLaterSpendControlsResult
    ) {
        // Both the spend cap and the spend limit items depend on the dynamic spend limits switch.
        // The spend cap switch only sets the cap item's isAvailable, so turning on spend cap alone
        // shows neither item.
        if (accountManageSwitches.isBuyNowPayLaterDynamicSpendLimitsEnabled()) {
            when (val spendLimitsData = buyNowPayLaterSpendCapData) {
                is BuyNowPayLaterSpendControlsResult.Success -> {
                    // A Success with null data still gives an item, which
                    // getBuyNowPayLaterSpendCapItem marks as failed.
                    this += getBuyNowPayLaterSpendCapItem(buyNowPayLaterSpendCapData = spendLimitsData.spendLimitsData?.spendLimitDetails)
                }

                is BuyNowPayLaterSpendControlsResult.Failure -> {
                    // Failure from getBuyNowPayLaterSpendControlsResult also stands for a skipped
                    // fetch (not BNPL, or both switches off), but a BNPL account with this switch
                    // on is never skipped, so here it means the call failed.
                    this += BuyNowPayLaterSpendCapItem(
                        isApiFailed = true
                    )
                }
            }
        }
    }

    // Add Buy now pay later spend limit item
    private fun MutableList<AccountManageListItem>.addBuyNowPayLaterSpendLimitItem(
        buyNowPayLaterSpendLimitData: BuyNowPayLaterSpendControlsResult
    ) {
        if (accountManageSwitches.isBuyNowPayLaterDynamicSpendLimitsEnabled()) {
            when (val spendLimitsData = buyNowPayLaterSpendLimitData) {
                is BuyNowPayLaterSpendControlsResult.Success -> {
                    // A Success with null creditLimitDetails still gives an item, which
                    // getBuyNowPayLaterSpendLimitItem marks as failed.
                    this += getBuyNowPayLaterSpendLimitItem(
                        model = spendLimitsData.spendLimitsData?.creditLimitDetails,
                    )
                }

                is BuyNowPayLaterSpendControlsResult.Failure -> {
                    this += BuyNowPayLaterSpendLimitItem(
                        isApiFailed = true
                    )
                }
            }
        }
    }

    // Inserts at the front instead of appending. This is why each section builder adds its items
    // first and its title last, and only when the section is not empty.
    private fun MutableList<AccountManageListItem>.addSectionTitle(sectionTitle: SectionTitleItem) {
        add(index = 0, element = sectionTitle)
    }

    // Returns true only when a parsable maturity date falls no more than 42 days after today. A
    // null input, a parse failure or a date arithmetic failure all give false.
    private fun checkMaturityDate(maturityDate: String?): Boolean {
        val maturity: LocalDate? = maturityDate?.let { value ->
            try {
                // Locale.US makes month names parse in English whatever the device locale is; a
                // new SimpleDateFormat is created on each call.
                val inputDateTemplate = DateFormat.dd_MMM_yyyy
                val simpleInputDateFormat = SimpleDateFormat(inputDateTemplate.pattern, Locale.US)
                val date = simpleInputDateFormat.parse(value)
                date?.toLocalDate()
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        }

        return maturity?.let { date ->
            try {
                // A null from daysUntil passes through and becomes false. For example, a maturity
                // 30 days away gives true, and one 60 days away gives false.
                dateProvider.getCurrentDate().daysUntil(date = date)?.let { days ->
                    // Maturity within six weeks
                    return@let days <= 42
                }
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        } ?: false
    }

    // Both values must be present and pass their validators. A null BSB or account number leaves
    // its validation null, which never equals Success, so the result is false.
    private fun checkValidRepaymentAccount(bsb: String?, accountNumber: String?): Boolean {
        val bsbValidation = bsb?.let { value -> ValueValidatorBsb.validate(value = value) }
        val accountNumberValidation = accountNumber?.let { value ->
            ValueValidatorAccountNumber.validate(value = value)
        }

        return bsbValidation == ValueValidation.Success &&
                accountNumberValidation == ValueValidation.Success
    }

    // Chooses which settings parts to request by account type. The when takes the first match, so
    // an account that matched both buy now pay later and credit card would get the BNPL request,
    // without card limits or auto-pay.
    private suspend fun getAccountSettingsResult(): AccountSettingsResult {
        return try {
            val response = when {
                account.isBuyNowPayLater -> accountSettingsRepository.getSettings(
                    productCode = account.productCode,
                    hashedAccountNumber = account.accountNumberHash,
                    linkedCardsRequested = true,
                    repaymentAccountRequested = true,
                )

                account.isCreditCard -> accountSettingsRepository.getSettings(
                    productCode = account.productCode,
                    hashedAccountNumber = account.accountNumberHash,
                    linkedCardsRequested = true,
                    cardLimitsRequested = true,
                    cardAutoPayRequested = true,
                )

                account.isTransactionAccount || account.isYouthSaver -> accountSettingsRepository.getSettings(
                    productCode = account.productCode,
                    hashedAccountNumber = account.accountNumberHash,
                    linkedCardsRequested = true,
                    taxProfileRequested = true,
                )

                account.isSavingsAccount -> accountSettingsRepository.getSettings(
                    productCode = account.productCode,
                    hashedAccountNumber = account.accountNumberHash,
                    taxProfileRequested = true,
                )

                // Loans skip the repository call and get an empty response. Their result is
                // therefore not null, and getAccountManageItems takes the linked cards branch
                // instead of the fallback title.
                isLoan(loanAccount = account) -> AccountSettingsResponse()

                else -> accountSettingsRepository.getSettings(
                    productCode = account.productCode,
                    hashedAccountNumber = account.accountNumberHash,
                    linkedCardsRequested = true,
                    repaymentAccountRequested = true,
                    taxProfileRequested = true,
                    cardLimitsRequested = true,
                    cardAutoPayRequested = true,
                )
            }

            AccountSettingsResult(response = response)
        } catch (exception: Throwable) {
            Timber.e(exception)
            // A failure is reported as a null response. getAccountManageItems then shows only the
            // linked cards title with its hard-coded message.
            AccountSettingsResult(response = null)
        }
    }

    // Only home loans fetch an account statement here; personal loans get theirs through
    // getStatementDetailResult.
    private suspend fun getAccountStatementDetailsResult(): AccountStatementResult {
        if (!account.isHomeLoanProduct) {
            return AccountStatementResult(accountStatementDto = null)
        }

        return try {
            val response = accountStatementRepository.getAccountStatement(
                accountNumber = account.accountNumber,
                productCode = account.productCode,
            )
            AccountStatementResult(accountStatementDto = response)
        } catch (exception: Throwable) {
            Timber.e(exception)
            AccountStatementResult(accountStatementDto = null)
        }
    }

    // Gives the payment method item under a repayments title for BNPL accounts, and an empty list
    // for every other account.
    private fun getBuyNowPayLaterRepaymentsItems(
        accountSettingsResult: AccountSettingsResult
    ): List<AccountManageListItem> {
        return buildList {
            if (account.isBuyNowPayLater) {
                val preferredRepaymentAccount = getPreferredRepaymentAccountItem(
                    accountSettingsResult = accountSettingsResult
                )
                add(element = preferredRepaymentAccount)
            }

            if (isNotEmpty()) {
                addSectionTitle(sectionTitle = RepaymentsTitle)
            }
        }
    }

    // A value is reported only when both the details and their spendLimit are present, and because
    // it goes through toInt() the item carries a whole number. Otherwise the item is marked as
    // failed but keeps any isSupportedProduct the details carry.
    private fun getBuyNowPayLaterSpendCapItem(
        buyNowPayLaterSpendCapData: SpendLimitDetails?
    ): BuyNowPayLaterSpendCapItem {
        val spendCapLimit = buyNowPayLaterSpendCapData?.spendLimit?.toInt()

        if (buyNowPayLaterSpendCapData != null && spendCapLimit != null) {
            return BuyNowPayLaterSpendCapItem(
                spendCapValue = spendCapLimit.toDouble(),
                isSupportedProduct = buyNowPayLaterSpendCapData.isSupportedProduct,
                isAvailable = accountManageSwitches.isBuyNowPayLaterDynamicSpendCapEnabled()
            )
        }

        return BuyNowPayLaterSpendCapItem(
            spendCapValue = null,
            isSupportedProduct = buyNowPayLaterSpendCapData?.isSupportedProduct ?: false,
            isAvailable = accountManageSwitches.isBuyNowPayLaterDynamicSpendCapEnabled(),
            isApiFailed = true
        )
    }

    // The limit item is added before the cap item and the title is then put in front, giving
    // title, limit, cap when the switch is on.
    private fun getBuyNowPayLaterSpendControlItems(
        data: BuyNowPayLaterSpendControlsResult
    ): List<AccountManageListItem> {
        return buildList {
            if (account.isBuyNowPayLater) {
                addBuyNowPayLaterSpendLimitItem(data)
                addBuyNowPayLaterSpendCapItem(data)
            }

            if (isNotEmpty()) {
                addSectionTitle(sectionTitle = BuyNowPayLaterSpendControlsTitle)
            }
        }
    }

    // Skips the network call when the account is not BNPL or neither dynamic switch is on, and
    // returns Failure so that callers need no separate skipped state.
    private suspend fun getBuyNowPayLaterSpendControlsResult(): BuyNowPayLaterSpendControlsResult {
        if (!account.isBuyNowPayLater || !isBuyNowPayLaterDynamicSpendLimitOrSpendCapEnabled()) {
            return BuyNowPayLaterSpendControlsResult.Failure
        }

        val response = buyNowPayLaterRepository.getSpendLimits(accountNumber = account.accountNumber)

        // A null response, or one not marked successful, is logged and becomes Failure. A
        // successful one with null data becomes Success(null), which the item builders show as
        // failed.
        return if (response != null && response.isSuccessful) {
            BuyNowPayLaterSpendControlsResult.Success(spendLimitsData = response.data as SpendLimitsData?)
        } else {
            Timber.tag(tag = ACCOUNT_MANAGE_MODEL_TAG)
                .w("BuyNowPayLater spend control fetch limit error from manage account")
            BuyNowPayLaterSpendControlsResult.Failure
        }
    }

    // Follows the same rules as the spend cap item: a value only when the details and currentLimit
    // both exist, kept to a whole number by toInt().
    private fun getBuyNowPayLaterSpendLimitItem(
        model: CreditLimitDetails?
    ): BuyNowPayLaterSpendLimitItem {
        val currentLimit = model?.currentLimit?.toInt()

        if (model != null && currentLimit != null) {
            return BuyNowPayLaterSpendLimitItem(
                spendLimitValue = currentLimit.toDouble(),
                isSupportedProduct = model.isSupportedProduct
            )
        }

        return BuyNowPayLaterSpendLimitItem(
            isSupportedProduct = model?.isSupportedProduct ?: false,
            isApiFailed = true
        )
    }

    // A missing hard limit, or one with an error message, gives a default item. Otherwise the item
    // carries the current limit, the support and primary cardholder flags, and whether the
    // corporate card UI applies.
    private fun getCardLimitItem(creditLimitChange: CreditLimitChange?): CreditLimitItem {
        val hardLimit = creditLimitChange?.hardLimit ?: return CreditLimitItem()

        return if (hardLimit.hasErrorMessage()) {
            CreditLimitItem()
        } else {
            CreditLimitItem(
                creditLimitChange = creditLimitChange,
                value = hardLimit.currentCLAmount.toDouble(),
                isProductSupported = hardLimit.isSupportedProduct,
                isPrimaryCardHolder = hardLimit.isUserIsPrimaryCardHolder,
                isCorporateCard = isCorporateCardAccountUIEnabled()
            )
        }
    }

    // Two stages each swallow their own errors: first the fetch, then the cast of its data. Only
    // data of type EmergencyFundAccount gives an id; any other response type gives null.
    private suspend fun getEmergencyFundIdsResult(): String? {
        if (!account.isEligibleForGoal) {
            return null
        }

        var emergencyFundResult: Result<*, *>? = null
        try {
            // await() suspends this coroutine until the Rx result from the goal tracker repository
            // arrives.
            emergencyFundResult = goalTrackerRepository.retrieveEmergencyFunds(account).await()
        } catch (exception: Throwable) {
            Timber.e(exception)
        }

        var emergencyFundId: String? = null
        emergencyFundResult?.let {
            try {
                val response = it.data as EmergencyFundRequestedAccountResponse?
                if (response is EmergencyFundAccount) {
                    emergencyFundId = response.fundId
                }
            } catch (exception: Throwable) {
                Timber.e(exception)
            }
        }

        return emergencyFundId
    }

    /**
     * Returns the result for accounts that don't support the overdraft operation.
     */
    private fun getEmptyOverdraftDetailResult() = OverdraftDetailDomainResult.NotSupportOperation

    // Finds a goal id through the eligible accounts list, then fetches that goal's details. Each
    // failure is logged and gives null, which hasSetGoal reads as no goal.
    private suspend fun getGoalDetailsResult(): GoalDetailsDto? {
        if (!account.isEligibleForGoal) {
            return null
        }

        var eligibleAccountsResult: Result<*, *>? = null
        try {
            eligibleAccountsResult = goalTrackerRepository.retrieveEligibleAccounts().await()
        } catch (exception: Throwable) {
            Timber.e(exception)
        }

        // Matching uses a case-sensitive contains on the entry's accountNumber, so an entry whose
        // number has extra characters around accountNumberWithoutBsb still matches. Only the first
        // matching account and its first goal are used.
        return try {
            (eligibleAccountsResult?.data as EligibleAccountsResponse?)
                ?.accounts
                ?.firstOrNull { eligibleAccount ->
                    eligibleAccount.accountNumber?.contains(
                        other = account.accountNumberWithoutBsb,
                        ignoreCase = false
                    ) == true
                }?.goals
                ?.firstOrNull()?.id
                ?.let { goalId ->
                    val goalDetailResult = goalTrackerRepository.retrieveGoalDetailsById(goalId = goalId).await()
                    // Returns the details data as it is; a result with no data also counts as no
                    // goal.
                    goalDetailResult.data
                }
        } catch (exception: Throwable) {
            Timber.e(exception)
            null
        }
    }

    // Goal and emergency fund items appear only for goal-eligible accounts, and only when the
    // caller reports them as set; the title is added when at least one appears.
    private fun getGoalItems(hasSetGoal: Boolean, hasSetEmergencyFund: Boolean): List<AccountManageListItem> {
        return buildList {
            if (account.isEligibleForGoal) {
                if (hasSetGoal) {
                    add(element = GoalItem)
                }

                if (hasSetEmergencyFund) {
                    add(element = EmergencyFundItem)
                }
            }

            if (isNotEmpty()) {
                addSectionTitle(sectionTitle = GoalTitle)
            }
        }
    }

    // Only home loans load maintenance content. Failures and other account types give null
    // content, which every home loan builder treats as having no actions.
    private suspend fun getHomeLoanMaintenanceContentResult(): HomeLoanMaintenanceResult {
        if (!account.isHomeLoanProduct) {
            return HomeLoanMaintenanceResult(homeLoanMaintenanceContent = null)
        }

        return try {
            val content = homeLoanMaintenanceRepository.getHomeLoanMaintenanceContentResponse()
            HomeLoanMaintenanceResult(homeLoanMaintenanceContent = content)
        } catch (exception: Throwable) {
            Timber.e(exception)
            HomeLoanMaintenanceResult(homeLoanMaintenanceContent = null)
        }
    }

    // Cards missing any of the six fields are skipped and recorded as invalid. A backend message
    // takes priority for the title; otherwise a title appears when any card was seen, with the
    // hard-coded message only if a card was dropped. Example: two cards, one without a nickname,
    // give the title with showHardcodedMessage true, then one card item.
    private fun getLinkedCardsSection(
        linkedCards: LinkedCards?
    ): List<AccountManageListItem> {
        // No linked cards object means no section and no title at all.
        if (linkedCards == null) return emptyList()
        var invalidCards = false

        val list = buildList {
            linkedCards.cards?.forEach { card ->
                val cardId = card.cardId
                val cardNickName = card.cardNickName
                val formattedCardNumber = card.formattedCardNumber
                val cardNumberHash = card.cardNumberHash
                val cardImageName = card.cardImageName
                val accessibilityText = card.accessibilityText

                if (cardId != null &&
                    cardNickName != null &&
                    formattedCardNumber != null &&
                    cardNumberHash != null &&
                    cardImageName != null &&
                    accessibilityText != null
                ) {
                    // Locale.ENGLISH below gives the same lowercase image name whatever the device
                    // locale is.
                    val cardData = CardData(
                        cardId = cardId.toInt(),
                        cardNickName = cardNickName,
                        formattedCardNumber = formattedCardNumber,
                        cardNumberHash = cardNumberHash,
                        cardImageName = cardImageName.lowercase(Locale.ENGLISH)
                    )

                    add(element = CardItem(data = cardData, accessibilityText = accessibilityText))
                } else {
                    invalidCards = true
                }
            }
        }

        return buildList {
            addAll(list)

            val message = linkedCards.message
            if (message != null) {
                addSectionTitle(sectionTitle = LinkedCardsTitle(extraMessageFromBackend = message))
            } else if (list.isNotEmpty() || invalidCards) {
                addSectionTitle(sectionTitle = LinkedCardsTitle(showHardcodedMessage = invalidCards))
            }

        }
    }

    // The order is info panels, then more-info links with no title, then extra links under their
    // own title, then the bottom panel. When no info panel could be built, InvalidLoanInfoItem
    // takes the first slot and the bottom panel is left out, even when links follow.
    private fun getManageHomeLoanInfoItems(
        accountStatementResult: AccountStatementResult,
        homeLoanMaintenanceResult: HomeLoanMaintenanceResult
    ): Collection<AccountManageListItem> {
        val items = mutableListOf<AccountManageListItem>()

        val infoPanels = mapHomeLoanInfoPanels(accountStatementResult)
        items.addAll(elements = infoPanels)

        if (items.isEmpty()) {
            items += InvalidLoanInfoItem
        }

        val moreInfoItems = homeLoanMaintenanceResult.homeLoanMaintenanceContent?.actions?.filter {
            it.section == "more-info"
        }

        moreInfoItems?.let {
            items.addAll(mapToExtrasListItems(actions = it))
        }

        val extraItems = homeLoanMaintenanceResult.homeLoanMaintenanceContent?.actions?.filter {
            it.section == "extra"
        }

        extraItems?.let {
            val listItems = mapToExtrasListItems(actions = it)

            if (listItems.isNotEmpty()) {
                items.add(element = HomeLoanExtrasTitle)
                items.addAll(listItems)
            }
        }

        // Checks only the first slot; InvalidLoanInfoItem can be there only when
        // mapHomeLoanInfoPanels returned nothing.
        if (items.firstOrNull() != InvalidLoanInfoItem) {
            items.add(element = HomeLoanBottomPanel)
        }

        return items
    }

    // Each manage-loan action is filtered by its controlId and the loan's statement flags. Missing
    // statement data passes nulls, which hide every item that tests those flags.
    private fun getManageHomeLoanItems(
        homeLoanMaintenanceResult: HomeLoanMaintenanceResult,
        accountStatementResult: AccountStatementResult,
    ): List<AccountManageListItem> {
        return buildList {
            if (account.isHomeLoanProduct) {
                val manageLoanItems = homeLoanMaintenanceResult.homeLoanMaintenanceContent?.actions?.filter {
                    it.section == "manage-loan"
                }?.mapNotNull { action ->
                    listItemForHomeLoanAction(
                        homeLoanMaintenanceAction = action,
                        isFixedRate = accountStatementResult.accountStatementDto?.isFixedRateLoan,
                        isNonDirectDebit = accountStatementResult.accountStatementDto?.isNonDirectDebit,
                        hasWealthPackage = accountStatementResult.accountStatementDto?.hasWealthPackage,
                        maturityDate = accountStatementResult.accountStatementDto?.interestRate?.maturityDate,
                        bsb = accountStatementResult.accountStatementDto?.currentRepaymentAccount?.bsb,
                        accountNumber = accountStatementResult.accountStatementDto?.currentRepaymentAccount?.accountNumber
                    )
                }

                if (manageLoanItems != null) {
                    this.addAll(manageLoanItems)
                }
            }

            if (isNotEmpty()) {
                // The title carries the content's disclaimer text, which may be null.
                addSectionTitle(
                    sectionTitle = ManageLoanAmountTitle(
                        extraMessageFromBackend = homeLoanMaintenanceResult.homeLoanMaintenanceContent?.disclaimerText
                    )
                )
            }
        }
    }

    // As a side effect, sets isDirectDebitSetup to the inverse of isNonDirectDebit, taken from the
    // personal loan statement or from the home loan one. Example: false gives true, and null gives
    // null.
    private fun getManageLoanInfoItems(
        personalLoanDetail: PersonalLoanDetailResult,
        statementDetail: StatementDetailsResult,
        accountStatementResult: AccountStatementResult,
        homeLoanMaintenanceResult: HomeLoanMaintenanceResult
    ): Collection<AccountManageListItem> {
        // The else branch serves home loans, because the only caller reaches this method for loans
        // only.
        return if (account.isPersonalLoan) {
            isDirectDebitSetup = statementDetail.response?.isNonDirectDebit?.let { !it }
            getManagePersonalLoanInfoItems(
                personalLoanDetail = personalLoanDetail,
                statementDetail = statementDetail
            )
        } else {
            isDirectDebitSetup = accountStatementResult.accountStatementDto?.isNonDirectDebit?.let { !it }
            getManageHomeLoanInfoItems(
                accountStatementResult = accountStatementResult,
                homeLoanMaintenanceResult = homeLoanMaintenanceResult
            )
        }
    }

    // Adds the interest rate, direct debit repayment and minimum repayment items in that order,
    // each only when its mapper returns one. No loan data, or no items at all, gives a single
    // InvalidLoanInfoItem.
    private fun getManagePersonalLoanInfoItems(
        personalLoanDetail: PersonalLoanDetailResult,
        statementDetail: StatementDetailsResult
    ): Collection<AccountManageListItem> {
        val items = mutableListOf<AccountManageListItem>()

        personalLoanDetail.personalLoanResponse?.data?.let { data ->
            mapPersonalLoanInterestRateItem(
                personalLoanDetail = data,
                statementDetail = statementDetail
            )?.also { item ->
                items += item
            }

            mapDirectDebitRepaymentItem(
                statementDetail = statementDetail
            )?.also { item ->
                items += item
            }

            mapMinimumRepaymentItem(
                personalLoanData = data
            )?.also { item ->
                items += item
            }
        }

        if (items.isEmpty()) {
            items += InvalidLoanInfoItem
        }

        return items
    }

    // Maps the loan's backend URL actions into items; the title is added only if at least one
    // action produced an item.
    private fun getManagePersonalLoanItems(
        personalLoanDetail: PersonalLoanDetailResult,
        statementDetailsResult: StatementDetailsResult
    ): List<AccountManageListItem> {
        return buildList {
            if (account.isPersonalLoan) {
                // True unless isNonDirectDebit is exactly true, so a missing statement still lets
                // the Sso direct debit link through.
                val isDirectDeposit = statementDetailsResult.response?.isNonDirectDebit != true

                personalLoanDetail.personalLoanResponse?.data?.urls?.let { urls ->
                    addAll(
                        urls.mapNotNull { action ->
                            listItemForAction(
                                personalLoanAction = action,
                                isDirectDebit = isDirectDeposit
                            )
                        }
                    )
                }

                if (isNotEmpty()) {
                    addSectionTitle(
                        sectionTitle = ManageLoanAmountTitle(
                            extraMessageFromBackend = personalLoanDetail.personalLoanResponse?.data?.disclaimerText
                        )
                    )
                }
            }
        }
    }

    private fun getNotificationItems(
        isTransactionNotificationEligible: Boolean,
        isOverdrawNotificationEligible: Boolean
    ): List<AccountManageListItem> {
        // The title appears only when at least one notification item is eligible.
        return buildList {
            if (isTransactionNotificationEligible) {
                add(element = TransactionNotificationItem)
            }

            if (isOverdrawNotificationEligible) {
                add(element = OverdrawNotificationItem)
            }

            if (isNotEmpty()) {
                addSectionTitle(sectionTitle = NotificationsTitle)
            }
        }
    }

    // The response has three outcomes. Successful without an error body goes to the mapper;
    // successful with an error body becomes ServiceFailure with its description; unsuccessful
    // becomes ServiceFailure with the reason's message. IllegalArgumentException is reported apart
    // from every other Exception.
    private suspend fun getOverdraftDetailsResult(accountNumberHash: String): OverdraftDetailDomainResult {
        return try {
            val response = accountDetailFeaturesRepository.getAccountDetailFeatures(accountNumberHash = accountNumberHash)
            val responseHasError = (response.data as AccountDetailFeaturesResponse?)?.error != null
            if (response.isSuccessful && !responseHasError) {
                // This non-null cast throws if a successful response has null data, and that ends
                // in the generic Exception branch.
                val mappingResult = overdraftTileMapper.mapToOverdraftDetails(response.data as AccountDetailFeaturesResponse)
                handleMappingSuccess(mappingResult)
            } else if (response.isSuccessful) {
                val errorMessage = (response.data as AccountDetailFeaturesResponse?)?.error?.description
                OverdraftDetailDomainResult.ServiceFailure(message = errorMessage)
            } else {
                // The reason is cast to ReasonStatus; any other reason type throws
                // ClassCastException and ends as OverdraftDetailDomainResult.Exception.
                OverdraftDetailDomainResult.ServiceFailure(
                    message = (response.reason as ReasonStatus).errorData.message
                )
            }
        } catch (exception: IllegalArgumentException) {
            OverdraftDetailDomainResult.ArgumentException(message = exception.message)
        } catch (exception: Exception) {
            OverdraftDetailDomainResult.Exception(message = exception.message)
        }
    }

    // Only transaction and savings accounts are checked. Eligibility needs a Product equal to one
    // built from the account's product and sub-product codes, so both codes must match.
    private suspend fun getOverdrawNotificationEligibleResult(): Boolean {
        if (!account.isTransactionAccount && !account.isSavingsAccount) {
            return false
        }

        return try {
            val eligibleProducts = overdrawNotificationProductsRepository.getOverdrawNotificationProducts()
            eligibleProducts.contains(
                element = Product(
                    productCode = account.productCode,
                    subProductCode = account.productSubCode
                )
            )
        } catch (exception: Throwable) {
            Timber.e(exception)
            false
        }
    }

    // Only personal loans fetch details. The response data is cast to PersonalLoanResponse, and a
    // failure of either the call or the cast gives null.
    private suspend fun getPersonalLoanDetailResult(): PersonalLoanDetailResult {
        if (!account.isPersonalLoan) {
            return PersonalLoanDetailResult(personalLoanResponse = null)
        }

        return try {
            val response = personalLoanDetailRepository.getPersonalLoanDetails(
                accountNumber = account.accountNumber,
                oneToSign = account.isOneToSign,
                subProductCode = account.productSubCode,
            )
            PersonalLoanDetailResult(
                personalLoanResponse = response.data as PersonalLoanResponse?
            )
        } catch (exception: Throwable) {
            Timber.e(exception)
            PersonalLoanDetailResult(personalLoanResponse = null)
        }
    }

    // Looks for the preferred repayment account by hash among the accounts from
    // accountRepository.getAccounts(). When settings are missing or nothing matches, the name and
    // number are null and masking is false.
    private fun getPreferredRepaymentAccountItem(
        accountSettingsResult: AccountSettingsResult
    ): BuyNowPayLaterPaymentMethodItem {
        val preferredRepaymentAccountHashedNumber = accountSettingsResult.response?.preferredRepaymentAccount?.hashedAccountNumber
        val preferredRepaymentAccount = accountRepository.getAccounts().find {
            it.accountNumberHash == preferredRepaymentAccountHashedNumber
        }
        return BuyNowPayLaterPaymentMethodItem(
            currentlySelectedAccountNumber = preferredRepaymentAccount?.getFormattedNumber(),
            currentlySelectedAccountName = preferredRepaymentAccount?.accountName,
            currentlySelectedAccountNumberIsMasked = preferredRepaymentAccount?.isNumberMasked ?: false
        )
    }

    // An empty name is treated like a missing one, so getAccountManageItems leaves out the info
    // item.
    private fun getProductName(): String? {
        return account.productName?.let { productName ->
            if (productName.isEmpty()) null else productName
        }
    }

    // The title and the item are added together in that order, so no addSectionTitle step is
    // needed.
    private fun getRatesItems(): List<AccountManageListItem> {
        return buildList {
            if (accountManageSwitches.isInterestRateTransparencyEnabled && account.isInterestRateTransparency) {
                addAll(elements = listOf(RatesInfoTitle, ViewRatesInfoItem))
            }
        }
    }

    // Credit cards outside the corporate custom UI get the plans item and the auto-pay item; the
    // auto-pay details may be null when settings failed.
    private fun getRepaymentsItems(
        accountSettingsResult: AccountSettingsResult
    ): List<AccountManageListItem> {
        return buildList {
            if (account.isCreditCard && !isCorporateCardAccountUIEnabled()) {
                add(element = SurePayPlansItem)

                add(
                    element = AutoPayItem(
                        autoPayDetails = accountSettingsResult.response?.autoPayDetails
                    )
                )
            }

            if (isNotEmpty()) {
                addSectionTitle(sectionTitle = RepaymentsTitle)
            }
        }
    }

    // Adds the card limit for every credit card and the spending cap unless the corporate UI
    // applies. Then come advance and overdraft items from the use case for every account (the use
    // case may return none), then business authority and fee items behind their switches. The
    // title goes first if anything was added.
    private fun getSpendControlItems(
        accountSettingsResult: AccountSettingsResult,
        overdraftResult: OverdraftDetailDomainResult
    ): List<AccountManageListItem> {
        return buildList {
            if (account.isCreditCard) {
                add(element = getCardLimitItem(creditLimitChange = accountSettingsResult.response?.creditLimitChange))

                if (!isCorporateCardAccountUIEnabled()) {
                    add(element = getSpendingCapItem(creditLimitChange = accountSettingsResult.response?.creditLimitChange))
                }
            }
            addAll(
                elements = spendControlUseCase.getAdvanceAndOverdraftItems(
                    overdraftResult = overdraftResult,
                    isSmartAccessOrCompleteAccess = account.isCompleteAccess || account.isSmartAccess,
                    isCompleteAccessOrEligibleOverdrawPreferences = AccountSummary
                        .newInstance(account = account)
                        .isEligibleForOverdrawPreferencesGroup()
                )
            )

            // The authorities item is for business transaction accounts or business online saver
            // accounts, each behind its own switch.
            if ((account.isBusinessTransactionAccount && accountManageSwitches.isBtaManageAccountAuthoritiesEnabled)
                || (account.isBusinessOnlineSaverAccount && accountManageSwitches.isBosManageAccountAuthoritiesEnabled)
            ) {
                add(element = ManageAccountAuthoritiesItem)
            }

            if (account.isBusinessTransactionAccount && accountManageSwitches.isBtaSwitchPriceOptionEnabled) {
                add(element = AccountFeeOptionsItem)
            }

            if (isNotEmpty()) {
                addSectionTitle(sectionTitle = SpendControlsTitle)
            }
        }
    }

    // Mirrors getCardLimitItem, but for the spend limit part of the same CreditLimitChange.
    private fun getSpendingCapItem(creditLimitChange: CreditLimitChange?): SpendingCapItem {
        val spendLimit = creditLimitChange?.spendLimit ?: return SpendingCapItem()

        return if (spendLimit.hasErrorMessage()) {
            SpendingCapItem()
        } else {
            SpendingCapItem(
                creditLimitChange = creditLimitChange,
                value = spendLimit.spendLimit.toDouble(),
                isProductSupported = spendLimit.isSupportedProduct,
                isPrimaryCardHolder = spendLimit.isUserIsPrimaryCardHolder,
            )
        }
    }

    // LocalDate.parse expects an ISO-8601 date, which is reformatted as two-digit day, short
    // English month name and four-digit year. An unparsable value gives null, which removes the
    // info item.
    private fun getStartedDate(): String? {
        return account.startDate?.let { startDate ->
            try {
                val localDate = LocalDate.parse(startDate)
                val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.US)
                localDate.format(formatter)
            } catch (exception: DateTimeParseException) {
                Timber.d(exception)
                null
            }
        }
    }

    // Personal loans only. A switch picks which repository provides the statement, and both
    // results fill the same field.
    private suspend fun getStatementDetailResult(): StatementDetailsResult {
        if (!account.isPersonalLoan) {
            return StatementDetailsResult(response = null)
        }
        return try {
            val response = if (accountManageSwitches.isDP2AccountStatementsEnabled()) {
                accountStatementRepository.getAccountStatement(
                    accountNumber = account.accountNumber,
                    productCode = account.productCode
                )
            } else {
                statementDetailsRepository.getStatementDetailsSuspending(
                    accountNumber = account.accountNumber,
                    productCode = account.productCode
                )
            }
            StatementDetailsResult(response = response)
        } catch (exception: Throwable) {
            Timber.e(exception)
            StatementDetailsResult(response = null)
        }
    }

    // Case-insensitive, so Monthly, MONTHLY and monthly all give month; anything else, including
    // null, gives null.
    private fun getTimeIntervalForPeriod(period: String?): String? = when (period?.lowercase()) {
        "monthly" -> "month"
        "fortnightly" -> "fortnight"
        "weekly" -> "week"
        else -> null
    }

    // Not limited by account type: any account whose number is in the eligible list qualifies, and
    // a failure counts as not eligible.
    private suspend fun getTransactionNotificationEligibleResult(): Boolean {
        return try {
            val eligibleAccounts = transactionNotificationAccountsRepository.getTransactionNotificationEligibleAccounts()
            eligibleAccounts.eligibleAccountNumbers.contains(account.accountNumber)
        } catch (exception: Throwable) {
            Timber.e(exception)
            false
        }
    }

    private fun getUsingYourAccountTitleItems(): List<AccountManageListItem> {
        return buildList {
            // && binds tighter than ||, so this reads as (notice maintenance switch and capital
            // growth account) or AccountSummary's notice product check, and the second part needs
            // no switch.
            if (accountManageSwitches.isCGAAccountNoticeMaintenanceEnabled
                && account.isCapitalGrowthAccount
                || AccountSummary.newInstance(account = account).isCommSecNoticeProduct()
            ) {
                addAll(elements = listOf(UsingYourAccountTitle, ViewAndSubmitNoticesItem))
            }
        }
    }

    // Prefers the user's own matching account, shown as name, a newline and the number (masked
    // when that account is masked). Otherwise it joins the formatted BSB and account number with a
    // space. The only caller validates both values first, so neither is null here.
    private fun getValueText(
        bsb: String?,
        accountNumber: String?
    ): String {
        return accountRepository.getAccounts().find {
            it.bsb == bsb && it.accountNumberWithoutBsb == accountNumber
        }?.let { matchedAccount ->
            val accountNumberToUse = if (matchedAccount.isNumberMasked) {
                matchedAccount.formattedMaskedAccountNumber
            } else {
                matchedAccount.formattedAccountNumber
            }
            "${matchedAccount.accountName}\n$accountNumberToUse"
        } ?: run {
            val formattedBsb = bsb?.let { ValueFormatterBsb.finalFormattedValue(value = it) }
            val formattedAccountNumber = accountNumber?.let {
                ValueFormatterAccountNumber.finalFormattedValue(value = it)
            }
            "$formattedBsb $formattedAccountNumber"
        }
    }

    // A null from the mapper is reported as FeatureNotFound, not as a failure.
    private fun handleMappingSuccess(mappingResult: OverdraftDetailContainer?): OverdraftDetailDomainResult =
        if (mappingResult != null) {
            OverdraftDetailDomainResult.Success(container = mappingResult)
        } else {
            OverdraftDetailDomainResult.FeatureNotFound
        }

    // Loan accounts among these also get their loan info items right after the account info item.
    private fun hasAccountInfoPanel(): Boolean = account.isTransactionAccount
            || account.isCreditCard
            || account.isSavingsAccount
            || account.isPersonalLoan
            || account.isHomeLoanProduct

    private fun isAccountClosable(): Boolean {
        return account.isCreditCard &&
                account.canCloseCreditCardAccount() &&
                accountManageSwitches.isCreditCardCloseAccountEnabled
    }

    // Needs a credit card that is neither BNPL nor corporate, the document flag on, and a card
    // limit item that marks the user as primary cardholder. A missing or errored hard limit gives
    // the default CreditLimitItem, whose isPrimaryCardHolder then decides.
    private fun isAccountDocumentsEnabled(accountSettingsResult: AccountSettingsResult): Boolean =
        !account.isBuyNowPayLater
                && !account.isCorporateCard
                && account.isCreditCard
                && creditCardDocumentCentralFlag.variation()
                && getCardLimitItem(creditLimitChange = accountSettingsResult.response?.creditLimitChange).isPrimaryCardHolder

    private fun isBuyNowPayLaterAccountClosable() = account.isBuyNowPayLater &&
            accountManageSwitches.isBuyNowPayLaterClickToCloseAccountEnabled()

    private fun isBuyNowPayLaterDynamicSpendLimitOrSpendCapEnabled(): Boolean {
        return accountManageSwitches.isBuyNowPayLaterDynamicSpendLimitsEnabled() ||
                accountManageSwitches.isBuyNowPayLaterDynamicSpendCapEnabled()
    }

    // Needs both the custom UI switch and a corporate card. When true it hides the spending cap,
    // the plans and auto-pay items and statement preferences, and it sets the card limit item's
    // corporate flag.
    private fun isCorporateCardAccountUIEnabled(): Boolean {
        return accountManageSwitches.isCorporateCardManageAccountCustomUIEnabled &&
                account.isCorporateCard
    }

    private fun isLoan(loanAccount: Account) = loanAccount.isPersonalLoan ||
            loanAccount.isHomeLoanProduct

    private fun isValidAccountToShowSwitchCreditCardOption(): Boolean =
        account.isMasterCardAccount && !account.isBuyNowPayLater && !account.isNeoAccount

    private fun isVisaCardAccountAndVisaSwitchEnabled(): Boolean =
        account.isVisaCardAccount && accountManageSwitches.isCreditCardSwitchVisaEnabled

    // Maps a personal loan action by its urlType. Each case destructures the action's first two
    // components as title and URL and drops the action if either is null. Sso needs direct debit,
    // PayoutAndClose needs its switch, Normal and LoanIncrease have no condition, and unknown
    // types give null.
    private fun listItemForAction(
        personalLoanAction: PersonalLoanAction,
        isDirectDebit: Boolean,
    ): AccountManageListItem? {
        val item = when (personalLoanAction.urlType) {
            "Normal" -> {
                val (title, url) = personalLoanAction
                if (title != null && url != null) {
                    FindBranchItem(displayText = title, url = url)
                } else null
            }

            "Sso" -> {
                if (isDirectDebit) {
                    val (title, url) = personalLoanAction
                    if (title != null && url != null) {
                        ChangeDirectDebitItem(displayText = title, url = url)
                    } else null
                } else null
            }

            "PayoutAndClose" -> {
                if (accountManageSwitches.isPayoutAndCloseAtManageAccountEnabled) {
                    val (title, url) = personalLoanAction
                    if (title != null && url != null) {
                        PayoutAndCloseItem(displayText = title, url = url)
                    } else null
                } else null
            }

            "LoanIncrease" -> {
                val (title, url) = personalLoanAction
                if (title != null && url != null) {
                    IncreaseLoanAmountItem(
                        displayText = title,
                        url = url,
                    )
                } else null
            }

            else -> null
        }
        return item
    }

    // Returns null for actions without text or a URL. Otherwise it puts the account hash into the
    // URL and picks an item by controlId. Nullable flags are compared with == true or == false, so
    // a null flag hides items on both sides: for example, isFixedRate null shows neither refix,
    // fix or split, nor offset accounts.
    private fun listItemForHomeLoanAction(
        homeLoanMaintenanceAction: HomeLoanMaintenanceAction,
        isFixedRate: Boolean?,
        isNonDirectDebit: Boolean?,
        hasWealthPackage: Boolean?,
        maturityDate: String?,
        bsb: String?,
        accountNumber: String?,
    ): AccountManageListItem? {
        val title = homeLoanMaintenanceAction.displayText
        val url = homeLoanMaintenanceAction.url

        if (title == null || url == null) {
            return null
        }

        // The replace ignores case, so any casing of the placeholder gets filled.
        val formattedUrl = url.replace(
            oldValue = "{account_number_hash}",
            newValue = account.accountNumberHash,
            ignoreCase = true
        )

        // Refix needs a fixed rate maturing within 42 days; fix or split and offset need a
        // variable rate; setting up direct debit needs no direct debit; changing the direct debit
        // or the repayment account needs one.
        return when (homeLoanMaintenanceAction.controlId) {
            "link-discharge" -> DischargeItem(
                displayText = title,
                url = formattedUrl
            )

            "link-refix-loan" -> RefixYourLoanItem(
                displayText = title,
                url = formattedUrl
            ).takeIf { isFixedRate == true && checkMaturityDate(maturityDate = maturityDate) }

            "link-fix-split-loan" -> FixOrSplitLoanItem(
                displayText = title,
                url = formattedUrl,
            ).takeIf { isFixedRate == false && account.isDigitalHomeLoanProduct.not() }

            "link-estimated-payout-figure" -> EstimatedPayoutFigureItem(
                displayText = title,
                url = formattedUrl
            )

            "link-setup-direct-debit" -> SetupDirectDebitItem(
                displayText = title,
                url = formattedUrl
            ).takeIf { isNonDirectDebit == true }

            "link-see-property-info" -> SeePropertyInfoItem(
                displayText = title,
                url = formattedUrl
            ).takeUnless { homeHubInLifeFlags.isHomeHubInLifeDecommissionFlagEnabled }

            "link-increase-loan-amount" -> IncreaseLoanAmountItem(
                displayText = title,
                url = formattedUrl,
                isHomeLoan = true,
            ).takeUnless { account.isDigitalHomeLoanProduct }

            "link-offset-accounts" -> LinkOffsetAccountsItem(
                displayText = title,
                url = formattedUrl
            ).takeIf { isFixedRate == false }

            "link-change-direct-debit-amount-frequency" -> ChangeDirectDebitItem(
                displayText = title,
                url = formattedUrl,
            ).takeIf { isNonDirectDebit == false }

            "link-change-repayment-account" ->
                if (isNonDirectDebit == false && checkValidRepaymentAccount(bsb, accountNumber)) {
                    // Shown only on direct debit with a valid repayment BSB and account number;
                    // getValueText builds the account line.
                    ChangeRepaymentAccountItem(
                        displayText = title,
                        displayValueText = getValueText(
                            bsb = bsb,
                            accountNumber = accountNumber
                        ),
                        displaySubText = homeLoanMaintenanceAction.displaySubText,
                        url = formattedUrl
                    )
                } else null

            else -> null
        }
    }

    // Only contact-us maps here, and its URL is used as given, without the hash substitution the
    // other home loan mappers apply.
    private fun listItemForHomeLoanStatementsAndMore(
        homeLoanMaintenanceAction: HomeLoanMaintenanceAction,
    ): AccountManageListItem? {
        val title = homeLoanMaintenanceAction.displayText
        val url = homeLoanMaintenanceAction.url

        if (title == null || url == null) {
            return null
        }

        return when (homeLoanMaintenanceAction.controlId) {
            "link-contact-us" -> ContactUsItem(displayText = title, url = url)
            else -> null
        }
    }

    // Without direct debit the repayment is 0.0 per month. With it, the statement's amount and
    // frequency are used, and an unmapped frequency falls back to month. A null isNonDirectDebit
    // or a missing amount gives null. Example: false, 250 and Fortnightly give 250.0 per
    // fortnight.
    private fun mapDirectDebitRepaymentItem(
        statementDetail: StatementDetailsResult
    ): PersonalLoanDirectDebitRepaymentItem? {
        val statementDetailsResponse = statementDetail.response
        val isNonDirectDebit = statementDetailsResponse?.isNonDirectDebit
        val repaymentAmount = if (isNonDirectDebit == true) {
            0.0
        } else {
            statementDetailsResponse?.paymentAmount
        }
        val mappedFrequency = if (isNonDirectDebit == true) {
            "month"
        } else {
            getTimeIntervalForPeriod(period = statementDetailsResponse?.frequency)
        }

        return if (isNonDirectDebit != null && repaymentAmount != null) {
            PersonalLoanDirectDebitRepaymentItem(
                isNotDirectDebit = isNonDirectDebit,
                directDebitPaymentAmount = repaymentAmount.toDouble(),
                directDebitPaymentFrequency = mappedFrequency ?: "month"
            )
        } else null
    }

    // Each panel needs its own inputs. The rate item needs a rate or a type; the term needs both
    // years and months; the direct debit item needs direct debit, a mappable frequency and an
    // amount; the minimum repayment item needs a non-interest-only loan. No statement gives an
    // empty list, which becomes InvalidLoanInfoItem upstream.
    private fun mapHomeLoanInfoPanels(
        accountStatementResult: AccountStatementResult
    ): List<AccountManageListItem> {
        return buildList {
            accountStatementResult.accountStatementDto?.let { response ->
                // Loan Interest Rate
                if (response.interestRate?.rate != null || response.interestRate?.interestRateType != null) {
                    add(
                        element = LoanInterestRateItem(
                            interestRate = response.interestRate?.rate,
                            interestRateType = response.interestRate?.interestRateType
                        )
                    )
                }

                // Home Loan Estimated Term
                val year = response.estimatedRemainingTerm?.year
                val month = response.estimatedRemainingTerm?.month
                if (year != null && month != null) {
                    add(
                        element = HomeLoanEstimatedTerm(
                            years = year.toInt(),
                            months = month.toInt()
                        )
                    )
                }

                // Home Loan Repayment Type
                response.repaymentType?.let { repaymentType ->
                    add(element = HomeLoanRepaymentTypeItem(loanType = repaymentType))
                }

                // Home Loan directDebit repayment item
                val isDirectDebit = response.isNonDirectDebit
                val mappedFrequency = getTimeIntervalForPeriod(period = response.frequency)
                val repaymentAmount = response.paymentAmount

                if (isDirectDebit != null && mappedFrequency != null && repaymentAmount != null) {
                    if (!isDirectDebit) {
                        add(
                            element = HomeLoanDirectDebitRepaymentItem(
                                directDebitPaymentAmount = repaymentAmount.toDouble(),
                                directDebitPaymentFrequency = mappedFrequency
                            )
                        )
                    }
                }

                // Home Loan minimum repayment amount
                val isInterestOnly = response.isInterestOnlyLoan
                val minimumAmountFrequency = getTimeIntervalForPeriod(period = response.frequency)
                val minimumRepaymentAmount = response.minimumRepaymentAmount

                // Uses the same statement frequency as the direct debit item, so an unmappable
                // frequency drops both.
                if (isInterestOnly != null && minimumAmountFrequency != null && minimumRepaymentAmount != null) {
                    if (!isInterestOnly) {
                        add(
                            element = HomeLoanMinimumRepaymentItem(
                                minimumRepaymentAmount = minimumRepaymentAmount.toDouble(),
                                minimumRepaymentFrequency = minimumAmountFrequency
                            )
                        )
                    }
                }
            }
        }
    }

    private fun mapMinimumRepaymentItem(
        personalLoanData: PersonalLoanDetail
    ): PersonalLoanMinimumRepaymentItem? {
        val minimumRepaymentAmount = personalLoanData.minimumPaymentAmount?.toDoubleOrNull()
        val mappedPaymentFrequency = getTimeIntervalForPeriod(
            period = personalLoanData.paymentFrequency
        )

        return if (minimumRepaymentAmount != null && mappedPaymentFrequency != null) {
            PersonalLoanMinimumRepaymentItem(
                minimumRepaymentAmount = minimumRepaymentAmount,
                minimumRepaymentFrequency = mappedPaymentFrequency
            )
        } else null
    }

    // The rate item appears when the loan has a minimum payment and a frequency, or when the
    // statement gives direct debit details. The rate and type it carries may still be null.
    private fun mapPersonalLoanInterestRateItem(
        personalLoanDetail: PersonalLoanDetail,
        statementDetail: StatementDetailsResult
    ): LoanInterestRateItem? {
        val interestRate = personalLoanDetail.interestRate
        val interestRateType = personalLoanDetail.interestRateType
        val minimumPaymentAmount = personalLoanDetail.minimumPaymentAmount
        val paymentFrequency = personalLoanDetail.paymentFrequency

        val statementDetailsResponse = statementDetail.response
        val isNonDirectDebit = statementDetailsResponse?.isNonDirectDebit
        val nonDirectDebitPaymentAmount = statementDetailsResponse?.paymentAmount

        val hasPreferedRepaymentAmount = minimumPaymentAmount != null && paymentFrequency != null
        // Read as (on direct debit with an amount) or (not on direct debit), since && binds
        // tighter than ||; a null isNonDirectDebit fails both.
        val hasDirectDebitDetails =
            isNonDirectDebit == false && nonDirectDebitPaymentAmount != null || isNonDirectDebit == true

        return if (hasPreferedRepaymentAmount || hasDirectDebitDetails) LoanInterestRateItem(
            interestRate = interestRate,
            interestRateType = interestRateType
        ) else null
    }

    // Actions without text or a URL are dropped; the rest get the account hash put into their URL.
    private fun mapToExtrasListItems(
        actions: List<HomeLoanMaintenanceAction>
    ): List<HomeLoanExtraItem> {
        return actions.mapNotNull { action ->
            val displayText = action.displayText
            val url = action.url
            if (displayText != null && url != null) {
                val formattedUrl = url.replace(
                    oldValue = "{account_number_hash}",
                    newValue = account.accountNumberHash,
                    ignoreCase = true
                )
                HomeLoanExtraItem(displayText = displayText, urlString = formattedUrl)
            } else null
        }
    }

    /**
     * @return false if the flag is on and the credit card account can't view statements online.
     */
    private fun shouldAddViewStatementsItemForCreditCard(): Boolean =
        if (!hideStatementEntryPointsForAdditionalCardholdersFlag.variation()) true
        else {
            AccountSummary.newInstance(account).run {
                when (isCreditCardGroup()) {
                    // Credit card accounts depend on the statements capability.
                    true -> isCapableOf(AccountCapabilityKey.CAN_VIEW_STATEMENTS_ONLINE)
                    false -> true // We don't care for non-credit account cases.
                }
            }
        }

    // Like the other public suspend wrappers, it runs its fetch on the IO dispatcher and not on
    // the caller's dispatcher.
    suspend fun getAccountSettings(): AccountSettingsResult = withContext(
        context = coroutinesDispatcherProvider.IO
    ) {
        getAccountSettingsResult()
    }

    suspend fun getAccountStatementDetails(): AccountStatementResult = withContext(
        context = coroutinesDispatcherProvider.IO
    ) {
        getAccountStatementDetailsResult()
    }

    // Not suspending: it takes every remote result as a parameter, of the types the public suspend
    // fetchers return, so those run first. Sections follow a fixed order: info and loan info,
    // spend controls, repayments, BNPL spend controls and repayments, rates, goals, notifications,
    // personal and home loan management, using your account, statements and more, linked cards. It
    // also updates isDirectDebitSetup for loans.
    @Suppress(Suppressions.LONG_PARAMETER_LIST)
    fun getAccountManageItems(
        hasSetGoal: Boolean = false,
        hasSetEmergencyFund: Boolean = false,
        accountSettingsResult: AccountSettingsResult,
        isTransactionNotificationEligible: Boolean,
        isOverdrawNotificationEligible: Boolean,
        personalLoanDetail: PersonalLoanDetailResult,
        statementDetail: StatementDetailsResult,
        accountStatementResult: AccountStatementResult,
        homeLoanMaintenanceResult: HomeLoanMaintenanceResult,
        buyNowPayLaterSpendControlsResult: BuyNowPayLaterSpendControlsResult,
        overdraftTileResult: OverdraftDetailDomainResult
    ): List<AccountManageListItem> {
        return buildList {
            if (hasAccountInfoPanel()) {
                val productName = getProductName()
                val startedDate = getStartedDate()

                // Both a non-empty product name and a parsable start date are needed for the info
                // item; without it, the loan info items still follow.
                if (productName != null && startedDate != null) {
                    val accountInfoItem = AccountInfoItem(
                        productName = productName,
                        startedDate = startedDate,
                        productCode = account.productCode,
                        productSubCode = account.productSubCode
                    )

                    add(element = accountInfoItem)
                }

                if (isLoan(loanAccount = account)) {
                    addAll(
                        getManageLoanInfoItems(
                            personalLoanDetail,
                            statementDetail,
                            accountStatementResult,
                            homeLoanMaintenanceResult
                        )
                    )
                }
            }

            addAll(
                getSpendControlItems(
                    accountSettingsResult,
                    overdraftTileResult
                )
            )

            addAll(getRepaymentsItems(accountSettingsResult = accountSettingsResult))

            addAll(getBuyNowPayLaterSpendControlItems(data = buyNowPayLaterSpendControlsResult))
            addAll(getBuyNowPayLaterRepaymentsItems(accountSettingsResult = accountSettingsResult))
            addAll(getRatesItems())
            addAll(getGoalItems(hasSetGoal, hasSetEmergencyFund))

            addAll(
                getNotificationItems(
                    isTransactionNotificationEligible,
                    isOverdrawNotificationEligible
                )
            )

            addAll(
                getManagePersonalLoanItems(
                    personalLoanDetail = personalLoanDetail,
                    statementDetailsResult = statementDetail
                )
            )

            addAll(
                getManageHomeLoanItems(
                    homeLoanMaintenanceResult = homeLoanMaintenanceResult,
                    accountStatementResult = accountStatementResult
                )
            )

            addAll(getUsingYourAccountTitleItems())

            addAll(
                getStatementsAndMoreItems(
                    homeLoanMaintenanceResult = homeLoanMaintenanceResult,
                    accountSettingsResult = accountSettingsResult
                )
            )

            // A null settings response comes from a failed settings fetch. Then only a linked
            // cards title with the hard-coded message is shown, and the debit card switch item is
            // skipped.
            val settingsResponse = accountSettingsResult.response
            if (settingsResponse != null) {
                addAll(getLinkedCardsSection(linkedCards = settingsResponse.linkedCards))
                // Add debit card section under linked cards section
                if (debitCardUpgradeDowngradeFlag.variation()) {
                    // Added after the linked cards section for any account type, whenever the flag
                    // is on and settings loaded.
                    add(element = SwitchDebitCardItem)
                }
            } else {
                add(
                    element = LinkedCardsTitle(
                        showHardcodedMessage = true
                    )
                )
            }
        }
    }

    suspend fun getBuyNowPayLaterSpendControlsData(): BuyNowPayLaterSpendControlsResult {
        return withContext(context = coroutinesDispatcherProvider.IO) {
            getBuyNowPayLaterSpendControlsResult()
        }
    }

    suspend fun getEmergencyFundIds(): String? = withContext(
        context = coroutinesDispatcherProvider.IO
    ) {
        getEmergencyFundIdsResult()
    }

    suspend fun getGoalDetails(): GoalDetailsDto? = withContext(
        context = coroutinesDispatcherProvider.IO
    ) {
        getGoalDetailsResult()
    }

    suspend fun getHomeLoanMaintenanceContent(): HomeLoanMaintenanceResult = withContext(
        context = coroutinesDispatcherProvider.IO
    ) {
        getHomeLoanMaintenanceContentResult()
    }

    // Fetches overdraft details only when the limit reduction switch is on and the account is
    // isCompleteAccess or isSmartAccess; otherwise it returns NotSupportOperation without a call.
    // The hash comes in as a parameter and is not read from account.
    suspend fun getOverdraftTileDetails(accountNumberHash: String): OverdraftDetailDomainResult =
        withContext(
            context = coroutinesDispatcherProvider.IO
        ) {
            val hasOverlay = account.isCompleteAccess || account.isSmartAccess
            if (!accountManageSwitches.isAdvancesAndOverdraftsLimitReductionAndCloseEnabled() || !hasOverlay) {
                getEmptyOverdraftDetailResult()
            } else {
                getOverdraftDetailsResult(accountNumberHash = accountNumberHash)
            }
        }

    suspend fun getOverdrawNotificationEligible(): Boolean = withContext(
        context = coroutinesDispatcherProvider.IO
    ) {
        getOverdrawNotificationEligibleResult()
    }

    suspend fun getPersonalLoanDetail(): PersonalLoanDetailResult = withContext(
        context = coroutinesDispatcherProvider.IO
    ) {
        getPersonalLoanDetailResult()
    }

    suspend fun getStatementDetail(): StatementDetailsResult = withContext(
        context = coroutinesDispatcherProvider.IO
    ) {
        getStatementDetailResult()
    }

    // The view statements and statement preferences items share the credit card statements rule.
    // NickNameHideReorderItem is always added, so this section and its title always appear:
    // MoreTitle for BNPL and StatementsMoreTitle otherwise.
    fun getStatementsAndMoreItems(
        homeLoanMaintenanceResult: HomeLoanMaintenanceResult,
        accountSettingsResult: AccountSettingsResult
    ): List<AccountManageListItem> {
        return buildList {
            if (!account.isBuyNowPayLater && shouldAddViewStatementsItemForCreditCard()) {
                add(element = ViewStatementsItem)
            }

            if (!account.isBuyNowPayLater &&
                !account.isInstalPayAccount &&
                !isCorporateCardAccountUIEnabled() &&
                shouldAddViewStatementsItemForCreditCard()
            ) {
                add(element = StatementPreferencesItem)
            }

            if ((account.isTransactionAccount || account.isSavingsAccount) && account.canConfirmBalance()) {
                add(element = ProofOfBalanceItem)
            }

            if (account.isHomeLoanProduct) {
                add(element = InterestAndTaxSummaryItem)
            }

            if (isAccountDocumentsEnabled(accountSettingsResult = accountSettingsResult)) {
                add(element = AccountDocumentsItem(accountNumber = account.accountNumberHash))
            }

            add(element = NickNameHideReorderItem)

            if (account.isTransactionAccount || account.isSavingsAccount) {
                // The tax profile status may be null when settings had no tax data or failed.
                val profileDetails = accountSettingsResult.response?.taxProfileDetails
                add(element = TaxFileNumberItem(taxProfileStatus = profileDetails?.status))
            }

            if (accountManageSwitches.shouldShowCreditCardSwitchExperience
                && (isValidAccountToShowSwitchCreditCardOption() || isVisaCardAccountAndVisaSwitchEnabled())
            ) {
                add(element = ViewCreditCardSwitchItem)
            }

            if (isAccountClosable()) {
                add(element = CloseAccountItem)
            }

            if (isBuyNowPayLaterAccountClosable()) {
                add(element = BuyNowPayLaterCloseAccountItem)
            }

            // Home loan statements-and-more actions are added last, before the title is put in
            // front.
            if (account.isHomeLoanProduct) {
                val statementsAndMoreItems = homeLoanMaintenanceResult.homeLoanMaintenanceContent?.actions?.filter {
                    it.section == "statements-and-more"
                }?.mapNotNull { action ->
                    listItemForHomeLoanStatementsAndMore(homeLoanMaintenanceAction = action)
                }

                if (statementsAndMoreItems != null) {
                    this.addAll(statementsAndMoreItems)
                }
            }

            if (isNotEmpty()) {
                addSectionTitle(sectionTitle = if (account.isBuyNowPayLater) MoreTitle else StatementsMoreTitle)
            }
        }
    }

    suspend fun getTransactionNotificationEligible(): Boolean = withContext(
        context = coroutinesDispatcherProvider.IO
    ) {
        getTransactionNotificationEligibleResult()
    }

    // True when an emergency fund id was found; ineligible accounts and errors during the fetch
    // read as false.
    suspend fun hasEmergencyFund(): Boolean {
        return getEmergencyFundIds() != null
    }

    // True when goal details were fetched; no eligibility, no matching goal, or errors read as
    // false.
    suspend fun hasSetGoal(): Boolean {
        return getGoalDetails() != null
    }

    companion object {
        /**
         * Log tag used for the BNPL spend control warning.
         */
        private val ACCOUNT_MANAGE_MODEL_TAG: String = AccountManageModel::class.java.simpleName
    }
}
