/*
 * Drives the transaction receipt screen. It reads the launch parameters, loads the receipt, adds
 * category spend and merchant order-history flags to it, and publishes the assembled receipt items
 * through the base class's view state. UI actions arrive as TransactionReceiptUiEvent values in
 * onUiEvent and are answered by setting state fields that the screen consumes. Reset events then
 * clear those fields. Most handlers read transactionDetails, which is only set once
 * retrieveTransactionReceipt succeeds, and receiptDetailsRetrieved records that. Category changes,
 * the business cash flow exclusion toggle and merchant order history each keep state here that
 * feeds the finish result chosen in onBackPressed.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.analytics.getOmnitureAccountProductId
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.businesscashflow.business.analytics.BusinessCashFlowExclusionAnalytics
import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCategorisationPostMVPFlag
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.chat.ceba.business.chat.contextual.TransactionDetails
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.manager.ChatEligibilityManager
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantConsentStatusResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantCustomerStatusResponse
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.CreditDebitType
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantConsentSwitch
import com.fenletra.netbank.business.merchanttokenisation.featureflagging.MerchantTokenisationSwitch
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderHistory
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.MySpendToBiller
import com.fenletra.netbank.feature.category.Category as MappedCategory
import com.fenletra.netbank.feature.myspend.transactionreceipt.analytics.TransactionReceiptMandatePaymentAnalytics
import com.fenletra.netbank.feature.myspend.transactionreceipt.analytics.TransactionReceiptMerchantAnalytics
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptBusinessCashFlowExclusionItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptBusinessCashFlowExclusionTagItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptCategorySummaryItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptChangeCategoryItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptDetails
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptEmptyStateItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptExternalLinkTileItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptMerchantItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPageFactory
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPayToItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPrimaryCTAItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptSecondaryCTAItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptSeperatorItem
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav
import com.fenletra.storage.SessionCache
import com.fenletra.transactions.details.business.usecase.TransactionReceiptPageModel
import com.fenletra.transactions.details.data.model.TransactionReceiptResponse
import com.fenletra.transactions.details.ui.api.common.TransactionSubType
import com.fenletra.transactions.details.ui.api.common.TransactionType
import com.fenletra.transactions.details.ui.api.navigation.TransactionReceiptOutboundNavigation
import com.fenletra.transactions.ui.api.model.UpdateTransactionCategoryModel
import com.fenletra.ui.transactionreceipt.R
import io.reactivex.Single
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import java.time.YearMonth
import java.time.format.DateTimeParseException
import java.util.Locale

private const val DEFAULT_DESCRIPTION = "(None provided)"

/**
 * Hilt supplies every constructor dependency. The initial state is a default
 * TransactionReceiptUiState, and init immediately moves it to login, a notification entry or a
 * direct receipt load.
 */
@HiltViewModel
internal class TransactionReceiptViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    authTools: UiAuthTools,
    private val accountsModel: AccountsModel,
    private val transactionReceiptPageModel: TransactionReceiptPageModel,
    private val transactionReceiptPageFactory: TransactionReceiptPageFactory,
    private val merchantTokenisationManager: MerchantTokenisationManager,
    private val chatSwitch: ChatSwitch,
    private val merchantTokenisationSwitch: MerchantTokenisationSwitch,
    private val merchantConsentSwitch: MerchantConsentSwitch,
    private val businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val analytics: Analytics,
    private val businessCashFlowExclusionAnalytics: BusinessCashFlowExclusionAnalytics,
    private val merchantOrderAnalytics: TransactionReceiptMerchantAnalytics,
    private val sessionCache: SessionCache,
    private val businessCashFlowModel: BusinessCashFlowModel,
    private val appProfilesModel: AppProfilesModel,
    private val paymentMandatesModel: PaymentMandatesModel,
    private val paymentMandatesAnalytics: TransactionReceiptMandatePaymentAnalytics,
    private val dateProvider: DateProvider,
    private val transactionCategoriesManager: TransactionCategoriesManager,
    private val businessCashFlowCategorisationPostMVPFlag: BusinessCashFlowCategorisationPostMVPFlag
) : BaseStateViewModel<TransactionReceiptUiState, TransactionReceiptUiEvent>(TransactionReceiptUiState()) {

    // Read once from the saved state under a fixed key. When it is absent, every derived field
    // below falls back to an empty or false default, so the receipt call runs with empty
    // identifiers rather than failing here.
    private val launchParams =
        savedStateHandle.get<TransactionReceiptNav.LaunchParams>("TRANSACTION_RECEIPT_LAUNCH_KEY")

    private val transactionIdentifier: String = launchParams?.transactionIdentifier ?: ""

    // Expected as product code and account number joined by '+', the form that
    // handleEntryFromNotification builds and getAccount splits. It is a var because a notification
    // entry fills it in after the account lookup.
    private var accountIdentifier: String = launchParams?.accountIdentifier ?: ""

    // A notification entry overwrites this with the id derived from the looked-up account.
    // Otherwise the launch value or the fixed fallback goes out with every analytics event sent
    // from this class.
    private var productId: String = launchParams?.productId ?: "CC0000000000000"

    private val fromNotification: Boolean = launchParams?.fromNotification ?: false

    // When true, shouldShowCategorySummary always returns false, so no period summary is fetched.
    // The flag is also passed to the page factory when items are assembled.
    private val shouldDisplayCategorySpend = launchParams?.shouldDisplayCategorySpend ?: false

    // Makes isBusinessAccount true without an account lookup once both business cash flow switches
    // are on. It also selects the FinishFromBusinessCashFlow result on back.
    private val isFromBusinessCashFlow: Boolean = launchParams?.isFromBusinessCashFlow ?: false

    // Set through UpdateHintPageCacheKey. onCleared uses it to clear that session cache entry when
    // the view model is destroyed.
    private var hintCacheKey: String? = null

    // The only merchant that every tokenisation call, merchant analytics event and description
    // check in this class uses.
    private val merchantName = "klarna"

    // Assigned only in the success branch of retrieveTransactionReceipt. Reading it earlier
    // throws, which is why canReceiptShare and onBackPressed check receiptDetailsRetrieved first.
    private lateinit var transactionDetails: TransactionReceiptDetails

    // The category the receipt was loaded with. onBackPressed compares it against selectedCategory
    // to decide whether a category change is reported.
    private lateinit var originalCategory: String

    // Stays null until the user picks a category through ChangeCategorySuccess. A null or blank
    // value means no change on back.
    private var selectedCategory: String? = null

    // Taken from the first exclusion item in the assembled receipt items. Both this flag and the
    // current one stay false when the receipt has no such item.
    private var originalBusinessCashFlowExcluded = false

    // Updated only after the exclusion call reports success. A difference from the original
    // triggers dashboard cache invalidation and analytics on back.
    private var currentBusinessCashFlowExcluded = false

    // Guards every read of transactionDetails made outside the load path. It is reset to false
    // when a load fails.
    private var receiptDetailsRetrieved = false

    // Authentication is checked first, so an unauthenticated user only gets showLogin and no
    // receipt request is made.
    init {
        when {
            !authTools.userIsAuthenticated() -> {
                updateViewState { it.copy(showLogin = true) }
            }
            // A notification carries an account hash instead of a ready identifier, so that path
            // has to resolve the account before the receipt can be loaded.
            fromNotification -> handleEntryFromNotification()
            else -> handleEntryFromTransactionItem()
        }
    }

    // Maps each UI event to one handler. The Reset events put a single state field back to null or
    // false once the screen has acted on it.
    override fun onUiEvent(uiEvent: TransactionReceiptUiEvent) {
        when (uiEvent) {
            TransactionReceiptUiEvent.ShareReceipt -> onShareReceipt()
            TransactionReceiptUiEvent.Back -> onBackPressed()
            // Re-sends the receipt page-load analytics when the screen gets a result back.
            TransactionReceiptUiEvent.OnResult -> trackPageOnResult()
            is TransactionReceiptUiEvent.ClickChangeCategory -> changeCategory(uiEvent.item)
            is TransactionReceiptUiEvent.ChangeCategorySuccess -> onChangeCategory(
                uiEvent.category
            )
            // Re-reads category changes made on the category summary screen from the session
            // cache, then refreshes the receipt items.
            TransactionReceiptUiEvent.ReturnFromCategorySummary -> onReturnFromCategorySummary()
            // Sent after the merchant consent flow returns, so the merchant customer status is
            // fetched again.
            TransactionReceiptUiEvent.ReturnFromConsent -> onRedirectFromConsentSuccess()
            // The retry counts the tap in analytics and runs the whole order-history request
            // again.
            TransactionReceiptUiEvent.RetryRetrieveMerchantOrderHistory -> {
                onRetrieveMerchantOrderHistoryErrorTryAgainClicked()
            }

            // Dismissing the error only records analytics; no state changes here.
            TransactionReceiptUiEvent.DismissRetrieveMerchantOrderHistoryError -> {
                onRetrieveMerchantOrderHistoryErrorOkClicked()
            }
            is TransactionReceiptUiEvent.UpdateHintPageCacheKey -> updateHintPageCacheKey(uiEvent.hintCacheKey)
            is TransactionReceiptUiEvent.ClickCategorySummary -> showCategorySummary(uiEvent.item)
            is TransactionReceiptUiEvent.ClickExternalLink -> clickExternalLink(uiEvent.item)
            is TransactionReceiptUiEvent.ToggleBusinessCashFlowExclusion -> toggleBusinessCashFlowExclusion(
                uiEvent.excluded
            )
            is TransactionReceiptUiEvent.ClickPrimaryCta -> clickPrimaryCTA(uiEvent.item)
            is TransactionReceiptUiEvent.ClickSecondaryCta -> clickSecondaryCTA(uiEvent.item)
            // A tap on the PayTo item records analytics and raises showMandateDetails.
            // ResetMandateDetailsFlag lowers it again.
            TransactionReceiptUiEvent.ClickPayToCta -> showMandateDetailsPageForTransaction()
            // A merchant tap goes through consent checks before the order history is requested.
            TransactionReceiptUiEvent.ClickMerchant -> clickMerchant()
            // Both the new and the legacy launch-param fields are cleared, because changeCategory
            // fills only one of them depending on the post-MVP flag.
            TransactionReceiptUiEvent.ResetChangeCategoryLaunchParams -> updateViewState {
                it.copy(changeCategoryLaunchParamsLegacy = null, changeCategoryLaunchParams = null)
            }
            // Clears the drill-down params set by showCategorySummary.
            TransactionReceiptUiEvent.ResetCategoryDrilldownLaunchParams -> updateViewState {
                it.copy(categoryDrilldownLaunchParams = null)
            }
            // Clears the link set by clickExternalLink.
            TransactionReceiptUiEvent.ResetExternalLink -> updateViewState { it.copy(externalLink = null) }
            // Clears the share-visibility update raised after a successful load.
            TransactionReceiptUiEvent.ResetUpdateShare -> updateViewState { it.copy(updateShare = false) }
            // Clears the share payload built by one of the share methods.
            TransactionReceiptUiEvent.ResetShareReceipt -> updateViewState { it.copy(shareReceipt = null) }
            // Clears the consent request built in clickMerchant.
            TransactionReceiptUiEvent.ResetMerchantConsent -> updateViewState { it.copy(merchantConsent = null) }
            // Clears the hint detail set by the primary or secondary CTA handlers.
            TransactionReceiptUiEvent.ResetHintDetail -> updateViewState { it.copy(hintDetail = null) }
            // Clears the generic error raised by the notification entry or the merchant flows.
            TransactionReceiptUiEvent.ResetGenericError -> updateViewState { it.copy(isGenericError = false) }
            // Clears the outcome of retrieveMerchantOrderHistory.
            TransactionReceiptUiEvent.ResetMerchantOrderResult -> updateViewState { it.copy(retrieveMerchantOrderResult = null) }
            // Clears the content-description override set when loading starts.
            TransactionReceiptUiEvent.ResetOverrideUpContentDesc -> updateViewState { it.copy(overrideUpContentDesc = false) }
            // Clears the mandate details flag set by the PayTo tap.
            TransactionReceiptUiEvent.ResetMandateDetailsFlag -> updateViewState { it.copy(showMandateDetails = false) }
        }
    }

    // Sharing is only offered for a loaded receipt that the response marked shareable.
    private fun canReceiptShare(): Boolean {
        return when {
            // This check must come first: transactionDetails is lateinit and throws if it is read
            // before the load succeeds.
            !receiptDetailsRetrieved -> false
            !transactionDetails.canShare -> false
            else -> true
        }
    }

    // Builds launch params for the change-category screen from the tapped item and the loaded
    // receipt. The flag decides which navigation contract and which state field is used.
    private fun changeCategory(item: TransactionReceiptChangeCategoryItem) {
        // The interaction is tracked before navigation, whichever branch is taken.
        analytics.trackInteraction(
            TrackInteractionDto.Builder().pageName("receipt-pg")
                .productId(productId).section("transaction-details")
                .interaction("change-category").build()
        )
        // With the post-MVP flag on, the outbound contract is used. It also carries
        // isBusinessCategory, and the item's debit/credit value is converted through
        // mapToOutboundNav.
        if (businessCashFlowCategorisationPostMVPFlag.variation()) {
            val params = TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams(
                accountIdentifier = accountIdentifier,
                productId = productId,
                transactionIdentifier = transactionDetails.id,
                transactionStatus = transactionDetails.status,
                categoryName = item.categoryName,
                isBusinessCategory = isBusinessCategory(),
                launchMode = TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams.LaunchMode.NORMAL,
                debitCredit = mapToOutboundNav(item.debitCredit)
            )
            // Goes into changeCategoryLaunchParams, which ResetChangeCategoryLaunchParams clears.
            updateViewState {
                it.copy(changeCategoryLaunchParams = params)
            }
        } else {
            // With the flag off, the legacy ChangeCategoryNav params are used. They take the
            // item's debit/credit value as it is and have no business flag.
            val params = ChangeCategoryNav.LaunchParams(
                accountIdentifier = accountIdentifier,
                productId = productId,
                transactionIdentifier = transactionDetails.id,
                transactionStatus = transactionDetails.status,
                categoryName = item.categoryName,
                launchMode = ChangeCategoryNav.Constants.LaunchMode.NORMAL,
                debitCredit = item.debitCredit
            )
            // The legacy params go into a separate field so the screen can tell the two contracts
            // apart.
            updateViewState {
                it.copy(changeCategoryLaunchParamsLegacy = params)
            }
        }
    }

    // Third step of the load pipeline. It fills categoryTotalSpend on the same details object and
    // returns that object for the next step.
    private suspend fun checkCategorySummary(
        transactionReceiptDetails: TransactionReceiptDetails
    ): TransactionReceiptDetails {
        // Uncategorised, money transfer, income and older-month transactions, and launches that
        // already show category spend, skip the network call and keep categoryTotalSpend as mapped
        // (null).
        if (!shouldShowCategorySummary(
                transactionReceiptDetails.category,
                transactionReceiptDetails.timestamp
            )
        ) {
            // Returns without a request, so the pipeline continues unchanged.
            return transactionReceiptDetails
        }
        // A failed summary request is swallowed, so the receipt still loads, just without a total.
        runCatching {
            transactionReceiptPageModel.retrievePeriodSummary(
                accountIdentifier = accountIdentifier,
                forDate = getCurrentMonth(),
                category = transactionReceiptDetails.category
            )
        }.onSuccess { summary ->
            transactionReceiptDetails.categoryTotalSpend = summary?.totalSpend
        }
        // Returns the object that may have been mutated; no copy is made.
        return transactionReceiptDetails
    }

    // Fourth step of the load pipeline. For transactions from the merchant it sets whether to show
    // the order-history entry point or to ask for consent. It never fails the pipeline because
    // each Rx branch falls back to the unchanged details.
    private suspend fun checkShouldShowMerchantOrderHistoryEntryPoint(
        transactionReceiptDetails: TransactionReceiptDetails
    ): TransactionReceiptDetails {
        // Other transactions pass straight through as Single.just.
        val transactionReceiptDetailsSingle: Single<TransactionReceiptDetails> =
            if (isKlarnaTransaction(transactionReceiptDetails = transactionReceiptDetails)) {
                // defer makes the feature switches be read when await subscribes, not when the
                // Single is built.
                Single.defer {
                    // With both switches on, the customer-status endpoint is used, and it also
                    // reports registration.
                    if (merchantTokenisationSwitch.isMerchantTokenisationOrderHistoryEnabled() && merchantConsentSwitch.isMerchantConsentKlarnaEnabled()) {
                        // zip needs both calls to succeed. The order content result is ignored,
                        // but if either call fails, onErrorReturnItem returns the details
                        // unchanged.
                        Single.zip(
                            merchantTokenisationManager.retrieveMerchantCustomerStatus(merchantName),
                            merchantTokenisationManager.retrieveMerchantOrderContent(merchantName)
                        ) { retrieveMerchantCustomerStatusResponse, _ ->
                            val merchantCustomerStatusResponse =
                                retrieveMerchantCustomerStatusResponse.data as MerchantCustomerStatusResponse?
                            val hasConsented = merchantCustomerStatusResponse?.hasConsented ?: false
                            // Worked case: registered true and consented false gives no entry
                            // point but a consent prompt. Consented true gives the entry point and
                            // no prompt.
                            val hasRegistered = merchantCustomerStatusResponse?.hasRegistered ?: false
                            // A missing or mistyped response body counts as not consented.
                            transactionReceiptDetails.shouldShowMerchantOrderHistoryEntryPoint = hasConsented
                            // The prompt only appears for a registered customer who has not
                            // consented yet.
                            transactionReceiptDetails.shouldPromptForMerchantConsent =
                                hasRegistered && !hasConsented
                            // The same details instance is returned after mutation.
                            transactionReceiptDetails
                        }.onErrorReturnItem(transactionReceiptDetails)
                    } else if (merchantTokenisationSwitch.isMerchantTokenisationOrderHistoryEnabled()) {
                        // With only order history enabled, the consent-status endpoint is used,
                        // and it can set only the entry point, never the prompt.
                        Single.zip(
                            merchantTokenisationManager.retrieveMerchantConsentStatus(merchantName),
                            merchantTokenisationManager.retrieveMerchantOrderContent(merchantName)
                        ) { retrieveMerchantConsentStatusResponse, _ ->
                            val merchantConsentStatusResponse =
                                retrieveMerchantConsentStatusResponse.data as MerchantConsentStatusResponse?
                            val hasConsented = merchantConsentStatusResponse?.hasConsented ?: false
                            // Without consent data, the entry point stays hidden.
                            transactionReceiptDetails.shouldShowMerchantOrderHistoryEntryPoint = hasConsented
                            // Both flags otherwise keep their mapped defaults.
                            transactionReceiptDetails
                        }.onErrorReturnItem(transactionReceiptDetails)
                    } else {
                        // Order history disabled: nothing is checked and the details pass through.
                        Single.just(transactionReceiptDetails)
                    }
                }
            } else {
                Single.just(transactionReceiptDetails)
            }
        // Bridges the Rx chain into the coroutine. Errors are already mapped to the unchanged item
        // above, so await yields a value in every branch shown.
        return transactionReceiptDetailsSingle.await()
    }

    // Records the interaction, then hands the item's URL to the screen through externalLink.
    private fun clickExternalLink(item: TransactionReceiptExternalLinkTileItem) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "transaction-details",
                page = "receipt-pg",
                interaction = "tell-me-more"
            )
        )
        // ResetExternalLink clears this after the screen opens it.
        updateViewState {
            it.copy(externalLink = item.url)
        }
    }

    // Decides what a merchant tap does. With the consent switch on, it branches on the merchant
    // customer status returned by getMerchantCustomerStatus. With the switch off, it requests the
    // order history directly.
    private fun clickMerchant() {
        // Consent handling only applies when the merchant consent switch is on.
        if (merchantConsentSwitch.isMerchantConsentKlarnaEnabled()) {
            // This is a synchronous read with no network call. A null result means there is no
            // status to act on.
            merchantTokenisationManager.getMerchantCustomerStatus(merchantName = merchantName)
                .also { merchantCustomerStatus ->
                    if (merchantCustomerStatus == null) {
                        updateViewState {
                            it.copy(isGenericError = true)
                        }
                    } else if (merchantCustomerStatus.hasConsented) {
                        merchantOrderAnalytics.onMerchantButtonClicked(merchantName = merchantName)
                        retrieveMerchantOrderHistory()
                    } else {
                        // Both the consent URL and the customer id are needed to build the consent
                        // request.
                        val consentUrl = merchantCustomerStatus.consentUrl
                        val merchantCustomerId = merchantCustomerStatus.merchantCustomerId
                        // If either value is missing, the consent flow cannot start, so the
                        // generic error is shown.
                        if (consentUrl == null || merchantCustomerId == null) {
                            updateViewState {
                                it.copy(isGenericError = true)
                            }
                        } else {
                            // This analytics call records the tap as made without consent.
                            merchantOrderAnalytics.onMerchantButtonClicked(
                                merchantName = merchantName,
                                hasConsented = false
                            )
                            // The screen reacts to merchantConsent by starting consent, and
                            // returns with ReturnFromConsent.
                            updateViewState {
                                it.copy(
                                    merchantConsent =
                                    MerchantConsent(
                                        merchantName = merchantName,
                                        merchantCustomerId = merchantCustomerId,
                                        consentUrl = consentUrl
                                    )
                                )
                            }
                        }
                    }
                }
        } else {
            // Without the consent switch, every tap is tracked as consented and fetches the
            // history.
            merchantOrderAnalytics.onMerchantButtonClicked(merchantName = merchantName)
            retrieveMerchantOrderHistory()
        }
    }

    // Tracks the hint interaction and exposes the full hint detail for the primary CTA.
    private fun clickPrimaryCTA(item: TransactionReceiptPrimaryCTAItem) {
        val hint = item.hint
        // Locale.ENGLISH keeps lowercasing independent of the device locale.
        val hintName = hint.type?.lowercase(Locale.ENGLISH)
        val interactionName = "hint-$hintName"
        val disputesEligible = hint.isDisputesEligible
        val disputesEnabled = item.isSelfServiceDisputeEnabled
        // When the hint is disputes-eligible and self-service disputes are enabled, the
        // interaction is reported as hint-not-right instead of hint-<type>. Otherwise a hint of
        // type Fraud is reported as hint-fraud.
        val interactionNameInCaseIsDisputeEligibleAndDisputesEnabled = if (disputesEnabled && disputesEligible) {
            "hint-not-right"
        } else {
            interactionName
        }
        analytics.trackInteraction(
            TrackInteractionDto.Builder().pageName("receipt-pg")
                .productId(productId).section("transaction-details")
                .interaction(interactionNameInCaseIsDisputeEligibleAndDisputesEnabled).build()
        )

        // Unlike the secondary CTA, this detail also carries the category, the transaction
        // category and the hint detail.
        updateViewState {
            it.copy(
                hintDetail = HintDetailData(
                    hint = item.hint,
                    productId = productId,
                    category = item.category,
                    transactionCategory = item.transactionCategory,
                    hintDetail = item.hintDetail
                )
            )
        }
    }

    // Tracks the secondary CTA and shows its hint detail. A missing hint still tracks the
    // interaction "hint-" but sets no detail.
    private fun clickSecondaryCTA(item: TransactionReceiptSecondaryCTAItem) {
        // The hint type is lowercased with Locale.US. A null hint gives an empty name.
        val hintName = item.hint?.let { nonNullHint ->
            nonNullHint.type.lowercase(Locale.US)
        } ?: ""
        val interactionName = "hint-$hintName"
        analytics.trackInteraction(
            TrackInteractionDto.Builder().pageName("receipt-pg")
                .productId(productId).section("transaction-details").interaction(interactionName)
                .build()
        )
        // The state changes only when a hint is present.
        item.hint?.let { nonNullHint ->
            updateViewState {
                it.copy(
                    hintDetail = HintDetailData(
                        hint = nonNullHint,
                        productId = productId
                    )
                )
            }
        }
    }

    // Used by the load and category refresh paths, and by the profile extension functions in this
    // package. A failure is logged and turned into null so that receipt assembly can go ahead
    // without a profile.
    private suspend fun fetchCurrentProfileState(): ProfileState? {
        return try {
            appProfilesModel.getCurrentProfileState()
        } catch (e: Throwable) {
            Timber.e(e, "Could not get current profile state")
            null
        }
    }

    // Finds the Account for the current identifier through the accounts model. It returns null
    // when the account is unknown.
    private fun getAccount(): Account? {
        // Takes the text after the last '+'. For example, "ABC+12345678" gives "12345678", and an
        // identifier with no '+' is used whole.
        val plainAccountNumber = Regex("\\+").split(accountIdentifier, 0).last()
        return accountsModel.getAccountByNumber(plainAccountNumber)
    }

    // Start date for the category drill-down: the first day of the current month, as an ISO date
    // string.
    private fun getCategoryDrillDownDate(): String {
        return try {
            // getCurrentMonth yields the current year and month. YearMonth.parse turns it into
            // that month's first day.
            YearMonth.parse(getCurrentMonth()).atDay(1).toString()
        } catch (exception: DateTimeParseException) {
            // If the formatted month does not parse as a YearMonth, today's date is used instead
            // of the month start.
            dateProvider.getCurrentDate().toString()
        }
    }

    // Used both as the summary request period and as the substring test in isCurrentMonth.
    private fun getCurrentMonth(): String {
        return dateProvider.getCurrentDate().toDateString(dateFormat = DateFormat.yyyy_MM)
    }

    // Returns null when the mandates content or its transaction drill-down CTA is missing. Callers
    // then add no PayTo item.
    private suspend fun getPayToCta(): String? {
        val paymentMandatesContent = paymentMandatesModel.getPaymentMandatesContent()
        return paymentMandatesContent?.transactionDrilldown?.callToAction
    }

    // Business accounts get no Category object. The lookup still runs first but its result is
    // dropped.
    private suspend fun getTransactionCategory(category: String): Category? {
        val category = transactionCategoriesManager.getTransactionCategoryByNameIdentifier(category)
        return if (isBusinessAccount()) {
            null
        } else {
            category
        }
    }

    // Chooses which category name the receipt uses. Business accounts take the business category,
    // or empty when it is absent. Others take the personal category.
    private fun getTransactionCategoryIdentifier(category: String, businessCategory: String?): String {
        return if (isBusinessAccount()) {
            businessCategory ?: ""
        } else {
            category
        }
    }

    // Business accounts map through the business-category lookup, even for a null name. Personal
    // accounts map null or blank names to UNCATEGORISED and map all others by name.
    private fun getTransactionMappedCategory(category: String?): MappedCategory {
        return if (isBusinessAccount()) {
            MappedCategory.businessCategoryFromName(category)
        } else if (category.isNullOrBlank()) {
            MappedCategory.UNCATEGORISED
        } else {
            MappedCategory.fromName(category)
        }
    }

    // Reverts the exclusion toggle after a failed call. For example, a failed attempt to set
    // excluded=true puts the toggle back to false, stops its loading state and raises
    // isBusinessCashFlowError.
    private fun handleBusinessCashFlowExclusionError(
        isExcluded: Boolean,
        throwable: Throwable? = null
    ) {
        updateBusinessCashFlowExclusionToggle(
            toggledExcluded = !isExcluded,
            showLoading = false,
            showError = true
        )

        // Only thrown failures are logged. An unsuccessful response arrives without a throwable.
        throwable?.let { Timber.e(it, "Could not update exclusion for business cash flow transaction") }
    }

    // Resolves the account from the notification's account hash, then loads the receipt with the
    // identifier and product id rebuilt from it.
    private fun handleEntryFromNotification() {
        viewModelScope.launch {
            // All accounts are loaded first so that the hash lookup below has accounts to search.
            runCatching {
                accountsModel.getAllAccounts()
            }.onSuccess {
                // A missing hash is looked up as an empty string.
                val account =
                    accountsModel.getAccountByHash(launchParams?.accountHash ?: "", false)
                // No matching account means the receipt cannot be requested, so a generic error is
                // shown.
                if (account != null) {
                    // Builds "productCode+accountNumber", the form that getAccount splits on '+'.
                    accountIdentifier = String.format(
                        Locale.getDefault(),
                        "%s+%s",
                        account.productCode,
                        account.accountNumber
                    )
                    // The analytics product id is replaced with one derived from the account's
                    // product codes before any page tracking happens.
                    productId = getOmnitureAccountProductId(
                        account.productCode, account.productSubCode
                    )
                    // Called inside this coroutine. retrieveTransactionReceipt launches its own
                    // coroutine and sets the loading state itself.
                    retrieveTransactionReceipt(transactionIdentifier)
                } else {
                    // isLoading is forced off, and the generic error replaces any receipt content.
                    updateViewState { it.copy(isLoading = false, isGenericError = true) }
                }
            }.onFailure {
                // Failing to load the accounts ends the same way as an unknown account.
                updateViewState { it.copy(isLoading = false, isGenericError = true) }
            }
        }
    }

    // A direct entry already has the identifiers from the launch params, so the receipt loads at
    // once.
    private fun handleEntryFromTransactionItem() {
        retrieveTransactionReceipt(transactionIdentifier)
    }

    // Places the exclusion tag immediately before the separator item, so it renders above the
    // separator. If the list has no separator, nothing is added.
    private fun insertBusinessCashFlowExclusionTag() {
        // indexOf relies on equality with the separator item, and the tag goes in at that
        // position.
        val index =
            viewState.value.receiptItems.indexOf(TransactionReceiptSeperatorItem)
        // No separator means no tag is added, and no state update happens.
        if (index != -1) {
            updateViewState {
                it.copy(
                    receiptItems = viewState.value.receiptItems.toMutableList()
                        .also { list ->
                            list.add(
                                index,
                                TransactionReceiptBusinessCashFlowExclusionTagItem
                            )
                        }
                )
            }
        }
    }

    // An account counts as business only when both business cash flow switches are on. A business
    // cash flow launch then decides at once; otherwise the looked-up account's eligibility does,
    // and no account means false.
    private fun isBusinessAccount(): Boolean {
        return if (!businessCashFlowSwitch.isBusinessCashFlowEnabled() || !businessCashFlowSwitch.isBusinessCashFlowCategorisationEnabled()) {
            false
        } else if (isFromBusinessCashFlow) {
            true
        } else {
            getAccount()?.isBusinessCashFlowEligible ?: false
        }
    }

    // Business categories also need the post-MVP categorisation flag. With the flag off, a
    // business account still uses the legacy change-category path.
    private fun isBusinessCategory(): Boolean {
        return isBusinessAccount() && businessCashFlowCategorisationPostMVPFlag.variation()
    }

    // True when the timestamp text contains the formatted current month anywhere, a plain
    // substring test with no date parsing.
    private fun isCurrentMonth(transactionTimestamp: String): Boolean {
        val currentMonth = getCurrentMonth()
        return transactionTimestamp.contains(currentMonth)
    }

    // Matches a description that ends with the merchant name or starts with "return " followed by
    // it, in any case.
    private fun isKlarnaTransaction(transactionReceiptDetails: TransactionReceiptDetails): Boolean {
        val description = transactionReceiptDetails.description
        return description.endsWith(merchantName, ignoreCase = true) ||
            description.startsWith("return $merchantName", ignoreCase = true)
    }

    // Identifies NPP transfers sent to an account number rather than a PayID: the sub type is
    // DEBIT_TRANSFER_NPP, the PayID is blank and a destination account is present.
    private fun isNppPayToBsbAccountTransaction(
        transactionSubType: TransactionSubType
    ): Boolean {
        // Reads transactionDetails, so it is only valid after a successful load.
        return (
            transactionSubType == TransactionSubType.DEBIT_TRANSFER_NPP &&
                StringUtils.isBlank(transactionDetails.aliasIdentifierDetails?.payId) &&
                transactionDetails.toAccount != null
            )
    }

    // Compares the raw subtype string with the DEBIT_MPS value.
    private fun isPayToTransaction(transactionReceiptDetails: TransactionReceiptDetails): Boolean {
        return transactionReceiptDetails.subtype == TransactionSubType.DEBIT_MPS.value
    }

    // Last pipeline step. It refreshes all accounts so that later getAccount calls can find the
    // receipt's account. Any failure is ignored and the details pass through.
    private suspend fun loadAccounts(
        transactionReceiptDetails: TransactionReceiptDetails
    ): TransactionReceiptDetails {
        runCatching {
            accountsModel.getAllAccounts()
        }
        return transactionReceiptDetails
    }

    // Second pipeline step. It copies the response into TransactionReceiptDetails, resolves the
    // category for personal or business accounts, and starts categoryTotalSpend as null for
    // checkCategorySummary to fill.
    private suspend fun mapToTransactionReceiptDetails(
        transactionReceiptResponse: TransactionReceiptResponse
    ): TransactionReceiptDetails {
        // showCategory and showChangeCategory are evaluated here against the accounts already
        // loaded. transactionCategory is a suspend lookup that a business account turns into null.
        return TransactionReceiptDetails(
            maskedCardNumber = transactionReceiptResponse.maskedCardNumber,
            cardType = transactionReceiptResponse.cardType,
            id = transactionReceiptResponse.id,
            canShare = transactionReceiptResponse.canShare,
            primaryHint = transactionReceiptResponse.primaryHint,
            toAccount = transactionReceiptResponse.toAccount,
            fromAccount = transactionReceiptResponse.fromAccount,
            toBiller = transactionReceiptResponse.toBiller,
            timestamp = transactionReceiptResponse.timestamp,
            money = transactionReceiptResponse.money,
            category = getTransactionCategoryIdentifier(transactionReceiptResponse.category,
                transactionReceiptResponse.businessCategory),
            mappedCategory = getTransactionMappedCategory(getTransactionCategoryIdentifier(transactionReceiptResponse.category,
                transactionReceiptResponse.businessCategory)),
            showCategory = shouldShowCategory(),
            showChangeCategory = shouldShowChangeCategory(),
            status = transactionReceiptResponse.status,
            type = transactionReceiptResponse.type,
            subtype = transactionReceiptResponse.subtype,
            receiptNumber = transactionReceiptResponse.receiptNumber,
            merchantAliases = transactionReceiptResponse.merchantAliases,
            secondaryHints = transactionReceiptResponse.secondaryHints,
            aliasIdentifierDetails = transactionReceiptResponse.aliasIdentifierDetails,
            description = transactionReceiptResponse.description,
            longDescription = transactionReceiptResponse.longDescription,
            categoryTotalSpend = null,
            isSalary = transactionReceiptResponse.isSalary,
            overdrawTransactionFee = transactionReceiptResponse.overdrawnFee,
            categoryCode = transactionReceiptResponse.categoryCode,
            ultimateCreditorIdentification = transactionReceiptResponse.ultimateCreditorIdentification,
            isBusinessCashFlowExcluded = transactionReceiptResponse.businessCashFlowExcluded,
            mandateId = transactionReceiptResponse.mandateId,
            mandateUltimateCreditorName = transactionReceiptResponse.ultimateCreditorName,
            mandateUltimateDebtorName = transactionReceiptResponse.ultimateDebtorName,
            mandateCreditorReference = transactionReceiptResponse.creditorReference,
            mandateInitiatingPartyName = transactionReceiptResponse.initiatingPartyName,
            mandatePurposeCode = transactionReceiptResponse.purposeCode,
            mandatePartyReference = transactionReceiptResponse.partyReference,
            transactionCategory = getTransactionCategory(category = transactionReceiptResponse.category)
        )
    }

    // Chooses the finish result for the screen. Before that, an exclusion change is reported by
    // invalidating the dashboard widget cache and tracking the new value.
    private fun onBackPressed() {
        when {
            // Runs for every back press that changed the exclusion, whichever finish type follows.
            originalBusinessCashFlowExcluded != currentBusinessCashFlowExcluded -> {
                businessCashFlowModel.invalidateDashboardWidgetCache()
                businessCashFlowExclusionAnalytics.trackExclusionToggleChanged(
                    currentBusinessCashFlowExcluded
                )
            }
        }

        when {
            // A notification entry always finishes without a category change, even after the user
            // changed it.
            fromNotification -> {
                updateViewState { it.copy(finishType = FinishType.FinishWithNoCategoryChange) }
            }

            // A business cash flow launch with a changed exclusion gets its own finish type,
            // taking precedence over any category change.
            isFromBusinessCashFlow && originalBusinessCashFlowExcluded != currentBusinessCashFlowExcluded -> {
                updateViewState {
                    it.copy(
                        finishType = FinishType.FinishFromBusinessCashFlow
                    )
                }
            }

            // Without a loaded receipt, a chosen category, or a real change, this branch applies.
            // For example, original "Groceries" and selected "groceries" count as the same under
            // ignoreCase, so no change is reported.
            !receiptDetailsRetrieved || selectedCategory.isNullOrBlank() || selectedCategory.equals(
                originalCategory,
                ignoreCase = true
            ) -> {
                // The receiptDetailsRetrieved check comes first so that originalCategory, a
                // lateinit, is never read before a load.
                updateViewState {
                    it.copy(finishType = FinishType.FinishWithNoCategoryChange)
                }
            }

            else -> {
                // Reports the transaction id, status and new category so the caller can update its
                // list.
                updateViewState {
                    it.copy(
                        finishType = FinishType.FinishWithCategoryChange(
                            transactionId = transactionDetails.id,
                            transactionStatus = transactionDetails.status,
                            categoryName = selectedCategory
                        )
                    )
                }
            }
        }
    }

    // Applies the category returned by the change-category screen.
    private fun onChangeCategory(category: String) {
        updateTransactionCategory(category)
    }

    // Shows loading while the merchant customer status is fetched again after consent. The result
    // is not used here, and failures are swallowed.
    private fun onRedirectFromConsentSuccess() {
        // Loading is raised before launch so that the spinner covers the whole request.
        updateViewState { it.copy(isLoading = true) }
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared.
        viewModelScope.launch {
            // Any failure is ignored, so the loading state is always cleared afterwards.
            runCatching {
                merchantTokenisationManager.retrieveMerchantCustomerStatus(merchantName)
                    .await()
            }
            // Runs in every case because runCatching never rethrows.
            updateViewState { it.copy(isLoading = false) }
        }
    }

    // Dismissing the order-history error only records analytics.
    private fun onRetrieveMerchantOrderHistoryErrorOkClicked() {
        merchantOrderAnalytics.onRetrieveMerchantOrderHistoryErrorOkClicked(merchantName)
    }

    // Tracks the retry, then repeats the full request, including the cached order content check.
    private fun onRetrieveMerchantOrderHistoryErrorTryAgainClicked() {
        merchantOrderAnalytics.onRetrieveMerchantOrderHistoryErrorTryAgainClicked(merchantName)
        retrieveMerchantOrderHistory()
    }

    // Applies category changes that the category summary screen stored in the session cache, then
    // refreshes the category and the total spend.
    private fun onReturnFromCategorySummary() {
        // Changes are only read when that screen stored the list under this key.
        if (sessionCache.containsKey("transactionsToUpdateSessionCacheKey")) {
            // The list holds every transaction updated on that screen. Only the entry for this
            // receipt is applied.
            val updatedValues = sessionCache.get<String, List<UpdateTransactionCategoryModel>>(
                "transactionsToUpdateSessionCacheKey"
            )
            // The destructuring keeps the first component as the transaction id and the fourth as
            // the new category.
            updatedValues?.forEach { updateTransactionCategoryModel ->
                val (
                    transactionIdentifier,
                    _,
                    _,
                    category
                ) = updateTransactionCategoryModel
                // Entries for other transactions are skipped.
                if (transactionDetails.id == transactionIdentifier) {
                    // The category and its mapping are changed in place on the current details
                    // object.
                    transactionDetails.category = category
                    // The mapping follows the same personal and business rules as the initial
                    // load.
                    transactionDetails.mappedCategory = getTransactionMappedCategory(category)
                }
            }
        }
        // The refresh runs even when the cache held nothing, so the spend total and items are
        // always rebuilt on return.
        viewModelScope.launch {
            // Finishes before the total-spend refresh launches, so the rebuilt items see the new
            // transaction category.
            updateTransactionDetailCategory(transactionDetails.category)
            // Launches its own coroutine to fetch the total and rebuild the items.
            retrieveAndUpdateCategoryTotalSpend(transactionDetails.category)
        }
    }

    // Tracks the share tap, then builds a share payload from the transaction type and sub type.
    // Bill payments and some payment sub types are shared; any other type does nothing.
    private fun onShareReceipt() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder().pageName("receipt-pg")
                .productId(productId).section("transaction-details").interaction("share-receipt")
                .build()
        )
        // Both values come from the raw type strings of the loaded receipt.
        val type = TransactionType.fromName(transactionDetails.type)
        val subType = TransactionSubType.fromName(transactionDetails.subtype)
        when (type) {
            // Bill payments always share as BPAY.
            TransactionType.BILL_PAYMENT -> shareBpay()
            // Payments are split further by sub type.
            TransactionType.PAYMENT -> {
                when (subType) {
                    // Transfers to own-bank and other-bank accounts always use the
                    // account-transfer format.
                    TransactionSubType.DEBIT_PAY_TO_CBA_ACC, TransactionSubType.DEBIT_PAY_TO_OFI_ACC -> {
                        sharePayment()
                    }

                    else -> {
                        // This check comes before the transfer case. An NPP transfer to an account
                        // number shares as a payment, and one with a PayID falls through to the
                        // PayID format.
                        if (isNppPayToBsbAccountTransaction(transactionSubType = subType)) {
                            sharePayment()
                        } else if (subType == TransactionSubType.DEBIT_PAY_TO_MOBILE) {
                            shareDebitPayToMobile()
                        } else if (subType == TransactionSubType.DEBIT_TRANSFER_NPP) {
                            shareDebitTransafer()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    // Drops every exclusion tag item from a copy of the current list and publishes it.
    private fun removeBusinessCashFlowExclusionTag() {
        updateViewState {
            it.copy(
                receiptItems = viewState.value.receiptItems.toMutableList()
                    .also { list ->
                        list.removeAll { item ->
                            item is TransactionReceiptBusinessCashFlowExclusionTagItem
                        }
                    }
            )
        }
    }

    // Rebuilds the receipt items after a category change. The total spend is fetched only when the
    // summary applies, and otherwise cleared. The profile state is fetched concurrently.
    private fun retrieveAndUpdateCategoryTotalSpend(category: String) {
        viewModelScope.launch {
            // Started first so the profile lookup overlaps with the summary request.
            val profileState = async {
                fetchCurrentProfileState()
            }
            // The check uses the category already stored on transactionDetails, not the argument.
            if (!shouldShowCategorySummary(transactionDetails.category, transactionDetails.timestamp)) {
                // Clearing the total removes the summary from the items the factory rebuilds.
                transactionDetails.categoryTotalSpend = null
                // Waited for even on this short path, so that the items are assembled with the
                // profile.
                val currentProfileState = profileState.await()
                updateViewState {
                    it.copy(
                        receiptItems = retrieveReceiptBaseItems(currentProfileState)
                    )
                }
                // Skips the loading state and the summary request.
                return@launch
            }
            // Loading is shown only while the summary is fetched.
            updateViewState {
                it.copy(isLoading = true)
            }
            // Success stores the new total, and may store null. Failure clears it, so a stale
            // total from the old category never stays.
            runCatching {
                transactionReceiptPageModel.retrievePeriodSummary(
                    accountIdentifier = accountIdentifier,
                    forDate = getCurrentMonth(),
                    category = category
                )
            }.onSuccess { summary ->
                transactionDetails.categoryTotalSpend = summary?.totalSpend
            }.onFailure {
                // A failed request hides the summary rather than showing the old figure.
                transactionDetails.categoryTotalSpend = null
            }
            // The profile fetch has been running alongside the summary request.
            val currentProfileState = profileState.await()
            // Loading is cleared together with the new items in one update.
            updateViewState {
                it.copy(
                    isLoading = false,
                    receiptItems = retrieveReceiptBaseItems(currentProfileState)
                )
            }
        }
    }

    // Requests the merchant order history and maps the response to a RetrieveMerchantOrderResult.
    // The order content must be available first because the error result carries it.
    private fun retrieveMerchantOrderHistory() {
        // A synchronous read. Without content, no request is made and the generic error is shown.
        val merchantOrderContent = merchantTokenisationManager.getMerchantOrderContent(
            merchantName = merchantName
        ) ?: return updateViewState {
            it.copy(isGenericError = true)
        }
        // Loading is raised before the request coroutine starts.
        updateViewState {
            it.copy(isLoading = true)
        }
        // Every branch below clears isLoading.
        viewModelScope.launch {
            // Thrown errors and awaited failures both go to onFailure.
            runCatching {
                merchantTokenisationManager.retrieveMerchantOrderHistory(
                    merchantName = merchantName
                ).await()
            }.onSuccess { response ->
                val merchantOrderResponse = response.data as MerchantOrderHistory?
                when {
                    // A forbidden response means consent was revoked, reported separately from
                    // generic failures.
                    !response.isSuccessful && response.reason == ReasonStatus.forbidden() -> {
                        updateViewState {
                            it.copy(
                                isLoading = false,
                                retrieveMerchantOrderResult =
                                RetrieveMerchantOrderResult.ConsentRevoked(
                                    merchantName = merchantName
                                )
                            )
                        }
                    }

                    // A successful response with a body becomes Empty when it has no orders,
                    // otherwise Success.
                    response.isSuccessful && merchantOrderResponse != null -> {
                        val retrieveMerchantOrderResult =
                            if (merchantOrderResponse.orders.isEmpty()) {
                                // No orders yields Empty.
                                RetrieveMerchantOrderResult.Empty(merchantName)
                            } else {
                                // At least one order yields Success.
                                RetrieveMerchantOrderResult.Success(merchantName)
                            }
                        // Publishes the outcome and stops loading.
                        updateViewState {
                            it.copy(
                                isLoading = false,
                                retrieveMerchantOrderResult = retrieveMerchantOrderResult
                            )
                        }
                    }
                    else -> showRetrieveMerchantOrderHistoryError(
                        merchantOrderContent = merchantOrderContent
                    )
                }
            }.onFailure {
                // Thrown and network errors reach the same error state.
                showRetrieveMerchantOrderHistoryError(merchantOrderContent = merchantOrderContent)
            }
        }
    }

    // Builds the displayable item list from the current details, the launch flags, the looked-up
    // account and the profile. The load path prepends to the returned list, so the factory must
    // return a mutable list.
    private fun retrieveReceiptBaseItems(currentProfileState: ProfileState?) =
        transactionReceiptPageFactory.assemble(
            transactionDetails,
            shouldDisplayCategorySpend,
            getAccount(),
            isFromBusinessCashFlow,
            currentProfileState
        )

    // Loads and enriches the receipt, then publishes it. The steps run in order: detail request,
    // mapping, category summary, merchant flags, account refresh. An exception in any step goes to
    // onFailure.
    private fun retrieveTransactionReceipt(transactionId: String) {
        // overrideUpContentDesc is raised with loading. The screen clears it with
        // ResetOverrideUpContentDesc.
        updateViewState {
            it.copy(isLoading = true, overrideUpContentDesc = true)
        }
        // The whole load runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            // The profile state loads concurrently with the pipeline and is awaited only when the
            // items are assembled.
            val profileState = async { fetchCurrentProfileState() }
            // mapCatching keeps any exception inside the Result, so a failing step skips the later
            // steps.
            runCatching {
                transactionReceiptPageModel.retrieveTransactionReceiptDetail(
                    accountIdentifier = accountIdentifier,
                    transactionId = transactionId
                )
            }.mapCatching { transactionReceiptResponse ->
                mapToTransactionReceiptDetails(
                    transactionReceiptResponse = transactionReceiptResponse
                )
            }.mapCatching { mappedTransactionReceiptDetails ->
                checkCategorySummary(transactionReceiptDetails = mappedTransactionReceiptDetails)
            }.mapCatching { checkedCategorySummaryTransactionReceiptDetails ->
                checkShouldShowMerchantOrderHistoryEntryPoint(
                    transactionReceiptDetails = checkedCategorySummaryTransactionReceiptDetails
                )
            }.mapCatching { backTransactionReceiptDetails ->
                loadAccounts(transactionReceiptDetails = backTransactionReceiptDetails)
            }.onSuccess { retrievedTransactionDetails ->
                transactionDetails = retrievedTransactionDetails
                // Fixes the comparison base for the category-change result on back.
                originalCategory = transactionDetails.category
                // Page-load analytics fire only after a successful load. The failure branch tracks
                // the error page instead.
                sendOmniturePageLoad(pageNameEnd = "receipt-pg")
                // The factory receives the awaited profile, which is null if its lookup failed.
                val receiptItems = retrieveReceiptBaseItems(currentProfileState = profileState.await())
                // Must be set before canReceiptShare, which checks it first.
                receiptDetailsRetrieved = true
                // The share action is shown only for receipts marked shareable.
                if (canReceiptShare()) {
                    // Sets updateShare and showShare together so that the screen shows the share
                    // action.
                    updateViewState {
                        it.copy(
                            updateShare = true,
                            showShare = true
                        )
                    }
                }
                // The merchant item is added when either the entry point or the consent prompt
                // applies. The click handler then decides which one follows.
                if (transactionDetails.shouldShowMerchantOrderHistoryEntryPoint ||
                    transactionDetails.shouldPromptForMerchantConsent
                ) {
                    // Without cached order content or its transaction details, no merchant item is
                    // added and no view is tracked.
                    val merchantOrderContent =
                        merchantTokenisationManager.getMerchantOrderContent(merchantName)
                    // The lambda parameter shadows the transactionDetails field inside this block.
                    merchantOrderContent?.transactionDetails?.let { transactionDetails ->
                        merchantOrderAnalytics.onMerchantButtonViewed(merchantName = merchantName)
                        // Prepended so the merchant item renders at the top, above the factory's
                        // items.
                        receiptItems.add(
                            0,
                            TransactionReceiptMerchantItem(
                                callToAction = transactionDetails.callToAction,
                                imageUrl = transactionDetails.merchantIconPathSvg
                            )
                        )
                    }
                }
                // The main list is published before the PayTo CTA lookup so that the receipt
                // appears without waiting for it.
                updateViewState {
                    it.copy(isLoading = false, receiptItems = receiptItems)
                }
                // The PayTo item goes on top only when a PayTo call to action is available.
                if (isPayToTransaction(transactionReceiptDetails = retrievedTransactionDetails) &&
                    paymentMandatesModel.isPayToTransactionHistoryEnabled()
                ) {
                    // A separate coroutine fetches the mandate CTA. When it returns a value, that
                    // item is prepended to the list built here.
                    viewModelScope.launch {
                        getPayToCta()?.let { callToAction ->
                            updateViewState {
                                it.copy(receiptItems = listOf(TransactionReceiptPayToItem(callToAction)) + receiptItems)
                            }
                        }
                    }
                }
                // The exclusion flags are seeded from the first exclusion item in the assembled
                // list, before any toggle happens.
                receiptItems
                    .filterIsInstance<TransactionReceiptBusinessCashFlowExclusionItem>()
                    .firstOrNull()?.let { item ->
                        originalBusinessCashFlowExcluded = item.excluded
                        // Current starts equal to original, so back reports no exclusion change
                        // until a toggle succeeds.
                        currentBusinessCashFlowExcluded = originalBusinessCashFlowExcluded
                    }

                // Receipts that show the overdrawn uplift get no contextual chat setup.
                if (!transactionReceiptPageFactory.shouldShowOverdrawnUplift(transactionDetails)) {
                    // Needs the account to be resolvable. An unknown account leaves the chat
                    // context as it is.
                    updateContextualChat()
                }
            }.onFailure {
                // The error page is tracked instead of the receipt page.
                sendOmniturePageLoad(pageNameEnd = "receipt-pg-error")
                // Keeps share and finish logic from reading stale or uninitialised details.
                receiptDetailsRetrieved = false
                // Replaces the list with a single empty-state item and removes any chat context.
                updateViewState {
                    it.copy(
                        isLoading = false,
                        chatContext = null,
                        receiptItems = listOf(TransactionReceiptEmptyStateItem)
                    )
                }
            }
        }
    }

    // Every page load is tracked under the transaction-details section with the current product
    // id.
    private fun sendOmniturePageLoad(pageNameEnd: String) {
        analytics.trackPage(
            TrackPageDto.Builder().pageName(pageNameEnd)
                .productId(productId).section("transaction-details").build()
        )
    }

    // Publishes a chat context describing this transaction when contextual chat is available for
    // the account, and clears it otherwise.
    private fun setChatContext(account: Account) {
        // Eligibility depends on the chat switch and the account.
        if (!ChatEligibilityManager.isContextualChatAvailable(chatSwitch, account)) {
            updateViewState { it.copy(chatContext = null) }
            return
        }
        // The context combines account fields with the loaded receipt's type, id, timestamp,
        // description, amount, currency and masked card.
        updateViewState {
            it.copy(
                chatContext = TransactionDetails(
                    accountNumber = account.accountNumber,
                    productCode = account.productCode,
                    productSubCode = account.productSubCode,
                    transactionType = transactionDetails.type,
                    transactionId = transactionDetails.id,
                    productId = productId,
                    transactionDate = transactionDetails.timestamp,
                    transactionDetails = transactionDetails.description,
                    transactionAmount = transactionDetails.money.amount,
                    transactionCurrency = transactionDetails.money.currency,
                    cardNumber = transactionDetails.maskedCardNumber
                )
            )
        }
    }

    // Builds the BPAY share message. The cast assumes the bill-payment receipt carries a
    // MySpendToBiller.
    private fun shareBpay() {
        val biller = transactionDetails.toBiller as MySpendToBiller
        // Only the last three digits of the biller code are shown after the mask. For example,
        // code "123456" becomes "*******456".
        val maskedBillerCode =
            SHARE_BPAY_IDENTIFIER_MASK + biller.code.takeLast(SHARE_BPAY_IDENTIFIER_MASK_TRAILING_DIGIT_COUNT)
        // Arguments follow the BPAY template: amount, receipt number, biller nickname or name,
        // masked code, description, and the formatted date and time.
        updateViewState {
            it.copy(
                shareReceipt = ShareReceipt(
                    receiptFormatRes = R.string.receipt_message_bpay_share,
                    args = listOfNotNull(
                        Format.formatCurrency(transactionDetails.money.amount),
                        transactionDetails.receiptNumber ?: "",
                        StringUtils.defaultIfBlank(biller.nickName, biller.name),
                        maskedBillerCode,
                        StringUtils.defaultIfBlank(
                            biller.description,
                            "(None provided)"
                        ),
                        DateFormatter.toAusDateTimeWithDenoteString(
                            DateFormatter.toDate(
                                DateFormatter.MYSPEND_TRANSACTION_DATE_FORMAT,
                                transactionDetails.timestamp
                            )
                        )
                    )
                )
            )
        }
    }

    // Builds the payment share message for a payment to a mobile number: amount, receipt number,
    // destination description, and date.
    private fun shareDebitPayToMobile() {
        updateViewState {
            // A missing destination account gives the "(None provided)" description.
            val toAccount = transactionDetails.toAccount
            it.copy(
                shareReceipt = ShareReceipt(
                    receiptFormatRes = R.string.receipt_message_payment_share,
                    args = listOfNotNull(
                        Format.formatCurrency(transactionDetails.money.amount),
                        transactionDetails.receiptNumber ?: "",
                        toAccount?.description ?: "(None provided)",
                        DateFormatter.toAusDateTimeWithDenoteString(
                            DateFormatter.toDate(
                                DateFormatter.MYSPEND_TRANSACTION_DATE_FORMAT,
                                transactionDetails.timestamp
                            )
                        )
                    )
                )
            )
        }
    }

    // Builds the PayID payment share message from the alias details. Missing alias parts become
    // empty strings.
    private fun shareDebitTransafer() {
        updateViewState {
            // The alias may be null. Each field then falls back to an empty string.
            val alias = transactionDetails.aliasIdentifierDetails
            it.copy(
                shareReceipt = ShareReceipt(
                    receiptFormatRes = R.string.receipt_message_payid_payment,
                    args = listOfNotNull(
                        Format.formatCurrency(transactionDetails.money.amount),
                        transactionDetails.receiptNumber ?: "",
                        alias?.payIdName ?: "",
                        alias?.payIdType ?: "",
                        alias?.payId ?: "",
                        transactionDetails.longDescription ?: "(None provided)",
                        DateFormatter.toAusDateTimeWithDenoteString(
                            DateFormatter.toDate(
                                DateFormatter.MYSPEND_TRANSACTION_DATE_FORMAT,
                                transactionDetails.timestamp
                            )
                        )
                    )
                )
            )
        }
    }

    // Builds the transfer share message with a masked destination account number, falling back to
    // the receipt number when no account is present.
    private fun sharePayment() {
        // The identifier falls back from the account number to the receipt number, then to an
        // empty string.
        val toAccountIdentifier = transactionDetails.toAccount?.number
            ?: transactionDetails.receiptNumber
            ?: ""
        // Short identifiers (under 10 characters) keep 4 leading characters and longer ones keep
        // 7, plus the mask and the last 3. For example, "12345678" becomes "1234 *****678".
        val maskedAccountIdentifier = toAccountIdentifier.take(
            if (toAccountIdentifier.length < SHARE_PAYMENT_IDENTIFIER_LENGTH_BOUNDARY) {
                SHARE_PAYMENT_IDENTIFIER_MASK_SHORT_LEADING_DIGIT_COUNT
            } else {
                SHARE_PAYMENT_IDENTIFIER_MASK_LONG_LEADING_DIGIT_COUNT
            }
        ) + SHARE_PAYMENT_IDENTIFIER_MASK +
            toAccountIdentifier.takeLast(SHARE_PAYMENT_IDENTIFIER_MASK_TRAILING_DIGIT_COUNT)
        // Arguments: amount, receipt number, account name (empty when null), masked identifier,
        // description, and date.
        updateViewState {
            it.copy(
                shareReceipt = ShareReceipt(
                    receiptFormatRes = R.string.receipt_message_transfer,
                    args = listOfNotNull(
                        Format.formatCurrency(transactionDetails.money.amount),
                        transactionDetails.receiptNumber ?: "",
                        StringUtils.nullToEmpty(transactionDetails.toAccount?.name),
                        maskedAccountIdentifier,
                        transactionDetails.toAccount?.description
                            ?: "(None provided)",
                        DateFormatter.toAusDateTimeWithDenoteString(
                            DateFormatter.toDate(
                                DateFormatter.MYSPEND_TRANSACTION_DATE_FORMAT,
                                transactionDetails.timestamp
                            )
                        )
                    )
                )
            )
        }
    }

    // Categories are shown for accounts that have categories, and for business accounts even when
    // they do not.
    private fun shouldShowCategory(): Boolean {
        val hasCategory = getAccount()?.hasCategory ?: false
        return hasCategory || isBusinessAccount()
    }

    // A summary needs a launch without category spend, a category other than uncategorised, money
    // transfers or income, and a transaction in the current month. Failing any one check skips it.
    private fun shouldShowCategorySummary(category: String, transactionTimestamp: String): Boolean {
        return (
            !shouldDisplayCategorySpend && category != MappedCategory.UNCATEGORISED.categoryName &&
                category != MappedCategory.MONEYTRANSFERS.categoryName &&
                category != MappedCategory.INCOME.categoryName && isCurrentMonth(transactionTimestamp)
            )
    }

    // Changing category needs an account with categories or a business category, which also
    // requires the post-MVP flag.
    private fun shouldShowChangeCategory(): Boolean {
        val hasCategory = getAccount()?.hasCategory ?: false
        return hasCategory || isBusinessCategory()
    }

    // Sets launch params for the category drill-down from the current month start, with this
    // account and the tapped category.
    private fun showCategorySummary(item: TransactionReceiptCategorySummaryItem) {
        // Uncategorised drills into debits only; every other category includes all transactions.
        val creditDebitType = if (item.categoryName == MappedCategory.UNCATEGORISED.categoryName)
            CreditDebitType.DEBIT else CreditDebitType.ALL
        val categoryDrillDownDate = getCategoryDrillDownDate()
        // An account that cannot be found is passed as an empty hash.
        val accountHash = getAccount()?.accountNumberHash ?: ""
        // The display name falls back to the raw category name when the item has no category.
        updateViewState {
            it.copy(
                categoryDrilldownLaunchParams = CategoryDrillDownNav.LaunchParams(
                    identifier = accountIdentifier,
                    accountHash = accountHash,
                    accountProductId = productId,
                    startDate = categoryDrillDownDate,
                    categoryName = item.categoryName,
                    shouldDisplayCategorySpend = false,
                    -1,
                    creditDebitType = creditDebitType,
                    categoryDisplayName = item.category?.displayName ?: item.categoryName
                )
            )
        }
    }

    // Tracks the PayTo CTA tap and raises showMandateDetails so the screen can open the mandate
    // details.
    private fun showMandateDetailsPageForTransaction() {
        paymentMandatesAnalytics.trackMandateDetailsPageFromTransactionHistory(
            transactionReceiptPage = "receipt-pg",
            transactionReceiptSection = "transaction-details"
        )
        updateViewState {
            it.copy(showMandateDetails = true)
        }
    }

    // Tracks the failure and publishes an Error result that carries the order content, so the
    // screen can render the merchant's error copy.
    private fun showRetrieveMerchantOrderHistoryError(merchantOrderContent: MerchantOrderContent) {
        merchantOrderAnalytics.onRetrieveOrderHistoryError(merchantName = merchantName)
        updateViewState {
            it.copy(
                isLoading = false,
                retrieveMerchantOrderResult = RetrieveMerchantOrderResult.Error(
                    merchantName = merchantName,
                    merchantOrderContent = merchantOrderContent
                )
            )
        }
    }

    // Changes the exclusion state optimistically: the toggle moves and shows loading, then the
    // call settles or reverts it. The exclusion tag is added or removed to match on success.
    private fun toggleBusinessCashFlowExclusion(toggledBusinessCashFlowExcluded: Boolean) {
        // Clears any earlier exclusion error before the new attempt.
        updateViewState {
            it.copy(isBusinessCashFlowError = false)
        }
        // The toggle shows the requested value while the request is in flight.
        updateBusinessCashFlowExclusionToggle(
            toggledExcluded = toggledBusinessCashFlowExcluded,
            showLoading = true,
            showError = false
        )
        // Exceptions thrown in this coroutine go to the handler, which reverts the toggle the same
        // way an unsuccessful response does.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                handleBusinessCashFlowExclusionError(toggledBusinessCashFlowExcluded, throwable)
            }
        ) {
            // transactionDetails must be loaded, since the toggle only exists in items built after
            // a successful load.
            val response = transactionReceiptPageModel.setBusinessCashFlowExclusion(
                accountIdentifier = accountIdentifier,
                transactionId = transactionDetails.id,
                exclude = toggledBusinessCashFlowExcluded
            )
            // Only a successful response commits the new value.
            if (response.isSuccessful) {
                updateBusinessCashFlowExclusionToggle(
                    toggledExcluded = toggledBusinessCashFlowExcluded,
                    showLoading = false,
                    showError = false
                )
                // Updated only here, so back compares against confirmed changes only.
                currentBusinessCashFlowExcluded = toggledBusinessCashFlowExcluded
                val existingItems = viewState.value.receiptItems
                // The membership checks keep the tag from being added twice or removed when
                // absent.
                when {
                    toggledBusinessCashFlowExcluded && !existingItems
                        .contains(TransactionReceiptBusinessCashFlowExclusionTagItem) -> {
                        insertBusinessCashFlowExclusionTag()
                    }
                    !toggledBusinessCashFlowExcluded && existingItems
                        .contains(TransactionReceiptBusinessCashFlowExclusionTagItem) -> {
                        removeBusinessCashFlowExclusionTag()
                    }
                }
            } else {
                // An unsuccessful response is reverted with no throwable to log.
                handleBusinessCashFlowExclusionError(toggledBusinessCashFlowExcluded)
            }
        }
    }

    // Re-tracks the receipt page view when the screen reports a returned result.
    private fun trackPageOnResult() {
        sendOmniturePageLoad(pageNameEnd = "receipt-pg")
    }

    // Replaces the first exclusion item with a copy that has the given excluded and loading
    // values, and sets the error flag in the same update. Without an exclusion item, nothing
    // changes, not even the error flag.
    private fun updateBusinessCashFlowExclusionToggle(
        toggledExcluded: Boolean,
        showLoading: Boolean,
        showError: Boolean
    ) {
        // Locates the item by type, then finds its index by equality in the same list.
        viewState.value.receiptItems
            .find { item -> item is TransactionReceiptBusinessCashFlowExclusionItem }
            ?.let { businessCashFlowExclusionItem ->
                val businessCashFlowExclusionItemIndex =
                    viewState.value.receiptItems.indexOf(businessCashFlowExclusionItem)
                // The copy keeps the item's other fields.
                val updatedBusinessCashFlowExclusionToggle =
                    (businessCashFlowExclusionItem as TransactionReceiptBusinessCashFlowExclusionItem)
                        .copy(
                            excluded = toggledExcluded,
                            isLoading = showLoading
                        )
                // The list is copied before the replacement, so the published state gets a new
                // list instance.
                updateViewState {
                    it.copy(
                        isBusinessCashFlowError = showError,
                        receiptItems = viewState.value.receiptItems.toMutableList()
                            .also { list ->
                                list[businessCashFlowExclusionItemIndex] =
                                    updatedBusinessCashFlowExclusionToggle
                            }
                    )
                }
            }
    }

    // Sets up chat only for a resolvable account; otherwise the chat context is left as it is.
    private fun updateContextualChat() {
        getAccount()?.let { account ->
            setChatContext(account)
        }
    }

    // The key is kept only for clearing on onCleared.
    private fun updateHintPageCacheKey(hintCacheKey: String) {
        this.hintCacheKey = hintCacheKey
    }

    // Records the user's pick for the back result, applies it to the loaded details, then
    // refreshes the transaction category and the total spend.
    private fun updateTransactionCategory(category: String) {
        selectedCategory = category
        transactionDetails.category = category
        // The mapping uses the same personal and business rules as the initial load.
        transactionDetails.mappedCategory = getTransactionMappedCategory(category)
        // updateTransactionDetailCategory completes before the spend refresh launches, so the
        // rebuilt items use the new category object.
        viewModelScope.launch {
            updateTransactionDetailCategory(category)
            retrieveAndUpdateCategoryTotalSpend(category)
        }
    }

    // Replaces transactionDetails with a copy that carries the looked-up category object. Business
    // accounts always get null here.
    private suspend fun updateTransactionDetailCategory(category: String) {
        transactionDetails = transactionDetails.copy(
            transactionCategory = getTransactionCategory(category)
        )
    }

    // Clears the hint page's session cache entry when the view model goes away. Null or blank keys
    // are skipped.
    override fun onCleared() {
        super.onCleared()
        hintCacheKey?.let { key ->
            if (key.isNotBlank()) {
                sessionCache.clear(key)
            }
        }
    }

    // Masking sizes used by shareBpay and sharePayment, plus the debit/credit mapping between the
    // two change-category contracts.
    private companion object {

        @Deprecated(
            message = "This is the pre updated categories based data model and will be removed once the old PFM-base logic is fully removed"
        )
        /**
         * Prefix placed before the trailing biller-code digits in BPAY shares.
         */
        const val SHARE_BPAY_IDENTIFIER_MASK = "*******"

        @Deprecated(
            message = "This is the pre updated categories based data model and will be removed once the old PFM-base logic is fully removed"
        )
        /**
         * Number of biller-code characters kept at the end.
         */
        const val SHARE_BPAY_IDENTIFIER_MASK_TRAILING_DIGIT_COUNT = 3

        @Deprecated(
            message = "This is the pre updated categories based data model and will be removed once the old PFM-base logic is fully removed"
        )
        /**
         * Identifiers shorter than this keep the short leading count, and all others keep the long
         * one.
         */
        const val SHARE_PAYMENT_IDENTIFIER_LENGTH_BOUNDARY = 10

        @Deprecated(
            message = "This is the pre updated categories based data model and will be removed once the old PFM-base logic is fully removed"
        )
        /**
         * Leading characters kept for identifiers under the boundary.
         */
        const val SHARE_PAYMENT_IDENTIFIER_MASK_SHORT_LEADING_DIGIT_COUNT = 4

        @Deprecated(
            message = "This is the pre updated categories based data model and will be removed once the old PFM-base logic is fully removed"
        )
        /**
         * Leading characters kept for identifiers at or above the boundary.
         */
        const val SHARE_PAYMENT_IDENTIFIER_MASK_LONG_LEADING_DIGIT_COUNT = 7

        @Deprecated(
            message = "This is the pre updated categories based data model and will be removed once the old PFM-base logic is fully removed"
        )
        /**
         * Trailing characters kept for every identifier in sharePayment.
         */
        const val SHARE_PAYMENT_IDENTIFIER_MASK_TRAILING_DIGIT_COUNT = 3

        @Deprecated(
            message = "This is the pre updated categories based data model and will be removed once the old PFM-base logic is fully removed"
        )
        /**
         * Placed between the leading and trailing parts, starting with a space.
         */
        const val SHARE_PAYMENT_IDENTIFIER_MASK = " *****"

        /**
         * Maps each legacy debit/credit value to the one with the same name in the outbound
         * contract. The when covers all three cases, so a new value in the legacy enum would stop
         * this compiling.
         */
        fun mapToOutboundNav(
            debitCredit: ChangeCategoryNav.Constants.DebitCredit
        ): TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams.DebitCredit {
            return when (debitCredit) {
                ChangeCategoryNav.Constants.DebitCredit.DEBIT -> TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams.DebitCredit.DEBIT
                ChangeCategoryNav.Constants.DebitCredit.CREDIT -> TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams.DebitCredit.CREDIT
                ChangeCategoryNav.Constants.DebitCredit.NOT_GIVEN -> TransactionReceiptOutboundNavigation.ChangeCategoryLaunchParams.DebitCredit.NOT_GIVEN
            }
        }
    }
}
