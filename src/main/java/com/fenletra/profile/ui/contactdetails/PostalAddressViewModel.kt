/*
 * A view model backs a postal address screen: it loads the screen's data, reports analytics and
 * switches the postal address to match the home address. A refresh or step-up event starts
 * updateData, which runs the entry-point, account-address and address-detail loads at the same
 * time. Each load writes its own fields of PostalAddressUiState through updateViewState, and the
 * final displayState is set only after all three finish. The toggle flow sends the stored
 * homeAddressContent to the model, then re-reads both address types with handleToggleSuccessful.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.AddressesContent
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorMessage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage
import com.fenletra.profile.ui.contactdetails.util.convertAddressToDisplay
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The initial state is the default PostalAddressUiState; the screen stays in that state until a
 * SteppedUp or RefreshClick event triggers the first load.
 */
internal class PostalAddressViewModel @Inject constructor(
    private val contactDetailsModel: ContactDetailsModel,
    private val analytics: ContactDetailsAnalyticsImpl,
    private val authTools: UiAuthTools,
) : BaseStateViewModel<PostalAddressUiState, PostalAddressUiEvent>(PostalAddressUiState()) {

    /**
     * The biometric flag is read once, when the view model is created, and is not refreshed by
     * later loads.
     */
    init {
        updateViewState {
            it.copy(isBiometricLogin = authTools.isFingerprintLogin())
        }
    }

    /**
     * Only logs; it serves the toggle coroutine and the entry-point load, so a failure there
     * leaves the state unchanged.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, th ->
        Timber.e(th)
    }

    /**
     * A failed account load is treated as a joint account, the same result loadAccountsAddresses
     * gives when the call is unsuccessful.
     */
    private val accountsAddressesExceptionHandler = CoroutineExceptionHandler { _, th ->
        Timber.e(th)
        updateViewState { it.copy(isJointAccount = true) }
    }

    private val postalAddressDetailsExceptionHandler = CoroutineExceptionHandler { _, th ->
        Timber.e(th)
        updateViewState { it.copy(displayState = PostalAddressDisplayState.ErrorState) }
    }

    /**
     * SteppedUp and RefreshClick both run the full reload, so either one resets displayState to
     * LoadingState first.
     */
    override fun onUiEvent(uiEvent: PostalAddressUiEvent) {
        when (uiEvent) {
            is PostalAddressUiEvent.SteppedUp -> updateData()
            is PostalAddressUiEvent.UpdatePostalAddressToHomeAddress -> {
                updatePostalAddressToHomeAddress()
            }

            is PostalAddressUiEvent.RefreshClick -> updateData()
            is PostalAddressUiEvent.TurnOffPostalAddressSameAsHomeAddress -> {
                // Changes only local state; no request is sent to turn the setting off.
                updateViewState {
                    it.copy(isHomeAndPostalSame = false)
                }
            }

            is PostalAddressUiEvent.DismissErrorDialog -> {
                updateViewState {
                    it.copy(showErrorDialog = false)
                }
            }

            is PostalAddressUiEvent.AnalyticsInteractionClick -> {
                analytics.trackInteraction(
                    ContactDetailsAnalyticsPage.POSTAL_ADDRESS,
                    uiEvent.interaction
                )
            }

            is PostalAddressUiEvent.EntryPointsClick -> {
                // Unlike AnalyticsInteractionClick, this passes the page's string value rather
                // than the page enum.
                analytics.trackTemplateInteraction(
                    ContactDetailsAnalyticsPage.POSTAL_ADDRESS.page,
                    uiEvent.interaction
                )
            }
        }
    }

    /**
     * The two fetches run one after the other. Only the postal result decides success; a failed
     * home fetch just passes null home content to showAddress.
     */
    private suspend fun handleToggleSuccessful() {
        val updatedPostalAddresses = contactDetailsModel.getCustomerAddresses("Postal")
        val updatedHomeAddresses = contactDetailsModel.getCustomerAddresses("Home")

        if (updatedPostalAddresses.isSuccessful) {
            updatedPostalAddresses.data?.let { postalAddrContent ->
                showAddress(postalAddrContent, updatedHomeAddresses.data)
            } ?: showPartialError()
        } else {
            showPartialError()
        }
    }

    @VisibleForTesting
    internal suspend fun loadAccountsAddresses() {
        // The joint message is used even if its call failed, in which case landingPageMessage is
        // null.
        val jointMessageResult = contactDetailsModel.getJointAccountMessage()
        val accountAddressesResult = contactDetailsModel.getAccountAddresses(true)
        val landingPageMessage = jointMessageResult.data?.landingPageMessage
        if (accountAddressesResult.isSuccessful) {
            // A successful result with null data leaves the state untouched, so the previous
            // joint-account values remain.
            accountAddressesResult.data?.let {
                // Flags [false, true] give true, an empty list gives false, and a null list gives
                // true.
                val isJointAccount = it.accountAddressList?.any { accounts ->
                    accounts.isJointAccount
                } ?: true
                updateViewState { uiState ->
                    uiState.copy(
                        jointAccountMessage = landingPageMessage,
                        isJointAccount = isJointAccount
                    )
                }
            }
        } else {
            updateViewState { uiState ->
                uiState.copy(
                    jointAccountMessage = landingPageMessage,
                    isJointAccount = true
                )
            }
        }
    }

    @VisibleForTesting
    internal suspend fun loadPostalAddressDetails(): PostalAddressDisplayState {
        val postalAddressesResult = contactDetailsModel.getCustomerAddresses("Postal")
        val homeAddressesResult = contactDetailsModel.getCustomerAddresses("Home")

        return if (postalAddressesResult.isSuccessful) {
            postalAddressesResult.data?.let {
                showAddress(it, homeAddressesResult.data)
            } ?: showError(postalAddressesResult)
        } else {
            showError(postalAddressesResult)
        }
    }

    @VisibleForTesting
    internal suspend fun loadPostalAddressEntryPoints() {
        // A failed call keeps the previous entry points, while a successful call with null data
        // clears them to null.
        val entryPointsResult = contactDetailsModel.getPostalAddressEntryPoints()
        if (entryPointsResult.isSuccessful) {
            updateViewState { uiState ->
                uiState.copy(entryPoints = entryPointsResult.data?.let { entryPoints ->
                    entryPoints.toImmutableList()
                })
            }
        }
    }

    private fun showAddress(
        postalAddressContent: AddressesContent?,
        homeAddressContent: AddressesContent?
    ): PostalAddressDisplayState {
        // A null flag or null content counts as not the same.
        val isHomeAndPostalSame = postalAddressContent?.isHomeSameAsAddress == true

        // Only the first address with the matching usage is shown; if none matches, that display
        // is null.
        val homeAddressDisplay =
            homeAddressContent?.addresses?.firstOrNull { it.usage == "Home" }
                ?.convertAddressToDisplay()

        val postalAddressDisplay =
            postalAddressContent?.addresses?.firstOrNull { it.usage == "Postal" }
                ?.convertAddressToDisplay()

        // homeAddressContent is kept because the toggle later sends it back to the model. Clearing
        // isToggleLoading and isPartialError here ends a toggle that succeeded.
        updateViewState {
            it.copy(
                postalAddress = postalAddressDisplay,
                homeAddress = homeAddressDisplay,
                isHomeAndPostalSame = isHomeAndPostalSame,
                isToggleLoading = false,
                isPartialError = false,
                homeAddressContent = homeAddressContent
            )
        }

        // Always LoadedState, even when neither address is found.
        return PostalAddressDisplayState.LoadedState
    }

    /**
     * Each call records an error event. Only the "CONNECTION_ERROR" code maps to
     * ConnectionErrorState; a null result or any other code gives ErrorState.
     */
    private fun showError(result: Result<*, ReasonStatus>? = null): PostalAddressDisplayState {
        analytics.trackError(ContactDetailsAnalyticsErrorPage.POSTAL_ADDRESS_ERROR)
        return if (result?.reason?.errorData?.code == "CONNECTION_ERROR") {
            PostalAddressDisplayState.ConnectionErrorState
        } else {
            PostalAddressDisplayState.ErrorState
        }
    }

    /**
     * Shows the toggle as on while flagging a partial error, so the screen stays on its loaded
     * content instead of an error page.
     */
    private fun showPartialError() {
        updateViewState {
            it.copy(
                isHomeAndPostalSame = true,
                isToggleLoading = false,
                isPartialError = true
            )
        }
    }

    private fun updateData() {
        updateViewState {
            it.copy(
                displayState = PostalAddressDisplayState.LoadingState
            )
        }

        // Entry points, account addresses and postal address details load concurrently
        viewModelScope.launch {
            // Each async gets its own handler so a failure in one load only affects its own part
            // of the state. The entry point and account loads catch their own exception and pass it
            // to that handler, so the failure never reaches the parent or the awaits.
            val entryPointsDeferred = async(exceptionHandler) {
                try {
                    loadPostalAddressEntryPoints()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    exceptionHandler.handleException(coroutineContext, e)
                }
            }

            val accountsAddressesDeferred = async(accountsAddressesExceptionHandler) {
                try {
                    loadAccountsAddresses()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    accountsAddressesExceptionHandler.handleException(coroutineContext, e)
                }
            }

            val postalAddressDetailsDeferred = async(postalAddressDetailsExceptionHandler) {
                loadPostalAddressDetails()
            }
            // Waiting here ensures trackPage below reads isJointAccount after the account load has
            // written it.
            entryPointsDeferred.await()
            accountsAddressesDeferred.await()

            val displayState = postalAddressDetailsDeferred.await()

            // The page view is tracked only when the addresses loaded; error states are already
            // tracked by showError.
            if (displayState == PostalAddressDisplayState.LoadedState) {
                analytics.trackPage(
                    ContactDetailsAnalyticsPage.POSTAL_ADDRESS,
                    viewState.value.isJointAccount
                )
            }

            updateViewState {
                it.copy(
                    displayState = displayState
                )
            }
        }
    }

    private fun updatePostalAddressToHomeAddress() {
        viewModelScope.launch(exceptionHandler) {
            // isToggleLoading is cleared on every path: by showAddress or showPartialError on success,
            // and by the dialog update on failure.
            updateViewState { it.copy(isToggleLoading = true) }
            val updateSucceeded = try {
                // Uses the home content stored by the last showAddress; it is null if no load has
                // succeeded yet.
                contactDetailsModel.updatePostalAddressToHomeAddress(viewState.value.homeAddressContent)
                    .isSuccessful
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                // A thrown exception is handled like an unsuccessful result, so the error dialog
                // and analytics still run.
                false
            }
            if (updateSucceeded) {
                handleToggleSuccessful()
            } else {
                // With no postal address on screen, the failure counts as an add; otherwise it
                // counts as an update.
                val errorPage = with(viewState.value.postalAddress) {
                    if (isNullOrEmpty()) {
                        ContactDetailsAnalyticsErrorPage.POSTAL_ADDRESS_ADD_ERROR
                    } else {
                        ContactDetailsAnalyticsErrorPage.POSTAL_ADDRESS_UPDATE_ERROR
                    }
                }
                analytics.trackError(
                    errorPage,
                    ContactDetailsAnalyticsErrorMessage.ERROR_UNABLE_TO_ADD_ADDRESS
                )
                updateViewState { it.copy(isToggleLoading = false, showErrorDialog = true) }
            }
        }
    }
}
