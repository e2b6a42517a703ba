/*
 * Drives the overdraft limit reduction screen. On creation it reads the account hash and overdraft
 * type from saved state, loads the account, and fetches eligibility. It turns that result into a
 * slider view item. Slider moves rebuild the view item from the eligibility result cached in the
 * item holder. A button click either sends the current slider value as the new limit or deletes
 * the overdraft. Failures log through the error logger and switch the state to an error screen
 * with a message from the local content provider. A completed update sets isUpdateCompleted
 * instead.
 */
package com.fenletra.linesofcredit.ui.screens

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult
import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult.Failure
import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitReduceContainer
import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitReduceDomainResult.ArgumentException
import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitReduceDomainResult.InvalidAccountNumberHash
import com.fenletra.linesofcredit.business.api.model.reduce.OverdraftLimitUpdateResultContainer
import com.fenletra.linesofcredit.business.api.usecase.OverdraftLimitReduceModel
import com.fenletra.linesofcredit.ui.contract.OverdraftLimitReduceContract.UiEvent
import com.fenletra.linesofcredit.ui.contract.OverdraftLimitReduceContract.UiState
import com.fenletra.linesofcredit.ui.model.LimitActionType
import com.fenletra.linesofcredit.ui.model.LimitActionType.DELETE
import com.fenletra.linesofcredit.ui.model.LimitActionType.REDUCE
import com.fenletra.linesofcredit.ui.model.LimitReductionMessage
import com.fenletra.linesofcredit.ui.model.OverdraftType
import com.fenletra.linesofcredit.ui.screens.reduce.container.LimitReductionItemHolder
import com.fenletra.linesofcredit.ui.screens.reduce.localcontent.LimitReductionLocalContentProvider
import com.fenletra.linesofcredit.ui.screens.reduce.mapper.OverdraftLimitReduceItemMapper
import com.fenletra.linesofcredit.ui.screens.reduce.rule.LimitReductionRules
import com.fenletra.netbank.domain.Account
import kotlinx.coroutines.launch
import javax.inject.Inject

class OverdraftLimitReduceViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val overdraftLimitReduceModel: OverdraftLimitReduceModel,
    private val mapper: OverdraftLimitReduceItemMapper,
    private val itemHolder: LimitReductionItemHolder,
    private val localContentProvider: LimitReductionLocalContentProvider,
    private val accountLoader: AccountLoader,
    private val logger: ErrorLogger,
) : BaseStateViewModel<UiState, UiEvent>(defaultUiState) {

    /**
     * Loading starts at construction, so the state leaves the loading default for content or error
     * without any UI event.
     */
    init {
        initialise()
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.OnSliderValueChanged -> {
                updateSliderValue(uiEvent.value)
            }
            is UiEvent.OnButtonClicked -> {
                checkForUpdateLimit(uiEvent.type)
            }
        }
    }

    /**
     * Re-reads the saved-state arguments on every click. A missing hash or a type that maps to
     * NOT_APPLICABLE stops here with the generic error, so updateLimit only receives a non-null
     * hash and an applicable type.
     */
    private fun checkForUpdateLimit(actionType: LimitActionType) {
        val accountNumberHash = savedStateHandle.get<String>("accountNumberHash")
        val overdraftType = OverdraftType.geOverdraftTypeByName(savedStateHandle.get<String>("type"))
        if (accountNumberHash == null || overdraftType == OverdraftType.NOT_APPLICABLE) {
            handleFailure(ArgumentException(), localContentProvider.genericErrorContent)
            return
        }
        updateLimit(actionType, accountNumberHash, overdraftType)
    }

    /**
     * Success and failure each use delete-specific content. The call runs in viewModelScope, so it
     * is cancelled with the view model.
     */
    private fun deleteOverdraft(accountNumberHash: String, overdraftType: OverdraftType) {
        viewModelScope.launch {
            when (val result: DomainResult<OverdraftLimitUpdateResultContainer> = overdraftLimitReduceModel.deleteOverdraft(accountNumberHash, overdraftType.type)) {
                is DomainResult.Success -> {
                    handleOverdraftUpdateSuccess(localContentProvider.deleteOverdraftSuccessContent)
                }
                is Failure -> {
                    handleOverdraftUpdateFailure(result, localContentProvider.deleteOverdraftErrorContent)
                }
            }
        }
    }

    /**
     * Unlike the update paths, this receives the raw saved-state type string rather than an
     * OverdraftType.
     */
    private fun fetchOverdraftEligibility(accountNumberHash: String, type: String) {
        viewModelScope.launch {
            when (val result: DomainResult<OverdraftLimitReduceContainer> = overdraftLimitReduceModel.getEligibility(accountNumberHash, type)) {
                is DomainResult.Success -> {
                    handleOverdraftEligibilitySuccess(result.item)
                }
                is Failure -> {
                    handleFailure(result, localContentProvider.eligibilityErrorContent)
                }
            }
        }
    }

    /**
     * canonicalName is null for local or anonymous classes, and orEmpty keeps the "event" entry a
     * non-null string.
     */
    private fun <T> getDefaultExtraData(result: Failure<T>): HashMap<String, Any?> = hashMapOf(
        "title" to LOG_TITLE_OVERDRAFT_REDUCE,
        "event" to result::class.java.canonicalName.orEmpty()
    )

    private fun handleAccountLoaded(account: Account, type: String) {
        fetchOverdraftEligibility(account.accountNumberHash, type)
    }

    /**
     * Exception, service and argument failures log their message, while the invalid-hash and
     * account failures log null. A failure matching none of these branches is not logged but still
     * reaches showErrorScreen.
     */
    private fun handleFailure(
        result: Failure<OverdraftLimitReduceContainer>,
        message: LimitReductionMessage
    ) {
        val defaultExtraData = getDefaultExtraData(result)
        when (result) {
            is DomainResult.Exception -> {
                logger.logError(TAG, result.message, defaultExtraData)
            }
            is DomainResult.ServiceFailure -> {
                logger.logError(TAG, result.message, defaultExtraData)
            }
            is ArgumentException -> {
                logger.logError(TAG, result.message, defaultExtraData)
            }
            is InvalidAccountNumberHash, is DomainResult.AccountFailure -> {
                logger.logError(TAG, null, defaultExtraData)
            }
        }
        showErrorScreen(message)
    }

    /**
     * The slider starts at the eligibility maxLimit; for example, a maxLimit of 1500 gives
     * 1500.0f. The result and this value are cached in itemHolder because updateSliderValue and
     * reduceLimit read them from there.
     */
    private fun handleOverdraftEligibilitySuccess(resultItem: OverdraftLimitReduceContainer) {
        val sliderInitialValue = resultItem.eligibilityDetail.maxLimit.toFloat()

        itemHolder.resultItem = resultItem
        itemHolder.currentSliderValue = sliderInitialValue

        val reductionRules = LimitReductionRules(resultItem, localContentProvider, sliderInitialValue)

        val viewItem = mapper.mapToOverdraftLimitReduceViewItem(reductionRules)

        updateViewState {
            it.copy(
                isLoading = false,
                isError = false,
                viewItem = viewItem
            )
        }
    }

    /**
     * Only Exception and ServiceFailure produce a log entry for update failures. Other failure
     * kinds go straight to the error screen.
     */
    private fun handleOverdraftUpdateFailure(
        result: Failure<OverdraftLimitUpdateResultContainer>,
        message: LimitReductionMessage
    ) {
        handleUpdateErrorLogging(result)
        showErrorScreen(message)
    }

    /**
     * copy leaves viewItem unchanged, so the last slider view stays in state alongside the
     * completion flag and message.
     */
    private fun handleOverdraftUpdateSuccess(message: LimitReductionMessage) {
        updateViewState {
            it.copy(
                isLoading = false,
                isError = false,
                isUpdateCompleted = true,
                message = message,
            )
        }
    }

    private fun handleUpdateErrorLogging(result: Failure<OverdraftLimitUpdateResultContainer>) {
        val defaultExtraData = getDefaultExtraData(result)
        when (result) {
            is DomainResult.Exception -> {
                logger.logError(TAG, result.message, defaultExtraData)
            }
            is DomainResult.ServiceFailure -> {
                logger.logError(TAG, result.message, defaultExtraData)
            }
        }
    }

    /**
     * This only checks that both values are present. The type string is not validated here and is
     * passed unchanged to the eligibility request.
     */
    private fun initialise() {
        val accountNumberHash = savedStateHandle.get<String>("accountNumberHash")
        val type = savedStateHandle.get<String>("type")

        if (accountNumberHash == null || type == null) {
            handleFailure(InvalidAccountNumberHash, localContentProvider.genericErrorContent)
            return
        }
        loadAccount(accountNumberHash = accountNumberHash, type = type)
    }

    private fun loadAccount(accountNumberHash: String, type: String) {
        // The message is read once before launching, so both failure callbacks show the same
        // generic content.
        val message = localContentProvider.genericErrorContent
        viewModelScope.launch {
            // On success, eligibility is fetched with the loaded account's hash, not the
            // saved-state value.
            accountLoader.loadAccounts(
                accountNumberHash = accountNumberHash,
                success = {
                    handleAccountLoaded(it, type)
                },
                failure = {
                    handleFailure(
                        result = DomainResult.AccountFailure(),
                        message = message
                    )
                },
                exception = {
                    handleFailure(
                        result = DomainResult.Exception(it.message),
                        message = message
                    )
                }
            )
        }
    }

    /**
     * Sends the slider value last stored in itemHolder, widened from Float to Double; for example,
     * 750.5f is sent as 750.5.
     */
    private fun reduceLimit(accountNumberHash: String, overdraftType: OverdraftType) {
        viewModelScope.launch {
            when (val result: DomainResult<OverdraftLimitUpdateResultContainer> = overdraftLimitReduceModel.updateLimit(accountNumberHash, overdraftType.type, itemHolder.currentSliderValue.toDouble())) {
                is DomainResult.Success -> {
                    handleOverdraftUpdateSuccess(localContentProvider.updateLimitSuccessContent)
                }
                is Failure -> {
                    handleOverdraftUpdateFailure(result, localContentProvider.updateLimitErrorContent)
                }
            }
        }
    }

    /**
     * Only the loading, error and message fields change. viewItem and isUpdateCompleted keep their
     * previous values.
     */
    private fun showErrorScreen(message: LimitReductionMessage) {
        updateViewState {
            it.copy(
                isLoading = false,
                isError = true,
                message = message
            )
        }
    }

    /**
     * The else branch sends any LimitActionType other than REDUCE or DELETE to the generic error
     * screen.
     */
    private fun updateLimit(actionType: LimitActionType, accountNumberHash: String, overdraftType: OverdraftType) {
        when (actionType) {
            REDUCE -> reduceLimit(accountNumberHash, overdraftType)
            DELETE -> deleteOverdraft(accountNumberHash, overdraftType)
            else -> handleFailure(ArgumentException(), localContentProvider.genericErrorContent)
        }
    }

    /**
     * Each move stores the value for a later reduce click and rebuilds the rules and the whole
     * view item from the cached eligibility result. Until eligibility succeeds, resultItem is null
     * and the event becomes an argument error.
     */
    private fun updateSliderValue(value: Float) {
        val resultItem = itemHolder.resultItem

        if (resultItem == null) {
            handleFailure(ArgumentException(), localContentProvider.genericErrorContent)
            return
        }

        itemHolder.currentSliderValue = value

        updateViewState {
            it.copy(
                isLoading = false,
                isError = false,
                viewItem = mapper.mapToOverdraftLimitReduceViewItem(LimitReductionRules(resultItem, localContentProvider, value))
            )
        }
    }

    /**
     * TAG falls back to a fixed name when canonicalName is null.
     */
    private companion object {
        const val LOG_TITLE_OVERDRAFT_REDUCE = "OVERDRAFT_LIMIT_REDUCE"
        val TAG: String = OverdraftLimitReduceViewModel::class.java.canonicalName ?: "OverdraftLimitReduceViewModel"
    }
}
