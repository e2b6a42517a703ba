/*
 * Creates the user's accounts on the "setting-up-account" screen by chaining three use cases. Page
 * content loads first. Then createApplications builds applications from the product choices held
 * in SmartAccessContentModel, initiateApplications starts them, and retrieveApplications polls
 * every 20 seconds until no account is still InProgress. Accounts reported Complete gather in
 * completedAccounts and are published once polling ends. With the animated-loading flag on, that
 * final update waits for AnimationCompleted. A failed content load sets IsAemFailure, and any
 * failure or error description in the account steps sets IsAccountCreationFailure.
 */
package com.fenletra.smartaccess.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.productorigination.model.Account
import com.fenletra.netbank.business.productorigination.model.Product
import com.fenletra.netbank.business.productorigination.model.ProductApplication
import com.fenletra.netbank.business.productorigination.model.ProductApplications
import com.fenletra.netbank.business.productorigination.model.Products
import com.fenletra.netbank.business.productorigination.usecase.CreateApplications
import com.fenletra.netbank.business.productorigination.usecase.InitiateApplications
import com.fenletra.netbank.business.productorigination.usecase.RetrieveApplications
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag
import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.ui.contract.SettingUpAccountsContract.ErrorStatus
import com.fenletra.smartaccess.ui.contract.SettingUpAccountsContract.SettingUpAccountsUiEvent
import com.fenletra.smartaccess.ui.contract.SettingUpAccountsContract.SettingUpAccountsUiEvent.AnimationCompleted
import com.fenletra.smartaccess.ui.contract.SettingUpAccountsContract.SettingUpAccountsViewState
import com.fenletra.smartaccess.ui.contract.SettingUpAccountsContract.SettingUpAccountsViewState.Companion.DEFAULT
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

private const val TAG = "SettingUpAccountsViewModel"
private const val RETRIEVE_APPLICATION_API_CALL_DELAY = 20
private const val RETRIEVE_APPLICATION_API_POLL_MAX_COUNT = 6

class SettingUpAccountsViewModel @Inject internal constructor(
    private val model: SmartAccessContentModel,
    private val createApplications: CreateApplications,
    private val initiateApplications: InitiateApplications,
    private val retrieveApplications: RetrieveApplications,
    private val accountsModel: AccountsModel,
    private val zpoAnimatedLoadingScreenUpliftFlag: ZpoAnimatedLoadingScreenUpliftFlag,
) : BaseStateViewModel<
        SettingUpAccountsViewState,
        SettingUpAccountsUiEvent>(
    initialState = DEFAULT,
) {

    /**
     * Counts polls that still found InProgress accounts; it is never reset, so the limit covers
     * the whole life of this view model.
     */
    private var counter = 0
    private var retrieveApplicationJob: Job? = null
    /**
     * Accumulates accounts reported Complete across all polls; it becomes the accounts list of the
     * final view state.
     */
    private var completedAccounts: List<Account> = emptyList()

    companion object {
        private const val PAGE_KEY = "setting-up-account"
    }

    /**
     * Used only for the content load. The account-creation coroutines are launched separately with
     * accountCreationExceptionHandler, so their exceptions report IsAccountCreationFailure rather
     * than IsAemFailure.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        setError(ErrorStatus.IsAemFailure)
        Timber.tag("SettingUpAccountsViewModel").e(exception)
    }

    /**
     * Starts true, meaning the animation is still playing. Because a StateFlow keeps its latest
     * value, an AnimationCompleted that arrives before polling finishes is not lost.
     */
    private val isAnimationPlayingFlow = MutableStateFlow(true)

    private val accountCreationExceptionHandler = CoroutineExceptionHandler { _, exception ->
        setError(ErrorStatus.IsAccountCreationFailure)
        Timber.tag("SettingUpAccountsViewModel").e(exception)
    }

    init {
        loadContent()
    }

    override fun onUiEvent(uiEvent: SettingUpAccountsUiEvent) {
        when (uiEvent) {
            is AnimationCompleted -> setAnimationPlayingStatus(false)
        }
    }

    private fun callCreateApplications() {
        viewModelScope.launch(accountCreationExceptionHandler) {
            // Each step treats a non-empty errorDescription the same as a failed Result, so a call
            // can succeed and still end in IsAccountCreationFailure.
            createApplications(
                createProductsRequest(),
            ).onSuccess { newAccountDetails ->
                if (newAccountDetails.errorDescription.isNotEmpty()) {
                    setError(ErrorStatus.IsAccountCreationFailure)
                } else {
                    val applications = newAccountDetails.accounts.map { account ->
                        ProductApplication(
                            applicationNumber = account.applicationNumber,
                            salesProductId = account.salesProductId,
                        )
                    }
                    callInitiateApplications(
                        applicationRequest = applications,
                    )
                }
            }.onFailure {
                setError(ErrorStatus.IsAccountCreationFailure)
            }
        }
    }

    private fun callInitiateApplications(applicationRequest: List<ProductApplication>) {
        viewModelScope.launch(accountCreationExceptionHandler) {
            initiateApplications(
                ProductApplications(
                    applications = applicationRequest,
                ),
            ).onSuccess { accountListDetails ->
                if (accountListDetails.errorDescription.isNotEmpty()) {
                    setError(ErrorStatus.IsAccountCreationFailure)
                } else {
                    callRetrieveApplication(
                        inProgressAccounts = accountListDetails.accounts,
                    )
                }
            }.onFailure {
                setError(ErrorStatus.IsAccountCreationFailure)
            }
        }
    }

    private fun callRetrieveApplication(inProgressAccounts: List<Account>) {
        // When a poll schedules the next one from inside this job, the cancel targets that same
        // job, which has nothing left to run after the call returns.
        retrieveApplicationJob?.cancel()
        retrieveApplicationJob = viewModelScope.launch(accountCreationExceptionHandler) {
            retrieveApplications(
                inProgressAccounts.map { account ->
                    account.applicationNumber
                },
            ).onSuccess { accountListDetails ->
                when {
                    // The status check runs before the errorDescription check. Any status other
                    // than "InProgress" or "Complete" fails the whole batch: statuses Complete and
                    // Failed give an error even though one account finished.
                    accountListDetails.accounts.any { account ->
                        account.applicationStatus !in listOf(
                            "InProgress",
                            "Complete",
                        )
                    } -> setError(ErrorStatus.IsAccountCreationFailure)

                    accountListDetails.errorDescription.isNotEmpty() ->
                        setError(ErrorStatus.IsAccountCreationFailure)

                    else -> {
                        // Only these accounts are polled again, so the next request carries just
                        // the application numbers still InProgress.
                        val inProgressAccounts = accountListDetails.accounts.filter { account ->
                            account.applicationStatus == "InProgress"
                        }
                        // Each poll adds the accounts it reports as "Complete" to those from
                        // earlier polls.
                        completedAccounts = completedAccounts + accountListDetails.accounts.filter { account ->
                            account.applicationStatus == "Complete"
                        }
                        if (inProgressAccounts.isNotEmpty()) {
                            // Trace: polls that end with counter 1 to 5 each wait 20 seconds and
                            // poll again, and the sixth poll still reporting InProgress errors.
                            // That gives six retrieve calls and at most 100 seconds of delays.
                            counter++
                            if (counter >= 6) { // will call retry api 5 times.
                                setError(ErrorStatus.IsAccountCreationFailure)
                            } else {
                                delay(20.seconds)
                                callRetrieveApplication(
                                    inProgressAccounts = inProgressAccounts,
                                )
                            }
                        } else {
                            // The accounts change event is sent as soon as polling finishes,
                            // before any wait for the animation.
                            accountsModel.notifyEventForAccounts(
                                event = AccountsChangeEvent.OnSmartAccessAccountCreated,
                            )
                            // The flag is read again here rather than remembered from loadContent.
                            // With it on, hasAccountsLoaded is set first and the final update
                            // below is held until AnimationCompleted.
                            if (zpoAnimatedLoadingScreenUpliftFlag.variation()) {
                                updateViewState { currentState ->
                                    currentState.copy(hasAccountsLoaded = true)
                                }

                                // Suspends until the flow holds false. If it is already false this
                                // returns at once; if AnimationCompleted never arrives, the final
                                // state is not set while the scope lives.
                                isAnimationPlayingFlow.first {
                                    !it
                                }
                            }

                            // Clears both loading flags, since loadContent may have set either one
                            // depending on the flag.
                            updateViewState { currentState ->
                                currentState.copy(
                                    isLoading = false,
                                    isLottieAnimationLoading = false,
                                    isError = ErrorStatus.None,
                                    accounts = completedAccounts,
                                )
                            }
                        }
                    }
                }
            }.onFailure {
                setError(ErrorStatus.IsAccountCreationFailure)
            }
        }
    }

    /**
     * Builds one Product per id in model.salesProductIds, each carrying the same flags and postal
     * address that earlier screens stored in the model. An empty id list yields an empty products
     * list.
     */
    private fun createProductsRequest(): Products {
        return Products(
            products = model.salesProductIds.map { productId ->
                Product(
                    salesProductId = productId,
                    debitMasterCardRequired = model.isDebitMastercardRequired,
                    hasConcessionCard = model.hasConcessionCard,
                    isSelfCertified = model.isSelfCertified,
                    cardPostalAddress = model.cardPostalAddress,
                    isNewCustomer = model.isNewCustomer,
                )
            },
        )
    }

    private fun loadContent() {
        if (zpoAnimatedLoadingScreenUpliftFlag.variation()) {
            setLottieLoading()
        } else {
            setLoading()
        }
        viewModelScope.launch(exceptionHandler) {
            val content = model.getPageContent(PAGE_KEY)
            updateViewState { currentState ->
                currentState.copy(content = content)
            }
            // Launched as its own coroutine after the content is in the view state, so its
            // failures reach the account-creation handler, not exceptionHandler.
            callCreateApplications()
        }
    }

    /**
     * Clears both loading flags, so whichever loading style loadContent chose ends when the error
     * is shown.
     */
    private fun setError(error: ErrorStatus) =
        updateViewState { currentState ->
            currentState.copy(isLoading = false, isLottieAnimationLoading = false, isError = error)
        }

    private fun setLoading() {
        updateViewState { currentState ->
            currentState.copy(
                isLoading = true,
                isError = ErrorStatus.None,
            )
        }
    }

    private fun setLottieLoading() {
        updateViewState { currentState ->
            currentState.copy(
                isLottieAnimationLoading = true,
                isError = ErrorStatus.None,
            )
        }
    }

    /**
     * Reached through onUiEvent and also public. Setting true again would make a later wait in
     * isAnimationPlayingFlow.first block until false is set.
     */
    fun setAnimationPlayingStatus(status: Boolean) {
        isAnimationPlayingFlow.value = status
    }
}
