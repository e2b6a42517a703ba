/*
 * Drives the account-selection step in front of an Everyday Investing order pad. On creation it
 * loads error content first, then takes one of two paths. If the arguments already carry an
 * account, it goes straight to the order-pad check; otherwise it shows a selector built from the
 * supplied account list. Selecting an account copies the arguments with the matched account and
 * runs the same eligibility check, where a missing or ineligible account becomes a failure state.
 * All launched coroutines share one exception handler that turns failures into a failure state.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.InvestmentTradingModel
import com.fenletra.netbank.business.investmenttrading.dto.ErrorException
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentEntityClientRelationship
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentAccountSelector
import com.fenletra.netbank.business.investmenttrading.dto.content.error.ScreenContentError
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.InvestmentTradingAnalytics
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.flag.InvestmentQuestionnaireFlag
import com.fenletra.netbank.ui.investmenttrading.model.AccountInfo
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.AccountSelectorStateData
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.DialogConfiguration
import com.fenletra.netbank.ui.investmenttrading.model.accountselector.DisplayAccount
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorState
import com.fenletra.netbank.ui.investmenttrading.model.error.PrimaryActionNavigationType
import com.fenletra.netbank.ui.investmenttrading.view.contract.SelectAccountEverydayContract
import com.fenletra.netbank.ui.investmenttrading.view.contract.SelectAccountEverydayContract.SelectAccountEverydayViewState.FailureState
import com.fenletra.netbank.ui.investmenttrading.view.contract.SelectAccountEverydayContract.SelectAccountEverydayViewState.SuccessState
import com.fenletra.netbank.ui.investmenttrading.util.toProductFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The arguments are fixed at construction, and the state starts as InitialState until initialise
 * publishes a selector, an order-pad success or a failure.
 */
@HiltViewModel
class SelectAccountEverydayViewModel @Inject constructor(
    private val arguments: OrderPadEverydayInvestingArguments,
    private val model: InvestmentTradingModel,
    private val investmentQuestionnaireFlag: InvestmentQuestionnaireFlag,
    private val analytics: InvestmentTradingAnalytics,
) : BaseStateViewModel<SelectAccountEverydayContract.SelectAccountEverydayViewState,
    SelectAccountEverydayContract.SelectAccountEverydayIntention>(
    initialState = SelectAccountEverydayContract.SelectAccountEverydayViewState
        .InitialState,
) {

    companion object {
        val TAG: String = SelectAccountEverydayViewModel::class.java.simpleName
        const val EVERYDAY_INVESTING = "Everyday Investing"
        const val AUTHORITY = "Authority"
    }

    /**
     * Assigned only inside initialise once getErrorContent returns, and read by every error path;
     * the exception handler checks isInitialized because a failure in that very call leaves it
     * unset.
     */
    private lateinit var errorContent: ScreenContentError

    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable)
        val productFlow = InvestmentProductType.EverydayInvesting.toProductFlow()
        // With content loaded, the throwable is mapped to dynamic or generic content; without it,
        // such as when getErrorContent itself failed, there is nothing to show but an empty error
        // state.
        if (::errorContent.isInitialized) {
            // Track Page Error Event
            analytics.trackPageError(productFlow, ErrorPage.EVERYDAY_GENERIC_ERROR)
            // Update UI
            updateViewStateForError(convertErrorModelToArguments(error = throwable))
        } else {
            // Track Page Error Event
            analytics.trackPageError(productFlow, ErrorPage.APP_ERROR)
            updateViewStateForError(null)
        }
    }

    init {
        initialise()
    }

    /**
     * Returns Any because one branch yields the launched Job and the other yields whatever the
     * analytics call returns.
     */
    override fun onUiEvent(uiEvent: SelectAccountEverydayContract.SelectAccountEverydayIntention): Any =
        when (uiEvent) {
            is SelectAccountEverydayContract.SelectAccountEverydayIntention.AccountSelectedIntention -> {
                // get the account
                val orderArgs =
                    arguments.copy(accountInfo = findAccount(uiEvent.selectedAccountNumberHash))
                // Analytics
                analytics.trackActionAccountSelectorNextButton(
                    productFlow = ProductFlow.EVERYDAY,
                    orderType = arguments.orderType,
                )
                // The back action carries the unmodified arguments, with no account, so an error
                // screen can lead back to this selector.
                viewModelScope.launch(coroutineExceptionHandler) {
                    navigateToOrderPad(
                        orderPadEverydayArguments = orderArgs,
                        backAction = PrimaryActionNavigationType.NavigateToAccountSelector(arguments),
                    )
                }
            }

            SelectAccountEverydayContract.SelectAccountEverydayIntention.AccountPopupConfirmed
            -> analytics.trackActionAccountSelectorOkConfirmationButton(
                productFlow = ProductFlow.EVERYDAY,
                orderType = arguments.orderType,
            )
        }

    /**
     * Disclaimer and hint are blank and nothing is preselected; the user must pick an account, and
     * the dialog uses noSelectionTitle when they confirm without one.
     */
    private fun buildAccountSelector(
        selectorContent: ScreenContentAccountSelector,
        accountList: List<AccountInfo>,
    ) = AccountSelectorStateData(
        disclaimer = "",
        title = selectorContent.secondTitle,
        hint = "",
        selectedAccountHash = null,
        accountList = accountList.toDisplayAccounts(),
        confirmButtonTitle = selectorContent.ctaButton,
        alertDialog = DialogConfiguration(
            null,
            selectorContent.noSelectionTitle,
            selectorContent.primaryActionLabel,
        ),
    )

    private suspend fun buildAccountSelectorViewState(
        arguments: OrderPadEverydayInvestingArguments,
    ): AccountSelectorStateData {
        // Despite its name this is a Boolean, true only for BUY, so the content request
        // distinguishes buy from sell.
        val orderType = arguments.orderType == OrderType.BUY
        val productType = InvestmentProductType.EverydayInvesting.typeName
        return buildAccountSelector(
            model.getInvestmentTradingAccountSelectorContent(orderType, productType),
            arguments.accountSelection,
        )
    }

    // Uses the first message of an ErrorException as the dynamic error, else the generic error
    private fun convertErrorModelToArguments(error: Throwable): ErrorArguments {
        // For messages [("Limit reached", "Try later")], the dynamic content gets that title and
        // description; a null title makes checkNotNull throw IllegalStateException.
        if (error is ErrorException && error.messages.isNotEmpty()) {
            val message = error.messages.first()
            val dynamicErrorContent = errorContent.dynamic.copy(
                title = checkNotNull(message.first),
                description = message.second,
            )
            return ErrorArguments.errorArguments(
                error = dynamicErrorContent,
                messages = emptyList(),
            )
        }
        // Any other throwable, or an ErrorException with no messages, falls back to the generic52
        // content.
        return ErrorArguments.errorArguments(
            error = errorContent.generic52,
            messages = emptyList(),
        )
    }

    // Get details of the account, if we have an account to carry on with....
    private fun findAccount(accountNumberHash: String?): AccountInfo? {
        // Returns the first match; a null hash only matches accounts whose own hash is null.
        return arguments.accountSelection.find { it.accountNumberHash == accountNumberHash }
    }

    /**
     * Recomputed on every read, so it follows the flag's current variation; it is false for every
     * SELL order.
     */
    private val questionnaireEnabled: Boolean get() =
        investmentQuestionnaireFlag.variation() && arguments.orderType == OrderType.BUY

    private fun initialise() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Pre-fetch error content
            val productType = InvestmentProductType.EverydayInvesting.typeName
            // This must come before either branch, because raiseAccountError and the mapped-error
            // path read errorContent.
            errorContent = model.getErrorContent(productType)
            // Order Pad arguments already have account details included
            if (arguments.accountInfo != null) {
                // ExitFlow is used because no selector was shown, so backing out of an error
                // leaves the flow.
                navigateToOrderPad(
                    orderPadEverydayArguments = arguments,
                    backAction = PrimaryActionNavigationType.ExitFlow,
                )
                // No account info at creation, requires selection from the UI
            } else {
                // Only this path tracks the selector page view; the pre-filled path skips it.
                val data = buildAccountSelectorViewState(arguments)
                val state = SuccessState(data, questionnaireEnabled)
                updateViewState { state }
                // Analytics
                analytics.trackPageAccountSelector(
                    productFlow = ProductFlow.EVERYDAY,
                    orderType = arguments.orderType,
                )
            }
        }
    }

    /**
     * Exhaustive over OrderType, so adding a type breaks compilation here until it is handled.
     */
    private fun isEligibleToOrder(accountInfo: AccountInfo, orderType: OrderType): Boolean {
        return when (orderType) {
            OrderType.BUY -> accountInfo.canBuy
            OrderType.SELL -> accountInfo.canSell
        }
    }

    /**
     * A power-of-attorney relationship gives "Everyday Investing - Authority"; otherwise
     * accountType is appended, e.g. "Everyday Investing - Joint".
     */
    private fun mapAccountTypeForPOA(clientRelationship: String, accountType: String): String {
        return "$EVERYDAY_INVESTING - ${
            if (clientRelationship ==
                InvestmentEntityClientRelationship.POWER_OF_ATTORNEY.relationshipName
            ) {
                AUTHORITY
            } else {
                accountType
            }
        }"
    }

    /**
     * Shared by the pre-filled path and the selection path; the success state bundles a selector
     * rebuilt from the view model's own arguments with the chosen order-pad arguments, which
     * refetches selector content each time.
     */
    private suspend fun navigateToOrderPad(
        orderPadEverydayArguments: OrderPadEverydayInvestingArguments,
        backAction: PrimaryActionNavigationType,
    ) {
        val accountInfo = orderPadEverydayArguments.accountInfo
        // A null account or one lacking canBuy/canSell for the order type goes to the error path
        // and nothing else is published.
        if (accountInfo == null || !isEligibleToOrder(accountInfo, orderPadEverydayArguments.orderType)) {
            raiseAccountError(orderPadEverydayArguments, backAction)
            return
        }
        val state = SuccessState(
            state = buildAccountSelectorViewState(arguments),
            questionnaireEnabled = questionnaireEnabled,
            arguments = orderPadEverydayArguments,
        )
        updateViewState { state }
    }

    private fun raiseAccountError(
        orderPadEverydayArguments: OrderPadEverydayInvestingArguments,
        backAction: PrimaryActionNavigationType,
    ) {
        // An account-level error code is mapped to specific content; without one, generic52 is
        // shown, both carrying backAction as the primary action.
        orderPadEverydayArguments.accountInfo?.errorCode?.let { errorCode ->
            // Track Page Error
            analytics.trackPageError(
                productFlow = ProductFlow.EVERYDAY,
                page = ErrorPage.EVERYDAY_MAPPED_ERROR,
                errorCode = errorCode,
            )
            updateViewStateForMappedError(errorCode, backAction)
        } ?: run {
            // Track Page Error
            analytics.trackPageError(
                productFlow = ProductFlow.EVERYDAY,
                page = ErrorPage.EVERYDAY_GENERIC_ERROR,
            )
            updateViewStateForError(
                ErrorArguments.errorArguments(
                    error = errorContent.generic52,
                    messages = emptyList(),
                    primaryAction = backAction,
                ),
            )
        }
    }

    /**
     * Content descriptions come from convertNumberToWords applied to the displayed number and to
     * the raw account type, not the mapped type name.
     */
    private fun List<AccountInfo>.toDisplayAccounts() = map {
        DisplayAccount(
            accountNumberHash = it.accountNumberHash,
            accountName = it.accountName,
            accountNumber = it.accountNumber,
            accountDisplayedNumber = it.accountDisplayedNumber,
            accountTypeName = mapAccountTypeForPOA(it.clientRelationship, it.accountType),
            accountNumberContentDescription = AccessibilityUtils
                .convertNumberToWords(it.accountDisplayedNumber),
            accountTypeNameContentDescription = AccessibilityUtils.convertNumberToWords(it.accountType),
        )
    }

    /**
     * Replaces whatever state is current; null arguments give an ErrorState without content.
     */
    private fun updateViewStateForError(arguments: ErrorArguments?) {
        updateViewState {
            FailureState(errorState = ErrorState(arguments))
        }
    }

    private fun updateViewStateForMappedError(errorCode: String, backAction: PrimaryActionNavigationType) {
        // Launched separately because mapFromAem suspends while raiseAccountError is a plain
        // function; failures here also go through the shared handler.
        viewModelScope.launch(coroutineExceptionHandler) {
            val productType = InvestmentProductType.EverydayInvesting.typeName
            // copy never returns null, so whenever mapFromAem returns a pair the mapped error is
            // shown and return@launch skips the generic fallback; a null title throws in
            // checkNotNull.
            model.mapFromAem(errorCode, productType)?.let { mappedErrorPair ->
                errorContent.dynamic.copy(
                    title = checkNotNull(mappedErrorPair.first),
                    description = mappedErrorPair.second,
                )?.let { mappedError ->
                    updateViewStateForError(
                        ErrorArguments.errorArguments(
                            error = mappedError,
                            messages = emptyList(),
                            primaryAction = backAction,
                        ),
                    )
                    return@launch
                }
            }
            // Reached only when mapFromAem returns null for the error code.
            updateViewStateForError(
                ErrorArguments.errorArguments(
                    error = errorContent.generic52,
                    messages = emptyList(),
                    primaryAction = backAction,
                ),
            )
        }
    }
}
