/*
 * Drives the Essential Super screen: it reads the account hash from the navigation arguments and,
 * from that one hash, starts two independent loads. One load finds the matching account and
 * publishes its split and masked BSB and account number through accountBasicInfo. The other
 * fetches the Essential Super content, maps it together with the same account, and moves the view
 * state from Loading to either FullDetails or Error. UI events then change flags on FullDetails to
 * show or hide the sub-screens, and they report page views and interactions to analytics. Any
 * exception thrown in these coroutines is logged and turns the state into Error.
 */
package com.fenletra.essentialsuper.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.essentialsuper.ui.analytics.EssentialSuperAnalytics
import com.fenletra.essentialsuper.ui.contract.EssentialSuperUiEvent
import com.fenletra.essentialsuper.ui.contract.EssentialSuperViewState
import com.fenletra.essentialsuper.ui.flag.EssentialSuperSGFormFlag
import com.fenletra.netbank.business.essentialsuper.mapper.EssentialSuperAccountDetailsMapperImpl
import com.fenletra.netbank.business.essentialsuper.model.AccountBasicInfo
import com.fenletra.netbank.data.essentialsuper.dto.EssentialSuperContentResponse
import com.fenletra.netbank.data.essentialsuper.repository.EssentialSuperRepository
import com.fenletra.netbank.domain.Account
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class EssentialSuperViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val accountsRepository: AccountRepository,
    private val essentialSuperRepository: EssentialSuperRepository,
    private val mapper: EssentialSuperAccountDetailsMapperImpl,
    private val analytics: EssentialSuperAnalytics,
    private val essentialSuperSGFormFlag: EssentialSuperSGFormFlag
) : BaseStateViewModel<EssentialSuperViewState, EssentialSuperUiEvent>(
    EssentialSuperViewState.Loading
) {

    companion object {
        private const val BSB_ACCOUNT_NUMBER_SEPARATOR = " "
        /**
         * Passed as the split limit, so splitting stops at the first separator and everything
         * after it stays in the second part.
         */
        private const val NUMBER_OF_PARTS_IN_ACCOUNT_NUMBER_STRING = 2
        private const val BACKEND_MASKER_SYMBOL = "X"
        private const val DESIRE_MASKER_SYMBOL = "·"
    }

    /**
     * Set only inside the init coroutine, before either fetch is started.
     */
    private lateinit var accountNumberHash: String

    /**
     * Shared by every launch in this class, so a throw from the saved-state lookup, the account
     * lookup or the content fetch leads to the same Error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        updateViewState { EssentialSuperViewState.Error }
    }

    private val _accountBasicInfo = MutableStateFlow<AccountBasicInfo?>(null)
    val accountBasicInfo: StateFlow<AccountBasicInfo?> = _accountBasicInfo

    /**
     * Both fetches launch their own coroutines, so they run concurrently and either one may finish
     * first; calling fetchAccounts first does not make it complete before the content load.
     */
    init {
        viewModelScope.launch(exceptionHandler) {
            // If the accountHash argument is missing, the throw is caught by exceptionHandler, so
            // the screen shows Error and neither fetch is started.
            accountNumberHash = savedStateHandle["accountHash"]
                ?: throw IllegalArgumentException("Navigation argument accountHash not found")

            fetchAccounts(accountHashNumber = accountNumberHash)
            fetchEssentialSuperContent(accountHashNumber = accountNumberHash)
        }
    }

    // Splits "BSB ACCOUNT" into its two parts and swaps the backend mask symbol in the BSB
    private fun getAccountBasicInfo(account: Account): AccountBasicInfo? {
        // With the limit of two, "X1X 5 6" yields ["X1X", "5 6"], which gives the BSB "·1·" and
        // the account number "5 6".
        val formattedAccountNumber =
            account.getFormattedNumber().split(Regex(BSB_ACCOUNT_NUMBER_SEPARATOR), NUMBER_OF_PARTS_IN_ACCOUNT_NUMBER_STRING)
        // A formatted number that has no space splits into a single part, so null is returned and
        // no basic info is shown.
        if (formattedAccountNumber.size > 1) {
            return AccountBasicInfo(
                bsb = formattedAccountNumber.first().replace(BACKEND_MASKER_SYMBOL, DESIRE_MASKER_SYMBOL),
                accountNumber = formattedAccountNumber.last(),
                isNumberMasked = account.isNumberMasked
            )
        }
        return null
    }

    /**
     * Each show event that is true is tracked as a page view before the state changes, while a
     * false one (closing a screen) only updates the state.
     */
    override fun onUiEvent(uiEvent: EssentialSuperUiEvent) {
        when (uiEvent) {
            is EssentialSuperUiEvent.EventPageClick -> {
                analytics.trackEssentialSuperPageView()
            }

            is EssentialSuperUiEvent.ManagePolicyClick -> {
                if (uiEvent.show) {
                    analytics.trackManageAccountPageView()
                }
                updateViewState { previousState ->
                    updateManageAccountScreen(previousState = previousState, show = uiEvent.show)
                }
            }

            is EssentialSuperUiEvent.ShareOptionSelected -> {
                updateViewState { previousState ->
                    updateShowShareButtonAlert(previousState = previousState, show = uiEvent.show)
                }
            }

            is EssentialSuperUiEvent.ManageAccountDetailsClick -> {
                if (uiEvent.show) {
                    analytics.trackManageAccountDetailsPageView()
                }
                updateViewState { previousState ->
                    updateManageAccountDetailsScreen(previousState = previousState, show = uiEvent.show)
                }
            }

            is EssentialSuperUiEvent.EmailYourDetailsClick -> {
                if (uiEvent.show) {
                    analytics.trackSgFormMemberDetailsPageView()
                }
                updateViewState { previousState ->
                    updateSgFormEmailDetailScreen(previousState = previousState, show = uiEvent.show)
                }
            }

            is EssentialSuperUiEvent.SgFormEmailMemberDetailsNextClick -> {
                if (uiEvent.show) {
                    analytics.trackSgFormSendToMyselfDetailsPageView()
                }

                updateViewState { previousState ->
                    updateSgFormSendToMyselfDetailScreen(previousState = previousState, show = uiEvent.show)
                }
            }

            is EssentialSuperUiEvent.EventTriggered -> analytics.trackEssentialSuperInteraction(
                interaction = uiEvent.analyticsTag,
                page = uiEvent.analyticsPage
            )
        }
    }

    /**
     * This and the four updaters below change only a FullDetails state; while the state is Loading
     * or Error, they return it unchanged, so a toggle sent then is lost.
     */
    private fun updateManageAccountDetailsScreen(previousState: EssentialSuperViewState, show: Boolean) =
        when (previousState) {
            is EssentialSuperViewState.Loaded.FullDetails ->
                previousState.copy(showManageAccountDetailsScreen = show)
            else -> previousState
        }

    private fun updateManageAccountScreen(previousState: EssentialSuperViewState, show: Boolean) =
        when (previousState) {
            is EssentialSuperViewState.Loaded.FullDetails ->
                previousState.copy(showManageAccountScreen = show)
            else -> previousState
        }

    private fun updateSgFormEmailDetailScreen(previousState: EssentialSuperViewState, show: Boolean) =
        when (previousState) {
            is EssentialSuperViewState.Loaded.FullDetails ->
                previousState.copy(showSGFormMemberDetailScreen = show)
            else -> previousState
        }

    private fun updateSgFormSendToMyselfDetailScreen(previousState: EssentialSuperViewState, show: Boolean) =
        when (previousState) {
            is EssentialSuperViewState.Loaded.FullDetails ->
                previousState.copy(showSGFormSendToMyselfScreen = show)
            else -> previousState
        }

    private fun updateShowShareButtonAlert(previousState: EssentialSuperViewState, show: Boolean) =
        when (previousState) {
            is EssentialSuperViewState.Loaded.FullDetails ->
                previousState.copy(showShareButtonAlert = show)
            else -> previousState
        }

    fun fetchAccounts(accountHashNumber: String) {
        // The exception handler is passed here, so a failure in getAccounts is turned into the
        // Error state by this launch.
        viewModelScope.launch(exceptionHandler) {
            val accounts = accountsRepository.getAccounts()
            // Accounts are matched by hash, and if no account matches, theOne is null.
            val theOne: Account? = accounts.firstOrNull { acct -> acct.accountNumberHash == accountHashNumber }
            // Becomes null when no account matches or the formatted number has no separator, so
            // collectors must handle null.
            _accountBasicInfo.value = theOne?.let { getAccountBasicInfo(it) }
        }
    }

    fun fetchEssentialSuperContent(accountHashNumber: String) {
        viewModelScope.launch(exceptionHandler) {
            // Resets the state to Loading, so calling this again, for example as a retry, hides
            // the previous FullDetails or Error until the new result arrives.
            updateViewState { EssentialSuperViewState.Loading }
            val response = essentialSuperRepository.getEssentialSuperContent()
            updateViewState {
                // The repository result is read through isSuccess, getOrNull and exceptionOrNull,
                // so a failed fetch becomes Error through this branch and does not reach
                // exceptionHandler.
                if (response.isSuccess) {
                    response.getOrNull()?.let { essentialSuperContentResponse: EssentialSuperContentResponse ->
                        val acct = accountsRepository.getAccounts().firstOrNull { account ->
                            account.accountNumberHash == accountHashNumber
                        }
                        // The mapper receives acct even when it is null, and its null result is
                        // what selects the Error branch below.
                        val mappedDetails = mapper.mapToEssentialSuperContentOnly(essentialSuperContentResponse, acct)
                        if (mappedDetails != null) {
                            // The SG form flag is read each time content loads successfully, so
                            // its value is fixed for this FullDetails state until the next fetch.
                            EssentialSuperViewState.Loaded.FullDetails(
                                details = mappedDetails,
                                isSGFormEnabled = essentialSuperSGFormFlag.variation()
                            )
                        } else {
                            // Only this mapping failure tracks the error page view; the
                            // null-content and failed-fetch paths below log the problem but send
                            // no analytics.
                            analytics.trackErrorPageView()
                            EssentialSuperViewState.Error
                        }
                    }
                        ?: run {
                            Timber.e("Content response is null")
                            EssentialSuperViewState.Error
                        }
                } else {
                    Timber.e(response.exceptionOrNull(), "Error fetching content")
                    EssentialSuperViewState.Error
                }
            }
        }
    }
}
