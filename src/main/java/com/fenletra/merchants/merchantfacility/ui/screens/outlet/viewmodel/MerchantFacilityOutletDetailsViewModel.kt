/*
 * Loads one outlet of a merchant facility and turns it into the screen state for the outlet
 * details view. It reads outlet and facility ids and flags from the navigation arguments in
 * SavedStateHandle, fetches the facility, picks the matching outlet, and may fetch that outlet's
 * billing account. It then publishes one Success state holding a details list and a terminals tab
 * state. Any exception during loading ends in the Error state instead. Analytics for page load and
 * tab taps fire only when a non-empty sales product code was passed in.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.outlet.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.merchants.merchantfacility.business.domain.MerchantFacilityOutletsBillingAccountUseCase
import com.fenletra.merchants.merchantfacility.business.domain.MerchantFacilityUseCase
import com.fenletra.merchants.merchantfacility.business.model.MerchantFacilityOutletBillingAccountDetails
import com.fenletra.merchants.merchantfacility.business.model.Outlet
import com.fenletra.merchants.merchantfacility.ui.analytics.MerchantFacilityAnalytics
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityTerminalDetailsFlag
import com.fenletra.merchants.merchantfacility.ui.screens.outlet.contract.MerchantFacilityOutletDetailsContract
import com.fenletra.merchants.merchantfacility.ui.screens.outlet.contract.MerchantFacilityOutletDetailsContract.MerchantFacilityOutletDetailsViewState
import com.fenletra.merchants.merchantfacility.ui.screens.outlet.contract.MerchantFacilityOutletDetailsContract.OutletDetailsOverviewTabState
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailItemKey
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailsUiContent
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailsUiItem
import com.fenletra.merchants.shared.ui.api.view.formatAccountInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Log tag used when the loading coroutine fails.
 */
private val TAG = MerchantFacilityOutletDetailsViewModel::class.java.simpleName

@Suppress("TooGenericExceptionCaught")
@HiltViewModel
class MerchantFacilityOutletDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val merchantFacilityUseCase: MerchantFacilityUseCase,
    private val merchantFacilityOutletsBillingAccountUseCase: MerchantFacilityOutletsBillingAccountUseCase,
    private val merchantsTerminalDetailsFlag: MerchantFacilityTerminalDetailsFlag,
    private val analytics: MerchantFacilityAnalytics
) : BaseStateViewModel<MerchantFacilityOutletDetailsViewState, BaseUiEvent>(
    initialState = MerchantFacilityOutletDetailsViewState.Initialize
) {
    /**
     * Set once during init; null and empty strings are both stored as null, so the analytics calls
     * below are skipped for them.
     */
    private var salesProductCode: String? = null
    /**
     * Catches anything thrown in the init coroutine. That includes missing arguments and no
     * matching outlet. It logs the error and replaces the state with Error, so the screen never
     * stays in Initialize after a failure.
     */
    private val initExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable, "Error while loading merchant facility outlet screen")
        updateViewState {
            MerchantFacilityOutletDetailsContract.MerchantFacilityOutletDetailsViewState.Error
        }
    }

    init {
        viewModelScope.launch(context = initExceptionHandler) {
            // A missing outletId or facilityId makes requireNotNull throw, which the handler above
            // turns into the Error state.
            val outletId = requireNotNull(savedStateHandle.get<String>("outletId"))
            val facilityId = requireNotNull(savedStateHandle.get<String>("facilityId"))
            // A missing flag defaults to true, so the billing lookup is skipped and the billing
            // row stays empty.
            val isBillingAccountDetailsUnavailable = savedStateHandle.get<Boolean>("billingAccountError") ?: true

            // Example: "" becomes null, "ABC" stays "ABC", and a missing key stays null.
            salesProductCode = (savedStateHandle.get<String?>("salesProductCode")).takeIf { it.orEmpty().isNotEmpty() }

            val facilityDetails = merchantFacilityUseCase(
                MerchantFacilityUseCase.Params(
                    facilityId = facilityId,
                    getFromCache = false
                )
            )
            // Throws if outlets is null or no outlet has this id; both cases end in the Error
            // state.
            val requiredOutlet =
                requireNotNull(facilityDetails.outlets).first { outletId == it.outletId }

            var getMerchantFacilityOutletBillingAccountDetails: MerchantFacilityOutletBillingAccountDetails? =
                null

            // When the billing lookup runs, it keeps only the first billing entry for this outlet,
            // or null if there is none.
            if (!isBillingAccountDetailsUnavailable) {
                getMerchantFacilityOutletBillingAccountDetails =
                    merchantFacilityOutletsBillingAccountUseCase(
                        MerchantFacilityOutletsBillingAccountUseCase.Params(
                            facilityId, getFromCache = false
                        )
                    ).billingAccountsDetails?.firstOrNull { it.outletId == outletId }
            }

            // The outlet name and trading address fall back to empty strings. The details list
            // itself keeps nulls so it can flag itself incomplete.
            updateViewState {
                MerchantFacilityOutletDetailsContract.MerchantFacilityOutletDetailsViewState.Success(
                    outletName = requiredOutlet.tradingName.orEmpty(),
                    detailsUiContent = getDetailsUiContent(
                        requiredOutlet,
                        getMerchantFacilityOutletBillingAccountDetails
                    ),
                    outletDetailsOverviewTabState = getOutletDetailsOverviewTabState(requiredOutlet),
                    tradingAddress = requiredOutlet.tradingAddress.orEmpty()
                )
            }

            // Runs only after a Success state was set; an exception earlier skips tracking.
            trackMerchantFacilityOutletPageLoad()
        }
    }

    override fun onUiEvent(event: BaseUiEvent) {
        handleUiEvent(event)
    }

    /**
     * Only the details tab selection is handled; every other event is ignored.
     */
    fun handleUiEvent(uiEvent: BaseUiEvent) {
        when (uiEvent) {
            is MerchantFacilityOutletDetailsContract.MerchantFacilityOutletDetailsUIEvents.OnDetailsTabSelect -> {
                trackOutletDetailsTabTap()
            }
        }
    }

    /**
     * Builds five rows in a fixed display order. A null description marks that row as missing
     * data.
     */
    private fun getDetailsUiContent(
        outlet: Outlet,
        billingAccountDetails: MerchantFacilityOutletBillingAccountDetails?
    ): DetailsUiContent {
        val items = listOf(
            DetailsUiItem(
                name = DetailItemKey.BUSINESS_NAME,
                description = outlet.tradingName
            ),
            DetailsUiItem(
                name = DetailItemKey.TRADING_ADDRESS,
                description = outlet.tradingAddress
            ),
            DetailsUiItem(
                name = DetailItemKey.POSTAL_ADDRESS,
                description = outlet.postalAddress
            ),
            DetailsUiItem(
                name = DetailItemKey.SETTLEMENT_ACCOUNT,
                description = handleBSBAndAccountNumber(
                    outlet.settlementAccount?.bsb,
                    outlet.settlementAccount?.accountNumber
                )
            ),
            DetailsUiItem(
                name = DetailItemKey.BILLING_ACCOUNT,
                description = handleBillingAccountDetails(billingAccountDetails)
            )
        )

        // Example: when the billing lookup was skipped, the billing row is null, so isIncomplete
        // is true even if every other row is filled.
        return DetailsUiContent(
            isIncomplete = items.any { it.description == null },
            detailsUiItems = items
        )
    }

    /**
     * A null terminal list means TerminalError. An empty list together with an outlet error means
     * NoTerminals. Any other list, including an empty one without an error, gives Success.
     */
    private fun getOutletDetailsOverviewTabState(outlet: Outlet): OutletDetailsOverviewTabState {
        val terminals = outlet.terminals
        return if (terminals != null) {
            // If terminal list is empty and this outlet details failed to fetch then treat as no terminal.
            if (terminals.isEmpty() && outlet.error != null) {
                OutletDetailsOverviewTabState.NoTerminals
            } else {
                OutletDetailsOverviewTabState.Success(
                    terminals = terminals,
                    hasTerminalDetails = merchantsTerminalDetailsFlag.variation()
                )
            }
        } else {
            OutletDetailsOverviewTabState.TerminalError
        }
    }

    /**
     * Returns null if either part is null. Returns the literal "none" if either part equals "none"
     * ignoring case. Otherwise it returns the formatted BSB and account text.
     */
    private fun handleBSBAndAccountNumber(
        bsb: String?,
        accountNumber: String?
    ): String? {
        if (bsb == null || accountNumber == null) return null
        return when {
            // Example: bsb "NONE" with any account number yields "none", not a formatted string.
            bsb.lowercase() == "none" -> "none"
            accountNumber.lowercase() == "none" -> "none"
            else -> formatAccountInfo(bsb, accountNumber)
        }
    }

    private fun handleBillingAccountDetails(
        accountDetails: MerchantFacilityOutletBillingAccountDetails?
    ): String? {
        // No billing entry, an entry with an error, or an entry without an account all lead to
        // null, which marks the details incomplete.
        val billingAccountDetails = accountDetails ?: return null
        if (billingAccountDetails.error != null) {
            return null
        }
        val billingAccount = billingAccountDetails.billingAccount
        return handleBSBAndAccountNumber(billingAccount?.bsb, billingAccount?.accountNumber)
    }

    private fun trackMerchantFacilityOutletPageLoad() {
        // Skipped when no sales product code was supplied.
        salesProductCode?.let { analytics.onMerchantFacilityOutletPageLoad(it) }
    }

    private fun trackOutletDetailsTabTap() {
        // Same guard as the page load event, so tab taps are tracked only with a sales product
        // code.
        salesProductCode?.let { analytics.onOutletDetailsTabTap(it) }
    }
}
