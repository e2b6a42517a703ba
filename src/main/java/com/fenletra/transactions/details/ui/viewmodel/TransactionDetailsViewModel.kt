/*
 * Drives the transaction details screen by reading launch parameters from the saved state,
 * resolving the matching account summary, fetching the transaction and mapping it to
 * TransactionDetailsUiState through the mapper. Each user action arrives through onUiEvent and
 * mostly produces a pageToLaunch or resultOnFinish value in the state, which the screen consumes;
 * OnPageLaunched clears the pending page. The loaded TransactionDetailsModel lives in a private
 * field that category changes overwrite and remap. It is also published to the deck container
 * through onDeckReady, and container events come back through onContainerEventReceived. Back
 * handling reads flags gathered from those events and from category changes to choose the
 * finishing result.
 */
package com.fenletra.transactions.details.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.analytics.getOmnitureAccountProductId
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.deck.ContainerEvent
import com.fenletra.deck.DeckProvider
import com.fenletra.deck.WharfAccess
import com.fenletra.moneymanagement.transactioncategories.business.api.CategoryIdentifier
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.transactions.business.api.usecase.CheckTransactionChangeUseCase
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.business.model.TransactionSubType
import com.fenletra.transactions.details.business.usecase.FetchCurrentMonthCategoryTotalSpendUseCase
import com.fenletra.transactions.details.business.usecase.FetchTransactionDetailsUseCase
import com.fenletra.transactions.details.data.api.model.HintDetail
import com.fenletra.transactions.details.ui.analytics.TransactionDetailsAnalytics
import com.fenletra.transactions.details.ui.api.model.CategoryChangeEvent
import com.fenletra.transactions.details.ui.api.model.ClosePageEvent
import com.fenletra.transactions.details.ui.api.model.HintDetailsLaunchParams
import com.fenletra.transactions.details.ui.api.model.OpenTransactionDetailsModel
import com.fenletra.transactions.details.ui.api.model.TransactionData
import com.fenletra.transactions.details.ui.api.navigation.TransactionReceiptOutboundNavigation.CategoryDrillDownLaunchParams
import com.fenletra.transactions.details.ui.api.navigation.TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams
import com.fenletra.transactions.details.ui.mapper.TransactionDetailsUiMapper
import com.fenletra.transactions.details.ui.mapper.TransactionShareContentGenerator
import com.fenletra.transactions.details.ui.mapper.isRetailTransaction
import com.fenletra.transactions.details.ui.model.CategoryTotalSpend
import com.fenletra.transactions.details.ui.model.LaunchedPageResult
import com.fenletra.transactions.details.ui.model.LaunchedPageResult.CategoryDrilldownResult
import com.fenletra.transactions.details.ui.model.LaunchedPageResult.ChangeCategoryResult
import com.fenletra.transactions.details.ui.model.PageToLaunch
import com.fenletra.transactions.details.ui.model.ResultOnFinish
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent.ClickChangeCategory
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent.NavigateToHelp
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent.OnBackClicked
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent.OnExternalLinkClick
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent.OnFeedbackClick
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent.OnMapClick
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent.OnPageLaunched
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent.OnPrimaryHintClick
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent.OnSecondaryHintClick
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent.OnSpendInsightClick
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent.OnWebsiteClick
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent.ProcessLaunchedPageResult
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent.ShareTransaction
import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

private const val MERCHANT_SUGGESTION_LINK = "https://search.merchant-lookup.example/suggestion?CAL="

/**
 * Acts as the deck provider for OpenTransactionDetailsModel and forwards every WharfAccess member
 * to the injected wharfAccess by delegation; the state starts as a default
 * TransactionDetailsUiState.
 */
internal class TransactionDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchTransactionDetailsUseCase: FetchTransactionDetailsUseCase,
    private val fetchCurrentMonthCategoryTotalSpendUseCase: FetchCurrentMonthCategoryTotalSpendUseCase,
    private val accountsModel: AccountsModel,
    private val mapper: TransactionDetailsUiMapper,
    private val shareContentGenerator: TransactionShareContentGenerator,
    private val dateProvider: DateProvider,
    private val categoriesManager: TransactionCategoriesManager,
    private val checkTransactionChangeUseCase: CheckTransactionChangeUseCase,
    private val wharfAccess: WharfAccess,
    private val analytics: TransactionDetailsAnalytics
) : BaseStateViewModel<TransactionDetailsUiState, TransactionDetailsUiEvent>(TransactionDetailsUiState()),
    DeckProvider<OpenTransactionDetailsModel>, WharfAccess by wharfAccess {

    /**
     * Resolved once in init by getAccountSummary; stays null when no account matches, which sends
     * loadTransactionDetails straight to the error state.
     */
    private var account: AccountSummary? = null
    /**
     * A missing entry under this key leaves launchParams null, so each field below falls back to
     * its default.
     */
    private val launchParams = savedStateHandle.get<TransactionReceiptNav.LaunchParams>("TRANSACTION_DETAILS_LAUNCH_KEY")
    private val transactionIdentifier = launchParams?.transactionIdentifier ?: ""
    /**
     * Mutable because getAccountSummary rebuilds it as productCode+accountNumber when the page was
     * opened with an account hash instead.
     */
    private var accountIdentifier = launchParams?.accountIdentifier ?: ""
    /**
     * Starts as the launch value or the default; init replaces it with the account's analytics
     * product id only when the launch value differs from that default.
     */
    private var productId = launchParams?.productId ?: "CC0000000000000"
    private var transactionDetailsModel: TransactionDetailsModel? = null
    /**
     * Taken from the shouldDisplayCategorySpend launch flag; when true it disables spend insight,
     * and it is passed to every mapToUiState call.
     */
    private val isFromGroupedTransactions = launchParams?.shouldDisplayCategorySpend ?: false
    private val isFromNotification = launchParams?.fromNotification ?: false
    /**
     * Holds the category to report on back press; set by updateCategory (null when the new id
     * matches originalCategoryId) or by a ClosePageEvent.
     */
    private var categoryChanged: String? = null
    private var refreshPageAfterBackPress: Boolean = false
    /**
     * Captured once after the first load, so later category changes can be compared against it.
     */
    private var originalCategoryId: String? = null

    init {
        // Order matters here: the account lookup sets isLoading and may rebuild accountIdentifier,
        // which loadTransactionDetails needs, and originalCategoryId can only be read once the
        // model has loaded.
        viewModelScope.launch {
            account = getAccountSummary()?.also {
                if (productId != "CC0000000000000") {
                    productId = it.getOmnitureAccountProductId()
                }
            }
            loadTransactionDetails()
            originalCategoryId = transactionDetailsModel?.retailCategoryId
        }
        // Runs right after the coroutine is launched, without waiting for the account or the
        // transaction to load.
        initDeckProvider(viewModelScope)
    }

    override fun onUiEvent(uiEvent: TransactionDetailsUiEvent) {
        when (uiEvent) {
            OnBackClicked -> onBackClicked()
            ClickChangeCategory -> onClickChangeCategory()
            OnPrimaryHintClick -> onPrimaryClickHintDetail()
            is OnSecondaryHintClick -> onSecondaryClickHintDetail(uiEvent.title)
            // Clearing the pending navigation means pageToLaunch holds a page only until the
            // screen confirms it has been launched.
            OnPageLaunched -> updateViewState { it.copy(pageToLaunch = null) }
            is ProcessLaunchedPageResult -> processLaunchedPageResult(uiEvent.result)
            ShareTransaction -> shareTransaction()
            OnSpendInsightClick -> onSpendInsightClick()
            OnMapClick -> openMap()
            OnWebsiteClick -> openWebsite()
            OnExternalLinkClick -> openExternalLink()
            NavigateToHelp -> navigateToHelp()
            is OnFeedbackClick -> onFeedbackClick(uiEvent.cardAcceptorLocator)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Called after the base class has done its own cleanup.
        onDeckClear()
    }

    override fun onContainerEventReceived(containerEvent: ContainerEvent) {
        when (containerEvent) {
            is CategoryChangeEvent -> {
                transactionDetailsModel = transactionDetailsModel?.copy(
                    businessCategoryId = containerEvent.businessCategory
                )

                transactionDetailsModel?.let { model ->
                    updateViewState { mapper.mapToUiState(model, account, isFromGroupedTransactions) }
                    initialiseOnDeckReady(model)
                }
            }

            is ClosePageEvent -> {
                // Both values are read only by onBackClicked, where a non-null category takes
                // priority over the refresh flag.
                categoryChanged = containerEvent.withCategoryUpdate
                refreshPageAfterBackPress = true
            }
        }
    }

    /**
     * Builds the CategoryChanged finish result from the current model, with the status enum name
     * lowercased and categoryChanged as the category name.
     */
    private fun categoryChangedResult() = updateViewState {
        it.copy(
            resultOnFinish = ResultOnFinish.CategoryChanged(
                transactionId = transactionIdentifier,
                transactionStatus = transactionDetailsModel?.status?.name?.lowercase(),
                categoryName = categoryChanged
            )
        )
    }

    /**
     * Asks the use case whether the transaction changed elsewhere, for example after the category
     * drill-down returns; a null answer leaves everything as it is, otherwise the new category id
     * goes through updateCategory.
     */
    private fun checkCategoryChange() {
        viewModelScope.launch {
            checkTransactionChangeUseCase(transactionIdentifier)?.also { updateCategory(it.newCategoryId) }
        }
    }

    /**
     * Fetches the month-to-date total for the transaction's retail category and reflects each
     * stage in categoryTotalSpend; ineligible transactions leave the state untouched.
     */
    private suspend fun fetchCurrentMonthSpendInsight(transactionDetails: TransactionDetailsModel) {
        if (!isSpendInsightAvailable(
                transactionDetails.retailCategoryId,
                transactionDetails.timestamp,
                transactionDetails.subtype
            )
        ) return

        // Replaces any earlier figure before the request starts.
        updateViewState { it.copy(categoryTotalSpend = CategoryTotalSpend("")) }
        // The non-null assertion on retailCategoryId inside holds because isSpendInsightAvailable
        // returns false for a null id.
        runCatching {
            fetchCurrentMonthCategoryTotalSpendUseCase(
                accountIdentifier,
                transactionDetails.retailCategoryId!!
            )
        }.onSuccess { currentMonthSpend ->
            updateViewState { it.copy(categoryTotalSpend = CategoryTotalSpend(currentMonthSpend)) }
        }.onFailure { throwable ->
            updateViewState { it.copy(categoryTotalSpend = CategoryTotalSpend(null)) }
            // runCatching also catches coroutine cancellation, so it is rethrown here to let the
            // scope cancel normally; any other error is logged, marked as isError and tagged for
            // analytics.
            if (throwable is CancellationException) throw throwable
            Timber.e(throwable)
            updateViewState { it.copy(categoryTotalSpend = CategoryTotalSpend(isError = true)) }
            analytics.tagSpendDetailsErrorPage(getSalesProductCode())
        }
    }

    /**
     * Sets isLoading, then finds the account either by the part after the last '+' of
     * accountIdentifier ("PROD+12345" matches accountNumber "12345") or, when there is no
     * identifier, by id against the launch accountHash.
     */
    private suspend fun getAccountSummary(): AccountSummary? {
        updateViewState { it.copy(isLoading = true) }
        return if (accountIdentifier.isNotBlank()) {
            accountsModel.getAllAccountSummaryList().orEmpty().find { account ->
                account.accountNumber == accountIdentifier.substringAfterLast('+')
            }
        } else {
            val accountHash = launchParams?.accountHash
            // With neither an identifier nor a hash there is nothing to match, so null is returned
            // and the later load shows the error state.
            if (accountHash.isNullOrBlank()) {
                Timber.e("Account Summary Failed to Load: Invalid account hash")
                return null
            }
            // On a hash match, accountIdentifier is rebuilt in the same productCode+accountNumber
            // form that the first branch reads and that the fetch use cases receive.
            accountsModel.getAllAccountSummaryList().orEmpty().find { it.id == accountHash }
                ?.also { account -> accountIdentifier = "${account.productCode}+${account.accountNumber}" }
        }
    }

    /**
     * Positive amounts count as CREDIT and zero or negative ones as DEBIT, so -12.50 gives DEBIT;
     * with no model loaded the answer is NOT_GIVEN.
     */
    private fun getDebitOrCredit() = transactionDetailsModel?.let {
        if (it.amount.amount > 0.0)
            ChangeCategoryLaunchParams.DebitCredit.CREDIT
        else
            ChangeCategoryLaunchParams.DebitCredit.DEBIT
    } ?: ChangeCategoryLaunchParams.DebitCredit.NOT_GIVEN

    /**
     * Falls back to an empty string while no account is resolved, so the analytics calls always
     * receive a String.
     */
    private fun getSalesProductCode(): String = account?.salesProductCode ?: ""

    /**
     * Flattens the model into TransactionData for the deck payload, turning the type and currency
     * into strings.
     */
    private fun getTransactionData(transactionDetails: TransactionDetailsModel) = TransactionData(
        transactionType = transactionDetails.type.toString(),
        transactionId = transactionDetails.id,
        transactionDate = transactionDetails.timestamp,
        transactionDetails = transactionDetails.description,
        transactionAmount = transactionDetails.amount.amount,
        transactionCurrency = transactionDetails.amount.currency.toString(),
        cardNumber = transactionDetails.maskedCardNumber
    )

    /**
     * Publishes the current model to the deck; hasHelpSection reads primaryHint from the current
     * view state, so callers must update the state with the mapped model first.
     */
    private fun initialiseOnDeckReady(
        transactionDetailsModel: TransactionDetailsModel,
        onBackClicked: Boolean = false
    ) {
        onDeckReady(
            viewModelScope,
            OpenTransactionDetailsModel(
                isFromBusinessCashFlowView = launchParams?.isFromBusinessCashFlow ?: false,
                accountHash = account?.id,
                businessCategoryId = transactionDetailsModel.businessCategoryId,
                transactionSubType = transactionDetailsModel.subtype.toString(),
                transactionIdentifier = transactionIdentifier,
                productId = productId,
                transactionData = getTransactionData(transactionDetailsModel),
                businessCashflowExclusionFlag = transactionDetailsModel.isBusinessCashFlowExcluded,
                accountIdentifier = accountIdentifier,
                onBackClicked = onBackClicked,
                hasHelpSection = viewState.value.primaryHint != null
            )
        )
    }

    // Spend Insight is hidden if it is from a grouped transaction,
    // category is uncategorised, money transfer or income,
    // or it is not current month or overdraw
    private fun isSpendInsightAvailable(
        retailCategoryId: String?,
        transactionDateTime: LocalDateTime?,
        subType: TransactionSubType?
    ): Boolean {
        // A missing timestamp disables the insight outright; otherwise every condition must pass.
        // The month check compares year and month only, so a transaction from the last day of the
        // previous month fails it even when it is one day old.
        transactionDateTime ?: return false
        return !isFromGroupedTransactions &&
                retailCategoryId != null &&
                retailCategoryId != CategoryIdentifier.Uncategorised.id &&
                retailCategoryId != CategoryIdentifier.MoneyTransfers.id &&
                retailCategoryId != CategoryIdentifier.Income.id &&
                YearMonth.from(dateProvider.getCurrentDate()).equals(YearMonth.from(transactionDateTime)) &&
                subType != TransactionSubType.OVERDRAW_FEE
    }

    /**
     * Preconditions are a resolved account and a non-blank transaction id; if either fails, the
     * error state is shown without calling the use case.
     */
    private suspend fun loadTransactionDetails() {
        if (account == null || transactionIdentifier.isBlank()) {
            Timber.e("Transaction Details Failed to Load: Invalid account or transaction identifier")
            updateViewState { it.copy(isLoading = false, isErrorLoading = true) }
            analytics.tagErrorPageLoad(getSalesProductCode())
            return
        }
        runCatching {
            fetchTransactionDetailsUseCase(
                accountIdentifier = accountIdentifier,
                transactionId = transactionIdentifier
            )
        }.onSuccess { transactionDetails ->
            transactionDetailsModel = transactionDetails
            // The model is stored before mapping so later events work from it, and the state is
            // mapped before initialiseOnDeckReady so that hasHelpSection sees the new primaryHint.
            updateViewState { mapper.mapToUiState(transactionDetails, account, isFromGroupedTransactions) }
            initialiseOnDeckReady(transactionDetails)
            // account was checked non-null at the top; spend insight is requested only for retail
            // accounts.
            if (account!!.isRetailTransaction()) {
                fetchCurrentMonthSpendInsight(transactionDetails)
            }
            analytics.tagPageLoad(transactionDetails.type.toString(), getSalesProductCode())
        }.onFailure { throwable ->
            updateViewState { it.copy(isLoading = false) }
            // Cancellation is rethrown after loading is cleared; any other failure becomes the
            // error state and is tagged for analytics.
            if (throwable is CancellationException) throw throwable
            Timber.e(throwable)
            updateViewState { it.copy(isLoading = false, isErrorLoading = true) }
            analytics.tagErrorPageLoad(getSalesProductCode())
        }
    }

    private fun navigateToHelp() {
        // Requests the help page, then records the click with the sales product code.
        updateViewState { it.copy(pageToLaunch = PageToLaunch.HelpPage) }
        analytics.trackHelpIconClick(getSalesProductCode())
    }

    /**
     * Republishes the model with onBackClicked set, then picks one finish path in priority order:
     * a notification launch goes to the dashboard, a changed category returns CategoryChanged, a
     * ClosePageEvent returns Success, and anything else returns Cancelled.
     */
    private fun onBackClicked() {
        transactionDetailsModel?.let {
            initialiseOnDeckReady(it, true)
        }
        if (isFromNotification) {
            updateViewState { it.copy(pageToLaunch = PageToLaunch.Dashboard) }
        } else if (categoryChanged != null) {
            categoryChangedResult()
        } else if (refreshPageAfterBackPress) {
            updateViewState { it.copy(resultOnFinish = ResultOnFinish.Success) }
        } else {
            updateViewState { it.copy(resultOnFinish = ResultOnFinish.Cancelled) }
        }
    }

    /**
     * Opens the category picker preset with the current retail category, a lowercased status and a
     * debit or credit hint derived from the amount; the transaction fields are null when nothing
     * has loaded.
     */
    private fun onClickChangeCategory() {
        val launchParams = ChangeCategoryLaunchParams(
            accountIdentifier = accountIdentifier,
            productId = productId,
            transactionIdentifier = transactionDetailsModel?.id,
            transactionStatus = transactionDetailsModel?.status?.name?.lowercase(),
            categoryName = transactionDetailsModel?.retailCategoryId,
            isBusinessCategory = false,
            launchMode = ChangeCategoryLaunchParams.LaunchMode.NORMAL,
            debitCredit = getDebitOrCredit()
        )
        updateViewState {
            it.copy(pageToLaunch = PageToLaunch.ChangeCategory(launchParams = launchParams))
        }
        analytics.trackChangeCategoryClick(getSalesProductCode())
    }

    /**
     * The locator is URL-encoded as UTF-8 before it is appended as the query value, so spaces
     * become '+' and reserved characters are percent-escaped.
     */
    private fun onFeedbackClick(cardAcceptorLocator: String) {
        updateViewState {
            it.copy(
                pageToLaunch = PageToLaunch.Browser(
                    url = "https://search.merchant-lookup.example/suggestion?CAL=${
                        URLEncoder.encode(
                            cardAcceptorLocator,
                            Charsets.UTF_8.name()
                        )
                    }"
                )
            )
        }
        analytics.trackLwcFeedbackClick(getSalesProductCode())
    }

    /**
     * Does nothing without a primary hint. The hint detail is built only when the model has a
     * description, using the amount text and timestamp already shown in the view state, or empty
     * strings when those are null.
     */
    private fun onPrimaryClickHintDetail() {
        val hint = transactionDetailsModel?.primaryHint ?: return
        val category = transactionDetailsModel?.retailCategory
        val hintDetail = transactionDetailsModel?.description?.let {
            HintDetail(it, viewState.value.amount?.text ?: "", viewState.value.timestamp ?: "")
        }
        val launchParams = HintDetailsLaunchParams(
            accountProductId = productId,
            hint = hint,
            transactionCategory = category,
            hintDetail = hintDetail
        )
        updateViewState {
            it.copy(pageToLaunch = PageToLaunch.HintDetail(launchParams))
        }
        analytics.trackPrimaryCtaClick(getSalesProductCode(), hint.shortTitle)
    }

    private fun onSecondaryClickHintDetail(title: String) {
        // Opens the first secondary hint whose shortTitle equals the clicked title; with no match
        // there is no navigation and no analytics.
        val hint = transactionDetailsModel?.secondaryHints?.find { it.shortTitle == title } ?: return
        val launchParams = HintDetailsLaunchParams(accountProductId = productId, hint = hint)
        updateViewState {
            it.copy(pageToLaunch = PageToLaunch.HintDetail(launchParams))
        }
        analytics.trackSecondaryCtaClick(getSalesProductCode(), title)
    }

    private fun onSpendInsightClick() {
        updateViewState {
            // The drill-down starts on the first day of the current month, as an ISO date string
            // from toString, and marks the category uncategorised when its identifier equals the
            // Uncategorised id.
            val params = CategoryDrillDownLaunchParams(
                accountId = accountIdentifier,
                startDate = dateProvider.getCurrentDate().withDayOfMonth(1).toString(),
                accountProductId = productId,
                accountHash = account?.id ?: "",
                categoryId = transactionDetailsModel?.retailCategoryId,
                isUncategorised =
                    transactionDetailsModel?.retailCategory?.identifier == CategoryIdentifier.Uncategorised.id,
                categoryDisplayName = transactionDetailsModel?.retailCategory?.displayName
            )
            it.copy(pageToLaunch = PageToLaunch.CategoryDrillDown(params))
        }
        analytics.trackSpendInsightsClick(getSalesProductCode())
    }

    private fun openExternalLink() {
        // Navigates only when the overdraw fee has a more-info link, and tags analytics only when
        // that info also has a title.
        transactionDetailsModel?.overdrawTransactionFee?.moreInfo?.run {
            link?.let { url ->
                updateViewState { it.copy(pageToLaunch = PageToLaunch.Browser(url = url)) }
                title?.let { analytics.trackOverdrawnFeeLearnMore(getSalesProductCode(), it) }
            }
        }
    }

    private fun openMap() {
        // No navigation happens unless the merchant has a full address.
        transactionDetailsModel?.merchant?.fullAddress?.let { address ->
            updateViewState {
                it.copy(pageToLaunch = PageToLaunch.Map(address))
            }
        }
    }

    private fun openWebsite() {
        // No navigation happens unless the merchant's website entry holds a website value.
        transactionDetailsModel?.merchant?.website?.website?.let { website ->
            updateViewState { it.copy(pageToLaunch = PageToLaunch.Browser(website)) }
        }
    }

    /**
     * A category picked on the change page is applied directly, while a return from the drill-down
     * only triggers a check for a change made there.
     */
    private fun processLaunchedPageResult(result: LaunchedPageResult<*>) {
        when (result) {
            is ChangeCategoryResult -> updateCategory(result.data)
            CategoryDrilldownResult -> checkCategoryChange()
        }
    }

    private fun shareTransaction() {
        // Stops without any state change when no model has loaded or when the generator produces
        // no content.
        val content = shareContentGenerator.generate(transactionDetailsModel ?: return) ?: return
        updateViewState { it.copy(pageToLaunch = PageToLaunch.Share(content)) }
    }

    private fun updateCategory(categoryId: String) {
        viewModelScope.launch {
            // The comparison ignores case, so switching back to the original category ("groceries"
            // against "GROCERIES") clears categoryChanged, and back press then reports no change.
            categoryChanged = categoryId.takeIf { !it.equals(originalCategoryId, ignoreCase = true) }
            // Both the id and the looked-up category object are replaced; unlike a container
            // category event, this path does not republish the model to the deck.
            transactionDetailsModel = transactionDetailsModel?.copy(
                retailCategoryId = categoryId,
                retailCategory = categoriesManager.getTransactionCategoryByNameIdentifier(categoryId)
            )
            transactionDetailsModel?.let { model ->
                updateViewState { mapper.mapToUiState(model, account, isFromGroupedTransactions) }
                // Refetches the spend insight for the new category, under the same eligibility
                // rules as the first load.
                fetchCurrentMonthSpendInsight(model)
            }
        }
    }
}
