/*
 * Drives the merchant home screen. On creation it loads the selected account, runs a series of
 * switch- or flag-gated checks to learn which features apply, and publishes either Error or a
 * Success state holding the UI item, the manage tiles and the header image. After that, most UI
 * events fire analytics keyed by the account's sales product code, which is stored once the
 * account loads. A statements tile tap also works out which step-up authentication the user needs
 * and writes it into Success. Auth updates that arrive before Success exists are dropped.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics
import com.fenletra.merchants.legacymerchants.ui.flag.MerchantBusinessNameChangeFlag
import com.fenletra.merchants.legacymerchants.ui.flag.MerchantTerminalClosureEssentialsUIUpliftFlag
import com.fenletra.merchants.legacymerchants.ui.flag.MerchantTransactionsEntryPointFlag
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeContract.MerchantHomeAuthenticationState
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeContract.MerchantHomeImageType
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeContract.MerchantsHomeEvent
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeContract.MerchantsHomeViewState
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.ManageAccountTileType
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.TileGroup
import com.fenletra.merchants.legacymerchants.ui.switches.MerchantsSwitches
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.utils.UiAuthTools
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

private const val ESSENTIALS_PRODUCT = "essential"
private const val SMART_MINI_PRODUCT = "Smart Mini"
private const val SMART_PRODUCT = "Smart"

internal val TAG: String = MerchantsHomeViewModel::class.java.simpleName

class MerchantsHomeViewModel @Inject constructor(
    private val merchantsModel: MerchantsModel,
    private val accountsModel: AccountsModel,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: MerchantsAnalytics,
    private val feedbackManager: MerchantsFeedbackManager,
    private val switches: MerchantsSwitches,
    private val authTools: UiAuthTools,
    private val merchantTerminalClosureEssentialsUIUpliftFlag: MerchantTerminalClosureEssentialsUIUpliftFlag,
    private val merchantBusinessNameChangeFlag: MerchantBusinessNameChangeFlag,
    private val merchantTransactionsEntryPointFlag: MerchantTransactionsEntryPointFlag,
) : BaseStateViewModel<MerchantsHomeViewState, MerchantsHomeEvent>(initialState = MerchantsHomeViewState.Loading) {

    /**
     * Empty until init finds the account; getSalesProductCode turns empty into null, so every
     * tracking call does nothing before then, or when the account has no code.
     */
    private var _salesProductCode: String = ""

    /**
     * Runs once per view model; the state stays Loading until this block publishes Error or
     * Success.
     */
    init {
        viewModelScope.launch {
            // The coroutineScope label lets a failed item build return early, without publishing
            // Success or tracking the page load.
            coroutineScope {
                val account = getAccount()

                // A missing saved account hash, a failed account list fetch and an unmatched id
                // all arrive here as null.
                if (account == null) {
                    updateViewState { MerchantsHomeViewState.Error }
                } else {
                    _salesProductCode = account.salesProductCode
                    // Each pair checks its local switch or flag first, and && short-circuits, so
                    // the model call runs only when the feature is on. The checks run one after
                    // another, and any failed model call counts as false.
                    val isEligibleForRefundLimitEdit =
                        isRefundLimitEnabled() && isEligibleToEditRefundLimit(accountNumber = account.accountNumber)
                    val isClosureApplicableForMerchant =
                        isClosureAvailable() && isClosureApplicableForMerchant(account.accountNumber)
                    val isSettlementAndBillingAccountAvailable =
                        isMerchantReviewAccountsEnabled() && isMerchantReviewAccountsAvailable(account.accountNumber)
                    val isMerchantCardSchemesAvailable =
                        isMerchantCardSchemesEnabled() && isCardSchemeAvailable(account.accountNumber)
                    val isMerchantStatementsAvailable =
                        isStatementsEnabled() && isStatementsAvailable(account.accountNumber)
                    val isMerchantBusinessNameAvailable =
                        isMerchantBusinessNameChangeEnabled() && isBusinessNameAvailable(account.accountNumber)
                    // Depends only on the flag and the product name; no model call.
                    val isMerchantTransactionsAvailable =
                        isMerchantTransactionsEntryPointEnabledAndProductValid(account.productName)
                    // True when at least one of refund limit, closure, card schemes, settlement
                    // and billing, or statements applies; it becomes the manage button's
                    // visibility. Business name and transactions do not count toward it, so with
                    // only closure applicable the button still shows.
                    val isEligibleForMerchantStatements =
                        isEligibleForRefundLimitEdit || isClosureApplicableForMerchant ||
                                isMerchantCardSchemesAvailable || isSettlementAndBillingAccountAvailable ||
                                isMerchantStatementsAvailable

                    val itemsUiData =
                        try {
                            MerchantsHomeItemHelper.buildHomeUiItem(
                                account = account,
                                isManageButtonVisible = isEligibleForMerchantStatements,
                                isTransactionsTileVisible = isMerchantTransactionsAvailable
                            )
                        } catch (ex: Exception) {
                            Timber.tag(tag = TAG).e(ex, "Error while building UI Items.")
                            updateViewState { MerchantsHomeViewState.Error }
                            return@coroutineScope
                        }

                    // Tracked only after the item is built, so a failed build records no page
                    // load.
                    trackMerchantHomePageLoad()

                    // The statements tile is driven by isMerchantStatementsAvailable alone, while
                    // the combined value above went to the manage button; feedback visibility is
                    // read at this moment.
                    updateViewState {
                        MerchantsHomeViewState.Success(
                            item = itemsUiData,
                            accountNumber = account.accountNumber,
                            feedbackConfiguration = getFeedbackConfiguration(),
                            manageAccountTiles = getManageAccountTiles(
                                isClosureApplicable = isClosureApplicableForMerchant,
                                isEligibleToEditRefund = isEligibleForRefundLimitEdit,
                                isEligibleForMerchantStatements = isMerchantStatementsAvailable,
                                isMerchantCardSchemesEnabled = isMerchantCardSchemesAvailable,
                                isMerchantReviewAccountsEnabled = isSettlementAndBillingAccountAvailable,
                                isBusinessNameChangeEnabled = isMerchantBusinessNameAvailable
                            ),
                            merchantHomeImage = getMerchantHomeImageType(account.productName)
                        )
                    }
                }
            }
        }
    }

    /**
     * Each event except the statements tile either tracks a tap or sets the auth sub-state; for
     * statements, tracking runs before the authorization check.
     */
    override fun onUiEvent(uiEvent: MerchantsHomeEvent) {
        when (uiEvent) {
            MerchantsHomeEvent.OnManageClick -> trackManageTap()
            MerchantsHomeEvent.OnMoreDetailsClick -> trackMoreDetailsTap()
            MerchantsHomeEvent.OnRefundLimitTileClick -> trackRefundLimitTileTap()
            MerchantsHomeEvent.OnTerminalClosureTileClick -> trackTerminalClosureTileTap()
            MerchantsHomeEvent.OnCardSchemesTileClick -> trackCardSchemesTileTap()
            MerchantsHomeEvent.OnStatementsTileClick -> {
                trackStatementsTileTap()
                checkMerchantAuthorized()
            }
            MerchantsHomeEvent.OnChangeBusinessNameTileClick -> trackChangeBusinessNameTileTap()
            MerchantsHomeEvent.OnChangeSettlementAndBillingAccountsTileClick -> trackChangeSettlementAndBillingAccountTileTap()
            MerchantsHomeEvent.OnResetAuthenticationState -> resetStepUp()
            MerchantsHomeEvent.OnAuthenticationComplete -> onStepUpComplete()
            MerchantsHomeEvent.OnAuthenticationFailed -> onStepUpFailed()
        }
    }

    //STEP UPS

    private fun checkMerchantAuthorized() {
        // Not stepped up gives net code required; stepped up with fingerprint login gives
        // biometric required; stepped up otherwise gives complete. The result is stored only while
        // the screen is in Success.
        if (!authTools.userIsSteppedUp()) {
            onNetCodeStepUpRequired()
        } else {
            if (authTools.isFingerprintLogin()) {
                onBiometricStepUpRequired()
            } else {
                onStepUpComplete()
            }
        }
    }

    /**
     * Reached both from the direct authorization check and from the screen's
     * OnAuthenticationComplete event.
     */
    private fun onStepUpComplete() {
        updateAuthenticationSubStateIfPossible(authenticationState = MerchantHomeAuthenticationState.STEP_UP_COMPLETE)
    }

    private fun onNetCodeStepUpRequired() {
        updateAuthenticationSubStateIfPossible(authenticationState = MerchantHomeAuthenticationState.NET_CODE_AUTHENTICATION_REQUIRED)
    }

    private fun onBiometricStepUpRequired() {
        updateAuthenticationSubStateIfPossible(authenticationState = MerchantHomeAuthenticationState.BIOMETRIC_AUTHENTICATION_REQUIRED)
    }

    private fun onStepUpFailed() {
        updateAuthenticationSubStateIfPossible(authenticationState = MerchantHomeAuthenticationState.STEP_UP_FAILED)
    }

    /**
     * Puts the sub-state back to UNKNOWN, the same value a fresh Success starts with.
     */
    private fun resetStepUp() {
        updateAuthenticationSubStateIfPossible(authenticationState = MerchantHomeAuthenticationState.UNKNOWN)
    }

    /**
     * Update only the authentication substate if the current state is successfully loaded.
     */
    private fun updateAuthenticationSubStateIfPossible(authenticationState: MerchantHomeAuthenticationState) {
        // Reads the current value once; in Loading or Error the request is dropped, not queued,
        // and copy keeps every other Success field unchanged.
        viewState.value.ifSuccessLoad { currentState ->
            updateViewState {
                currentState.copy(authenticationState = authenticationState)
            }
        }
    }

    //ANALYTICs

    private fun trackRefundLimitTileTap() {
        // Each tracker sends the stored sales product code and skips the analytics call when that
        // code is null.
        getSalesProductCode()?.let { productCode ->
            analytics.onRefundLimitTileTap(productCode)
        }
    }

    private fun trackTerminalClosureTileTap() {
        getSalesProductCode()?.let { productCode ->
            analytics.onTerminalClosureTileTap(productCode)
        }
    }

    private fun trackCardSchemesTileTap() {
        getSalesProductCode()?.let { productCode ->
            analytics.onCardSchemesTileTap(productCode)
        }
    }

    private fun trackStatementsTileTap() {
        getSalesProductCode()?.let { productCode ->
            analytics.onStatementsTileTap(productCode)
        }
    }

    private fun trackChangeBusinessNameTileTap() {
        getSalesProductCode()?.let { productCode ->
            analytics.onManageBusinessNameTileTap(productCode)
        }
    }

    private fun trackChangeSettlementAndBillingAccountTileTap() {
        getSalesProductCode()?.let { productCode ->
            analytics.onChangeSettlementAndBillingAccountTileTap(productCode)
        }
    }

    private fun trackManageTap() {
        getSalesProductCode()?.let { productCode ->
            analytics.onManageTap(productCode)
        }
    }

    private fun trackMoreDetailsTap() {
        getSalesProductCode()?.let { productCode ->
            analytics.onMoreDetailTap(productCode)
        }
    }

    /**
     * Called from init after the account has loaded, so the code is set unless the account's own
     * code is empty; it returns Unit or null, and the caller ignores it.
     */
    internal fun trackMerchantHomePageLoad() =
        getSalesProductCode()?.let { productCode ->
            analytics.onHomePageLoad(productCode)
        }

    //HELPERs

    private fun getShouldShowFeedback(): Boolean {
        return feedbackManager.getShouldShowFeedback()
    }

    /**
     * Maps the empty default to null, so "" gives null while any non-empty code passes through
     * unchanged.
     */
    private fun getSalesProductCode(): String? {
        return _salesProductCode.ifEmpty { null }
    }

    internal suspend fun getAccount(): AccountSummary? {
        // Reads the saved "accountNumberHash" argument and matches it against account ids,
        // ignoring case. A missing argument gives null without a fetch; a null list (through !!)
        // or no matching id (through first) throws, which is logged and gives null.
        return savedStateHandle.get<String>("accountNumberHash")?.let { accountID ->
            try {
                accountsModel.getAllAccountSummaryList()!!.first {
                    it.id.equals(accountID, true)
                }
            } catch (exception: Exception) {
                Timber.e(exception, message = "Error while loading merchants accounts")
                null
            }
        }
    }

    internal fun getFeedbackConfiguration(): FeedbackBarConfiguration? {
        // Returns the merchants feedback bar only when the feedback manager says to show it;
        // otherwise null, which is also the Success default.
        return if (getShouldShowFeedback()) {
            FeedbackType.MERCHANTS
        } else {
            null
        }
    }

    private fun getMerchantHomeImageType(productName: String): MerchantHomeImageType {
        // With the uplift flag off, every product gets SMART. With it on, a name starting with
        // "essential" in any case, such as "Essentials Plus", gives ESSENTIALS. Exactly "smart" in
        // any case gives SMART, exactly "smart mini" gives SMART_MINI, and anything else, such as
        // "Smart Pro", gives NONE.
        return if (isMerchantTerminalClosureEssentialsUIUpliftEnabled().not()) {
            MerchantHomeImageType.SMART
        } else {
            when {
                productName.startsWith(prefix = "essential", ignoreCase = true) -> {
                    MerchantHomeImageType.ESSENTIALS
                }

                productName.equals("Smart", ignoreCase = true) -> {
                    MerchantHomeImageType.SMART
                }

                productName.equals("Smart Mini", ignoreCase = true) -> {
                    MerchantHomeImageType.SMART_MINI
                }

                else -> MerchantHomeImageType.NONE
            }
        }
    }

    private fun isMerchantTerminalClosureEssentialsUIUpliftEnabled(): Boolean {
        return merchantTerminalClosureEssentialsUIUpliftFlag.variation()
    }

    //API
    internal suspend fun isEligibleToEditRefundLimit(accountNumber: String): Boolean {
        // A null result from the model and any exception both count as not eligible; each
        // availability check below follows the same pattern.
        return try {
            merchantsModel.isRefundLimitEligible(accountNumber) ?: false
        } catch (exception: Exception) {
            Timber.e(exception, "Error while fetching merchant home refundLimitEligibility")
            false
        }
    }

    private fun isMerchantBusinessNameChangeEnabled(): Boolean {
        return merchantBusinessNameChangeFlag.variation()
    }

    internal suspend fun isStatementsAvailable(accountNumber: String): Boolean {
        return try {
            merchantsModel.isStatementsAvailable(accountNumber) ?: false
        } catch (exception: Exception) {
            Timber.e(exception, "Error while fetching merchant isStatementsAvailable")
            false
        }
    }

    /***
     * Checks if Closures available for merchant
     */
    private suspend fun isClosureApplicableForMerchant(accountNumber: String): Boolean {
        return try {
            merchantsModel.isClosureApplicable(accountNumber) ?: false
        } catch (exception: Exception) {
            Timber.e(exception, "Error while fetching merchant isClosureApplicable")
            false
        }
    }

    private suspend fun isCardSchemeAvailable(accountNumber: String): Boolean {
        return try {
            merchantsModel.isCardSchemeAvailable(accountNumber) ?: false
        } catch (exception: Exception) {
            Timber.e(exception, "Error while fetching merchant isCardSchemeAvailable")
            false
        }
    }

    private suspend fun isBusinessNameAvailable(accountNumber: String): Boolean {
        return try {
            merchantsModel.isBusinessNameAvailable(accountNumber) ?: false
        } catch (exception: Exception) {
            Timber.e(exception, "Error while fetching merchant isBusinessNameAvailable")
            false
        }
    }

    private suspend fun isMerchantReviewAccountsAvailable(accountNumber: String): Boolean {
        return try {
            merchantsModel.isSettlementAndBillingAccountAvailable(accountNumber) ?: false
        } catch (exception: Exception) {
            Timber.e(exception, "Error while fetching merchant isMerchantReviewAccountsAvailable")
            false
        }
    }

    private fun isMerchantReviewAccountsEnabled(): Boolean {
        return switches.isMerchantReviewAccountsEnabled()
    }

    internal fun isMerchantTransactionsEntryPointEnabledAndProductValid(productName: String): Boolean {
        // Uses the same product rules as the header image: with the flag on, "ESSENTIAL" and
        // "smart mini" give true while "Smart Pro" gives false; with the flag off, every product
        // gives false.
        return if (isMerchantTransactionsEntryPointFlagEnabled()) {
            productName.startsWith(prefix = "essential", ignoreCase = true)
                    || productName.equals("Smart", ignoreCase = true)
                    || productName.equals("Smart Mini", ignoreCase = true)
        } else {
            false
        }
    }

    private fun isMerchantTransactionsEntryPointFlagEnabled(): Boolean {
        return merchantTransactionsEntryPointFlag.variation()
    }

    /**
     * These are local switch reads with no model call; init calls each one before its matching
     * model check.
     */
    internal fun isClosureAvailable(): Boolean {
        return switches.isMerchantTerminalClosureEnabled()
    }

    internal fun isMerchantCardSchemesEnabled(): Boolean {
        return switches.isMerchantCardSchemesEnabled()
    }

    internal fun isStatementsEnabled(): Boolean {
        return switches.isMerchantStatementsEnabled()
    }

    internal fun isRefundLimitEnabled(): Boolean {
        return switches.isMerchantRefundLimitEnabled()
    }

    /***
     * Get a list of ManageAccountTileType for Merchant Manage Modal
     * Returns empty list if no tile applies
     * @param isClosureApplicable whether the terminal closure tile is shown
     * @param isEligibleToEditRefund whether the refund limit tile is shown
     * @param isEligibleForMerchantStatements whether the statements tile is shown
     * @param isMerchantCardSchemesEnabled whether the card schemes tile is shown
     */
    fun getManageAccountTiles(
        isClosureApplicable: Boolean,
        isEligibleToEditRefund: Boolean,
        isMerchantReviewAccountsEnabled: Boolean,
        isMerchantCardSchemesEnabled: Boolean,
        isEligibleForMerchantStatements: Boolean,
        isBusinessNameChangeEnabled: Boolean
    ): List<ManageAccountTileType> {
        // The order of adds sets the tile order: card schemes and refund limit in MANAGE_PAYMENTS,
        // then statements, then business name, settlement and billing, and closure. The last three
        // join STATEMENTS_AND_SETTINGS when the statements tile is present and go to
        // SERVICE_SETTINGS otherwise. For example, refund and closure true with statements false
        // gives [RefundLimit(MANAGE_PAYMENTS), TerminalClosure(SERVICE_SETTINGS)]; all false gives
        // an empty list.
        val tiles = mutableListOf<ManageAccountTileType>()

        if (isMerchantCardSchemesEnabled) {
            tiles.add(
                ManageAccountTileType.CardSchemes(tileGroup = TileGroup.MANAGE_PAYMENTS)
            )
        }

        if (isEligibleToEditRefund) {
            tiles.add(ManageAccountTileType.RefundLimit(tileGroup = TileGroup.MANAGE_PAYMENTS))
        }

        if (isEligibleForMerchantStatements) {
            tiles.add(ManageAccountTileType.Statements(tileGroup = TileGroup.STATEMENTS_AND_SETTINGS))
        }

        if (isBusinessNameChangeEnabled) {
            val tileGroup = when {
                isEligibleForMerchantStatements -> TileGroup.STATEMENTS_AND_SETTINGS
                else -> TileGroup.SERVICE_SETTINGS
            }
            tiles.add(ManageAccountTileType.ChangeBusinessName(tileGroup = tileGroup))
        }

        if (isMerchantReviewAccountsEnabled) {
            val tileGroup = when {
                isEligibleForMerchantStatements -> TileGroup.STATEMENTS_AND_SETTINGS
                else -> TileGroup.SERVICE_SETTINGS
            }
            tiles.add(ManageAccountTileType.ChangeSettlementAndBillingAccount(tileGroup = tileGroup))
        }

        if (isClosureApplicable) {
            val tileGroup = when {
                isEligibleForMerchantStatements -> TileGroup.STATEMENTS_AND_SETTINGS
                else -> TileGroup.SERVICE_SETTINGS
            }
            tiles.add(ManageAccountTileType.TerminalClosure(tileGroup = tileGroup))
        }

        return tiles
    }
}
