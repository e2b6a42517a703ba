package com.fenletra.accounts.details.ui.mainpage

import javax.inject.Inject
import android.content.Context
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag
import com.fenletra.accounts.details.business.AccountDetailsModel
import com.fenletra.accounts.details.business.HomeLoanInsight
import com.fenletra.accounts.details.business.HomeLoanInterest
import com.fenletra.accounts.details.business.OverdraftDetailContainer
import com.fenletra.accounts.details.business.OverdraftDetailDomainResult
import com.fenletra.accounts.details.business.ResponseFlag
import com.fenletra.accounts.details.business.api.AccountDetailsSharedUseCase
import com.fenletra.accounts.details.business.api.AccountDetailsSwitches
import com.fenletra.accounts.details.business.api.StatementSummary
import com.fenletra.accounts.details.business.api.TransactionsModel
import com.fenletra.accounts.details.business.api.model.AccountDetailDomainResult
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem.Award
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem.BusinessCashFlowListItem
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem.LoanStatementItem
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem.LoanStatementItem.DirectDebitItem
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem.LoanStatementItem.InterestOnlyItem
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem.LoanStatementItem.NonDirectDebitItem
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem.LoanStatementItem.OverdueItem
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem.ScheduledPayments
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem.SurePayOnboarding
import com.fenletra.accounts.details.business.api.model.LoanType
import com.fenletra.accounts.details.business.api.model.Statement
import com.fenletra.accounts.details.business.api.model.StatementData
import com.fenletra.accounts.details.business.api.model.StatementType
import com.fenletra.accounts.details.business.api.toLocalDate
import com.fenletra.accounts.details.business.api.daysUntil
import com.fenletra.accounts.details.business.api.isAccountNumberValid
import com.fenletra.accounts.details.business.isOnlyUseHelixTransactionsService
import com.fenletra.accounts.details.data.api.repository.ArrearsRepository
import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails.OffsetAccount
import com.fenletra.accounts.details.ui.R
import com.fenletra.accounts.details.ui.analytics.AccountDetailsAnalytics
import com.fenletra.accounts.details.ui.analytics.FeedbackFlag
import com.fenletra.accounts.details.ui.analytics.ScheduledPaymentsInteraction
import com.fenletra.accounts.details.ui.api.AccountDetailsBasePresenter
import com.fenletra.accounts.details.ui.api.switches.UiSharedAccountDetailsSwitchDependencies
import com.fenletra.accounts.details.ui.api.tools.DateHelper
import com.fenletra.accounts.details.ui.list.AccountDetailsListBehaviour
import com.fenletra.accounts.details.ui.model.SuperChoiceActionResult.ActionUriFailure
import com.fenletra.accounts.details.ui.model.SuperChoiceActionResult.UnSupportedOperationFailure
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.BalanceSyncingEvent
import com.fenletra.business.targetedcontent.UiTargetedContentModel
import com.fenletra.businessoverdraft.business.api.model.BusinessOverdraftDetailContainer
import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult
import com.fenletra.businessoverdraft.business.api.usecase.BusinessOverdraftModel
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.digitalplatform.services.accountdetails.HomeLoanInsightsContent
import com.fenletra.digitalplatform.services.accountdetails.HomeLoanInsightsCopy
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.managecreditcard.statements.business.api.model.CreditCardAccountInformation
import com.fenletra.managecreditcard.statements.business.api.model.RemainingToPay
import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight
import com.fenletra.moneymanagement.transactioncategories.business.api.getCategoryIdentifier
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.base.mosby.presenter.MvpNullObjectBasePresenter
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.essentialsuper.SuperChoiceFormDomainResult
import com.fenletra.netbank.business.essentialsuper.SuperDetailDomainResult
import com.fenletra.netbank.business.essentialsuper.SuperannuationItem
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.dialogs.paycreditcard.PayCreditCardDialogHandler.PayCreditCardDialogCallback
import com.fenletra.netbank.dialogs.paycreditcard.PayCreditCardDialogManager
import com.fenletra.netbank.dialogs.paycreditcard.PayCreditCardDialogResult
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.ScheduledPayment
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.netbank.navigation.CashFlowNav.DebitCredit
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.personalloan.repaymenttracker.business.api.LoanRepaymentTrackerModel
import com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail.getLoanRepaymentTrackerAccountDetailsItem
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.repository.accountdetails.HomeLoanInsightsContentRepository
import com.fenletra.statements.data.api.model.AccountStatementDto
import com.fenletra.storage.DataStorage
import com.fenletra.storage.SessionCache
import com.fenletra.storage.UserSessionCache
import com.fenletra.surepay.business.api.usecase.SurePayUseCase
import com.fenletra.surepay.ui.api.getSurepayWithAccountSalesProductId
import com.fenletra.transactions.business.api.usecase.ConsumeTransactionChangeUseCase
import com.fenletra.transactions.business.api.usecase.GetAllTransactionChangeUseCase
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@Suppress(
    "TooManyFunctions",
    "LargeClass",
    "LongMethod",
    "NestedBlockDepth"
)
/**
 * Constructor parameters without val (the card visual use case, card model, switch dependencies
 * and coroutine support) are only handed to AccountDetailsBasePresenter; the rest are kept for the
 * loads and handlers below. The class also implements AccountDetailsListBehaviour, whose list
 * callbacks are the override onClick* methods.
 */
class AccountDetailsPresenter @Inject internal constructor(
    internal val accountDetailsModel: AccountDetailsModel,
    private val accountDetailsSharedUseCase: AccountDetailsSharedUseCase,
    private val transactionsModel: TransactionsModel,
    private val accountsModel: AccountsModel,
    legacyCardVisualUseCase: LegacyCardVisualUseCase,
    private val payCreditCardDialogManager: PayCreditCardDialogManager,
    private val statementSummaryModel: StatementSummaryModel,
    private val arrearsRepository: ArrearsRepository,
    internal val homeLoanInsightsContentRepository: HomeLoanInsightsContentRepository,
    private val loanRepaymentTrackerModel: LoanRepaymentTrackerModel,
    private val accountDetailsSwitches: AccountDetailsSwitches,
    private val surePayUseCase: SurePayUseCase,
    private val feedbackFlag: FeedbackFlag,
    private val onboardingManager: UIOnboardingManager,
    private val sessionCache: SessionCache,
    private val userSessionCache: UserSessionCache,
    private val statementSummary: StatementSummary,
    @AppPreferencesStorage private val appPreference: DataStorage,
    private val accountDetailsAnalytics: AccountDetailsAnalytics,
    private val targetedContentModel: UiTargetedContentModel,
    private val dateProvider: DateProvider,
    cardModel: CardModel,
    uiSharedAccountDetailsSwitchDependencies: UiSharedAccountDetailsSwitchDependencies,
    coroutineSupport: CoroutineSupport,
    private val uiAuthTools: UiAuthTools,
    private val appProfilesModel: AppProfilesModel,
    private val businessOverdraftModel: BusinessOverdraftModel,
    private val getAllTransactionChangeUseCase: GetAllTransactionChangeUseCase,
    private val consumeTransactionChangeUseCase: ConsumeTransactionChangeUseCase,
    private val homeHubInLifeFlags: HomeHubInLifeFlags,
    private val accountsListAlwaysOnRetriesFlag: AccountsListAlwaysOnRetriesFlag
) : AccountDetailsBasePresenter<AccountDetailsView>(
    accountDetailsSharedUseCase = accountDetailsSharedUseCase,
    legacyCardVisualUseCase = legacyCardVisualUseCase,
    cardModel = cardModel,
    switchDependencies = uiSharedAccountDetailsSwitchDependencies,
    coroutineSupport = coroutineSupport
),
    AccountDetailsListBehaviour {
    // Raised only around the single synchronous getAccountHeroItem call in
    // subscribeToBalanceSyncFlow. That marks the hero item built in that call as syncing, while
    // every other rebuild copies false into the item.
    private var isInBalanceSyncingStatus: Boolean = false

    // Last goal handed to onEnableGoal; onGoalSettingsChanged clears it.
    private var goalDetails: GoalDetailsDto? = null
    // Set by onEmergencyFundFound. hasEmergencyFund checks only that it is non-null, and
    // onGoalTabSelected uses that to choose which analytics call to make.
    private var emergencyFundId: String? = null
    // True only after onViewCreateWhenShowGoalsViewOnly. In that mode goal callbacks set the
    // screen title instead of showing the goal tab, and onDisableGoal does nothing.
    private var isShowGoalsViewOnly: Boolean = false

    // Impression pieces for checkBothImpressions. A credit card's page analytics need both the
    // statement and the spending insight; other accounts need only the insight.
    private var spendingInsightsImpression: AccountDetailListItem? = null
    private var statementImpression: Statement? = null
    // Credit-card statement candidates from the arrears request and the account-information
    // request; checkBothStatements decides which one is drawn.
    private var statementBasedOnAccountArrears: Statement? = null
    private var statementBasedOnAccountInformation: Statement? = null

    // Hands the base presenter the ON_DESTROY point for resetting its view reference.
    override fun getResetViewReference(): MvpNullObjectBasePresenter.ResetViewReference =
        MvpNullObjectBasePresenter.ResetViewReference.ON_DESTROY
    // Shared tab gate. The arrears-based and home-loan statement setters render only while it is
    // true, and loadHomeLoanInsights renders only while it is false, so a result for the hidden
    // tab is stored but not drawn.
    internal var isInTransactionsTab: Boolean = true

    // Loan statement inputs. The arrears-based item wins when it holds a result; otherwise the
    // personal-loan or home-loan statement item is shown. checkBothLoanStatementItems does nothing
    // until the arrears flag reports hasMadeRequest.
    private var loanStatementItemBasedOnAccountArrears: ResponseFlag<AccountDetailListItem.LoanStatementItem> =
        ResponseFlag()
    private var personalLoanStatementItemBasedOnStatementDetails:
            ResponseFlag<AccountDetailListItem.LoanStatementItem> = ResponseFlag()
    private var homeLoanStatementItemBasedOnAccountStatement:
            ResponseFlag<AccountDetailListItem.LoanStatementItem> = ResponseFlag()

    // Inputs for the home-loan page analytics. checkBothHomeLoanImpressions fires once the offer
    // request and the home-loan statement request have both reported, even if their results are
    // null.
    private var homeLoanIsNonDirectDebit: ResponseFlag<Boolean> = ResponseFlag()
    private var targetedOfferForNbc: ResponseFlag<TargetedOffer> = ResponseFlag()

    // Logs any throwable it receives through Timber at error level.
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    companion object {
        /**
         * canonicalName is null for local or anonymous classes, so a literal fallback keeps the
         * tag non-null. logError writes under this tag.
         */
        private val TAG: String = AccountDetailsPresenter::class.java.canonicalName
            ?: "AccountDetailsPresenter"

        /**
         * Deep-link fallbacks for onClickConsolidateSuperButton. The jump-screen link is used when
         * the skip-jump-screen switch is on and no server URL exists. The consolidate link and
         * icon feed the fallback page when the native jump page lacks content.
         */
        private const val ESSENTIAL_SUPER_CONSOLIDATE_JUMP_SCREEN_URL =
            "netbank://netbank/dp2app/retail/netbank/retailsuperhub?targetpage=jumpscreen"
        private const val ESSENTIAL_SUPER_CONSOLIDATE_URL =
            "netbank://netbank/dp2app/retail/netbank/retailsuperorigination/dashboard/" +
                    "redirect-to-cfs"
        private const val ESSENTIAL_SUPER_CONSOLIDATE_ICON_URL =
            "https://www.bank.example/content/dam/caas/EssentialSuper/Origination/" +
                    "Transfer.png"
        /**
         * Used by onClickManageSuperButton when the stored super detail has no manageActionUrl.
         */
        private const val ESSENTIAL_SUPER_MANAGE_URL =
            "netbank://netbank/dp2app/retail/netbank/retailsuperhub"

        /**
         * Titles that head the warning blocks written by logError.
         */
        private const val LOG_TITLE_ESSENTIAL_SUPER = "ACCOUNT_DETAIL_ESSENTIAL_SUPER"
        private const val LOG_TITLE_OVERDRAFT = "ACCOUNT_DETAIL_OVERDRAFT"

        /**
         * Deep link opened by onSeeMorePropertyInsightsClicked.
         */
        private const val MY_PROPERTY_VIEW_SSO_URL =
            "netbank://netbank/dp2app/digital/MyPropertyView"
    }

    // Shows a placeholder tile, then loads scheduled payments. An empty list removes the tile, and
    // a load error shows the fail tile. With the default needToUpdateGoal=true, goal-eligible
    // accounts also pass the goal tracker the first payment found into this account.
    fun getScheduledPaymentsInfo(needToUpdateGoal: Boolean = true) {
        view.showScheduledPaymentsInfo(ScheduledPayments.PlaceholderItem)
        subscribe(
            single = accountDetailsModel.scheduledPayments,
            onSuccess = { result ->
                if (result.isNotEmpty()) {
                    // Only payments due within the next 7 days are listed
                    val filteredScheduledPayments = result
                        .filter { payment ->
                            DateHelper.getDaysDifference(
                                Date(),
                                Date(payment.nextTransferDateInMilliSeconds)
                            ) <= 7
                        }

                    // A non-empty list whose filtered list is empty still keeps a tile, just a
                    // non-expandable one. For example, a single payment whose day difference is 10
                    // shows NonExpandableItem, while one at exactly 7 passes the <= 7 test and
                    // lands in ExpandableItem.
                    if (filteredScheduledPayments.isEmpty()) {
                        view.showScheduledPaymentsInfo(ScheduledPayments.NonExpandableItem)
                    } else {
                        view.showScheduledPaymentsInfo(
                            ScheduledPayments.ExpandableItem(filteredScheduledPayments)
                        )
                    }
                } else {
                    view.removeScheduledPaymentInfo()
                }

                if (needToUpdateGoal && shouldShowGoalTracker()) {
                    // This search reads the unfiltered result, so the goal tracker can see a
                    // payment into this account even beyond the 7-day window. The match is on the
                    // destination's numberHash; a payment with no toAccount never matches, and
                    // find keeps the first match in the order the model returned.
                    val firstUpComingSchedulePayment = result.find { payment ->
                        payment.toAccount?.numberHash == accountDetailsModel.account.accountNumberHash
                    }
                    if (firstUpComingSchedulePayment != null) {
                        view.showFirstScheduledPaymentForGoal(
                            firstScheduledAmount = firstUpComingSchedulePayment.amount,
                            firstScheduledPaymentTimeMs = firstUpComingSchedulePayment
                                .nextTransferDateInMilliSeconds
                        )
                    }
                }
            },
            onError = {
                view.showScheduledPaymentsInfo(ScheduledPayments.FailItem)
            }
        )
    }

    private fun shouldShowGoalTracker() =
        accountDetailsModel.account.isEligibleForGoal

    // Each statement setter stores its piece and reruns the pair check, so whichever of the
    // arrears and account-information requests finishes last triggers the render.
    private fun setStatementBasedOnAccountArrears(value: Statement) {
        statementBasedOnAccountArrears = value
        checkBothStatements()
    }

    private fun setStatementBasedOnAccountInformation(value: Statement) {
        statementBasedOnAccountInformation = value
        checkBothStatements()
    }

    // Both impression setters rerun checkBothImpressions, so page analytics fire from whichever
    // piece arrives last.
    private fun setStatementImpression(value: Statement) {
        statementImpression = value
        checkBothImpressions()
    }

    private fun setSpendingInsightsImpression(value: AccountDetailListItem) {
        spendingInsightsImpression = value
        checkBothImpressions()
    }

    // The arrears result is the gate: nothing is drawn here until it arrives. An OverDue arrears
    // statement always wins. Any other arrears result is the Placeholder used for "no arrear" and
    // for errors, and it defers to the account-information statement if that has arrived. Example:
    // account info arrives first as Due, and arrears later as Placeholder; the second call draws
    // Due.
    private fun checkBothStatements() {
        val arrearStatement = statementBasedOnAccountArrears
        if (arrearStatement != null) {
            if (arrearStatement.statementType == StatementType.OverDue) {
                showStatementView(arrearStatement)
            } else {
                statementBasedOnAccountInformation?.let {
                    showStatementView(it)
                }
            }
        }
    }

    // Runs each time either impression is set and tracks whenever the needed pieces are present.
    // For a credit card both must be non-null; for any other account the spending insight alone is
    // enough.
    private fun checkBothImpressions() {
        if (accountDetailsModel.account.isCreditCard) {
            val statement = statementImpression
            val spendingInsight = spendingInsightsImpression
            if (statement != null && spendingInsight != null) {
                accountDetailsAnalytics.trackAccountDetailsPageForCreditCard(
                    accountDetailsModel.salesProductCode,
                    statement,
                    spendingInsight
                )
            }
        } else {
            val spendingInsight = spendingInsightsImpression
            if (spendingInsight != null) {
                accountDetailsAnalytics.trackAccountDetailsPageForTransactionAccountWithCategory(
                    accountDetailsModel.salesProductCode,
                    spendingInsight
                )
            }
        }
    }

    // Only this setter and setTargetedOfferForNbc rerun checkBothHomeLoanImpressions. The
    // home-loan statement setter does not, which is why getAccountStatementDetailsForHomeLoan sets
    // the statement flag first and this flag second, so the check sees both.
    private fun setHomeLoanIsNonDirectDebit(value: ResponseFlag<Boolean>) {
        homeLoanIsNonDirectDebit = value
        checkBothHomeLoanImpressions()
    }

    private fun setTargetedOfferForNbc(value: ResponseFlag<TargetedOffer>) {
        targetedOfferForNbc = value
        checkBothHomeLoanImpressions()
    }

    // Arrears-based and home-loan statement results reach the panel only while the transactions
    // tab is active. onTransactionsTabClicked requests both again, so the panel fills when the
    // user comes back from insights.
    private fun setHomeLoanStatementItemBasedOnAccountStatement(value: ResponseFlag<LoanStatementItem>) {
        homeLoanStatementItemBasedOnAccountStatement = value
        if (isInTransactionsTab) {
            checkBothLoanStatementItems()
        }
    }

    private fun setLoanStatementItemBasedOnAccountArrears(value: ResponseFlag<LoanStatementItem>) {
        loanStatementItemBasedOnAccountArrears = value
        if (isInTransactionsTab) {
            checkBothLoanStatementItems()
        }
    }

    // Unlike the other two loan-statement setters, this one renders regardless of
    // isInTransactionsTab.
    private fun setPersonalLoanStatementItemBasedOnStatementDetails(
        value: ResponseFlag<LoanStatementItem>
    ) {
        personalLoanStatementItemBasedOnStatementDetails = value
        checkBothLoanStatementItems()
    }

    // Placeholders are drawn but never counted as an impression. Every other statement type is
    // also handed to setStatementImpression.
    private fun showStatementView(statement: Statement) {
        when (statement.statementType) {
            StatementType.Placeholder -> {
                view.showStatementView(statement)
            }
            else -> {
                view.showStatementView(statement)
                setStatementImpression(statement)
            }
        }
    }

    // The name is saved through the model first and then shown as the title at once.
    fun onAccountNameUpdated(newName: String) {
        this.accountDetailsModel.setNewAccountName(newName)
        view.setTitle(newName)
    }

    // Rebuilt after transaction loads, balance-sync events and each time the presenter stores a
    // home-loan, personal-loan or super result on the model. The title is always reset, but in
    // limited service mode nothing else happens. A null item shows the legacy generic error. A
    // transaction or loan hero without basic account info is still drawn, followed by that error.
    private fun getAccountHeroItem() {
        view.setTitle(accountDetailsModel.account.accountName)

        // Skip if app is in limited service mode
        if (uiAuthTools.isLimitedServiceMode().not()) {
            accountDetailsModel.getAccountHeroItem(
                transactionsModel.getStatusFlag(accountDetailsModel.account)
            )?.let { item ->
                item.isInBalanceSyncingStatus = isInBalanceSyncingStatus
                view.showAccountHero(item)
                if (lackAccountNumberAndBSB(item)) {
                    view.showGenericErrorLegacy()
                }
            } ?: run {
                view.showGenericErrorLegacy()
            }
        }
    }

    // Only the TransItem and LoanItem hero kinds can count as lacking details, and only when
    // accountBasicInfo is null; every other hero kind returns false.
    private fun lackAccountNumberAndBSB(item: AccountDetailListItem): Boolean {
        return (item is AccountDetailListItem.AccountHero.TransItem &&
                item.accountBasicInfo == null) ||
                (item is AccountDetailListItem.AccountHero.LoanItem &&
                        item.accountBasicInfo == null)
    }

    // Entry point for the goals-only screen. It sets the account directly, skips all of
    // onViewCreateAccountLoaded's loads and fetches only scheduled payments, which also supply the
    // goal's first-payment hint.
    fun onViewCreateWhenShowGoalsViewOnly(account: Account) {
        isShowGoalsViewOnly = true
        accountDetailsModel.account = account
        getScheduledPaymentsInfo()
        view.configGoalStateFragment(account, isShowGoalsViewOnly)
    }

    // Branch order matters. In goals-only mode only the title changes, and only when the goal has
    // a name. An existing goal passes true to showGoalTab. With no goal, false is passed once the
    // goalEmptyViewShown preference is set and the call is not from a goal deep link; otherwise
    // true is passed and the preference recorded. Example: a first visit with no goal passes true
    // and sets the flag, and the next normal visit passes false. Every branch ends by hiding the
    // loading cover.
    fun onEnableGoal(goalDetails: GoalDetailsDto?, isFromGoalDeepLink: Boolean) {
        this.goalDetails = goalDetails
        when {
            isShowGoalsViewOnly -> {
                goalDetails?.name?.let {
                    view.setTitle(it)
                }
            }
            goalDetails != null -> {
                view.showGoalTab(true)
            }
            !isFromGoalDeepLink && appPreference.get("goalEmptyViewShown", false) -> {
                view.showGoalTab(false)
            }
            else -> {
                view.showGoalTab(true)
                appPreference.set("goalEmptyViewShown", true)
            }
        }
        view.hideLoadingWithBlankBackground()
    }

    // In goals-only mode nothing is hidden, so the goal screen and its loading cover stay as they
    // are.
    fun onDisableGoal() {
        if (!isShowGoalsViewOnly) {
            view.hideGoalFeatures()
            view.hideLoadingWithBlankBackground()
        }
    }

    private fun hasEmergencyFund() = (emergencyFundId != null)

    // Configures the fund fragment with the current account. It then either titles the goals-only
    // screen with the fund name or shows the goal tab, and always removes the loading cover.
    fun onEmergencyFundFound(fundId: String, emergencyFundName: String) {
        emergencyFundId = fundId
        view.configEmergencyFundFragment(
            account = accountDetailsModel.account,
            fundId = fundId,
            emergencyFundName = emergencyFundName
        )
        if (isShowGoalsViewOnly) {
            view.setTitle(emergencyFundName)
        } else {
            view.showGoalTab(true)
        }
        view.hideLoadingWithBlankBackground()
    }

    // Draws a placeholder, then the model's insight, or ErrorItem on any other exception. The
    // CancellationException imported here is the type coroutine cancellation throws on the JVM.
    // Rethrowing it lets leaving the screen cancel the coroutine instead of drawing an error tile.
    private fun getSpendingInsight() {
        showSpendingInsights(SpendingInsight.PlaceholderItem)
        presenterScope.launch {
            try {
                val result = accountDetailsModel.getSpendingInsight()
                showSpendingInsights(result)
            } catch (e: CancellationException) {
                Timber.e(e)
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                showSpendingInsights(SpendingInsight.ErrorItem)
            }
        }
    }

    // Every non-placeholder result, ErrorItem included, is recorded as the spending-insight
    // impression.
    private fun showSpendingInsights(spendingInsightsListItem: SpendingInsight) {
        view.showSpendingInsights(spendingInsightsListItem)
        if (spendingInsightsListItem !is SpendingInsight.PlaceholderItem) {
            setSpendingInsightsImpression(spendingInsightsListItem)
        }
    }

    // Draws placeholders first. On success the list is drawn only while the transactions tab is
    // active. A non-empty list may also raise the feedback prompt. The hero is rebuilt from the
    // current status flag, fallback and savings analytics fire, and the surePayUseCase statuses
    // are fetched for the loaded rows. On error, handleException gets the first chance. If it
    // returns false the legacy generic error appears; in every error case an error page is
    // tracked, the list is cleared on the transactions tab, and the hero is rebuilt.
    private fun getNewTransactions() {
        view.showPlaceHoldersForTransactions()
        subscribe(
            single = transactionsModel.loadNewTransactions(
                account = accountDetailsModel.account
            ),
            onSuccess = {
                if (isInTransactionsTab) {
                    view.showTransactions(it)
                }
                if (it.isNotEmpty()) {
                    showFeedbackToastIfNeeded()
                }
                getAccountHeroItem()
                if (transactionsModel.getStatusFlag(accountDetailsModel.account).isInFallBackExperience &&
                    accountDetailsModel.account.isOnlyUseHelixTransactionsService().not()
                ) {
                    accountDetailsAnalytics.trackFallbackExperiencePage(
                        accountDetailsModel.salesProductCode
                    )
                }
                if (accountDetailsModel.account.isSavingsAccount) {
                    accountDetailsAnalytics.trackAccountDetailsPageForSavingsAccount(
                        accountDetailsModel.salesProductCode,
                        transactionsModel.getStatusFlag(accountDetailsModel.account).isInFallBackExperience
                    )
                }
                getSurePayStatusOnTransactions()
            },
            onError = {
                if (handleException(it).not()) {
                    view.showGenericErrorLegacy()
                }

                accountDetailsAnalytics.trackErrorStatePage(
                    accountDetailsModel.salesProductCode
                )

                if (isInTransactionsTab) {
                    view.showTransactions(listOf())
                }
                getAccountHeroItem()
            }
        )
    }

    // Null statuses are dropped before the view update. For example, {a to S1, b to null} becomes
    // {a to S1}. Any exception only leaves a debug log, and the rows keep whatever state they had.
    private fun getSurePayStatusOnTransactions() {
        presenterScope.launch {
            try {
                val surePayStatus = surePayUseCase.getSurePayStatusForTransactions(
                    accountNumber = accountDetailsModel.account.accountNumber,
                    accountNumberHash = accountDetailsModel.account.accountNumberHash
                )
                view.updateSurePayStatusOnTransactions(surePayStatus.mapNotNull { (key, status) -> status?.let { key to it } }.toMap())
            } catch (e: Exception) {
                Timber.d("Error fetching surepay status for transactions")
            }
        }
    }

    // Credit-card arrears. This account's arrear becomes an OverDue statement carrying the arrear
    // itself, which onStatementClicked uses to open the arrears screen, plus its amount as a
    // Double. No arrear, or any error, yields a Placeholder so checkBothStatements can fall back
    // to the account-information statement.
    private fun getArrears() {
        subscribe(
            flowable = arrearsRepository.getArrearsForAllAccounts().toFlowable(BackpressureStrategy.BUFFER),
            onSuccess = { arrearsDetails ->
                val arrearsForAccount = getArrearsForAccount(arrearsDetails)
                if (arrearsForAccount != null) {
                    setStatementBasedOnAccountArrears(
                        Statement(
                            statementType = StatementType.OverDue,
                            statementData = StatementData(
                                pastDueReducingAmount = arrearsForAccount.amount?.toDouble(),
                                arrear = arrearsForAccount
                            )
                        )
                    )
                } else {
                    setStatementBasedOnAccountArrears(
                        Statement(statementType = StatementType.Placeholder)
                    )
                }
            },
            onError = {
                setStatementBasedOnAccountArrears(
                    Statement(statementType = StatementType.Placeholder)
                )
            }
        )
    }

    // Draws a Placeholder statement immediately. One coroutine then checks whether the SurePay
    // onboarding tile applies and loads the credit-card account information that feeds both the
    // statement and the awards tile.
    private fun getAccountInformation() {
        showStatementView(
            Statement(statementType = StatementType.Placeholder)
        )
        presenterScope.launch {
            val surePayAvailable = surePayUseCase.isSurePayAvailableForAccount(
                accountDetailsModel.account.accountNumberHash
            )
            if (surePayAvailable) {
                view.showSurePayOnboardingTile(SurePayOnboarding())
            }

            // A null remainingToPay stores an Error statement; otherwise getStatementViewInfo
            // picks the statement type. Any failure inside this try stores Error and shows the
            // awards FailItem.
            try {
                val accountInformation: CreditCardAccountInformation = statementSummaryModel.getAccountInfo(
                    accountNumber = accountDetailsModel.account.accountNumber
                )
                val remainingToPay = accountInformation.remainingToPay
                if (remainingToPay != null) {
                    setStatementBasedOnAccountInformation(
                        getStatementViewInfo(remainingToPay)
                    )
                } else {
                    setStatementBasedOnAccountInformation(
                        Statement(statementType = StatementType.Error)
                    )
                }

                val loyaltyInfo = accountInformation.loyaltyValue

                // The awards tile appears only when loyalty data exists and shouldShowAwardsTile
                // allows it. When isQantasProgramParticipant is true, the fixed QantasItem is
                // shown; otherwise the other item is built with the points balance. No tile is
                // drawn when either test fails.
                if (loyaltyInfo != null && statementSummaryModel.shouldShowAwardsTile(loyaltyInfo)) {
                    if (statementSummaryModel.isQantasProgramParticipant(loyaltyInfo)) {
                        view.showAward(Award.QantasItem)
                    } else {
                        view.showAward(Award.CBAItem(loyaltyInfo.pointsBalance))
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
                setStatementBasedOnAccountInformation(
                    Statement(statementType = StatementType.Error)
                )
                view.showAward(Award.FailItem)
            }
        }
    }

    // Both nextStatementDate and paymentDueDate must be non-null, otherwise the inner block yields
    // null and the result is NoStatementInfo. The first matching case then wins: overdue,
    // FullyPaid, NothingToPay, Due, General, else Error. Double.MIN_VALUE is the smallest positive
    // double, so "< Double.MIN_VALUE" means zero or negative. Example: not overdue, reducing
    // amount 0.0 and total 150.0 gives FullyPaid with the next statement date. Not overdue,
    // reducing 40.0, total 200.0 and minimum unpaid gives Due carrying 40.0 and the due date.
    private fun getStatementViewInfo(remainingToPay: RemainingToPay): Statement {
        return remainingToPay.let { info ->
            val paymentDate = info.nextStatementDate
            val dueDate = info.paymentDueDate

            if (paymentDate != null && dueDate != null) {
                when {
                    info.hasOverdueAmount -> Statement(
                        StatementType.OverDue,
                        StatementData(pastDueReducingAmount = info.pastDueReducingAmount)
                    )
                    info.totalOwingReducingAmount < Double.MIN_VALUE &&
                            info.totalOwingAmount > 0 -> Statement(
                        StatementType.FullyPaid,
                        StatementData(nextStatementDate = paymentDate)
                    )
                    info.totalOwingAmount < Double.MIN_VALUE -> Statement(
                        StatementType.NothingToPay,
                        StatementData(nextStatementDate = paymentDate)
                    )
                    !info.hasPaidMinimum && !info.hasOverdueAmount -> Statement(
                        StatementType.Due,
                        StatementData(
                            totalOwingReducingAmount = info.totalOwingReducingAmount,
                            paymentDueDate = dueDate
                        )
                    )
                    info.hasOwingAmount -> Statement(
                        StatementType.General,
                        StatementData(
                            totalOwingReducingAmount = info.totalOwingReducingAmount,
                            paymentDueDate = dueDate
                        )
                    )
                    else -> Statement(StatementType.Error)
                }
            } else null
        } ?: Statement(StatementType.NoStatementInfo)
    }

    // Matches on the account number hash; the first match wins, and no match gives null.
    private fun getArrearsForAccount(arrearsDetails: List<Arrear>): Arrear? {
        return arrearsDetails.find {
            it.accountNumberHash == accountDetailsModel.account.accountNumberHash
        }
    }

    // Parses with the pattern of DateFormat.ISO_LOCAL_DATE_TIME and keeps only the date part. Null
    // input, or a parse failure, returns null, and the failure is logged at debug level.
    private fun getDateFromString(dateString: String?): LocalDate? {
        var parsedDate: LocalDate? = null
        dateString?.let {
            try {
                parsedDate = LocalDate.parse(
                    dateString,
                    DateTimeFormatter.ofPattern(DateFormat.ISO_LOCAL_DATE_TIME.pattern)
                )
            } catch (exception: DateTimeParseException) {
                Timber.d(exception)
            }
        }
        return parsedDate
    }

    // Shows the panel placeholder, then loads the home-loan statement. The raw result is stored on
    // the model as a completed ResponseFlag before the hero is rebuilt. The derived loan statement
    // item and then the non-direct-debit flag are published, in that order, so
    // checkBothHomeLoanImpressions sees both. On any failure the same steps run with empty
    // completed flags, so the pair checks still treat the request as done.
    private fun getAccountStatementDetailsForHomeLoan() {
        view.showLoanStatementPanel(LoanStatementItem.PlaceHolderItem)
        presenterScope.launch {
            try {
                accountDetailsModel.getAccountStatementForHomeLoan().let {
                    accountDetailsModel.accountStatementForHomeLoan = ResponseFlag(true, it)
                    getAccountHeroItem()
                    setHomeLoanStatementItemBasedOnAccountStatement(
                        ResponseFlag(true, getLoanStatementItemForHomeLoan(it))
                    )
                    setHomeLoanIsNonDirectDebit(
                        ResponseFlag(true, it.isNonDirectDebit)
                    )
                }
            } catch (e: Throwable) {
                Timber.e(e)
                accountDetailsModel.accountStatementForHomeLoan = ResponseFlag(true)
                getAccountHeroItem()
                setHomeLoanStatementItemBasedOnAccountStatement(ResponseFlag(true))
                setHomeLoanIsNonDirectDebit(ResponseFlag(true))
            }
        }
    }

    // Personal-loan statement, following the same pattern as the home-loan path. When the
    // repayment tracker replaces the statement tile, the panel gets the tracker's item built from
    // repayment details instead of the statement item. Afterwards the page is tracked and the
    // delivery method may raise the paperless banner. On failure an empty completed flag is stored
    // and the page is tracked with an unknown direct-debit state.
    private fun getLoanStatementDetailsForPersonalLoan() {
        view.showLoanStatementPanel(LoanStatementItem.PlaceHolderItem)
        presenterScope.launch {
            try {
                accountDetailsModel.getLoanStatementForPersonalLoan(
                    accountDetailsSwitches.isDP2AccountStatementsEnabled()
                ).let {
                    accountDetailsModel.loanStatementDetailsForPersonalLoan = ResponseFlag(true, it)
                    getAccountHeroItem()
                    if (loanRepaymentTrackerModel.isRepaymentTrackerReplacingLoanStatementTile(
                            accountDetailsModel.account.productCode,
                            accountDetailsModel.account.productSubCode
                        ).not()
                    ) {
                        setPersonalLoanStatementItemBasedOnStatementDetails(
                            ResponseFlag(true, getLoanStatementItem(it))
                        )
                    } else {
                        val loanRepayments = loanRepaymentTrackerModel
                            .getPersonalLoanRepaymentDetails(
                                accountNumber = accountDetailsModel.account.accountNumber,
                                productSubCode = accountDetailsModel.account.productSubCode,
                                isOneToSign = accountDetailsModel.account.isOneToSign
                            )
                        setPersonalLoanStatementItemBasedOnStatementDetails(
                            ResponseFlag(true, getLoanRepaymentTrackerAccountDetailsItem(loanRepayments))
                        )
                    }
                    trackPageForPersonalLoan(it.isNonDirectDebit)
                    dealWithDeliveryMethod(it.statementDeliveryMethod)
                }
            } catch (e: Throwable) {
                Timber.e(e)
                accountDetailsModel.loanStatementDetailsForPersonalLoan = ResponseFlag(true)
                getAccountHeroItem()
                setPersonalLoanStatementItemBasedOnStatementDetails(ResponseFlag(true))
                trackPageForPersonalLoan(null)
            }
        }
    }

    // Needs both paymentAmount and isNonDirectDebit, otherwise it returns null, which
    // checkBothLoanStatementItems turns into ErrorStatusItem. Example: an amount with
    // isNonDirectDebit true gives NonDirectDebitItem, and with false gives DirectDebitItem; both
    // carry the parsed due date.
    private fun getLoanStatementItem(statement: AccountStatementDto): LoanStatementItem? {
        val paymentAmount = statement.paymentAmount
        val isNonDirectDebit = statement.isNonDirectDebit
        return if (paymentAmount != null && isNonDirectDebit != null) {
            if (isNonDirectDebit) {
                NonDirectDebitItem(
                    dueDate = getDateFromString(statement.dueDate),
                    frequency = statement.frequency,
                    amount = paymentAmount.toDouble(),
                    numberOfDaysForNextPayment = statement.numberOfDaysForNextPayment
                )
            } else {
                DirectDebitItem(
                    dueDate = getDateFromString(statement.dueDate),
                    frequency = statement.frequency,
                    amount = paymentAmount.toDouble(),
                    numberOfDaysForNextPayment = statement.numberOfDaysForNextPayment
                )
            }
        } else {
            null
        }
    }

    // All three fields must be non-null, otherwise null. Interest-only takes priority over the
    // debit type, and an interest-only item carries no amount or frequency. Example: interest-only
    // true with non-direct-debit true still gives InterestOnlyItem.
    private fun getLoanStatementItemForHomeLoan(statement: AccountStatementDto): LoanStatementItem? {
        val paymentAmount = statement.paymentAmount
        val isNonDirectDebit = statement.isNonDirectDebit
        val isInterestOnlyHomeLoan = statement.isInterestOnlyLoan

        return if (paymentAmount != null &&
            isNonDirectDebit != null &&
            isInterestOnlyHomeLoan != null
        ) {
            when {
                isInterestOnlyHomeLoan -> {
                    InterestOnlyItem(
                        dueDate = getDateFromString(statement.dueDate),
                        numberOfDaysForNextPayment = statement.numberOfDaysForNextPayment
                    )
                }
                isNonDirectDebit -> {
                    NonDirectDebitItem(
                        dueDate = getDateFromString(statement.dueDate),
                        frequency = statement.frequency,
                        amount = paymentAmount.toDouble(),
                        numberOfDaysForNextPayment = statement.numberOfDaysForNextPayment
                    )
                }
                else -> {
                    DirectDebitItem(
                        dueDate = getDateFromString(statement.dueDate),
                        frequency = statement.frequency,
                        amount = paymentAmount.toDouble(),
                        numberOfDaysForNextPayment = statement.numberOfDaysForNextPayment
                    )
                }
            }
        } else {
            null
        }
    }

    // Returns an item only when isInterestOnlyLoan is exactly false and isFixedRate is known.
    // Interest-only loans and unknown values get null, and renderInsightsPanel then draws no info
    // panel.
    private fun getHomeLoanInfoItem(
        homeLoanInterest: HomeLoanInterest,
        loanInfoContent: HomeLoanInsightsContent?
    ): AccountDetailListItem.HomeLoanInfo? {
        if (homeLoanInterest.isInterestOnlyLoan == false) {
            return homeLoanInterest.isFixedRate?.let { isFixedRate ->
                if (isFixedRate) {
                    getHomeLoanInfoItemForFixedRate(loanInfoContent, homeLoanInterest.expireDate)
                } else {
                    getHomeLoanInfoItemForVariableRate(loanInfoContent, homeLoanInterest.isEligibleForOffset)
                }
            }
        }
        return null
    }

    // The expiry text is parsed with DateFormat.dd_MMM_yyyy's pattern in Locale.US, so month names
    // are read the same whatever the device locale. A parse or day-count failure leaves null, and
    // an unknown day count falls back to the default fixed copy. Example: 30 days left picks
    // fixedExpirySoon and 60 picks fixedDefault. An expired date gives negative days, which also
    // picks the expiry-soon copy.
    private fun getHomeLoanInfoItemForFixedRate(
        loanInfoContent: HomeLoanInsightsContent?,
        expireDateString: String?
    ): AccountDetailListItem.HomeLoanInfo.FixedItem {
        val expireDate: LocalDate? = expireDateString?.let {
            try {
                SimpleDateFormat(DateFormat.dd_MMM_yyyy.pattern, Locale.US).parse(it)?.toLocalDate()
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        }
        val daysUntilExpiry: Int? = expireDate?.let {
            try {
                dateProvider.getCurrentDate().daysUntil(it)
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        }
        // A fixed rate expiring within 42 days gets the expiry-soon copy
        val insightsCopy: List<HomeLoanInsightsCopy>? = daysUntilExpiry?.let { days ->
            if (days > 42) {
                loanInfoContent?.fixedDefault
            } else {
                loanInfoContent?.fixedExpirySoon
            }
        } ?: loanInfoContent?.fixedDefault
        return AccountDetailListItem.HomeLoanInfo.FixedItem(insightsCopy, expireDate, daysUntilExpiry)
    }

    // Offset eligibility picks the variable copy; unknown eligibility still yields a VariableItem,
    // but with null copy.
    private fun getHomeLoanInfoItemForVariableRate(
        loanInfoContent: HomeLoanInsightsContent?,
        isEligibleForOffset: Boolean?
    ): AccountDetailListItem.HomeLoanInfo.VariableItem {
        return if (isEligibleForOffset != null) {
            if (isEligibleForOffset) {
                AccountDetailListItem.HomeLoanInfo.VariableItem(loanInfoContent?.variableOffset)
            } else {
                AccountDetailListItem.HomeLoanInfo.VariableItem(loanInfoContent?.variableNoOffset)
            }
        } else {
            AccountDetailListItem.HomeLoanInfo.VariableItem(null)
        }
    }

    // Total offset balance, interest saved and the account list must all be present. Accounts
    // missing a number, a state branch or an available balance are dropped, and the count covers
    // only the rest. Example: three linked accounts with one lacking a balance give a count of 2.
    // If none survive, the null result makes renderInsightsPanel hide the tile.
    private fun getOffsetAccountsItem(
        homeLoanInterest: HomeLoanInterest,
        homeLoanInsight: HomeLoanInsight
    ): AccountDetailListItem.OffsetAccounts? {
        val totalOffsetBalance = homeLoanInsight.totalOffsetBalance
        val interestSaved = homeLoanInterest.interestSavedCurrentFinancialYear
        val offsetAccounts = homeLoanInsight.offsetAccounts
        if (totalOffsetBalance != null && interestSaved != null && offsetAccounts != null) {
            val validOffsetAccounts = offsetAccounts.filter { offsetAccount ->
                offsetAccount.accountNumber != null &&
                        offsetAccount.stateBranch != null &&
                        offsetAccount.availableBalance != null
            }
            if (validOffsetAccounts.isNotEmpty()) {
                return AccountDetailListItem.OffsetAccounts.OffsetAccountsItem(
                    interestSaved.toDouble(),
                    totalOffsetBalance.toDouble(),
                    validOffsetAccounts.size,
                    validOffsetAccounts
                )
            }
        }
        return null
    }

    // Loan progress and property always come from the loaded interest and insight. content may be
    // null, in which case the info item is built without copy.
    private fun renderInsightsPanel(
        homeLoanInterest: HomeLoanInterest,
        homeLoanInsight: HomeLoanInsight,
        content: HomeLoanInsightsContent?
    ) {
        view.showLoanProgress(homeLoanInterest.loanProgress)
        view.showMyProperty(homeLoanInsight.myProperty)
        val offsetAccountsItem = getOffsetAccountsItem(homeLoanInterest, homeLoanInsight)
        if (offsetAccountsItem != null) {
            view.showOffsetAccounts(offsetAccountsItem)
        } else {
            view.hideOffsetAccounts()
        }
        getHomeLoanInfoItem(homeLoanInterest, content)?.let {
            view.showHomeLoanInfo(it)
        }
    }

    // Maps the delivery method to the stored onboarding state. "Paper" shows the banner and stores
    // 2, and "Online" stores 4. Any other value, including null, changes nothing; matching is
    // exact and case-sensitive.
    private fun dealWithDeliveryMethod(delivery: String?) {
        when (delivery) {
            "Paper" -> {
                view.showOnboardingStatementBanner()
                statementSummary.setStatementDeliveryPreferenceStateToLocalStorage(
                    accountDetailsModel.account,
                    2
                )
            }
            "Online" -> {
                statementSummary.setStatementDeliveryPreferenceStateToLocalStorage(
                    accountDetailsModel.account,
                    4
                )
            }
        }
    }

    // The interaction is tracked when the request starts, whatever its outcome. The next page is
    // appended only while the transactions tab is active, and the hero is rebuilt on every
    // success.
    override fun onLoadMoreTransactions() {
        subscribe(
            single = transactionsModel.loadMoreTransactions(accountDetailsModel.account),
            onSuccess = {
                if (isInTransactionsTab) {
                    view.loadMoreTransactions(it)
                }
                getAccountHeroItem()
            },
            onError = {
                if (handleException(it).not()) {
                    view.showGenericErrorLegacy()
                }
            }
        )

        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "view-more-transactions"
        )
    }

    // Passes the current fallback status from transactionsModel along with the account.
    fun onSearchButtonClicked() {
        view.toSearchPage(
            account = accountDetailsModel.account,
            isFallBackExperience = transactionsModel
                .getStatusFlag(accountDetailsModel.account).isInFallBackExperience
        )

        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "filters"
        )
    }

    // The first matching branch wins. Transaction accounts and credit cards always get
    // ACCOUNT_DETAILS. The two saver checks return null before the savings check, so those savers
    // never get the SAVINGS prompt. Home loans get the phase-two type while the insights redesign
    // switch is on.
    private fun getFeedbackType(): FeedbackType? {
        return when {
            accountDetailsModel.account.isTransactionAccount ||
                    accountDetailsModel.account.isCreditCard ->
                FeedbackType.ACCOUNT_DETAILS
            accountDetailsModel.account.isGoalSaver ||
                    accountDetailsModel.account.isNetbankSaver -> null
            accountDetailsModel.account.isSavingsAccount -> FeedbackType.SAVINGS
            accountDetailsModel.account.isPersonalLoan -> FeedbackType.PERSONAL_LOAN
            accountDetailsModel.account.isHomeLoanProduct -> if (accountDetailsSwitches
                    .isAccountDetailsRedesignHomeLoansInsightsEnabled()
            ) {
                FeedbackType.HOME_LOAN_PHASE2
            } else {
                FeedbackType.HOME_LOAN
            }
            else -> null
        }
    }

    // Called after a non-empty transaction load; FeedbackFlag decides whether the prompt for this
    // type is shown.
    private fun showFeedbackToastIfNeeded() {
        getFeedbackType()?.let {
            if (feedbackFlag.shouldShowFeedback(it)) {
                view.showFeedback(it)
            }
        }
    }

    fun onAccountTabSelected() {
        view.switchToAccountFrame()
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "accounts-tab"
        )
    }

    // Once onEmergencyFundFound has run, the emergency-fund event is tracked instead of the plain
    // goals-tab interaction.
    fun onGoalTabSelected() {
        view.switchToGoalFrame()
        if (hasEmergencyFund()) {
            accountDetailsAnalytics.trackSelectEmergencyFund(accountDetailsModel.salesProductCode)
        } else {
            accountDetailsAnalytics.trackInteraction(
                accountDetailsModel.salesProductCode,
                "goals-tab"
            )
        }
    }

    // Clears both fields, so hasEmergencyFund is false until a fund is reported again. It then
    // reconfigures the goal fragment as a normal, not goals-only, screen and refreshes it.
    fun onGoalSettingsChanged() {
        goalDetails = null
        emergencyFundId = null
        view.configGoalStateFragment(accountDetailsModel.account, isShowGoalsViewOnly = false)
        view.refreshGoal()
    }

    // With the always-on-retries flag, the balance-sync listener starts and the account flow for
    // this hash is collected. Every non-null emission reruns all of onViewCreateAccountLoaded,
    // repeating its loads, while null emissions are skipped. Without the flag the passed account
    // is used once.
    override fun onViewCreate(account: Account) {
        if (accountsListAlwaysOnRetriesFlag.variation()) {
            subscribeToBalanceSyncFlow()
            presenterScope.launch {
                accountsModel.getAccountFlowByHash(
                    accountHash = account.accountNumberHash
                ).collect { accountDetails ->
                    accountDetails?.let {
                        onViewCreateAccountLoaded(it)
                    }
                }
            }
        } else {
            onViewCreateAccountLoaded(account)
        }
    }

    // Opens statement preferences using the jump URL and the analytics params for this product
    // code from statementSummary.
    fun onOnboardingStatementBannerClicked() {
        view.toStatementPreferencesPage(
            url = statementSummary.getStatementPreferenceJumpUrl(),
            analyticsParams = statementSummary.getAnalyticsParams(
                accountDetailsModel.account.productCode
            )
        )
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "paperless-statement"
        )
    }

    // Stores state 3. checkStatusForOnboardingStatement acts only on 1 and 2, so the banner stays
    // closed on later visits.
    fun onCloseOnboardingStatementBannerClicked() {
        statementSummary.setStatementDeliveryPreferenceStateToLocalStorage(
            accountDetailsModel.account,
            3
        )
        view.hideOnboardingStatementBanner()
    }

    // Runs only for statement-eligible accounts; any stored state other than the two listed does
    // nothing.
    private fun checkStatusForOnboardingStatement() {
        val account = accountDetailsModel.account
        if (statementSummary.isStatementEligibleAccount(account)) {
            // 1: preference not fetched yet, 2: paper delivery, banner still to be shown
            when (statementSummary.getStatementDeliveryPreferenceStateFromLocalStorage(account)) {
                1 -> {
                    getStatementDeliveryPreference()
                }
                2 -> {
                    view.showOnboardingStatementBanner()
                }
            }
        }
    }

    // Fetches the delivery preference and reuses dealWithDeliveryMethod to store it. An error that
    // handleException does not handle hides the banner.
    private fun getStatementDeliveryPreference() {
        subscribe(
            single = statementSummary.getStatementDeliveryPreference(
                accountDetailsModel.account
            ),
            onSuccess = { stateValue ->
                dealWithDeliveryMethod(stateValue)
            },
            onError = {
                if (handleException(it).not()) {
                    view.hideOnboardingStatementBanner()
                }
            }
        )
    }

    // Dialog ids match those given to DialogActions: 22 from onClickShareIcon, 21 from
    // onClickPayButton and 20 from onClickPayCreditCardButton. Any other id is ignored.
    fun onDialogActionClicked(dialogId: Int, actionId: Int, context: Context) {
        when (dialogId) {
            22 ->
                onShareOptionSelected(actionId, context)
            21 ->
                onPayDialogSelected(actionId)
            20 ->
                onPayCreditCardAmountSelected(actionId)
        }
    }

    // Both pay dialogs report the same pay-cancel interaction.
    fun onDialogCancelled(dialogId: Int) {
        when (dialogId) {
            22 ->
                accountDetailsAnalytics.trackInteraction(
                    accountDetailsModel.salesProductCode,
                    "share-cancel"
                )
            21 ->
                accountDetailsAnalytics.trackInteraction(
                    accountDetailsModel.salesProductCode,
                    "pay-cancel"
                )
            20 ->
                accountDetailsAnalytics.trackInteraction(
                    accountDetailsModel.salesProductCode,
                    "pay-cancel"
                )
        }
    }

    // Action ids 4, 5 and 6 come from onClickShareIcon. 7 is the cancel action and, like any other
    // id, shares nothing. Each branch tracks first, then formats the body from the account's BSB,
    // its number without BSB, or both.
    private fun onShareOptionSelected(actionId: Int, context: Context) {
        val salesProductCode = accountDetailsModel.salesProductCode
        val title = context.getString(R.string.share_header)
        val account = accountDetailsModel.account

        when (actionId) {
            4 -> {
                accountDetailsAnalytics.trackInteraction(
                    salesProductCode,
                    "share-bsb"
                )
                val body = context.getString(R.string.bsb_share_format, account.bsb)
                view.shareInfo(title, body)
            }
            5 -> {
                accountDetailsAnalytics.trackInteraction(
                    salesProductCode,
                    "share-acc-no"
                )
                val body = context.getString(
                    R.string.account_number_share_format,
                    account.accountNumberWithoutBsb
                )
                view.shareInfo(title, body)
            }
            6 -> {
                accountDetailsAnalytics.trackInteraction(
                    salesProductCode,
                    "share-bsb-acc-no"
                )
                val body = context.getString(
                    R.string.bsb_and_account_share_format,
                    account.bsb,
                    account.accountNumberWithoutBsb
                )
                view.shareInfo(title, body)
            }
        }
    }

    // 2 opens the BPAY page and 1 the address book. 3 is the dialog's cancel action, which falls
    // through without navigating.
    private fun onPayDialogSelected(actionId: Int) {
        when (actionId) {
            2 -> {
                view.toBPAYPage(accountDetailsModel.account)
                accountDetailsAnalytics.trackInteraction(
                    accountDetailsModel.salesProductCode,
                    "pay-bpay"
                )
            }
            1 -> {
                view.toAddressBookPage(accountDetailsModel.account)
                accountDetailsAnalytics.trackInteraction(
                    accountDetailsModel.salesProductCode,
                    "pay-someone"
                )
            }
        }
    }

    fun onSuperChoiceFormFailure() {
        accountDetailsAnalytics.trackSuperChoiceFormErrorPage(accountDetailsModel.salesProductCode)
    }

    fun onSuperChoiceFormCompleted() {
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "view-super-choice-form"
        )
    }

    // A null URI from the model is logged as ActionUriFailure and raises the super error dialog.
    fun onDocumentReady(document: String, authority: String, fileName: String) {
        presenterScope.launch {
            accountDetailsModel.getDocumentUriData(document, authority, fileName)
                ?.let { documentUri ->
                    view.openDocumentPdf(documentUri)
                } ?: run {
                logError(
                    title = LOG_TITLE_ESSENTIAL_SUPER,
                    result = ActionUriFailure,
                    message = "There is a problem on generating document uri"
                )
                view.showSuperErrorDialog()
            }
        }
    }

    // Base card handling runs first, then the card-image interaction is tracked.
    override fun onCardClicked(cardId: Int) {
        super.onCardClicked(cardId)
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "card-image"
        )
    }

    // Empty analytics identifiers are passed to the manager. The callback opens a transfer for the
    // chosen amount. A null due date becomes an empty string; otherwise the date is formatted with
    // DATE_FORMAT_ISO_DATE_FORMAT_TIMEZONE.
    private fun onPayCreditCardAmountSelected(actionId: Int) {
        payCreditCardDialogManager.handlePayCreditCardClicked(
            actionId = actionId,
            omnitureAccountProductId = "",
            omniturePageName = "",
            callback = object : PayCreditCardDialogCallback {
                override fun amountToPaySelected(amount: Double, paymentDueDate: Date?) {
                    view.showTransferView(
                        accountDetailsModel.account,
                        amount,
                        paymentDueDate?.let {
                            DateFormatter.toDateString(DateFormatter.DATE_FORMAT_ISO_DATE_FORMAT_TIMEZONE, it)
                        }.orEmpty()
                    )
                }
            }
        )
    }

    // Sends Click feedback for the offer, dismisses the banner and tracks with the offer's
    // details.
    fun onClickNbcActionButton(targetedOffer: TargetedOffer) {
        subscribeSilently(
            targetedContentModel.submitTargetFeedback(
                targetedOffer = targetedOffer,
                actionType = "Click"
            )
        )
        view.dismissNbcBanner()

        accountDetailsAnalytics.trackNbcFeedback(
            salesProductCode = accountDetailsModel.salesProductCode,
            feedbackType = "offer-action",
            targetedOffer = targetedOffer
        )
    }

    // Sends Exclude feedback and dismisses the banner; this analytics call carries no offer name.
    fun onClickNbcCloseButton(targetedOffer: TargetedOffer) {
        subscribeSilently(
            targetedContentModel.submitTargetFeedback(
                targetedOffer = targetedOffer,
                actionType = "Exclude"
            )
        )
        view.dismissNbcBanner()
        accountDetailsAnalytics.trackNbcFeedbackWithoutName(
            salesProductCode = accountDetailsModel.salesProductCode,
            feedbackType = "offer-dismiss"
        )
    }

    // Sends View feedback only; the banner and analytics are untouched.
    fun onViewNbcBanner(targetedOffer: TargetedOffer) {
        subscribeSilently(
            targetedContentModel.submitTargetFeedback(
                targetedOffer = targetedOffer,
                actionType = "View"
            )
        )
    }

    // Shows progress, then asks the manager for dialog data under dialog id 20. If a dialog is
    // needed it is shown, and the user's choice returns through onDialogActionClicked. Otherwise,
    // and also on any failure, progress is hidden and the transfer view opens with amount 0.0 and
    // no date. The pay interaction is tracked immediately, before the coroutine finishes.
    override fun onClickPayCreditCardButton(context: Context) {
        val account = accountDetailsModel.account
        view.showProgressDialog()

        presenterScope.launch {
            try {
                val result = payCreditCardDialogManager.getPayCreditCardDialogData(
                    account = account,
                    context = context,
                    dialogId = 20
                )

                if (result is PayCreditCardDialogResult.ShouldShowDialog) {
                    view.showDialog(DialogActions.newInstance(result.dialogData))
                } else {
                    view.showTransferView(account, 0.toDouble(), "")
                }
                view.hideProgressDialog()
            } catch (e: Throwable) {
                Timber.e(e)
                view.hideProgressDialog()
                view.showTransferView(account, 0.toDouble(), "")
            }
        }

        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "pay"
        )
    }

    // Opens the transfer with amount 0.0 and an empty date, like the other pay shortcuts, then
    // tracks.
    override fun onClickTransferToHomeLoanButton() {
        view.showTransferView(accountDetailsModel.account, 0.toDouble(), "")

        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "transfer"
        )
    }

    // Uses the arrear carried by the overdue item built in getArrearsForLoanStatement.
    override fun onClickLoanRepaymentOverDuePanel(item: OverdueItem) {
        view.showAccountArrears(
            accountDetailsModel.account,
            item.arrears
        )
    }

    override fun onClickPayLoanButton() {
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "pay-loan"
        )
        view.showTransferView(accountDetailsModel.account, 0.toDouble(), "")
    }

    // Prefills the transfer with the statement item's amount.
    override fun onClickPayLoanButtonInStatementPanel(item: NonDirectDebitItem) {
        view.showTransferView(accountDetailsModel.account, item.amount, "")
    }

    // Requires a transaction id; without one nothing opens and nothing is tracked. The category
    // identifier is derived from both category fields, and the debit or credit side from the
    // amount's sign as DebitCredit.fromAmount reads it.
    override fun onClickCategoryIcon(transactionItem: TransactionItem) {
        transactionItem.transactionId?.let {
            view.toChangeCategoryPage(
                accountDetailsModel.accountIdentifier,
                it,
                transactionItem.status,
                getCategoryIdentifier(
                    transactionItem.transactionCategory,
                    transactionItem.category
                ),
                DebitCredit.fromAmount(transactionItem.currencyAmount?.amount),
                accountDetailsModel.salesProductCode
            )

            accountDetailsAnalytics.trackInteraction(
                accountDetailsModel.salesProductCode,
                "change-category"
            )
        }
    }

    // Opens the detail page keyed by the account identifier, product codes and hash, and tracks
    // the tapped insight item.
    override fun onClickSpendInsightTile(spendingInsightItem: AccountDetailListItem) {
        val account = accountDetailsModel.account
        view.toSpendingInsightsDetailPage(
            accountDetailsModel.accountIdentifier,
            account.productCode,
            account.productSubCode,
            account.accountNumberHash
        )
        accountDetailsAnalytics.trackSpendingInsightsInteraction(
            accountDetailsModel.salesProductCode,
            spendingInsightItem
        )
    }

    override fun onClickTransferButton() {
        view.toTransferPage(accountDetailsModel.account)
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "transfer"
        )
    }

    override fun onClickRedrawButton() {
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "redraw"
        )
        view.toTransferPage(accountDetailsModel.account)
    }

    // The tile opens onboarding with an empty tracking id, while onClickExtraAction passes the
    // transaction's tracking id.
    override fun onClickSurePayTile() {
        view.toSurePayOnboardingPage(accountDetailsModel.account, "")
        accountDetailsAnalytics.trackInteraction(
            getSurepayWithAccountSalesProductId(accountDetailsModel.salesProductCode),
            "surepay-entry-tile"
        )
    }

    // The awards hub switch chooses between the new and legacy page; the interaction is tracked
    // either way.
    override fun onClickAwardTile() {
        if (accountDetailsSwitches.isAwardsHubUpliftEnabled()) {
            view.toAwardsHubPage(accountDetailsModel.account)
        } else {
            view.toLegacyAwardsHubPage(accountDetailsModel.account)
        }
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "awards-hub"
        )
    }

    // Pay dialog with id 21 and actions 1 (pay someone), 2 (BPAY) and 3 (cancel); the choice comes
    // back through onDialogActionClicked.
    override fun onClickPayButton(context: Context) {
        view.showDialog(
            DialogActions.newInstance(
                21,
                title = context.getString(R.string.pay_dialog_title),
                actions = arrayListOf(
                    DialogAction(
                        1,
                        label = context.getString(R.string.pay_someone_action)
                    ),
                    DialogAction(
                        2,
                        label = context.getString(R.string.bpay_action)
                    ),
                    DialogAction(
                        3,
                        label = context.getString(R.string.cancel_action),
                        actionType = DialogAction.ActionType.CANCEL
                    )
                )
            )
        )
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "pay-dda"
        )
    }

    // Share dialog with id 22 and actions 4, 5, 6 and cancel 7; onShareOptionSelected handles the
    // choice.
    override fun onClickShareIcon(context: Context) {
        view.showDialog(
            DialogActions.newInstance(
                22,
                title = context.getString(R.string.share_dialog_title),
                actions = arrayListOf(
                    DialogAction(
                        4,
                        label = context.getString(R.string.bsb_number)
                    ),
                    DialogAction(
                        5,
                        label = context.getString(R.string.account_number)
                    ),
                    DialogAction(
                        6,
                        label = context.getString(R.string.bsb_and_account)
                    ),
                    DialogAction(
                        7,
                        label = context.getString(R.string.cancel_action),
                        actionType = DialogAction.ActionType.CANCEL
                    )
                )
            )
        )
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "share"
        )
    }

    // Fallback rows open the alternative detail page with the whole item. Regular rows need a
    // transaction id and open the standard page with category spend turned off. Both paths track
    // the same drilldown name.
    override fun onClickTransactionItem(transactionItem: TransactionItem) {
        if (transactionItem.isFallBackExperience) {
            view.toHelixTransactionDetailPage(transactionItem)
            accountDetailsAnalytics.trackInteraction(
                accountDetailsModel.salesProductCode,
                "transaction-drilldown"
            )
        } else {
            transactionItem.transactionId?.let {
                view.toTransactionDetailPage(
                    accountDetailsModel.accountIdentifier,
                    it,
                    shouldDisplayCategorySpend = false
                )
                accountDetailsAnalytics.trackInteraction(
                    accountDetailsModel.salesProductCode,
                    "transaction-drilldown"
                )
            }
        }
    }

    override fun onExpandScheduledPayments() {
        accountDetailsAnalytics.trackScheduledPaymentsInteraction(
            accountDetailsModel.salesProductCode,
            ScheduledPaymentsInteraction.INTERACTION_SCHEDULED_EXPAND
        )
    }

    override fun onCollapseExpandScheduledPayments() {
        accountDetailsAnalytics.trackScheduledPaymentsInteraction(
            accountDetailsModel.salesProductCode,
            ScheduledPaymentsInteraction.INTERACTION_SCHEDULED_COLLAPSE
        )
    }

    override fun onClickManageButton() {
        val account = accountDetailsModel.account
        view.toAccountManagePage(account)
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "manage-account"
        )
    }

    // Only an OverDue statement that carries an arrear, as built by getArrears, opens the arrears
    // screen. An OverDue statement from getStatementViewInfo has no arrear, so it opens statement
    // details like every other type.
    override fun onStatementClicked(statement: Statement) {
        val account = accountDetailsModel.account

        if (statement.statementType == StatementType.OverDue) {
            val arrear = statement.statementData?.arrear
            if (arrear != null) {
                view.showAccountArrears(account, arrear)
            } else {
                view.showStatementDetails(account)
            }
        } else {
            view.showStatementDetails(account)
        }

        accountDetailsAnalytics.trackRepaymentSummaryInteraction(
            accountDetailsModel.salesProductCode,
            statement
        )
    }

    // Opens the list page with the model's allScheduledTransactions, not the 7-day filtered list.
    override fun onClickAllScheduledPayments() {
        view.toAllScheduledPaymentsPage(accountDetailsModel.allScheduledTransactions)

        accountDetailsAnalytics.trackScheduledPaymentsInteraction(
            accountDetailsModel.salesProductCode,
            ScheduledPaymentsInteraction.INTERACTION_SCHEDULED_SEE_ALL
        )
    }

    // BPAY payments and others open different edit pages, each with the transformed payment.
    override fun onClickEditScheduledPayment(scheduledPayment: ScheduledPayment) {
        if (scheduledPayment.isBPay) {
            view.toEditScheduledBPayPage(scheduledPayment.transform())
        } else {
            view.toEditScheduledPaymentPage(scheduledPayment.transform())
        }
    }

    override fun onSeeMorePropertyInsightsClicked() {
        view.toDeepLink(MY_PROPERTY_VIEW_SSO_URL)
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "see-property-insights"
        )
    }

    override fun onClickPropertyInsightsTile() {
        view.toMyPropertyPage()
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "property-insight"
        )
    }

    // The flag is cleared first so that late transaction-tab results stop rendering. Placeholders
    // for progress, property and offsets are drawn. loadHomeLoanInsights then runs inside
    // supervisorScope, so a failing child request does not cancel its siblings or the launched
    // coroutine.
    override fun onInsightsTabClicked() {
        isInTransactionsTab = false

        view.switchToInsightsTab()
        view.showLoanProgress(AccountDetailListItem.LoanProgress.PlaceholderItem)
        view.showMyProperty(AccountDetailListItem.MyProperty.PlaceholderItem)
        view.showOffsetAccounts(AccountDetailListItem.OffsetAccounts.PlaceholderItem)

        presenterScope.launch {
            supervisorScope {
                loadHomeLoanInsights()
            }
        }

        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "insights-tab"
        )
    }

    // Re-requests arrears and the home-loan statement because their setters skipped rendering
    // while the insights tab was active. Transactions already held by transactionsModel are
    // redrawn; otherwise a fresh load runs.
    override fun onTransactionsTabClicked() {
        isInTransactionsTab = true

        view.switchToTransactionsTab()
        getArrearsForLoanStatement()
        getAccountStatementDetailsForHomeLoan()
        if (homeHubInLifeFlags.isHomeHubInLifeDecommissionFlagEnabled) {
            view.showPropertyInsightsPanel()
        }
        transactionsModel.getLoadedTransactions()?.let {
            view.showTransactions(it)
        } ?: getNewTransactions()

        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "transactions-tab"
        )
    }

    // Tracks the link text, then opens the URL as a deep link.
    override fun onClickUrlInHomeLoanInfoPanel(url: String, linkText: String) {
        accountDetailsAnalytics.trackInteractionForInsightsLink(
            salesProductCode = accountDetailsModel.salesProductCode,
            linkText = linkText
        )
        view.toDeepLink(url)
    }

    override fun onAccountsLinkedClicked(offsetsAccounts: List<OffsetAccount>) {
        view.toOffsetsAccountsPage(offsetsAccounts, accountDetailsModel.account)

        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "offset-accounts-linked"
        )
    }

    // Home loans need the stored statement result; without it nothing opens, though the
    // interaction is still tracked. Any other loan type only tracks.
    override fun onClickLearnRedrawButton(type: LoanType) {
        when (type) {
            LoanType.PERSONAL -> {
                view.toLearnRedrawPageForPersonalLoan(accountDetailsModel.account)
            }
            LoanType.HOME -> {
                accountDetailsModel.accountStatementForHomeLoan.result?.let {
                    view.toLearnRedrawPageForHomeLoan(
                        redrawBalance = it.actualRedraw,
                        expectedMonthlyRepaymentAmount = it.expectedMonthlyRepaymentAmount,
                        account = accountDetailsModel.account
                    )
                }
            }
            else -> {}
        }

        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "redraw-info"
        )
    }

    // Runs the base setup, stores the account, then starts only the loads that fit this account's
    // type, features and switches. Loads are not awaited, so tiles fill in whatever order their
    // requests finish. Through onViewCreate this can run again for each new account emission.
    private fun onViewCreateAccountLoaded(account: Account) {
        super.onViewCreate(account)
        accountDetailsModel.account = account

        if (accountDetailsModel.hasTransactionFeature()) {
            view.showSearchButton()
        } else {
            view.hideSearchButton()
        }
        // Merchant accounts never show the cached-balance disclaimer; other accounts show it
        // whenever a fallback timestamp exists.
        if (!account.isMerchantAccount) {
            accountDetailsSharedUseCase.getFallbackTimestampForAccounts()?.let {
                view.showDisclaimerForCachedBalance(it)
            }
        }

        // Puts up a loading cover that onEnableGoal, onDisableGoal or onEmergencyFundFound removes
        // later.
        if (shouldShowGoalTracker()) {
            view.configGoalTab()
            view.configGoalStateFragment(account, isShowGoalsViewOnly)
            view.showLoadingWithBlankBackground()
        }
        // Transaction notification onboarding is shown once. The shown flag is set right after
        // navigating, so the next run skips it.
        if (account.isTransactionAccount &&
            onboardingManager.shouldShowFeatureOnboarding(
                "IsTransactionNotificationOnboardingShown"
            )
        ) {
            view.toTransactionNotificationOnboardingPage(
                accountNumberHash = account.accountNumberHash
            )

            onboardingManager.setFeatureOnboardingShown(
                "IsTransactionNotificationOnboardingShown",
                true
            )
        }
        // Personal loans skip this because getLoanStatementDetailsForPersonalLoan handles their
        // delivery method.
        if (accountDetailsModel.hasOnboardingStatementFeature()) {
            if (account.isPersonalLoan.not()) {
                checkStatusForOnboardingStatement()
            }
        }
        getAccountHeroItem()
        if (accountDetailsModel.hasScheduledPaymentsFeature()) {
            getScheduledPaymentsInfo()
        }

        // An invalid account number skips the request and shows ErrorItem, which still counts as
        // the spending-insight impression.
        if (accountDetailsModel.hasSpendingInsight()) {
            if (account.isAccountNumberValid()) {
                getSpendingInsight()
            } else {
                showSpendingInsights(SpendingInsight.ErrorItem)
            }
        }

        if (account.isTransactionAccount && account.hasCategory.not()) {
            accountDetailsAnalytics.trackAccountDetailsPageForTransactionAccountWithoutCategory(
                accountDetailsModel.salesProductCode
            )
        }
        if (accountDetailsModel.hasTransactionFeature()) {
            getNewTransactions()
        }
        // Credit cards load arrears and account information for checkBothStatements to combine.
        // With an invalid account number, Error is stored as the account-information statement
        // without a request, and the awards tile shows its fail item.
        if (account.isCreditCard) {
            getArrears()
            if (account.isAccountNumberValid()) {
                getAccountInformation()
            } else {
                setStatementBasedOnAccountInformation(
                    Statement(statementType = StatementType.Error)
                )
                view.showAward(Award.FailItem)
            }
        }
        // Loans load arrears alongside their statement so checkBothLoanStatementItems can prefer
        // an overdue item.
        if (account.isPersonalLoan) {
            getArrearsForLoanStatement()
            getLoanStatementDetailsForPersonalLoan()
        }
        // Home loans also fetch targeted content, which, together with the statement, triggers the
        // home-loan page analytics.
        if (account.isHomeLoanProduct) {
            getTargetedContent()
            getArrearsForLoanStatement()
            getAccountStatementDetailsForHomeLoan()
            if (accountDetailsSwitches.isAccountDetailsRedesignHomeLoansInsightsEnabled()) {
                view.showHomeLoanInsightsTab()
            }
            if (homeHubInLifeFlags.isHomeHubInLifeDecommissionFlagEnabled) {
                view.showPropertyInsightsPanel()
            }
        }
        if (account.isEssentialSuperAccount) {
            getSuperDetails()
        }
        // Overdraft details load when the switch is on and the account is Smart Access or Complete
        // Access; onViewResume repeats this.
        if (accountDetailsSwitches.isLinesOfCreditAdvancesAndOverdraftsDetailsEnabled() &&
            accountDetailsModel.isSmartAccessOrCompleteAccess
        ) {
            getOverdraftDetails()
        }
        // The business cash flow tile also depends on the profile state checked in
        // showBusinessCashFlowItemIfNeeded.
        if (accountDetailsSwitches.isBusinessCashFlowEnabled() && account.isBusinessCashFlowEligible) {
            showBusinessCashFlowItemIfNeeded()
        }
        if (account.isBusinessTransactionAccount && businessOverdraftModel.isBusinessOverdraftAvailable()) {
            getBusinessOverdraft()
        }
    }

    // Refreshes on resume. Transactions reload when the model marks the accounts invalid, and
    // scheduled payments when the session cache has no entry for them. Arrears reload for loan
    // statements. The overdraft tile is removed before it is reloaded. When the repayment tracker
    // replaces the statement tile, the loan panel is removed and reloaded. Pending category
    // changes are applied last.
    fun onViewResume() {
        if (!accountDetailsModel.isAccountsValid && accountDetailsModel.hasTransactionFeature()) {
            reloadTransactions()
        }
        if (accountDetailsModel.hasScheduledPaymentsFeature() &&
            !sessionCache.containsKey("ScheduledPaymentsCache")
        ) {
            getScheduledPaymentsInfo()
        }
        if (accountDetailsModel.hasLoanStatement()) {
            getArrearsForLoanStatement()
        }
        if (accountDetailsSwitches.isLinesOfCreditAdvancesAndOverdraftsDetailsEnabled() &&
            accountDetailsModel.isSmartAccessOrCompleteAccess
        ) {
            view.removeOverdraftSummaryItem()
            getOverdraftDetails()
        }
        if (loanRepaymentTrackerModel.isRepaymentTrackerReplacingLoanStatementTile(
                accountDetailsModel.account.productCode,
                accountDetailsModel.account.productSubCode
            )
        ) {
            view.removeLoanStatementPanel()
            getLoanStatementDetailsForPersonalLoan()
        }
        updateTransactionCategoryIfNeeded()
    }

    // Fetches fresh accounts, swaps in the one with the same id and reloads its transactions. If
    // that account is missing, the generic error is shown and an exception is logged.
    fun reloadTransactions() {
        subscribe(
            flowable = accountDetailsModel.freshAccounts,
            onSuccess = { accounts ->
                val updatedAccount = accounts.find {
                    it.id == accountDetailsModel.account.id
                }
                if (updatedAccount != null) {
                    accountDetailsModel.account = updatedAccount
                    getNewTransactions()
                } else {
                    view.showGenericErrorLegacy()
                    Timber.e(
                        Exception(
                            "Missing the expected account from accounts list API when changing account's balance"
                        )
                    )
                }
            },
            onError = {
                if (handleException(it).not()) {
                    view.showGenericErrorLegacy()
                }
            }
        )
    }

    // Tracks with the stored overdraft container's sub-feature types, then opens the detail page
    // by account hash.
    override fun onClickOverdraftSummaryTile(item: AccountDetailListItem) {
        trackOverdraftTileClick()
        view.redirectToOverdraftDetailPage(accountDetailsModel.account.accountNumberHash)
    }

    // Prefers the server-provided manage URL from the stored super detail and falls back to
    // ESSENTIAL_SUPER_MANAGE_URL.
    override fun onClickManageSuperButton() {
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "manage-account"
        )

        val manageActionUrl =
            accountDetailsModel.superDetail?.superHeroContainer?.manageActionUrl
        if (manageActionUrl != null) {
            view.toDeepLink(manageActionUrl)
        } else {
            view.toDeepLink(ESSENTIAL_SUPER_MANAGE_URL)
        }
    }

    // A non-null override URL is deep-linked directly; otherwise the form is fetched and opened.
    override fun onClickSuperChoiceForm(overrideUrl: String?) {
        if (overrideUrl != null) {
            view.toDeepLink(overrideUrl)
        } else {
            openSuperChoiceForm()
        }
    }

    // A null number becomes an empty string before the call is made.
    override fun onClickContactNumberFromSuperDetail(callNumber: String?) {
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "contact-super-number"
        )
        view.makeACall(callNumber.orEmpty())
    }

    // Only the GoToSurePayPlanConfirmation key is handled; any other key does nothing.
    override fun onClickExtraAction(transactionItem: TransactionItem, extraActionKey: String) {
        when (extraActionKey) {
            "GoToSurePayPlanConfirmation" -> {
                view.toSurePayOnboardingPage(
                    accountDetailsModel.account,
                    transactionItem.trackingId.orEmpty()
                )
                accountDetailsAnalytics.trackInteraction(
                    getSurepayWithAccountSalesProductId(accountDetailsModel.salesProductCode),
                    "surepay-transaction-selected"
                )
            }
        }
    }

    // With the skip-jump-screen switch on, it deep-links to the server URL, or to the jump-screen
    // constant when none is given. With the switch off, the native jump page needs the URL, the
    // description and the image URL field all non-empty. If any is missing, the fallback page gets
    // the constant URL and icon and no body.
    override fun onClickConsolidateSuperButton() {
        accountDetailsAnalytics.trackInteraction(
            accountDetailsModel.salesProductCode,
            "consolidate-super"
        )
        val superDetail = accountDetailsModel.superDetail
        val consolidateActionUrl = superDetail?.superHeroContainer?.consolidateActionUrl
        if (accountDetailsSwitches.isEssentialSuperSkipNativeJumpScreenEnabled()
        ) {
            if (consolidateActionUrl != null) {
                view.toDeepLink(consolidateActionUrl)
            } else {
                view.toDeepLink(ESSENTIAL_SUPER_CONSOLIDATE_JUMP_SCREEN_URL)
            }
        } else {
            val consolidateJumpBody = superDetail?.colonialFirstStateJumpDescription
            val superFundName = superDetail?.colonialFirstStateImageUrl
            if (consolidateActionUrl.isNullOrEmpty()
                || consolidateJumpBody.isNullOrEmpty()
                || superFundName.isNullOrEmpty()
            ) {
                view.showConsolidateJumpPageFallback(
                    ESSENTIAL_SUPER_CONSOLIDATE_URL,
                    ESSENTIAL_SUPER_CONSOLIDATE_ICON_URL,
                    null
                )
            } else {
                view.showConsolidateJumpPage(consolidateActionUrl, superFundName, consolidateJumpBody)
            }
        }
    }

    // Logged as UnSupportedOperationFailure, then the super error dialog is shown.
    override fun onSuperDetailError() {
        logError(
            title = LOG_TITLE_ESSENTIAL_SUPER,
            result = UnSupportedOperationFailure
        )
        view.showSuperErrorDialog()
    }

    // Tracked under the fixed product id FE080 rather than the account's sales product code.
    override fun onClickBusinessCashFlow(item: AccountDetailListItem) {
        accountDetailsAnalytics.trackInteraction(
            "FE080", "business-cashflow"
        )
        view.showBusinessCashFlowOnboardingView()
    }

    // The arrears request must have reported first. An overdue item then always wins. Otherwise a
    // personal or home loan shows its statement item once that request has reported, or
    // ErrorStatusItem if it reported nothing; until then the placeholder stays. Example: arrears
    // report no arrear while the statement is still loading, so nothing changes. When the
    // statement later reports a null item, ErrorStatusItem is drawn.
    private fun checkBothLoanStatementItems() {
        if (loanStatementItemBasedOnAccountArrears.hasMadeRequest.not()) {
            return
        }

        loanStatementItemBasedOnAccountArrears.result?.let {
            view.showLoanStatementPanel(it)
        } ?: run {
            if (accountDetailsModel.account.isPersonalLoan) {
                if (personalLoanStatementItemBasedOnStatementDetails.hasMadeRequest) {
                    view.showLoanStatementPanel(
                        personalLoanStatementItemBasedOnStatementDetails.result
                            ?: LoanStatementItem.ErrorStatusItem
                    )
                }
            } else if (accountDetailsModel.account.isHomeLoanProduct) {
                if (homeLoanStatementItemBasedOnAccountStatement.hasMadeRequest) {
                    view.showLoanStatementPanel(
                        homeLoanStatementItemBasedOnAccountStatement.result
                            ?: LoanStatementItem.ErrorStatusItem
                    )
                }
            }
        }
    }

    // Only an arrear with an amount becomes an OverdueItem. No arrear, an arrear without an
    // amount, or any error publishes a completed empty flag, so the statement item can show
    // instead.
    private fun getArrearsForLoanStatement() {
        subscribe(
            flowable = arrearsRepository.getArrearsForAllAccounts().toFlowable(BackpressureStrategy.BUFFER),
            onSuccess = { arrearsDetails ->
                val arrears = getArrearsForAccount(arrearsDetails)
                val amount = getArrearsForAccount(arrearsDetails)?.amount?.toDouble()
                val loanStatementItem = if (arrears != null && amount != null) {
                    ResponseFlag<LoanStatementItem>(
                        true,
                        OverdueItem(
                            arrears = arrears,
                            amount = amount
                        )
                    )
                } else {
                    null
                }
                setLoanStatementItemBasedOnAccountArrears(
                    loanStatementItem ?: ResponseFlag(hasMadeRequest = true)
                )
            },
            onError = {
                setLoanStatementItemBasedOnAccountArrears(
                    ResponseFlag(hasMadeRequest = true)
                )
            }
        )
    }

    // Progress is hidden in every branch before handling. Success opens the form document; both
    // failure kinds log and show the super error dialog.
    private fun openSuperChoiceForm() {
        view.showProgressDialog()

        presenterScope.launch {
            when (val result = accountDetailsModel.getSuperChoiceForm()) {
                is SuperChoiceFormDomainResult.Success -> {
                    view.hideProgressDialog()
                    handleSuperChoiceFormSuccess(result)
                }
                is SuperChoiceFormDomainResult.ServiceFailure -> {
                    view.hideProgressDialog()
                    handleSuperChoiceFormError(result)
                }
                is SuperChoiceFormDomainResult.Exception -> {
                    view.hideProgressDialog()
                    handleSuperChoiceFormError(result)
                }
            }
        }
    }

    // Both failure kinds log under the super title with their own message, then the same error
    // dialog appears.
    private fun handleSuperChoiceFormError(result: SuperChoiceFormDomainResult.Failure) {
        when (result) {
            is SuperChoiceFormDomainResult.ServiceFailure ->
                logError(
                    title = LOG_TITLE_ESSENTIAL_SUPER,
                    result = result,
                    message = result.message
                )
            is SuperChoiceFormDomainResult.Exception ->
                logError(
                    title = LOG_TITLE_ESSENTIAL_SUPER,
                    result = result,
                    message = result.message
                )
        }

        view.showSuperErrorDialog()
    }

    private fun handleSuperChoiceFormSuccess(
        result: SuperChoiceFormDomainResult.Success
    ) {
        view.openDocument(result.document)
    }

    // Draws a placeholder first. Every result is stored on the model and the hero rebuilt before
    // the tile is chosen. A service failure still shows the super detail carried in its container,
    // while an exception shows FailItem and tags the page as a technical error.
    private fun getSuperDetails() {
        view.showSuperDetails(SuperannuationItem.PlaceholderItem)

        presenterScope.launch {
            val result = accountDetailsModel.getSuperDetailContent()
            updateEssentialSuperHeroItem(result)

            when (result) {
                is SuperDetailDomainResult.Exception -> {
                    handleSuperErrorDetail(result)
                }
                is SuperDetailDomainResult.ServiceFailure -> {
                    handleSuperDetailFallback(result)
                }
                is SuperDetailDomainResult.Success -> {
                    handleSuperDetailSuccess(result)
                }
            }
        }
    }

    private fun handleSuperDetailSuccess(result: SuperDetailDomainResult.Success) {
        accountDetailsAnalytics.trackAccountDetailsPageForEssentialSuperAccount(
            accountDetailsModel.salesProductCode
        )

        view.showSuperDetails(result.container.superDetail)
    }

    private fun handleSuperDetailFallback(result: SuperDetailDomainResult.ServiceFailure) {
        logError(
            title = LOG_TITLE_ESSENTIAL_SUPER,
            result = result,
            message = result.message
        )

        accountDetailsAnalytics.trackAccountDetailsPageForEssentialSuperAccount(
            accountDetailsModel.salesProductCode
        )

        view.showSuperDetails(result.container.superDetail)
    }

    private fun handleSuperErrorDetail(result: SuperDetailDomainResult.Exception) {
        logError(
            title = LOG_TITLE_ESSENTIAL_SUPER,
            result = result,
            message = result.message
        )

        accountDetailsAnalytics.trackAccountDetailsPageForEssentialSuperAccount(
            accountDetailsModel.salesProductCode,
            mapOf(ContextDataKey("pagedetail") to "technical-error")
        )

        view.showSuperDetails(SuperannuationItem.FailItem)
    }

    private fun updateEssentialSuperHeroItem(result: SuperDetailDomainResult) {
        accountDetailsModel.essentialSuperResult = ResponseFlag(true, result)
        getAccountHeroItem()
    }

    // The result is stored on the model before branching; any result other than Success is handled
    // as a Failure.
    private fun getOverdraftDetails() {
        presenterScope.launch {
            val result = accountDetailsModel.getOverdraftDetails(accountDetailsModel.account.accountNumberHash)
            updateOverdraftItem(result)

            if (result is OverdraftDetailDomainResult.Success) {
                handleOverdraftSummarySuccess(result)
            } else {
                handleOverdraftSummaryFallback(result as OverdraftDetailDomainResult.Failure)
            }
        }
    }

    // Tracks the tile with its sub-feature types, then shows the container's header and
    // description.
    private fun handleOverdraftSummarySuccess(result: OverdraftDetailDomainResult.Success) {
        val overdraftContainer = result.container
        trackOverdraftTileSuccess(overdraftContainer)
        view.showOverdraftItem(
            AccountDetailListItem.OverdraftSummary.OverdraftItem(
                header = overdraftContainer.header,
                description = overdraftContainer.description
            )
        )
    }

    // Service failures, argument exceptions and general exceptions all track the error tile and
    // log their message. The remaining case tracks not-eligible and logs without a message.
    private fun handleOverdraftSummaryFallback(result: OverdraftDetailDomainResult.Failure) {
        if (result is OverdraftDetailDomainResult.ServiceFailure) {
            trackOverdraftTileFailure()
            logError(
                title = LOG_TITLE_OVERDRAFT,
                result = result,
                message = result.message
            )
        } else if (result is OverdraftDetailDomainResult.ArgumentException) {
            trackOverdraftTileFailure()
            logError(
                title = LOG_TITLE_OVERDRAFT,
                result = result,
                message = result.message
            )
        } else if (result is OverdraftDetailDomainResult.Exception) {
            trackOverdraftTileFailure()
            logError(
                title = LOG_TITLE_OVERDRAFT,
                result = result,
                message = result.message
            )
        } else {
            // FeatureNotFound: the account is not eligible for an overdraft
            trackOverdraftTileNotEligible()

            logError(
                title = LOG_TITLE_OVERDRAFT,
                result = result
            )
        }
    }

    private fun updateOverdraftItem(result: OverdraftDetailDomainResult) {
        accountDetailsModel.overdraftResult = ResponseFlag(true, result)
    }

    // The switch chooses an account-specific query or a location query for the same location. Only
    // the first offer is used, and the banner needs a title, action text and URI. Every outcome,
    // errors included, publishes a completed flag so the home-loan page analytics can fire.
    private fun getTargetedContent() {
        val single = if (accountDetailsSwitches.isAccountSpecificMboxSwitchEnabled()) {
            targetedContentModel.getTargetedContentForAccount(
                locationName = "homeloan-hub-insights-mbox", account = accountDetailsModel.account
            )
        } else {
            targetedContentModel.getTargetedContentForMultipleLocations(
                locationNames = listOf("homeloan-hub-insights-mbox")
            )
        }
        subscribe(
            single = single,
            onSuccess = { targetedOffers ->
                val targetedOffer = targetedOffers.firstOrNull()
                val title = targetedOffer?.title
                val primaryActionText = targetedOffer?.primaryActionText
                val primaryActionUri = targetedOffer?.primaryActionUri
                if (targetedOffer != null &&
                    title != null &&
                    primaryActionText != null &&
                    primaryActionUri != null
                ) {

                    view.showNbcBanner(
                        targetedOffer,
                        title,
                        primaryActionText,
                        primaryActionUri
                    )

                    setTargetedOfferForNbc(
                        ResponseFlag(
                            result = targetedOffer,
                            hasMadeRequest = true
                        )
                    )
                } else {
                    setTargetedOfferForNbc(ResponseFlag(hasMadeRequest = true))
                }
            },
            onError = { throwable ->
                setTargetedOfferForNbc(ResponseFlag(hasMadeRequest = true))
                Timber.d(throwable)
            }
        )
    }

    // Only a Success result shows the business overdraft item, using the feature header; other
    // results leave the screen unchanged.
    private fun getBusinessOverdraft() {
        presenterScope.launch {
            val result = businessOverdraftModel.getBusinessOverdraftDetails(
                accountNumberHash = accountDetailsModel
                    .account
                    .accountNumberHash
            )

            if (result is DomainResult.Success<BusinessOverdraftDetailContainer>) {
                handleBusinessOverdraftSummarySuccess(result)
            }
        }
    }

    private fun handleBusinessOverdraftSummarySuccess(result: DomainResult.Success<BusinessOverdraftDetailContainer>) {
        view.showBusinessOverdraftItem(
            item = result.item.feature.header
        )
    }

    // Waits for both the offer request and the home-loan statement request. The non-direct-debit
    // value and the offer can still be null, for example after a failed request, and are tracked
    // as they are.
    private fun checkBothHomeLoanImpressions() {
        if (targetedOfferForNbc.hasMadeRequest && homeLoanStatementItemBasedOnAccountStatement.hasMadeRequest) {
            accountDetailsAnalytics.trackAccountDetailsPageForHomeLoanAccount(
                accountDetailsModel.account.salesProductCode,
                homeLoanIsNonDirectDebit.result,
                targetedOfferForNbc.result
            )
        }
    }

    private fun trackOverdraftTileFailure() {
        accountDetailsAnalytics.trackAccountDetailsPageOverdraftTile(
            subSection = "overdraft-tile-error",
            salesProductCode = accountDetailsModel.salesProductCode
        )
    }

    private fun trackOverdraftTileNotEligible() {
        accountDetailsAnalytics.trackAccountDetailsPageOverdraftTile(
            subSection = "overdraft-noloc",
            salesProductCode = accountDetailsModel.salesProductCode
        )
    }

    // Falls back to an empty sub-feature string when no overdraft container is stored on the
    // model.
    private fun trackOverdraftTileClick() {
        val salesProductCode = accountDetailsModel.salesProductCode
        val linkName = "overdraft-tile"
        val selectedCard = "overdraft-tile"
        val contentDataPair = ContextDataKey(
            key = "overdraft-types"
        ) to (accountDetailsModel.overdraftContainer?.subFeatureTypes ?: "")

        accountDetailsAnalytics.trackOverdraftTileInteraction(
            linkName,
            salesProductCode,
            selectedCard,
            mapOf(contentDataPair)
        )
    }

    private fun trackOverdraftTileSuccess(overdraftContainer: OverdraftDetailContainer) {
        accountDetailsAnalytics.trackAccountDetailsPageOverdraftTile(
            subSection = "overdraft-tile",
            salesProductCode = accountDetailsModel.salesProductCode,
            contextData = mapOf(
                ContextDataKey(key = "overdraft-types") to overdraftContainer.subFeatureTypes
            )
        )
    }

    // Builds a framed block with the title, the result class's canonical name and the message, and
    // writes it at warning level under TAG. When no message is given, the template prints the text
    // "null".
    private fun logError(
        title: String,
        result: AccountDetailDomainResult,
        message: String? = null
    ) {
        val errorLog = StringBuilder("\n").also {
            it.append("--------------------------------------\n")
            it.append("* [$title]\n")
            it.append("* Event: ${result::class.java.canonicalName}\n")
            it.append("* Message: $message\n")
            it.append("--------------------------------------\n")
        }

        Timber.tag(TAG).w(errorLog.toString())
    }

    // Runs only when the status flag reports categories. If any pending change applies to all, the
    // whole list reloads; otherwise the view patches the changed rows. The changes are then
    // consumed and the session update flag is cleared. With no pending changes nothing is
    // consumed.
    private fun updateTransactionCategoryIfNeeded() {
        val accountStatusFlag =
            transactionsModel.getStatusFlag(accountDetailsModel.account)
        if (accountStatusFlag.hasCategoryWithTransaction) {
            presenterScope.launch {
                val transactionChangeList =
                    getAllTransactionChangeUseCase.invoke()
                if (transactionChangeList.isNotEmpty()) {
                    val isApplyToAllChanged = transactionChangeList.any {
                        it.value.isApplyToAll
                    }
                    if (isApplyToAllChanged) {
                        getNewTransactions()
                    } else {
                        view.onCategoryUpdated(transactionChangeList)
                    }
                    consumeTransactionChangeUseCase.invoke()
                    userSessionCache.set("transactionHistoryRequiresUpdateKey", false)
                }
            }
        }
    }

    // Shows the tile for any profile state other than PersonalProfile. An exception while reading
    // the profile is logged by the attached handler, and no tile is shown.
    private fun showBusinessCashFlowItemIfNeeded() {
        presenterScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            if (appProfilesModel.getCurrentProfileState() !is ProfileState.PersonalProfile) {
                view.showBusinessCashFlowItem(
                    BusinessCashFlowListItem()
                )
            }
        }
    }

    // For each sync event the flag is raised only around the synchronous hero rebuild, so only
    // that hero is marked as syncing. If the listener throws, the exception is logged and
    // listening ends.
    private fun subscribeToBalanceSyncFlow(): Job {
        return presenterScope.launch {
            try {
                accountsModel.balanceSyncFlow { event: BalanceSyncingEvent ->
                    isInBalanceSyncingStatus = true
                    getAccountHeroItem()
                    isInBalanceSyncingStatus = false
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    // Reports direct-debit setup as the inverse of isNonDirectDebit, so true becomes false and
    // false becomes true; an unknown value stays null. Only personal loans are tracked.
    private fun trackPageForPersonalLoan(isNonDirectDebit: Boolean?) {
        if (accountDetailsModel.account.isPersonalLoan) {
            accountDetailsAnalytics.trackAccountDetailsPageForPersonalLoanAccount(
                salesProductCode = accountDetailsModel.account.salesProductCode,
                isDirectDebitSetup = isNonDirectDebit?.let { !it }
            )
        }
    }

    // Loads interest, insight and content in parallel; a failed request is logged and treated as missing.
    private suspend fun CoroutineScope.loadHomeLoanInsights() {
        // All three requests start on the IO dispatcher before any await, so they run at the same
        // time. Each await has its own try, so one failure does not discard the other results.
        val interestDeferred = async(dispatcherProvider.io) {
            accountDetailsModel.getHomeLoanInterest()
        }

        val insightDeferred =
            async(dispatcherProvider.io) {
                accountDetailsModel.getHomeLoanInsight()
            }

        val contentDeferred = async(dispatcherProvider.io) {
            homeLoanInsightsContentRepository.getHomeLoanInsightsContent()
        }

        val interest: HomeLoanInterest? = try {
            interestDeferred.await()
        } catch (exception: Throwable) {
            Timber.d(exception)
            null
        }

        val insight: HomeLoanInsight? = try {
            insightDeferred.await()
        } catch (exception: Throwable) {
            Timber.d(exception)
            null
        }

        val content: HomeLoanInsightsContent? = try {
            contentDeferred.await()
        } catch (exception: Throwable) {
            Timber.d(exception)
            null
        }

        // Rendering is skipped if the user returned to the transactions tab during the load.
        // Interest and insight are both required; missing content only removes the copy from the
        // info panel.
        if (!isInTransactionsTab) {
            when {
                interest != null && insight != null -> renderInsightsPanel(interest, insight, content)
                else -> view.showHomeLoanInsightsFailPanel(AccountDetailListItem.HomeLoanInsightsFailItem)
            }
        }
    }
}

/**
 * Same 7-day window as the literal in getScheduledPaymentsInfo.
 */
private const val MAX_DAYS_TO_SHOW_FOR_SCHEDULED_PAYMENTS = 7

/**
 * Same 42-day threshold as the literal in getHomeLoanInfoItemForFixedRate.
 */
private const val DAYS_MAX_FIXED_RATE = 42

/**
 * Pay dialog action ids, equal to the literals in onClickPayButton and onPayDialogSelected; 3 is
 * the cancel action.
 */
const val PAY_SOMEONE_ACTION_ID = 1

const val BPAY_ACTION_ID = 2

const val PAY_CANCEL_ACTION_ID = 3

/**
 * Share dialog action ids, equal to the literals in onClickShareIcon and onShareOptionSelected; 7
 * is the cancel action.
 */
const val SHARE_BSB_ACTION_ID = 4

const val SHARE_ACCOUNT_ACTION_ID = 5

const val SHARE_BSB_AND_ACCOUNT_ID = 6

const val SHARE_CANCEL_ACTION_ID = 7

/**
 * Dialog ids equal to those passed to DialogActions and dispatched in onDialogActionClicked.
 */
const val PAY_CREDIT_CARD_DIALOG_ID = 20

const val PAY_DDA_DIALOG_ID = 21

const val SHARE_DIALOG_ID = 22

/**
 * Same onboarding key that onViewCreateAccountLoaded passes to the onboarding manager.
 */
const val IS_TRANSACTION_NOTIFICATION_ONBOARDING_SHOWN_KEY =
    "IsTransactionNotificationOnboardingShown"

/**
 * Same location name queried in getTargetedContent.
 */
private const val HOME_LOAN_LOCATION = "homeloan-hub-insights-mbox"

/**
 * Same product id that onClickBusinessCashFlow tracks.
 */
private const val PRODUCT_ID_BUSINESS_CASH_FLOW = "FE080"
