/*
 * Drives the spend-cap screen. On construction it checks a feature switch and either shows a
 * not-available state or loads the account. After the account loads, it fetches the limits and the
 * page content in parallel and stores their mapped forms on viewContainer. viewContainer is the
 * mutable state that every handler reads and writes. It then emits a Success, MinimumSpendCap or
 * Failure view state. User intentions go through onIntention to handlers that track analytics and
 * fire one-off events, and cap changes go through updateNewSpendCap to a confirmation page. Every
 * failure path ends in handleFailure, which logs the error and sets the Failure state.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.business.featureflagging.BuyNowPayLaterSwitches
import com.fenletra.buynowpaylater.business.spendlimit.SpendLimitsModel
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendCapContentDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainContainer
import com.fenletra.buynowpaylater.business.spendlimit.model.SpendLimitsDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.model.UpdateSpendCapDomainResult
import com.fenletra.buynowpaylater.business.spendlimit.util.checkIfSpendCapAmountIsMinimum
import com.fenletra.buynowpaylater.business.spendlimit.util.isSpendCapValuesValid
import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader
import com.fenletra.buynowpaylater.ui.analytics.SpendCapAnalytics
import com.fenletra.buynowpaylater.ui.navigation.SpendControlsScreen
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.SpendCapFragmentArgs
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewcontainer.SpendCapViewContainer
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlLogActionPerformed
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlLogErrorMessage
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlLogErrorType
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlsTechnicalErrorContent
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.mapper.SpendLimitsViewMapper
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendCapModel
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model.SpendControlConfirmType
import com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.uiutils.SpendLimitsUtils
import com.fenletra.buynowpaylater.ui.utils.SpendControlsErrorLogger
import com.fenletra.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Starts in SpendCapViewState.Loading, and the init block begins loading straight away, so
 * creating this ViewModel triggers the account and limit fetches.
 */
class SpendCapViewModel @Inject constructor(
    private val arguments: SpendCapFragmentArgs,
    private val spendLimitsModel: SpendLimitsModel,
    private val mapper: SpendLimitsViewMapper,
    private val switches: BuyNowPayLaterSwitches,
    private val viewContainer: SpendCapViewContainer,
    private val accountLoader: AccountLoader,
    private val errorLogger: SpendControlsErrorLogger,
    private val analytics: SpendCapAnalytics,
) : BaseViewModel<SpendCapViewState, SpendCapEvent, SpendCapIntention>(defaultViewState = SpendCapViewState.Loading) {

    /**
     * simpleClassName prefixes the generic error messages in handleFailure, and LOG_TAG is passed
     * to every errorLogger call in this class.
     */
    companion object {
        private val simpleClassName = SpendCapViewModel::class.simpleName
        private const val LOG_TAG = "BuyNowPayLaterDSL"
    }

    /**
     * Read through from viewContainer on each access, so it holds whatever setAccount stored. When
     * it is null, loadAccount reports AccountFailure and updateNewSpendCap reports
     * ArgumentsFailure.
     */
    private val accountNumber
        get() = viewContainer.accountNumber

    init {
        initialise()
    }

    /**
     * Each intention maps to exactly one handler. SpendCapSwitchUnavailableClicked is the only one
     * that fires its event directly, with no analytics or state change.
     */
    override fun onIntention(intention: SpendCapIntention) {
        when (intention) {
            is SpendCapIntention.SpendCapChangeRequested -> handleSpendCapChangeRequest(intention)
            is SpendCapIntention.SpendCapDisabledRequested -> handleSpendCapDisabledRequest(intention)
            is SpendCapIntention.SpendCapTitleClicked -> handleSpendCapToolTipContent()
            is SpendCapIntention.SpendCapChangeButtonClick -> handleChangeSpendCapValue()
            is SpendCapIntention.SliderValueUpdated -> updateCurrentSliderValue(intention)
            is SpendCapIntention.ToggleSpendCap -> handleSpendCapToggle(intention)
            is SpendCapIntention.SpendCapCloseButtonClicked -> handleCloseButton()
            is SpendCapIntention.SpendCapSwitchUnavailableClicked -> fireEvent(SpendCapEvent.SpendCapUnavailableDialog)
            is SpendCapIntention.SpendLimitInfoButtonClick -> handleNavigateToSpendLimitScreen()
        }
    }

    private fun closeCurrentPage() {
        fireEvent(SpendCapEvent.NavigateToOrigination)
    }

    /**
     * Uses whatever spendCapErrorsContent viewContainer holds at the time, so it is only populated
     * once a content fetch has succeeded.
     */
    private fun getSpendControlsTechnicalErrorContent(errorCode: String) =
        mapper.mapSpendCapErrorModel(errorCode, viewContainer.spendCapErrorsContent)

    /**
     * The results are awaited in a fixed order, but both requests are already running, so the
     * order does not serialise them. The content result is also used on the failure path, to
     * supply error text.
     */
    private fun getSpendLimitsCapValuesAndContent(accountNumber: String) {
        viewModelScope.launch {
            // Limits and page content are fetched in parallel
            val spendLimitAndSpendCapValuesResult = async {
                getSpendLimitsDomainResult(accountNumber)
            }
            val spendLimitContentResult = async {
                getSpendCapContentDomainResult()
            }
            val result = spendLimitAndSpendCapValuesResult.await()
            val result1 = spendLimitContentResult.await()
            if (result is SpendLimitsDomainResult.Success) {
                // Details must be stored before the content data, because
                // updateSpendCapContentData passes viewContainer.spendCapModel and
                // spendLimitsModel into the page-content mapping.
                updateSpendCapDetails(result)
                updateSpendCapContentData(result1)
                // Checks the slider value that updateSpendCapDetails has just set. If the check
                // fails, the Success result goes to handleFailure, matches none of its typed
                // branches, and logs the generic "failure" message.
                if (isSpendCapValuesValid(result.container, viewContainer.currentSliderSpendCap ?: 0)) {
                    updateSpendCapViewState(result.container)
                } else {
                    updateSpendCapErrorContent(result1)
                    handleFailure(result)
                }
            } else {
                updateSpendCapErrorContent(result1)
                handleFailure(result)
            }
        }
    }
    /**
     * Exposed for tests so the fetch can be stubbed. It delegates straight to the model.
     */
    @VisibleForTesting
    suspend fun getSpendLimitsDomainResult(accountNumber: String): SpendLimitsDomainResult =
        spendLimitsModel.getSpendLimitsDomainResult(accountNumber)

    @VisibleForTesting
    suspend fun getSpendCapContentDomainResult(): SpendCapContentDomainResult =
        spendLimitsModel.getSpendCapContentDomainResult()

    /**
     * The analytics page depends on whether this is the minimum-cap case. The mapper then picks
     * the dialog event, and only the two "unchanged" dialogs get extra tracking before the event
     * fires.
     */
    private fun handleChangeSpendCapValue() {
        if (mapper.isThisSpendCapMinimumCase(viewContainer)) {
            analytics.trackEventInteraction(
                page = "temporary-minimum-cap",
                interaction = "set-cap",
                milestone = "selfservice-start",
                salesProductId = viewContainer.salesProductCode
            )
        } else {
            analytics.trackEventInteraction(
                page = "temporary-cap",
                interaction = "ok",
                milestone = "selfservice-start",
                salesProductId = viewContainer.salesProductCode
            )
        }

        val event = mapper.mapSpendCapChangeToDialogSpendCapEvent(viewContainer)
        when (event) {
            is SpendCapEvent.ShowSpendCapAlreadyAtMinimumDialog -> analytics.trackChosenCurrentSpendCapMinimumDialog(viewContainer.salesProductCode)
            is SpendCapEvent.ShowSpendCapNotChangedDialog -> analytics.trackChosenCurrentSpendCapDialog(viewContainer.salesProductCode)
            else -> Unit
        }

        fireEvent(event)
    }

    private fun handleCloseButton() {
        closeCurrentPage()
    }

    /**
     * A disable is confirmed as a cap of 0, so the formatted value and the confirm content are
     * both built from 0.
     */
    private fun handleDisableSpendCapConfirm() {
        fireEvent(SpendCapEvent.HideProgress)
        val confirmType = SpendControlConfirmType.SPEND_CAP_DISABLE_CONFIRM
        fireEvent(
            SpendCapEvent.NavigateToSpendCapDisabledConfirmPage(
                accountNumberHash = arguments.accountNumberHash,
                entryPoint = arguments.entryPoint,
                updatedSpendControlValue = SpendLimitsUtils.formatCurrencyAmount(0),
                changeSpendLimitCapConfirmationArgs = mapper.mapSpendControlConfirmContent(
                    viewContainer.spendControlConfirmResultArgs,
                    0,
                    confirmType,
                ),
                spendControlConfirmType = confirmType
            )
        )
    }

    /**
     * Progress is hidden first, whatever the result. Error content exists only for the two
     * failures that carry an error code; timeouts and exceptions produce Failure(null). For
     * example, FetchLimitTimeoutFailure logs TIMEOUT, tracks technical-error and sets
     * Failure(null).
     */
    private fun handleFailure(result: SpendLimitsDomainResult) {

        fireEvent(SpendCapEvent.HideProgress)

        val errorMessage: SpendControlsTechnicalErrorContent? = when (result) {
            is SpendLimitsDomainResult.LimitUpdateFailure -> {
                val content = getSpendControlsTechnicalErrorContent(result.errorCode)
                logUpdateLimitError(result)
                content
            }
            is SpendLimitsDomainResult.FetchLimitsApiCallFailure -> {
                val content = getSpendControlsTechnicalErrorContent(result.errorCode)
                logFetchLimitError(result, result.errorCode)
                content
            }
            is SpendLimitsDomainResult.FetchLimitTimeoutFailure -> {
                logFetchLimitError(result)
                null
            }
            is SpendLimitsDomainResult.UpdateLimitTimeoutFailure -> {
                logUpdateLimitError(result)
                null
            }
            is SpendLimitsDomainResult.Exception -> {
                errorLogger.logError(LOG_TAG, "$simpleClassName ${result.message}")
                null
            }
            else -> {
                errorLogger.logError(LOG_TAG, "$simpleClassName failure")
                null
            }
        }

        // Account failures skip the technical-error page-load tracking, but they still set the
        // Failure state.
        if (result !is SpendLimitsDomainResult.AccountFailure) {
            analytics.trackPageLoad("technical-error", viewContainer.salesProductCode)
        }
        updateViewState { SpendCapViewState.Failure(errorMessage) }
    }

    private fun handleNavigateToSpendLimitScreen() {
        analytics.trackEventInteraction(
            page = "temporary-cap",
            interaction = "spend-limit",
            milestone = null,
            salesProductId = viewContainer.salesProductCode
        )
        fireEvent(SpendCapEvent.NavigateToSpendLimitScreen(arguments.accountNumberHash, arguments.entryPoint))
    }

    /**
     * Both the change and the disable requests reach updateNewSpendCap; only their analytics
     * interaction differs. The amount itself decides which confirm page follows, where 0 means
     * disable.
     */
    private fun handleSpendCapChangeRequest(intention: SpendCapIntention.SpendCapChangeRequested) {
        analytics.trackEventInteraction(
            page = "temporary-cap",
            interaction = "confirm-set-cap",
            milestone = null,
            salesProductId = viewContainer.salesProductCode
        )
        updateNewSpendCap(intention.newSpendCapValue)
    }

    /**
     * Called only after a successful update. HideProgress is fired again here, although
     * updateNewSpendCap has already fired it.
     */
    private fun handleSpendCapConfirm(newSpendCapValue: Int) {

        fireEvent(SpendCapEvent.HideProgress)

        val confirmType = SpendControlConfirmType.SPEND_CAP_CONFIRM
        fireEvent(
            SpendCapEvent.NavigateToSpendCapConfirmPage(
                accountNumberHash = arguments.accountNumberHash,
                entryPoint = arguments.entryPoint,
                updatedSpendControlValue = SpendLimitsUtils.formatCurrencyAmount(newSpendCapValue),
                changeSpendLimitCapConfirmationArgs = mapper.mapSpendControlConfirmContent(
                    viewContainer.spendControlConfirmResultArgs,
                    newSpendCapValue,
                    confirmType
                ),
                spendControlConfirmType = confirmType
            )
        )
    }

    private fun handleSpendCapDisabledRequest(intention: SpendCapIntention.SpendCapDisabledRequested) {
        analytics.trackEventInteraction(
            page = "temporary-cap",
            interaction = "confirm-switch-off-cap",
            milestone = null,
            salesProductId = viewContainer.salesProductCode
        )
        updateNewSpendCap(intention.newSpendCapValue)
    }

    /**
     * Uses the saved cap as the dialog's default and current value, and falls back to 0 when no
     * spendCapModel has been loaded.
     */
    private fun handleSpendCapSwitchDisabled() {

        val limit = viewContainer.spendCapModel?.spendLimit ?: 0

        fireEvent(
            SpendCapEvent.ShowSpendCapDisableDialog(
                disableSpendCapConfirmDialog = mapper.createDisableSpendCapConfirmDialogContent(
                    spendCapActionSheetContent = viewContainer.spendCapActionSheetContent,
                    defaultSpendCapVal = limit
                ),
                currentCap = limit,
                currentCapFormatted = SpendLimitsUtils.formatCurrencyAmount(limit)
            )
        )
    }

    /**
     * Turning the switch on shows the slider and marks the switch on. Turning it off hides the
     * slider at once only when the saved cap is exactly 0; otherwise a confirm dialog is shown and
     * the switch flag stays unchanged. With no spendCapModel, null == 0 is false, so the dialog
     * path runs with a limit of 0.
     */
    private fun handleSpendCapToggle(intention: SpendCapIntention.ToggleSpendCap) {

        if (intention.toggleStatus) {
            fireEvent(
                SpendCapEvent.ShowSlider(intention.isSpendCapAtMinimum)
            )
            viewContainer.spendCapSwitch = true
        } else {
            if (viewContainer.spendCapModel?.spendLimit == 0) {
                fireEvent(SpendCapEvent.HideSlider)
                viewContainer.spendCapSwitch = false
            } else {
                handleSpendCapSwitchDisabled()
            }
        }
    }

    private fun handleSpendCapToolTipContent() {
        analytics.trackEventInteraction(
            page = "temporary-cap",
            interaction = "tooltip",
            milestone = null,
            salesProductId = viewContainer.salesProductCode
        )
        fireEvent(SpendCapEvent.ShowSpendCapToolTipPage(viewContainer.spendCapToolTipResultArgs, SpendControlsScreen.SPEND_CAP))
    }

    /**
     * Fetches only the page content and never the limits. If that fetch fails, the not-available
     * text comes from whatever spendCapErrorsContent viewContainer already holds.
     */
    private fun handleUnavailableState() {
        viewModelScope.launch {
            val result = getSpendCapContentDomainResult()
            updateSpendCapContentData(result)
            val spendCapNotAvailableContent = mapper.mapSpendCapNotAvailableContent(viewContainer.spendCapErrorsContent)
            updateViewState {
                SpendCapViewState.NotAvailable(
                    header = spendCapNotAvailableContent.header,
                    description = spendCapNotAvailableContent.description
                )
            }
        }
    }

    /**
     * The dynamic spend-cap switch is checked only here, once per ViewModel.
     */
    private fun initialise() {
        if (switches.isBuyNowPayLaterDynamicSpendCapEnabled()) {
            loadAccount(arguments.accountNumberHash)
        } else {
            handleUnavailableState()
        }
    }

    /**
     * The account must be stored on viewContainer before accountNumber is read, because that
     * getter reads from it. An account with no number is treated the same as a load failure.
     */
    private fun loadAccount(accountNumberHash: String) {
        viewModelScope.launch {
            accountLoader.loadAccounts(
                accountNumberHash = accountNumberHash,
                success = { account ->
                    viewContainer.setAccount(account)
                    accountNumber?.let {
                        getSpendLimitsCapValuesAndContent(it)
                    } ?: run {
                        handleFailure(SpendLimitsDomainResult.AccountFailure)
                    }
                },
                failure = {
                    handleFailure(SpendLimitsDomainResult.AccountFailure)
                },
                exception = { exception ->
                    handleFailure(SpendLimitsDomainResult.Exception(exception.message))
                }
            )
        }
    }

    /**
     * The timeout flag comes from the result type. A missing error code is sent as an empty string
     * rather than null.
     */
    private fun logFetchLimitError(result: SpendLimitsDomainResult, errorCode: String? = null) {
        val isTimeout = result is SpendLimitsDomainResult.FetchLimitTimeoutFailure
        val message = if (isTimeout) {
            SpendControlLogErrorMessage.TIMEOUT
        } else {
            SpendControlLogErrorMessage.FETCH_LIMIT
        }
        errorLogger.logError(
            LOG_TAG,
            message.value,
            errorLogger.createFetchLimitExtraData(
                entryPoint = arguments.entryPoint.path,
                isTimeout = isTimeout,
                errorCode = errorCode ?: "",
                spendControlType = SpendControlLogErrorType.SPEND_CAP.value
            )
        )
    }

    /**
     * The direction is measured from the saved cap to the slider value, and equal values count as
     * a decrease. For example, a saved cap of 500 with a slider at 500 logs SPEND_CAP_DECREASE.
     * The error code is sent only for LimitUpdateFailure; otherwise it is null.
     */
    private fun logUpdateLimitError(result: SpendLimitsDomainResult) {
        val oldLimit = viewContainer.spendCapModel?.spendLimit ?: 0
        val newLimit = viewContainer.currentSliderSpendCap ?: 0
        val actionPerformed = if (newLimit > oldLimit) {
            SpendControlLogActionPerformed.SPEND_CAP_INCREASE
        } else {
            SpendControlLogActionPerformed.SPEND_CAP_DECREASE
        }
        val isTimeout = result is SpendLimitsDomainResult.UpdateLimitTimeoutFailure
        val message = if (isTimeout) {
            SpendControlLogErrorMessage.TIMEOUT
        } else {
            SpendControlLogErrorMessage.UPDATE_SPEND_CAP
        }
        errorLogger.logError(
            LOG_TAG,
            message.value,
            errorLogger.createUpdateLimitExtraData(
                entryPoint = arguments.entryPoint.path,
                isTimeout = isTimeout,
                initialLimit = oldLimit,
                updatedLimit = newLimit,
                actionPerformed = actionPerformed.value,
                errorCode = (result as? SpendLimitsDomainResult.LimitUpdateFailure)?.errorCode,
                spendControlType = SpendControlLogErrorType.SPEND_CAP.value
            )
        )
    }

    /**
     * The value is stored before the event fires, so later handlers and the update-error log see
     * the latest slider position.
     */
    private fun updateCurrentSliderValue(intention: SpendCapIntention.SliderValueUpdated) {
        viewContainer.currentSliderSpendCap = intention.updatedValue
        fireEvent(mapper.createUpdateSpendCapSliderValueEvent(intention.updatedValue))
    }

    /**
     * Progress is shown before the request and hidden on success. Each update-result type is
     * converted to the matching SpendLimitsDomainResult so that handleFailure can log it with the
     * attempted amount.
     */
    private fun updateNewSpendCap(newSpendCapAmount: Int) {
        accountNumber?.let { accountNumber ->
            fireEvent(SpendCapEvent.ShowProgress)
            viewModelScope.launch {
                when (val result = spendLimitsModel.updateNewSpendCap(accountNumber, newSpendCapAmount)) {
                    is UpdateSpendCapDomainResult.Success -> {
                        fireEvent(SpendCapEvent.HideProgress)
                        // Cleared only after a successful update and before navigating; failed
                        // updates leave the cache as it is.
                        spendLimitsModel.clearCache(accountNumber)
                        // For example, a new cap of 0 leads to the disable confirm page, and 750
                        // leads to the set-cap confirm page showing 750 formatted.
                        if (newSpendCapAmount == 0) {
                            handleDisableSpendCapConfirm()
                        } else {
                            handleSpendCapConfirm(newSpendCapAmount)
                        }
                    }
                    is UpdateSpendCapDomainResult.TimeoutFailure -> {
                        handleFailure(SpendLimitsDomainResult.UpdateLimitTimeoutFailure(newSpendCapAmount))
                    }
                    is UpdateSpendCapDomainResult.UpdateCapFailure -> {
                        handleFailure(SpendLimitsDomainResult.LimitUpdateFailure(result.errorCode, newSpendCapAmount))
                    }
                    else -> {
                        handleFailure(SpendLimitsDomainResult.ApiCallNoErrorDataFailure)
                    }
                }
            }
        } ?: run {
            handleFailure(SpendLimitsDomainResult.ArgumentsFailure)
        }
    }

    /**
     * All five content fields are overwritten only on Success. A failed content fetch leaves the
     * previous values, which may be unset on first load.
     */
    private fun updateSpendCapContentData(spendCapContentDomainResult: SpendCapContentDomainResult) {
        if (spendCapContentDomainResult is SpendCapContentDomainResult.Success) {
            viewContainer.spendCapActionSheetContent =
                mapper.mapSpendCapActionSheetContent(spendCapContentDomainResult.container)
            viewContainer.spendCapPageContent = mapper.mapSpendCapPageContent(
                spendCapContentDomainResult.container.spendCapPageContent,
                viewContainer.spendCapModel,
                viewContainer.spendLimitsModel,
            )
            viewContainer.spendCapToolTipResultArgs =
                mapper.mapSpendCapToolTipContent(spendCapContentDomainResult.container)
            viewContainer.spendControlConfirmResultArgs =
                mapper.mapSpendCapConfirmContent(spendCapContentDomainResult.container)
            viewContainer.spendCapErrorsContent =
                mapper.mapSpendCapErrorsContent(spendCapContentDomainResult.container)
        }
    }

    /**
     * Stores the mapped cap, the credit-limit model and the balance, then chooses the slider's
     * starting value. The minimum case starts at minimumLimit, and no cap starts at maximumLimit.
     * For example, with a spendLimit of 0 and a maximumLimit of 2000, the slider starts at 2000
     * and the switch is off.
     */
    private fun updateSpendCapDetails(result: SpendLimitsDomainResult) {
        if (result is SpendLimitsDomainResult.Success) {
            val spendLimit = result.container.spendLimitDetails.spendLimit
            val spendCapModel: SpendCapModel = mapper.mapSpendCapToSpendCapModel(result.container.spendLimitDetails)
            val spendLimitModel = mapper.mapSpendLimitsToSpendLimitModel(result.container.creditLimitDetails)
            val maxLimit = spendCapModel.maximumLimit
            val availableBalance = result.container.availableBalance
            viewContainer.spendCapModel = spendCapModel
            viewContainer.spendLimitsModel = spendLimitModel
            viewContainer.availableBalance = availableBalance

            viewContainer.currentSliderSpendCap = when {
                checkIfSpendCapAmountIsMinimum(result.container) -> spendCapModel.minimumLimit
                spendCapModel.spendLimit == 0 -> maxLimit
                else -> spendCapModel.spendLimit
            }

            viewContainer.currentSliderSpendCapFormatted =
                SpendLimitsUtils.formatCurrencyAmount(viewContainer.currentSliderSpendCap)
            // The switch reflects the raw spendLimit from the container, not the slider value.
            viewContainer.spendCapSwitch = spendLimit > 0
        }
    }

    /**
     * Used on failure paths so that handleFailure can map error codes to text even when the limits
     * were not loaded.
     */
    private fun updateSpendCapErrorContent(spendCapContentDomainResult: SpendCapContentDomainResult) {
        if (spendCapContentDomainResult is SpendCapContentDomainResult.Success) {
            viewContainer.spendCapErrorsContent =
                mapper.mapSpendCapErrorsContent(spendCapContentDomainResult.container)
        }
    }

    /**
     * The minimum state carries no spendCapModel, tooltip or confirm arguments; it only has the
     * slider values, the switch and the page content.
     */
    private fun updateSpendCapMinimumViewState() {
        updateViewState {
            SpendCapViewState.MinimumSpendCap(
                spendLimitsModel = viewContainer.spendLimitsModel,
                spendCapPageContent = viewContainer.spendCapPageContent,
                currentSliderValue = viewContainer.currentSliderSpendCap,
                currentSliderValueFormatted = viewContainer.currentSliderSpendCapFormatted,
                spendCapSwitch = viewContainer.spendCapSwitch
            )
        }
    }

    /**
     * Every field is read from viewContainer, so this must run after both updateSpendCapDetails
     * and updateSpendCapContentData.
     */
    private fun updateSpendCapSuccessViewState() {
        updateViewState {
            SpendCapViewState.Success(
                spendLimitsModel = viewContainer.spendLimitsModel,
                spendCapModel = viewContainer.spendCapModel,
                spendCapSwitch = viewContainer.spendCapSwitch,
                currentSliderValue = viewContainer.currentSliderSpendCap,
                currentSliderValueFormatted = viewContainer.currentSliderSpendCapFormatted,
                spendCapPageContent = viewContainer.spendCapPageContent,
                spendCapToolTipContentArgs = viewContainer.spendCapToolTipResultArgs,
                spendControlConfirmResultArgs = viewContainer.spendControlConfirmResultArgs,
                currentSpendLimitFormattedText = SpendLimitsUtils.formatCurrencyAmount(viewContainer.spendLimitsModel?.currentLimit))
        }
    }

    /**
     * Uses the same minimum check as updateSpendCapDetails, so the chosen view state matches the
     * slider's starting value.
     */
    private fun updateSpendCapViewState(container: SpendLimitsDomainContainer) {
        if (checkIfSpendCapAmountIsMinimum(container)) {
            analytics.trackSpendCapMinimumPageLoad(viewContainer.salesProductCode)
            updateSpendCapMinimumViewState()
        } else {
            analytics.trackPageLoad("temporary-cap", viewContainer.salesProductCode)
            updateSpendCapSuccessViewState()
        }
    }
}
