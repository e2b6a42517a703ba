/*
 * HomeAddressViewModel builds the home address screen state from three repository calls run in
 * parallel on each SteppedUp or RefreshClick event. The calls load entry points, joint-account
 * info and the customer profile, and each one writes its part into the shared view state through
 * updateViewState. Only the profile load picks the final display state. Failures of the other two
 * are logged, and an account-address failure falls back to the joint-account flag. Page analytics
 * fire only after all three finish and the address has loaded.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.business.CustomerProfileAddressesContent
import com.fenletra.profile.business.EntryPointContent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage
import com.fenletra.profile.ui.contactdetails.util.convertAddressToDisplay
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeAddressViewModel @Inject constructor(
    private val contactDetailsModel: ContactDetailsModel,
    private val analytics: ContactDetailsAnalyticsImpl,
    private val authTools: UiAuthTools,
) : BaseStateViewModel<HomeAddressUiState, HomeAddressUiEvent>(HomeAddressUiState()) {

    /**
     * The biometric flag is read once at construction and is not refreshed by later reloads.
     */
    init {
        updateViewState {
            it.copy(isBiometricLogin = authTools.isFingerprintLogin())
        }
    }

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    /**
     * updateData calls this directly from a catch block instead of installing it in a context, so
     * that async finishes normally and awaiting it does not throw.
     */
    private val accountsAddressesExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        // A failure falls back to treating the customer as holding a joint account
        updateViewState { it.copy(isJointAccount = true) }
    }

    /**
     * Unlike the two handlers above, this one is passed as a context element to the profile load's
     * async instead of being called from a catch block.
     */
    private val homeAddressDetailsExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        updateViewState { it.copy(displayState = HomeAddressDisplayState.ErrorState) }
    }

    /**
     * SteppedUp and RefreshClick both reload everything, while the analytics events only forward
     * to the tracker and leave the state untouched.
     */
    override fun onUiEvent(uiEvent: HomeAddressUiEvent) {
        when (uiEvent) {
            is HomeAddressUiEvent.SteppedUp -> updateData()
            is HomeAddressUiEvent.RefreshClick -> updateData()
            is HomeAddressUiEvent.AnalyticsInteractionClick -> analytics.trackInteraction(
                ContactDetailsAnalyticsPage.HOME_ADDRESS,
                uiEvent.interaction,
                uiEvent.isServiceStartMilestone,
            )
            is HomeAddressUiEvent.EntryPointsClick -> analytics.trackTemplateInteraction(
                ContactDetailsAnalyticsPage.HOME_ADDRESS.page,
                uiEvent.interaction,
            )
        }
    }

    /**
     * The two requests run one after the other in this coroutine. The message is kept whether or
     * not its call succeeded, so it may be null. A successful address call with null data changes
     * no state at all.
     */
    private suspend fun loadAccountsAddresses() {
        val jointAccountMessage = contactDetailsModel.getJointAccountMessage()
        val accountsAddresses = contactDetailsModel.getAccountAddresses(true)
        val message = jointAccountMessage.data?.landingPageMessage
        if (accountsAddresses.isSuccessful) {
            accountsAddresses.data?.let {
                // A missing account list counts as a joint account
                val isJointAccount = it.accountAddressList?.any { account -> account.isJointAccount } ?: true
                updateViewState {
                    it.copy(jointAccountMessage = message, isJointAccount = isJointAccount)
                }
            }
        } else {
            updateViewState {
                it.copy(jointAccountMessage = message, isJointAccount = true)
            }
        }
    }

    /**
     * This returns the display state instead of setting it, so updateData can apply it after the
     * other loads. A success with null data falls through to showError, which receives the result.
     */
    private suspend fun loadHomeAddressDetails(): HomeAddressDisplayState {
        val result = contactDetailsModel.getCustomerProfile()
        if (result.isSuccessful) {
            result.data?.let { return showHomeAddress(it.addresses) }
        }
        return showError(result)
    }

    /**
     * A failure or null data leaves the entry points from any earlier load in place.
     */
    private suspend fun loadHomeAddressEntryPoints() {
        val entryPointsData = contactDetailsModel.getHomeAddressEntryPoints()
        if (entryPointsData.isSuccessful) {
            entryPointsData.data?.let { updateEntryPoints(it) }
        }
    }

    /**
     * Error analytics are tracked on every call. With no result, or any code other than
     * "CONNECTION_ERROR", the generic ErrorState is chosen.
     */
    private fun showError(result: Result<*, ReasonStatus>? = null): HomeAddressDisplayState {
        analytics.trackError(ContactDetailsAnalyticsErrorPage.HOME_ADDRESS_ERROR)
        return if (result?.reason?.errorData?.code == "CONNECTION_ERROR") {
            HomeAddressDisplayState.ConnectionErrorState
        } else {
            HomeAddressDisplayState.ErrorState
        }
    }

    /**
     * The first address whose usage is exactly "Home" is used. If there is none, or addresses is
     * null, homeAddress becomes null but the state is still LoadedState.
     */
    private fun showHomeAddress(addresses: CustomerProfileAddressesContent?): HomeAddressDisplayState {
        updateViewState { viewState ->
            val address = addresses
                ?.address
                ?.find { it.usage == "Home" }
                ?.let { it.convertAddressToDisplay() }
            viewState.copy(homeAddress = address)
        }
        return HomeAddressDisplayState.LoadedState
    }

    /**
     * Loading is set before launching. Each call starts a new coroutine and does not cancel an
     * earlier one.
     */
    private fun updateData() {
        updateViewState { it.copy(displayState = HomeAddressDisplayState.LoadingState) }
        viewModelScope.launch {
            val entryPoints = async {
                try {
                    loadHomeAddressEntryPoints()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    exceptionHandler.handleException(coroutineContext, e)
                }
            }
            val accountsAddresses = async {
                try {
                    loadAccountsAddresses()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    accountsAddressesExceptionHandler.handleException(coroutineContext, e)
                }
            }
            val homeAddress = async(homeAddressDetailsExceptionHandler) { loadHomeAddressDetails() }
            // The other two loads are awaited first, so the isJointAccount read below reflects the
            // account load.
            entryPoints.await()
            accountsAddresses.await()
            val homeAddressState = homeAddress.await()
            if (homeAddressState == HomeAddressDisplayState.LoadedState) {
                analytics.trackPage(ContactDetailsAnalyticsPage.HOME_ADDRESS, viewState.value.isJointAccount)
            }
            updateViewState { it.copy(displayState = homeAddressState) }
        }
    }

    private fun updateEntryPoints(entryPoints: List<EntryPointContent>) {
        updateViewState { it.copy(entryPoints = entryPoints.toImmutableList()) }
    }
}
