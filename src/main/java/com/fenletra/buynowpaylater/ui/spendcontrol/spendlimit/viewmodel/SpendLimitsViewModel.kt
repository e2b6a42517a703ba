/*
 * Drives a screen where a user views and changes a spend limit on a buy-now-pay-later account.
 * Creating the view model loads the account named by the fragment arguments and stores it in the
 * shared viewContainer. It then fetches limit values and page content at the same time, maps both
 * into the container, and asks the mapper for the view state. User intentions go to handlers that
 * track analytics and fire navigation, dialog or progress events. A limit change is sent through
 * spendLimitsModel and ends on the confirm page. Every failure goes through handleFailure, which
 * logs it, maps any error code to technical error content and sets a Failure state.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches
import com.fenletra.buynowpaylater.business.spendlimit.SpendLimitsModel
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitContentDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult.AccountFailure
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult.ApiCallNoErrorDataFailure
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult.ArgumentsFailure
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult.FetchLimitTimeoutFailure
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult.FetchLimitsApiCallFailure
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult.InvalidSpendControlValues
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult.LimitUpdateFailure
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult.Success
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult.UpdateLimitTimeoutFailure
import com.fenletra.buynowpaylater.business.spendlimit.model.UpdateSpendLimitDomainResult
import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader
import com.fenletra.buynowpaylater.ui.analytics.SpendLimitAnalytics
import com.fenletra.buynowpaylater.ui.navigation.SpendControlsScreen
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlLogActionPerformed
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlLogErrorMessage
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlLogErrorType
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlsTechnicalErrorContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.SpendLimitFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.mapper.SpendLimitsViewMapper
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmType
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.uiutils.SpendLimitsUtils
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewcontainer.SpendLimitsViewContainer
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewitems.SpendCapInfoViewItem
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitEvent.DialogEvent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitEvent.HideCurrentBalance
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitEvent.HideProgress
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitEvent.NavigateToOrigination
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitEvent.NavigateToSpendCapPage
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitEvent.NavigateToSpendControlConfirmPage
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitEvent.NavigateToSpendControlToolTipPage
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitEvent.OpenTermsAndConditions
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitEvent.ShowCurrentBalance
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitEvent.ShowProgress
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitViewState.Failure
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitViewState.MinimumValue
import com.fenletra.buynowpaylater.ui.utils.SpendControlsErrorLogger
import com.fenletra.core.viewmodel.BaseViewModel

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Starts in the Loading state. viewContainer is the mutable store that every handler here reads
 * and writes: account, mapped models, page content, error content and the current slider value.
 * Handlers therefore depend on what earlier loads have put there.
 */
@HiltViewModel
class SpendLimitsViewModel @Inject constructor(
    private val arguments: SpendLimitFragmentArgs,
    private val switches: BuyNowPayLaterSwitches,
    private val spendLimitsModel: SpendLimitsModel,
    private val mapper: SpendLimitsViewMapper,
    private val viewContainer: SpendLimitsViewContainer,
    private val accountLoader: AccountLoader,
    private val errorLogger: SpendControlsErrorLogger,
    private val analytics: SpendLimitAnalytics,
) : BaseViewModel<SpendLimitViewState, SpendLimitEvent, SpendLimitIntention>(SpendLimitViewState.Loading) {

    /**
     * Loading starts as soon as the view model is constructed, before any intention arrives, so
     * the screen stays in Loading until the account and limit fetches settle.
     */
    init {
        initialise()
    }

    /**
     * Routes each intention to exactly one handler. No branch returns a value; results reach the
     * UI only through fired events and view state updates.
     */
    override fun onIntention(intention: SpendLimitIntention) {
        when (intention) {
            is SpendLimitIntention.ChangeLimitClicked -> handleChangeLimit()
            is SpendLimitIntention.SliderValueUpdated -> handleCurrentSliderUpdate(intention)
            is SpendLimitIntention.SpendLimitDecreaseActionSheetClicked -> handleSpendLimitDecreaseConfirmationActionSheet(
                intention
            )
            is SpendLimitIntention.SpendCapPageInfoClicked -> handleSpendCapPageInfoClicked()
            is SpendLimitIntention.SetSpendCapActionSheetClicked -> handleSetSpendCapActionSheetClicked(
                intention
            )
            is SpendLimitIntention.SpendLimitToolTipInfoClicked -> handleSpendLimitToolTipContent()
            is SpendLimitIntention.IncreaseSpendLimitRequested -> handleIncreaseSpendLimitRequest(
                intention
            )
            is SpendLimitIntention.DecreaseSpendLimitRequested -> handleDecreaseSpendLimitRequest(
                intention
            )
            is SpendLimitIntention.TermsAndConditionsPressed -> handleTermsAndConditionOnPress()
            is SpendLimitIntention.CloseButtonClicked -> handleCloseButtonClicked()
            is SpendLimitIntention.SpendLimitBelowBalanceClicked -> handleBelowSpendLimitDialog()
            is SpendLimitIntention.SpendLimitIsCurrentClicked -> handleSpendLimitIsCurrentLimitDialog()
        }
    }

    /**
     * Runs the account load in viewModelScope and reports back through three callbacks. An account
     * whose number is missing is treated the same as a load failure. A thrown exception is passed
     * on with only its message.
     */
    private fun loadAccount(accountNumberHash: String) {
        viewModelScope.launch {
            accountLoader.loadAccounts(accountNumberHash,
                success = {
                    viewContainer.setAccount(it)
                    val accountNumber = getAccountNumber()
                    if (accountNumber != null) {
                        // The account must already be stored in viewContainer at this point,
                        // because getAccountNumber reads it from there rather than from the
                        // callback argument.
                        getSpendLimitsCapValuesAndContent(accountNumber)
                    } else {
                        handleFailure(AccountFailure)
                    }
                },
                failure = {
                    handleFailure(AccountFailure)
                },
                exception = {
                    handleFailure(SpendLimitsDomainResult.Exception(it.message))
                })
        }
    }

    /**
     * Uses only the account number hash from the fragment arguments; the spend limit data is
     * fetched later, once the account has loaded.
     */
    private fun initialise() {
        loadAccount(arguments.accountNumberHash)
    }

    /**
     * Handle close button click
     */
    private fun handleCloseButtonClicked() {
        closeCurrentPage()
    }

    /**
     * Handle when the current spend limit alert is clicked
     */
    private fun handleSpendLimitIsCurrentLimitDialog() {
        // Tracks analytics only; no state or event changes, so the dialog itself is handled by the
        // view.
        analytics.trackChosenCurrentSpendLimitDialog(viewContainer.salesProductCode)
    }

    /**
     * Handle when the below spend limit alert is clicked
     */
    private fun handleBelowSpendLimitDialog() {
        // Like the current-limit dialog, this only records analytics tagged with the sales product
        // code.
        analytics.trackBelowSpendLimitDialog(viewContainer.salesProductCode)
    }

    /**
     * Shows the current balance info when the slider value is below the current balance, otherwise hides it
     */
    private fun showOrHideCurrentBalanceWarning(intention: SpendLimitIntention.SliderValueUpdated) {
        // When there is no balance model or no balance, neither event fires, so the warning stays
        // as it was. For example, with a balance of 500, a slider value of 400 fires
        // ShowCurrentBalance and 500 fires HideCurrentBalance. The comparison is strictly
        // less-than.
        val currentBalanceModel = viewContainer.currentBalanceModel
        val balance = currentBalanceModel?.currentBalance
        val formattedAmount = currentBalanceModel?.formattedAmount
        val balanceTitle = viewContainer.spendLimitPageContent?.belowMinimumPrompt

        balance?.let { thisBalance ->
            if (intention.newSliderValue < thisBalance.toDouble()) {
                fireEvent(
                    ShowCurrentBalance(
                        currentBalance = thisBalance.toDouble(),
                        belowMinimumPrompt = balanceTitle,
                        formattedAmount = formattedAmount
                    )
                )
            } else
                fireEvent(HideCurrentBalance)
        }
    }

    private fun handleCurrentSliderUpdate(intention: SpendLimitIntention.SliderValueUpdated) {
        // Storing the slider value first matters: the decrease dialogs and logUpdateLimitError
        // later read currentSliderSpendLimit, not the intention.
        viewContainer.currentSliderSpendLimit = intention.newSliderValue
        showOrHideCurrentBalanceWarning(intention)
        fireEvent(mapper.createUpdateSpendLimitSliderValueEvent(intention.newSliderValue))
    }

    /**
     * Spend Limit Decrease Confirmation
     */
    private fun handleSpendLimitDecreaseConfirmationActionSheet(intention: SpendLimitIntention.SpendLimitDecreaseActionSheetClicked) {
        // Only the LimitDecreaseNoOrHigherThanSpendCapDialogAction subtype takes the first branch;
        // any other subtype is treated as the less-or-equal case.
        val isNoOrHigherThanSpendCap =
            (intention is SpendLimitIntention.SpendLimitDecreaseActionSheetClicked.LimitDecreaseNoOrHigherThanSpendCapDialogAction)
        val spendLimitActionSheetContent = viewContainer.spendLimitActionSheetContent
        if (isNoOrHigherThanSpendCap) {
            analytics.trackInteraction(
                "decrease-limit",
                viewContainer.salesProductCode
            )
            // A null slider value is sent to the dialog as 0. Both branches build the same
            // confirmation content and differ only in the dialog type and the analytics label.
            fireEvent(
                DialogEvent(
                    SpendLimitDialogEvent.ShowSpendLimitDecreaseNoOrHigherThanSpendCapConfirmationDialog(
                        viewContainer.currentSliderSpendLimit ?: 0,
                        mapper.createSpendLimitDecreaseConfirmationContent(
                            spendLimitActionSheetContent
                        )
                    )
                )
            )
        } else {
            analytics.trackInteraction(
                "set-lower-amount",
                viewContainer.salesProductCode
            )
            fireEvent(
                DialogEvent(
                    SpendLimitDialogEvent.ShowSpendLimitDecreaseLessOrEqualThanSpendCapConfirmationDialog(
                        viewContainer.currentSliderSpendLimit ?: 0,
                        mapper.createSpendLimitDecreaseConfirmationContent(
                            spendLimitActionSheetContent
                        )
                    )
                )
            )
        }
    }

    /**
     * The info icon and both action sheet choices all end on the same spend cap navigation; only
     * the analytics label differs.
     */
    private fun handleSpendCapPageInfoClicked() {
        analytics.trackInteraction(
            "spend-cap",
            viewContainer.salesProductCode
        )
        handleNavigateToSpendCapPage()
    }

    private fun handleSetSpendCapActionSheetClicked(intention: SpendLimitIntention.SetSpendCapActionSheetClicked) {
        // SetSpendCapDialogAction is tracked as "set-cap"; every other subtype is tracked as
        // "adjust-temp-cap" before the same navigation.
        if (intention is SpendLimitIntention.SetSpendCapActionSheetClicked.SetSpendCapDialogAction) {
            analytics.trackInteraction(
                "set-cap",
                viewContainer.salesProductCode
            )
        } else
            analytics.trackInteraction(
                "adjust-temp-cap",
                viewContainer.salesProductCode
            )
        handleNavigateToSpendCapPage()
    }

    /**
     * Method to close the current screen.
     */
    private fun closeCurrentPage() {
        fireEvent(NavigateToOrigination)
    }

    /**
     * Handle navigation to Spend Cap page
     */
    private fun handleNavigateToSpendCapPage() {
        // Passes only the account hash and entry point taken from the fragment arguments, not the
        // limit data loaded here.
        fireEvent(
            NavigateToSpendCapPage(
                accountNumberHash = arguments.accountNumberHash,
                entryPoint = arguments.entryPoint,
            )
        )
    }

    /**
     * Increase Spend Limit Confirmation
     */
    private fun handleIncreaseSpendLimitRequest(intention: SpendLimitIntention.IncreaseSpendLimitRequested) {
        analytics.trackInteraction(
            "increase-limit-confirm",
            viewContainer.salesProductCode
        )
        // An increase has a single confirmation path, unlike decreases, which split on the
        // intention subtype.
        handleSpendLimitChangeRequest(intention.newSpendLimitValue)
    }

    /**
     * Spend Limit Change, common handling for increase OR decreasing the spend limit
     */
    private fun handleSpendLimitChangeRequest(newSpendLimit: Int) {
        // Without an account number, the handler fails with ArgumentsFailure and never shows
        // progress. Otherwise ShowProgress is fired before the coroutine starts. The matching
        // HideProgress comes from either handleSpendLimitConfirm or handleFailure, so each outcome
        // of the update ends the progress.
        val accountNumber = getAccountNumber()

        accountNumber?.let {
            fireEvent(ShowProgress)
            viewModelScope.launch {

                val result = spendLimitsModel.updateNewSpendLimit(
                    accountNumber = accountNumber,
                    newSpendLimit = newSpendLimit
                )

                if (result is UpdateSpendLimitDomainResult.Success) {
                    // Clears the model's cache for this account only after a successful update,
                    // and before navigating away.
                    spendLimitsModel.clearCache(accountNumber)
                    handleSpendLimitConfirm(newSpendLimit)
                } else {
                    // Maps the update result to a failure for handleFailure. A timeout keeps the
                    // requested limit; an UpdateLimitFailure keeps its error code and the limit.
                    // Any other non-success result becomes ApiCallNoErrorDataFailure, which
                    // carries neither.
                    if (result is UpdateSpendLimitDomainResult.TimeoutFailure) {
                        handleFailure(UpdateLimitTimeoutFailure(newSpendLimit))
                    } else if (result is UpdateSpendLimitDomainResult.UpdateLimitFailure) {
                        handleFailure(LimitUpdateFailure(result.errorCode, newSpendLimit))
                    } else {
                        handleFailure(ApiCallNoErrorDataFailure)
                    }
                }

            }
        } ?: handleFailure(ArgumentsFailure)
    }

    /**
     * Method to handle spend limit confirm and navigate to next screen.
     */
    private fun handleSpendLimitConfirm(newSpendLimit: Int) {
        // The requested limit is used twice: once as a formatted currency string for display, and
        // once as the raw value passed to the mapper together with the confirm content stored when
        // the page content loaded.
        fireEvent(HideProgress)
        fireEvent(
            NavigateToSpendControlConfirmPage(
                accountNumberHash = arguments.accountNumberHash,
                entryPoint = arguments.entryPoint,
                updatedSpendControlValue = SpendLimitsUtils.formatCurrencyAmount(newSpendLimit),
                changeSpendLimitCapConfirmationArgs = mapper.mapSpendControlConfirmContent(
                    viewContainer.spendControlConfirmResultArgs,
                    newSpendLimit,
                    SpendControlConfirmType.SPEND_LIMIT_CONFIRM,
                )
            )
        )
    }

    /**
     * Decrease Spend Limit Confirmation, common handling for decreasing the spend limit
     */
    private fun handleDecreaseSpendLimitRequest(intention: SpendLimitIntention.DecreaseSpendLimitRequested) {
        // Each confirmation subtype sends its own analytics label before the same change request.
        // A subtype matching neither branch does nothing: no analytics and no request.
        if (intention is SpendLimitIntention.DecreaseSpendLimitRequested.LimitDecreaseNoOrHigherThanSpendCapConfirmationDialogAction) {
            analytics.trackInteraction(
                "decrease-limit-confirm",
                viewContainer.salesProductCode
            )
            handleSpendLimitChangeRequest(intention.newSpendLimitValue)
        } else if (intention is SpendLimitIntention.DecreaseSpendLimitRequested.LimitDecreaseLessOrEqualThanSpendCapConfirmationDialogAction) {
            analytics.trackInteraction(
                "decrease-limit-confirm-reset",
                viewContainer.salesProductCode
            )
            handleSpendLimitChangeRequest(intention.newSpendLimitValue)
        }
    }

    /**
     * Handle the click action of the change limit button.
     */
    private fun handleChangeLimit() {
        // The mapper builds the change dialog from the whole container, so it sees the latest
        // slider value and models.
        analytics.trackChangeLimitButtonClick(viewContainer.salesProductCode)
        fireEvent(DialogEvent(mapper.mapSpendLimitChangeToDialogSpendLimitEvent(viewContainer)))
    }

    /**
     * Handle Spend Limit Tool Tip Info Click
     */
    private fun handleSpendLimitToolTipContent() {
        analytics.trackInteraction(
            "tooltip",
            viewContainer.salesProductCode
        )
        // The tooltip arguments come from the container, which is filled only when the content
        // load succeeds.
        fireEvent(
            NavigateToSpendControlToolTipPage(
                viewContainer.spendControlToolTipResultArgs,
                SpendControlsScreen.SPEND_LIMIT,
            )
        )
    }

    /**
     * Handle terms and conditions click
     */
    private fun handleTermsAndConditionOnPress() {
        analytics.trackInteraction(
            "terms-and-conditions",
            viewContainer.salesProductCode
        )
        // The link is null when the page content or its slider description is absent. The event is
        // still fired with that null.
        val link = viewContainer.spendLimitPageContent?.sliderDescription?.link
        fireEvent(OpenTermsAndConditions(link))
    }

    /**
     * @return the account number held by [viewContainer]
     */
    private fun getAccountNumber(): String? {
        // Returns whatever the container currently exposes. Callers treat null as "no account
        // loaded" and fail with AccountFailure or ArgumentsFailure.
        return viewContainer.accountNumber
    }

    /**
     * Common handling for failure cases.
     */
    private fun handleFailure(failure: SpendLimitsDomainResult) {

        // Fired on every failure, including load failures where no progress was shown, so the
        // progress indicator never stays on after an error.
        fireEvent(HideProgress)

        // Only failures that carry an API error code are mapped to technical error content.
        // Timeouts, invalid values and every other failure give null content, so the Failure state
        // may hold no content.
        val spendControlsTechnicalErrorContent = when (failure) {
            is FetchLimitsApiCallFailure -> {
                // Maps the code first and logs inside also, so the mapped content is still the
                // value of this branch.
                getSpendControlsTechnicalErrorContent(failure.errorCode).also {
                    logFetchLimitError(failure, failure.errorCode)
                }
            }
            is FetchLimitTimeoutFailure -> {
                // A timeout is logged with no error code; logFetchLimitError then sends an empty
                // string as the code.
                logFetchLimitError(failure)
                null
            }
            is LimitUpdateFailure -> {
                getSpendControlsTechnicalErrorContent(failure.errorCode).also {
                    logUpdateLimitError(failure, failure.errorCode)
                }
            }
            is UpdateLimitTimeoutFailure -> {
                logUpdateLimitError(failure)
                null
            }
            is InvalidSpendControlValues -> {
                logInvalidSpendLimitValuesError(failure)
                null
            }
            else -> {
                // Catches failures with no branch of their own, such as AccountFailure,
                // ArgumentsFailure, ApiCallNoErrorDataFailure and Exception, and logs them only by
                // their string form.
                errorLogger.logError(LOG_TAG, failure.toString())
                null
            }
        }

        // An account failure still reaches the Failure state but is not tracked as a technical
        // error page load.
        if (failure !is AccountFailure) {
            analytics.trackPageLoad("technical-error", viewContainer.salesProductCode)
        }
        updateViewState {
            Failure(spendControlsTechnicalErrorContent)
        }
    }

    /**
     *  Common handling success cases
     */
    private fun handleSpendLimitDomainResultSuccess(
        spendLimitAndSpendCapValues: Success,
        spendLimitContent: SpendLimitContentDomainResult
    ) {
        // The order matters. The details come first because content mapping reads the formatted
        // balance they set. The spend cap item needs both the cap model and the page content. The
        // view state is built last, from the filled container.
        analytics.trackPageLoad("change-limit", viewContainer.salesProductCode)
        updateSpendLimitDetails(spendLimitAndSpendCapValues)
        updateSpendLimitContentData(spendLimitContent)
        viewContainer.spendCapInfoViewItem = createViewItem()

        val state = createViewState()
        updateViewState {
            state
        }
    }

    /**
     * Update [viewContainer] with models from the Success
     */
    private fun updateSpendLimitDetails(spendLimitDomainResult: Success) {
        // Credit limit details become the container's spendLimitsModel, and spend limit details
        // become its spendCapModel. Both are mapped before being stored.
        val spendLimitsModel = mapper.mapSpendLimitsToSpendLimitModel(
            spendLimitDomainResult.container.creditLimitDetails
        )

        val spendCapModel = mapper.mapSpendCapToSpendCapModel(
            spendLimitDomainResult.container.spendLimitDetails
        )

        viewContainer.spendLimitsModel = spendLimitsModel
        viewContainer.spendCapModel = spendCapModel
        // Resets the slider to the account's current limit on each successful load. Later change
        // requests and update error logs compare against this value.
        viewContainer.currentSliderSpendLimit =
            spendLimitDomainResult.container.creditLimitDetails.currentLimit

        // The balance model is built from the repayment and available balances and the limits
        // model just mapped. It supplies the balance and formattedAmount used by the slider
        // warning.
        viewContainer.currentBalanceModel = mapper.mapToCurrentBalanceModel(
            spendLimitDomainResult.container.repaymentBalance,
            spendLimitDomainResult.container.availableBalance,
            spendLimitsModel
        )
    }

    /**
     * Update [viewContainer] with content from the Success
     */
    private fun updateSpendLimitContentData(spendLimitContentDomainResult: SpendLimitContentDomainResult) {
        // A non-Success content result leaves every content field in the container untouched,
        // while the page still renders from the limit values.
        if (spendLimitContentDomainResult is SpendLimitContentDomainResult.Success) {
            // Read from the balance model set just before in updateSpendLimitDetails, so the page
            // content can include the formatted balance.
            val formattedAmount = viewContainer.currentBalanceModel?.formattedAmount
            viewContainer.spendLimitActionSheetContent =
                mapper.mapSpendLimitActionSheetContent(spendLimitContentDomainResult.container)
            viewContainer.spendLimitPageContent = mapper.mapSpendLimitPageContent(
                spendLimitDomainContentResponse = spendLimitContentDomainResult.container,
                formattedAmount = formattedAmount
            )
            viewContainer.spendControlToolTipResultArgs =
                mapper.mapSpendLimitToolTipContent(spendLimitContentDomainResult.container)
            viewContainer.spendControlConfirmResultArgs =
                mapper.mapSpendLimitConfirmContent(spendLimitContentDomainResult.container)
            viewContainer.spendLimitErrorsContent =
                mapper.mapSpendLimitErrorsContent(spendLimitContentDomainResult.container)
        }
    }

    /**
     * Update [viewContainer] with content from the Success for only Error responses
     */
    private fun updateSpendLimitErrorContent(spendLimitContentDomainResult: SpendLimitContentDomainResult) {
        // Used on the failure path so error codes from a failed limit fetch can still be mapped to
        // technical error content.
        if (spendLimitContentDomainResult is SpendLimitContentDomainResult.Success) {
            viewContainer.spendLimitErrorsContent =
                mapper.mapSpendLimitErrorsContent(spendLimitContentDomainResult.container)
        }
    }

    /**
     * The mapper picks the state from the container. A MinimumValue state also records a
     * "minimum-limit-error" page load.
     */
    private fun createViewState(): SpendLimitViewState {
        val state = mapper.getViewState(viewContainer)
        if (state is MinimumValue) analytics.trackPageLoad("minimum-limit-error", viewContainer.salesProductCode)
        return state
    }

    /**
     * Gets the spend limit values and the page content in parallel
     */
    private fun getSpendLimitsCapValuesAndContent(accountNumber: String) {
        // Both requests start before either is awaited, so they run at the same time. The limit
        // values are awaited first, but the content is always awaited too before any branch runs.
        viewModelScope.launch {
            val spendLimitAndSpendCapValuesResult = async {
                getSpendLimitsDomainResult(accountNumber)
            }
            val spendLimitContentResult = async {
                getSpendLimitContentDomainResult()
            }

            val spendLimitAndSpendCapValues = spendLimitAndSpendCapValuesResult.await()
            val spendLimitContent = spendLimitContentResult.await()

            if (spendLimitAndSpendCapValues is Success) {
                handleSpendLimitDomainResultSuccess(spendLimitAndSpendCapValues, spendLimitContent)
            } else {
                // Error content must be stored before handleFailure runs, because
                // getSpendControlsTechnicalErrorContent reads it from the container to map the
                // error code.
                updateSpendLimitErrorContent(spendLimitContent)
                handleFailure(spendLimitAndSpendCapValues)
            }
        }
    }

    /**
     * [getSpendLimitsDomainResult] Get spend limit and spend cap details
     * @param accountNumber Account number
     */
    internal suspend fun getSpendLimitsDomainResult(accountNumber: String): SpendLimitsDomainResult {
        // A plain delegate to the model. It is internal, not private, so code in the same module
        // can call it directly.
        return spendLimitsModel.getSpendLimitsDomainResult(accountNumber)
    }

    /**
     * [getSpendLimitContentDomainResult] Get spend limit page content
     */
    internal suspend fun getSpendLimitContentDomainResult(): SpendLimitContentDomainResult {
        // Needs no account number; only the limit values depend on the account.
        return spendLimitsModel.getSpendLimitContentDomainResult()
    }

    /**
     * Get [SpendControlsTechnicalErrorContent] from the error content held by [viewContainer]
     */
    private fun getSpendControlsTechnicalErrorContent(
        errorCode: String,
    ): SpendControlsTechnicalErrorContent? {
        // The mapper looks the code up in whatever error content the container holds. That content
        // is only set when a content load succeeded.
        return mapper.mapSpendLimitErrorModel(
            errorCode, viewContainer.spendLimitErrorsContent
        )
    }

    /**
     * Creates [SpendCapInfoViewItem] from the [viewContainer]
     */
    private fun createViewItem(): SpendCapInfoViewItem {
        // A missing spend cap model gives a limit of 0. The dynamic spend cap switch is read each
        // time the item is built, not cached.
        val spendLimit = viewContainer.spendCapModel?.spendLimit ?: 0
        val spendLimitPageContent = viewContainer.spendLimitPageContent
        val dynamicSpendCapEnabled = switches.isBuyNowPayLaterDynamicSpendCapEnabled()
        return mapper.createSpendCapInfoViewItem(
            spendLimit,
            spendLimitPageContent,
            dynamicSpendCapEnabled
        )
    }

    private fun logInvalidSpendLimitValuesError(failure: InvalidSpendControlValues) {
        // Logs every credit limit field from the invalid result together with the entry point
        // path, so the rejected values can be inspected.
        val model = failure.container.creditLimitDetails

        // Uses a fixed message and the SPEND_LIMIT error type; the second and second-to-last extra
        // data arguments are fixed at false and null.
        errorLogger.logError(
            LOG_TAG,
            INVALID_SPEND_LIMIT_VALUES_FROM_DOMAIN_RESULT,
            errorLogger.createInvalidValuesExtraData(
                arguments.entryPoint.path,
                false,
                model.currentLimit,
                model.minimumLimit,
                model.maximumLimit,
                model.productMinimumLimit,
                model.productMaximumLimit,
                model.isSupportedProduct,
                model.spendLimitIncreaseOfferedLimit,
                model.hasSpendLimitIncreasedOffer,
                null,
                SpendControlLogErrorType.SPEND_LIMIT.value
            )
        )
    }

    /**
     * Logs an error using [errorLogger].
     *
     * @param failure The failure information.
     * @param errorCode The code returned by the API if the error came from the api call failure.
     */
    private fun logUpdateLimitError(
        failure: SpendLimitsDomainResult,
        errorCode: String? = null
    ) {
        // The logged values come from the container, not from the failure, so the slider value is
        // the last one set by the user.
        val newCurrentLimitSlider = viewContainer.currentSliderSpendLimit
        val creditLimitDetailsModel = viewContainer.spendLimitsModel
        val currentLimit = creditLimitDetailsModel?.currentLimit

        // A slider value above the current limit logs an increase; equal or lower logs a decrease.
        // For example, current 1000 and slider 1500 gives INCREASE, while 1000 and 1000 gives
        // DECREASE. If either value is null, the action is INVALID.
        val actionPerformed = if (newCurrentLimitSlider != null && currentLimit != null) {
            if (newCurrentLimitSlider > currentLimit) {
                SpendControlLogActionPerformed.SPEND_LIMIT_INCREASE
            } else {
                SpendControlLogActionPerformed.SPEND_LIMIT_DECREASE
            }
        } else {
            SpendControlLogActionPerformed.INVALID
        }

        val isTimeout = failure is UpdateLimitTimeoutFailure
        // Only UpdateLimitTimeoutFailure counts as a timeout; every other failure passed here logs
        // the update-limit message. A null error code is sent as an empty string.
        val message = if (isTimeout) SpendControlLogErrorMessage.TIMEOUT else SpendControlLogErrorMessage.UPDATE_SPEND_LIMIT
        val extraData = errorLogger.createUpdateLimitExtraData(
            arguments.entryPoint.path,
            isTimeout,
            currentLimit,
            newCurrentLimitSlider,
            actionPerformed.value,
            errorCode ?: "",
            SpendControlLogErrorType.SPEND_LIMIT.value
        )

        errorLogger.logError(LOG_TAG, message.value, extraData)
    }

    /**
     * Logs an error using [errorLogger].
     *
     * @param failure The failure information.
     * @param errorCode The code returned by the API if the error came from the api call failure.
     */
    private fun logFetchLimitError(failure: SpendLimitsDomainResult, errorCode: String? = null) {
        // Mirrors the update logging but carries no limit values. Only FetchLimitTimeoutFailure is
        // marked as a timeout.
        val isTimeout = failure is FetchLimitTimeoutFailure
        val message = if (isTimeout) SpendControlLogErrorMessage.TIMEOUT else SpendControlLogErrorMessage.FETCH_LIMIT

        errorLogger.logError(
            LOG_TAG,
            message.value,
            errorLogger.createFetchLimitExtraData(
                arguments.entryPoint.path,
                isTimeout,
                errorCode ?: "",
                SpendControlLogErrorType.SPEND_LIMIT.value
            )
        )
    }

    companion object {
        /**
         * Every errorLogger call in this view model uses this tag, including the fallback branch
         * in handleFailure.
         */
        private const val LOG_TAG = "BuyNowPayLaterSpendLimit"
        private const val INVALID_SPEND_LIMIT_VALUES_FROM_DOMAIN_RESULT =
            "Spend Limit Page - Invalid Spend Limit Model Values"
    }
}
