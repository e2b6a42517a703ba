/*
 * Decides where a merchant account's eligibility flow goes next. On creation, a coroutine reads
 * the account hash from saved state and finds the matching account summary. It then maps the
 * terms, eligibility and declaration checks to a view state: the home screen, the terms screen or
 * an ineligible page. Any failure in that coroutine sets the Error state and reports an error-page
 * event, which uses the sales product code only if it was already stored.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.eligibility

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics
import com.fenletra.merchants.legacymerchants.ui.screens.eligibility.MerchantsEligibilityContract.MerchantsEligibilityViewState

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

internal class MerchantsEligibilityViewModel @Inject constructor(
    private val merchantsModel: MerchantsModel,
    private val accountsModel: AccountsModel,
    private val analytics: MerchantsAnalytics,
    private val savedStateHandle: SavedStateHandle
) :
    BaseStateViewModel<MerchantsEligibilityViewState, BaseUiEvent>(MerchantsEligibilityViewState.Loading) {
    /**
     * Stays empty until the account is found, so an error before that point sends no analytics
     * event.
     */
    private var _salesProductCode = ""
    private val salesProductCode get() = _salesProductCode.takeIf { _salesProductCode.isNotEmpty() }

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Error while loading merchants content")
        updateViewState { MerchantsEligibilityViewState.Error }
        trackEligibilityErrorPageLoad()
    }

    init {
        // Exceptions here, including a missing hash or no matching account, go to exceptionHandler
        // instead of crashing.
        viewModelScope.launch(exceptionHandler) {
            val accountNumberHash: String = requireNotNull(savedStateHandle["accountNumberHash"])
            val account =
                accountsModel.getAllAccountSummaryList()!!.first { it.id.equals(accountNumberHash, true) }
            // Stored before the view state is built, so a later failure in the eligibility calls
            // can still be reported with this code.
            _salesProductCode = account.salesProductCode
            val viewState = merchantsEligibilityViewState(account)
            updateViewState {
                viewState
            }
        }
    }

    override fun onUiEvent(event: BaseUiEvent) {
        // Does not require any action yet
    }

    private suspend fun merchantsEligibilityViewState(account: AccountSummary): MerchantsEligibilityViewState {
        // Accepted terms skip the eligibility call; a null result counts as not accepted.
        return if (merchantsModel.isTermsConditionsAccepted(account.accountNumber) == true) {
            MerchantsEligibilityViewState.NavigateToHomeScreen(account.id)
        } else {
            val merchantEligibility =
                merchantsModel.merchantEligibility(account.accountNumber)
            if (merchantEligibility.isUserEligible) {
                // A null declaration is treated as not accepted, so it routes to the terms screen.
                if (merchantEligibility.isDeclarationAccepted != true) {
                    MerchantsEligibilityViewState.NavigateToTermsConditionsScreen(accountNumberHash = account.id)
                } else {
                    MerchantsEligibilityViewState.NavigateToHomeScreen(
                        accountNumberHash = account.id
                    )
                }
            } else {
                MerchantsEligibilityViewState.InEligible(
                    inEligibilityState = merchantsModel.getMerchantInEligibleContent(),
                    salesProductCode = account.salesProductCode
                )
            }
        }
    }

    /**
     * Does nothing when no sales product code is stored.
     */
    internal fun trackEligibilityErrorPageLoad() {
        salesProductCode?.let {
            analytics.onEligibilityErrorPageLoad(it)
        }
    }
}
