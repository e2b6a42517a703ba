/*
 * Loads the screen's data in three steps: a merchant account looked up by the "accountNumberHash"
 * saved-state argument, then that account's facility, then its outlets' billing accounts. It turns
 * them into one of the contract's view states. The account name, facility id and sales product
 * code are kept in fields during the load, so the coroutine exception handler and the analytics
 * helpers can read them. A failure in the account or facility fetch ends in the Error state
 * through the handler. A billing failure is caught locally and still produces Success, with
 * billing rows left empty. Every analytics event is skipped while no sales product code is known.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.merchants.merchantfacility.business.domain.MerchantAccountUseCase
import com.fenletra.merchants.merchantfacility.business.domain.MerchantFacilityOutletsBillingAccountUseCase
import com.fenletra.merchants.merchantfacility.business.domain.MerchantFacilityUseCase
import com.fenletra.merchants.merchantfacility.business.model.MerchantFacility
import com.fenletra.merchants.merchantfacility.business.model.MerchantFacilityOutletBillingAccountDetails
import com.fenletra.merchants.merchantfacility.business.model.MerchantFacilityOutletsBillingAccount
import com.fenletra.merchants.merchantfacility.business.model.Outlet
import com.fenletra.merchants.merchantfacility.ui.analytics.MerchantFacilityAnalytics
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityMultiOutletFlag
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityTerminalDetailsFlag
import com.fenletra.merchants.merchantfacility.ui.screens.home.contract.MerchantFacilityHomeContract
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailItemKey
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailsUiContent
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailsUiItem
import com.fenletra.merchants.shared.ui.api.view.formatABN
import com.fenletra.merchants.shared.ui.api.view.formatAccountInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts in Loading with empty name and id, and the init block starts the first load straight
 * away.
 */
@HiltViewModel
class MerchantFacilityHomeViewModel @Inject constructor(
    private val merchantFacilityTerminalDetailsFlag: MerchantFacilityTerminalDetailsFlag,
    private val savedStateHandle: SavedStateHandle,
    private val merchantFacilityUseCase: MerchantFacilityUseCase,
    private val merchantFacilityOutletsBillingAccountUseCase: MerchantFacilityOutletsBillingAccountUseCase,
    private val merchantAccountUseCase: MerchantAccountUseCase,
    private val merchantFacilityMultiOutletFlag: MerchantFacilityMultiOutletFlag,
    private val analytics: MerchantFacilityAnalytics,
) : BaseStateViewModel<
    MerchantFacilityHomeContract.MerchantsFacilityHomeViewState,
    BaseUiEvent,
    >(MerchantFacilityHomeContract.MerchantsFacilityHomeViewState.Loading(accountName = "", facilityId = "")) {
    /**
     * Catches anything thrown inside the load coroutine that is not caught locally, such as a
     * missing hash or a failed account or facility fetch. If the account lookup itself failed,
     * accountName and facilityId are still empty, or still hold the previous load's values on a
     * retry.
     */
    private val initExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG).e(exception, "Error while loading merchant facility home screen")
        updateViewState {
            MerchantFacilityHomeContract.MerchantsFacilityHomeViewState.Error(
                accountName = accountName,
                facilityId = facilityId,
            )
        }
        // Sends nothing when the failure came before the account was loaded, because the sales
        // product code is still empty then.
        trackMerchantFacilityInvalid()
    }

    /**
     * An empty string means "not yet known"; getSalesProductCode turns it into null so that every
     * track helper skips its event.
     */
    private var _salesProductCode = ""

    /**
     * Held in fields rather than locals so the exception handler can copy them into the Error
     * state.
     */
    private var accountName: String = ""

    private var facilityId: String = ""

    init {
        loadMerchantFacility()
    }

    /**
     * Only retry, details-tab and outlet-tile events are handled; any other BaseUiEvent is
     * ignored.
     */
    override fun onUiEvent(uiEvent: BaseUiEvent) {
        when (uiEvent) {
            MerchantFacilityHomeContract.MerchantsFacilityHomeUIEvents.OnTryAgainButtonClicked -> {
                // Runs the whole sequence again, including the account lookup, and moves back
                // through Loading.
                loadMerchantFacility()
            }
            MerchantFacilityHomeContract.MerchantsFacilityHomeUIEvents.OnDetailsTabSelect -> {
                // A details-tab tap counts as multi-outlet only when the current state is Success
                // holding MultiOutlet; Loading, Error and every single-outlet state all go to the
                // single-outlet event.
                val state = viewState.value
                if (state is MerchantFacilityHomeContract.MerchantsFacilityHomeViewState.Success &&
                    state.facilityState is MerchantFacilityHomeContract.FacilityState.MultiOutlet
                ) {
                    trackMultiOutletDetailsTabTap()
                } else {
                    trackSingleOutletDetailsTabTap()
                }
            }
            MerchantFacilityHomeContract.MerchantsFacilityHomeUIEvents.OnOutletTileTap -> {
                trackOutletTileTap()
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The outlet list decides the state: null gives OutletError, an empty list gives NoOutlets,
     * one outlet gives the single path, and more than one gives the multi path. The ABN is
     * formatted once here and passed down.
     */
    private fun getFacilityState(
        merchantFacility: MerchantFacility,
        billingAccounts: MerchantFacilityOutletsBillingAccount?,
    ): MerchantFacilityHomeContract.FacilityState {
        val outlets = merchantFacility.outlets
        val abn = merchantFacility.abn.handleABN()

        return if (outlets != null) {
            when {
                outlets.size > 1 -> handleMultiOutletScenario(abn, outlets, billingAccounts)
                outlets.size == 1 -> handleSingleOutletScenario(abn, outlets.first(), billingAccounts)
                else -> {
                    trackMerchantFacilityNoOutlets()
                    MerchantFacilityHomeContract.FacilityState.NoOutlets(abn)
                }
            }
        } else {
            trackMerchantFacilityDetailedViewApiError()
            MerchantFacilityHomeContract.FacilityState.OutletError(abn)
        }
    }

    /**
     * A null or empty hash throws IllegalArgumentException, which the load's exception handler
     * turns into the Error state.
     */
    private suspend fun getMerchantAccount() = merchantAccountUseCase.invoke(
        MerchantAccountUseCase.Params(
            savedStateHandle.get<String>("accountNumberHash")
                ?.takeIf { it.isNotEmpty() }
                ?: throw IllegalArgumentException("Required value was null."),
        ),
    )

    private fun getSalesProductCode(): String? {
        return _salesProductCode.ifEmpty { null }
    }

    /**
     * Builds six detail rows for one outlet; a null description marks a row as unavailable.
     */
    @Suppress("cyclomatic.complexity")
    private fun getSingleOutletDetailsUiContent(
        abn: String?,
        outlet: Outlet,
        billingAccounts: MerchantFacilityOutletsBillingAccount?,
    ): DetailsUiContent {
        // Billing details are matched to the outlet by outletId and the first match wins. With no
        // match, or no billing data at all, the billing row ends up null.
        val billingAccountDetails = billingAccounts?.billingAccountsDetails
            ?.firstOrNull { it.outletId == outlet.outletId }

        val detailsUiItems = listOf(
            DetailsUiItem(
                name = DetailItemKey.ABN,
                description = abn,
            ),
            DetailsUiItem(
                name = DetailItemKey.BUSINESS_NAME,
                description = outlet.tradingName,
            ),
            DetailsUiItem(
                name = DetailItemKey.TRADING_ADDRESS,
                description = outlet.tradingAddress,
            ),
            DetailsUiItem(
                name = DetailItemKey.POSTAL_ADDRESS,
                description = outlet.postalAddress,
            ),
            DetailsUiItem(
                name = DetailItemKey.SETTLEMENT_ACCOUNT,
                description = handleBSBAndAccountNumber(
                    bsb = outlet.settlementAccount?.bsb,
                    accountNumber = outlet.settlementAccount?.accountNumber,
                ),
            ),
            DetailsUiItem(
                name = DetailItemKey.BILLING_ACCOUNT,
                description = handleBillingAccountDetails(billingAccountDetails),
            ),
        )

        // Rows whose text is the literal "none" count as present, so they do not mark the content
        // incomplete.
        val anyDetailsUnavailable = detailsUiItems.any { it.description == null }

        // Runs each time content is built; every single-outlet branch builds it exactly once.
        handlePageLoadAnalytics(detailsUiItems)

        return DetailsUiContent(
            isIncomplete = anyDetailsUnavailable,
            detailsUiItems = detailsUiItems,
        )
    }

    /**
     * A null ABN stays null, so its row counts as unavailable.
     */
    private fun String?.handleABN(): String? {
        return this?.let { formatABN(it) }
    }

    @Suppress("ReturnCount")
    private fun handleBSBAndAccountNumber(
        bsb: String?,
        accountNumber: String?,
    ): String? {
        // Both parts are needed. If either one equals "none" in any letter case, the literal
        // "none" is returned; for example, bsb "NONE" with account "123" gives "none".
        return if (bsb != null && accountNumber != null) {
            when {
                bsb.lowercase() == "none" -> "none"
                accountNumber.lowercase() == "none" -> "none"
                else -> formatAccountInfo(bsb = bsb, accountNumber = accountNumber)
            }
        } else {
            null
        }
    }

    private fun handleBillingAccountDetails(billingAccountDetails: MerchantFacilityOutletBillingAccountDetails?): String? {
        // A non-null error gives null. Missing details also give null: error reads as null, so the
        // branch falls through with null bsb and account.
        return if (billingAccountDetails?.error == null) {
            handleBSBAndAccountNumber(
                bsb = billingAccountDetails?.billingAccount?.bsb,
                accountNumber = billingAccountDetails?.billingAccount?.accountNumber,
            )
        } else {
            null
        }
    }

    private fun handleMultiOutletScenario(
        abn: String?,
        outlets: List<Outlet>,
        billingAccounts: MerchantFacilityOutletsBillingAccount?,
    ): MerchantFacilityHomeContract.FacilityState {
        // With the flag off, a multi-outlet facility is shown as single-outlet using only the
        // first outlet. With it on, page load is tracked here, because the multi state builds no
        // detail rows.
        return if (merchantFacilityMultiOutletFlag.variation()) {
            trackMerchantFacilityHomePageLoad()
            MerchantFacilityHomeContract.FacilityState.MultiOutlet(
                abn = abn,
                outlets = outlets,
            )
        } else {
            handleSingleOutletScenario(abn, outlets.first(), billingAccounts)
        }
    }

    /**
     * Both error events can fire for the same load when billing and another row are null. The
     * page-load event fires only when all six rows are present.
     */
    private fun handlePageLoadAnalytics(detailsUiItems: List<DetailsUiItem>) {
        if (detailsUiItems.any { it.description == null }) {
            if (detailsUiItems.any { it.name != DetailItemKey.BILLING_ACCOUNT && it.description == null }) {
                trackWhenSomeDetailsAreNull()
            }
            if (detailsUiItems.any { it.name == DetailItemKey.BILLING_ACCOUNT && it.description == null }) {
                trackMerchantFacilityBillingApiError()
            }
        } else {
            trackMerchantFacilityHomePageLoad()
        }
    }

    private fun handleSingleOutletScenario(
        abn: String?,
        outlet: Outlet,
        billingAccounts: MerchantFacilityOutletsBillingAccount?,
    ): MerchantFacilityHomeContract.FacilityState {
        // Null terminals give TerminalError, an empty list gives NoTerminals, and any other list
        // gives SingleOutlet with the terminal-details flag read at this moment.
        return outlet.terminals?.let { terminals ->
            when {
                terminals.isEmpty() -> {
                    trackMerchantFacilityNoTerminals()
                    MerchantFacilityHomeContract.FacilityState.NoTerminals(
                        detailsUiContent = getSingleOutletDetailsUiContent(abn, outlet, billingAccounts),
                    )
                }
                else -> MerchantFacilityHomeContract.FacilityState.SingleOutlet(
                    terminals = terminals,
                    detailsUiContent = getSingleOutletDetailsUiContent(abn, outlet, billingAccounts),
                    hasTerminalDetails = merchantFacilityTerminalDetailsFlag.variation(),
                )
            }
        } ?: run {
            MerchantFacilityHomeContract.FacilityState.TerminalError(
                detailsUiContent = getSingleOutletDetailsUiContent(abn, outlet, billingAccounts),
            ).also { trackMerchantFacilityDetailedViewApiError() }
        }
    }

    private fun loadMerchantFacility() {
        viewModelScope.launch(initExceptionHandler) {
            // Set only by the billing catch below, and passed through as billingAccountError on
            // Success.
            var fetchBillingFailed = false
            val merchantAccount = getMerchantAccount()
            accountName = merchantAccount.accountName
            facilityId = merchantAccount.accountNumber
            // Stored before any tracking call, so events during the rest of this load carry the
            // new code.
            _salesProductCode = merchantAccount.salesProductCode

            // Emitted again once the real name and id are known, replacing the empty ones from the
            // constructor.
            updateViewState {
                MerchantFacilityHomeContract.MerchantsFacilityHomeViewState.Loading(
                    accountName = accountName,
                    facilityId = facilityId,
                )
            }

            // Not wrapped in try, so a failure here skips Success and reaches the exception
            // handler.
            val merchantFacility =
                merchantFacilityUseCase.invoke(
                    MerchantFacilityUseCase.Params(
                        facilityId = facilityId,
                        getFromCache = true,
                    ),
                )

            var billingAccounts: MerchantFacilityOutletsBillingAccount? = null
            // A billing failure does not stop the screen: billingAccounts stays null and every
            // billing row resolves to null.
            try {
                billingAccounts = merchantFacilityOutletsBillingAccountUseCase.invoke(
                    MerchantFacilityOutletsBillingAccountUseCase.Params(
                        facilityId = facilityId,
                        getFromCache = true,
                    ),
                )
            } catch (e: Exception) {
                fetchBillingFailed = true
                Timber.e(e, "Error while attempting to fetch billing accounts")
            }

            // getFacilityState, and so all page-load analytics, runs while this Success state is
            // being built.
            updateViewState {
                MerchantFacilityHomeContract.MerchantsFacilityHomeViewState.Success(
                    facilityId = facilityId,
                    accountName = accountName,
                    billingAccountError = fetchBillingFailed,
                    facilityState = getFacilityState(merchantFacility, billingAccounts),
                    salesProductCode = merchantAccount.salesProductCode,
                )
            }
        }
    }

    /**
     * Each track helper follows one rule: look up the sales product code and call the matching
     * analytics method only when it is non-empty.
     */
    private fun trackMerchantFacilityBillingApiError() {
        getSalesProductCode()?.let { analytics.onMerchantFacilityBillingApiError(it) }
    }

    private fun trackMerchantFacilityDetailedViewApiError() {
        getSalesProductCode()?.let { analytics.onMerchantFacilityDetailedViewApiError(it) }
    }

    private fun trackMerchantFacilityHomePageLoad() {
        getSalesProductCode()?.let { analytics.onMerchantFacilityHomePageLoad(it) }
    }

    private fun trackMerchantFacilityInvalid() {
        getSalesProductCode()?.let { analytics.onMerchantFacilityInvalid(it) }
    }

    private fun trackMerchantFacilityNoOutlets() {
        getSalesProductCode()?.let { analytics.onMerchantFacilityNoOutlets(it) }
    }

    private fun trackMerchantFacilityNoTerminals() {
        getSalesProductCode()?.let { analytics.onMerchantFacilityNoTerminals(it) }
    }

    private fun trackMultiOutletDetailsTabTap() {
        getSalesProductCode()?.let { analytics.onMultiOutletDetailsTabTap(it) }
    }

    private fun trackOutletTileTap() {
        getSalesProductCode()?.let { analytics.onOutletTileTap(it) }
    }

    private fun trackSingleOutletDetailsTabTap() {
        getSalesProductCode()?.let { analytics.onSingleOutletDetailsTabTap(it) }
    }

    /**
     * Reported as an outlet API error whenever any row other than billing is null.
     */
    private fun trackWhenSomeDetailsAreNull() {
        getSalesProductCode()?.let { analytics.onMerchantFacilityOutletApiError(it) }
    }
}
