/*
 * Finds the account named by the accountHash navigation argument and fetches its general insurance
 * details. Those details are published as Loaded.FullDetails or Loaded.ContentOnly view state, or
 * as Error if any step throws. The load runs once, in init, inside viewModelScope, and
 * exceptionHandler catches its failures. insuranceType is set during the load and then decides
 * which home, landlord or car analytics call each page-view and interaction tracker makes. When
 * the manage-policy switch is off, the manage call to action is removed from the header before the
 * state is published.
 */
package com.fenletra.netbank.ui.insurance.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.insurance.business.GeneralInsuranceModel
import com.fenletra.insurance.business.api.featureflagging.GeneralInsuranceSwitch
import com.fenletra.insurance.business.model.GeneralInsuranceAccountDetailsResult
import com.fenletra.insurance.business.model.InsuranceType
import com.fenletra.netbank.ui.insurance.analytics.InsuranceAnalytics
import com.fenletra.netbank.ui.insurance.contract.InsuranceUiEvent
import com.fenletra.netbank.ui.insurance.contract.InsuranceViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InsuranceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    accountsModel: AccountsModel,
    private val insuranceModel: GeneralInsuranceModel,
    private val generalInsuranceSwitch: GeneralInsuranceSwitch,
    private val analytics: InsuranceAnalytics
) : BaseStateViewModel<InsuranceViewState, InsuranceUiEvent>(InsuranceViewState.Loading) {

    /**
     * Stays HOME until the load resolves the real type. So a failure before that point, such as a
     * missing accountHash or an account with no sales product code, is tracked as a home insurance
     * error page view.
     */
    internal var insuranceType = InsuranceType.HOME

    /**
     * Catches any exception from the load and moves the screen to Error. This includes the
     * IllegalArgumentException thrown by requireNotNull and the IllegalStateException thrown by
     * checkNotNull below.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        trackErrorPageAnalytics()
        updateViewState { InsuranceViewState.Error }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            val accountHash = requireNotNull(savedStateHandle.get<String>("accountHash")) {
                "Navigation argument accountHash not found"
            }
            val account = checkNotNull(accountsModel.getAccountByHash(accountHash, true)) {
                "No account found using parameter accountHash"
            }
            val salesProductCode = checkNotNull(account.salesProductCode) {
                "Account has null sales product code"
            }

            // Must run before the details fetch so that trackPageAnalytics, and any error tracking
            // after this point, use the resolved type rather than the HOME default.
            insuranceType = insuranceModel.getInsuranceTypeBySalesProductCode(salesProductCode)

            // Passes the launched coroutine's own scope as coroutineScope, and the account number
            // as the policy number.
            val generalInsuranceAccountDetailsResult = insuranceModel.getGeneralInsuranceAccountDetailsResult(
                coroutineScope = this,
                policyNumber = account.accountNumber,
                salesProductCode = salesProductCode
            )

            when (generalInsuranceAccountDetailsResult) {
                is GeneralInsuranceAccountDetailsResult.GeneralInsuranceAccountDetails -> {
                    trackPageAnalytics()
                    updateViewState {
                        // When the switch is off, only manageCta in headerSection is set to null.
                        // copy keeps every other field of the result as it came back.
                        InsuranceViewState.Loaded.FullDetails(generalInsuranceAccountDetailsResult.let { result ->
                            if (generalInsuranceSwitch.isInsuranceDuckCreekManagePolicyEnabled) {
                                result
                            } else {
                                result.copy(headerSection = result.headerSection.copy(manageCta = null))
                            }
                        })
                    }
                }

                is GeneralInsuranceAccountDetailsResult.GeneralInsuranceContentOnly -> {
                    trackPageAnalytics()
                    updateViewState {
                        // Handles the switch the same way as the full-details branch, but this
                        // branch also logs an info line when the switch is off.
                        InsuranceViewState.Loaded.ContentOnly(generalInsuranceAccountDetailsResult.let { result ->
                            if (generalInsuranceSwitch.isInsuranceDuckCreekManagePolicyEnabled) {
                                result
                            } else {
                                Timber.i("DuckCreekManagePolicy switch disabled")
                                result.copy(headerSection = result.headerSection.copy(manageCta = null))
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onUiEvent(uiEvent: InsuranceUiEvent) {
        // Error page clicks go to the error interaction trackers and every other event goes to the
        // normal ones. Both paths pass the event's analyticsTag.
        if (uiEvent is InsuranceUiEvent.ErrorPageClick) {
            trackErrorInteractionAnalytics(uiEvent)
        } else {
            trackInteractionAnalytics(uiEvent)
        }
    }

    private fun trackErrorInteractionAnalytics(uiEvent: InsuranceUiEvent) {
        // MOTOR is reported through the car insurance tracking calls, and all four trackers use
        // this same mapping.
        when (insuranceType) {
            InsuranceType.HOME -> analytics.trackHomeInsuranceErrorInteraction(uiEvent.analyticsTag)
            InsuranceType.LANDLORD -> analytics.trackLandlordInsuranceErrorInteraction(uiEvent.analyticsTag)
            InsuranceType.MOTOR -> analytics.trackCarInsuranceErrorInteraction(uiEvent.analyticsTag)
        }
    }

    private fun trackErrorPageAnalytics() {
        when (insuranceType) {
            InsuranceType.HOME -> analytics.trackHomeInsuranceErrorPageView()
            InsuranceType.LANDLORD -> analytics.trackLandlordInsuranceErrorPageView()
            InsuranceType.MOTOR -> analytics.trackCarInsuranceErrorPageView()
        }
    }

    private fun trackInteractionAnalytics(uiEvent: InsuranceUiEvent) {
        when (insuranceType) {
            InsuranceType.HOME -> analytics.trackHomeInsuranceInteraction(uiEvent.analyticsTag)
            InsuranceType.LANDLORD -> analytics.trackLandlordInsuranceInteraction(uiEvent.analyticsTag)
            InsuranceType.MOTOR -> analytics.trackCarInsuranceInteraction(uiEvent.analyticsTag)
        }
    }

    private fun trackPageAnalytics() {
        when (insuranceType) {
            InsuranceType.HOME -> analytics.trackHomeInsurancePageView()
            InsuranceType.LANDLORD -> analytics.trackLandlordInsurancePageView()
            InsuranceType.MOTOR -> analytics.trackCarInsurancePageView()
        }
    }
}
