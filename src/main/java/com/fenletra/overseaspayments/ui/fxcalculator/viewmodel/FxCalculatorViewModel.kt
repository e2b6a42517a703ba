/*
 * Drives the FX calculator screen. UI events arrive through onUiEvent, which either updates the
 * shared view state directly or launches coroutines in viewModelScope that fetch content, the
 * account, routes, the daily limit and rates, then write the results back through updateViewState.
 * Three private fields sit beside that state: fxAemContent holds the content text, allRoutes holds
 * the country's routes, and selectedRoute holds the route currently in use. GetFxData has to run
 * first, because later events read the rate, route, account and delivery options it stores. On
 * continue, amounts are validated against limits, and the route's network decides how the
 * navigation target is built.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel

import javax.inject.Inject
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.overseaspayments.business.model.Country
import com.fenletra.overseaspayments.business.model.DandelionIdRequest
import com.fenletra.overseaspayments.business.model.DandelionIdResponse
import com.fenletra.overseaspayments.business.model.DeliveryMethod
import com.fenletra.overseaspayments.business.model.FxAemContent
import com.fenletra.overseaspayments.business.model.FxInlineError
import com.fenletra.overseaspayments.business.model.GetRatesRequest
import com.fenletra.overseaspayments.business.model.Network
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.business.model.Rates
import com.fenletra.overseaspayments.business.model.Route
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorItem
import com.fenletra.overseaspayments.ui.accountselector.model.toAccountSelectorItem
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem
import com.fenletra.overseaspayments.ui.fxcalculator.model.AmountInputType
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxCalculatorUiEvent
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxCalculatorViewState
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxDeliveryOptionData
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxDialog
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxError
import com.fenletra.overseaspayments.ui.fxcalculator.model.PendingNavigation
import com.fenletra.overseaspayments.ui.fxcalculator.model.fxLocalAemContent
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionFxArgs
import com.fenletra.overseaspayments.ui.utils.getFormattedAmount
import com.fenletra.overseaspayments.ui.utils.getSelectedCurrencyCode
import com.fenletra.overseaspayments.ui.utils.toDeliveryOptionData
import com.fenletra.overseaspayments.ui.utils.toDoubleOrDefault
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.math.RoundingMode

private const val DEFAULT_CURRENCY_PRECISION = Int.MAX_VALUE

/**
 * FxCalculatorViewModel is responsible for managing the state and logic of the FX calculator screen.
 * It handles currency selection, amount input, rates and navigation.
 */
class FxCalculatorViewModel @Inject constructor(
    private val context: Context,
    private val overseasPaymentsModel: OverseasPaymentsModel
) : BaseStateViewModel<FxCalculatorViewState, FxCalculatorUiEvent>(FxCalculatorViewState()) {
    /**
     * Set by getAemContent after every fetch or fallback. The inline-error, label and
     * debit-message helpers read their template text from this field rather than from the view
     * state. The view state copy has its placeholders already replaced, so this field keeps the
     * raw templates available for the next route or amount change.
     */
    private var fxAemContent: FxAemContent? = null
    /**
     * The route that rates, limits, precision and network are taken from. The initial load and
     * updateRateData set it. It is null before then, and the functions that need it throw
     * IllegalArgumentException in that case.
     */
    private var selectedRoute: Route? = null
    /**
     * Holds the full route list for the country, stored by processRoutes. Currency,
     * delivery-method and currency-icon events filter this list again instead of fetching routes
     * anew.
     */
    private var allRoutes = listOf<Route>()

    /** Reports failures of the launched work as a generic error. */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // The throw statements inside the launched coroutines end up here, so any of them clears
        // loading and replaces the screen with the generic error. getAemContent catches its own
        // failures, so content fetch errors do not reach this handler.
        updateViewState { it.copy(isLoading = false, fxError = FxError.GenericError) }
    }

    /**
     * Several handlers launch their own coroutine, so this can return before their work finishes.
     * DismissDialog, ClearNavigation, UpdateDoNotConvertPreference and ValidateAmount change state
     * synchronously.
     */
    override fun onUiEvent(uiEvent: FxCalculatorUiEvent) {
        // GetFxData asserts a non-null selectedCountry with !!. If it is null, a
        // NullPointerException is thrown on the caller's thread before any coroutine starts, so
        // exceptionHandler does not see it.
        when (uiEvent) {
            is FxCalculatorUiEvent.GetFxData -> getFxInitialData(
                uiEvent.userSelectedAccount, uiEvent.selectedCountry!!
            )

            is FxCalculatorUiEvent.DismissDialog -> updateViewState { it.copy(dialog = null) }

            is FxCalculatorUiEvent.UpdateAmountInput -> updateAmountInput(
                uiEvent.amountEntered, uiEvent.amountInputType
            )

            is FxCalculatorUiEvent.OnContinueBtnClicked -> onContinueBtnClicked(uiEvent.country)

            is FxCalculatorUiEvent.UpdateDeliveryOptionData -> updateSelectedDeliveryOption(
                uiEvent.fxDeliveryOptionData, uiEvent.selectedCountry, uiEvent.isNonIndividualAccount
            )

            is FxCalculatorUiEvent.UpdateCurrencySelectorData -> updateSelectedCurrencyData(
                uiEvent.currencySelectorItem,
                uiEvent.selectedCountry,
                uiEvent.deliveryOptionData,
                uiEvent.isNonIndividualAccount
            )

            is FxCalculatorUiEvent.UpdateDoNotConvertPreference -> updateSelectedConvertPreference(
                uiEvent.selectedConvertOption
            )

            is FxCalculatorUiEvent.OnCurrencyIconClicked -> onCurrencyIconClick(
                uiEvent.countryName,
                uiEvent.defaultCurrency,
                uiEvent.selectedCurrencyCode,
                uiEvent.isNonIndividualAccount,
            )

            is FxCalculatorUiEvent.ClearNavigation -> updateViewState {
                // pendingNavigation holds one target at a time and stays set until this event
                // resets it to null.
                it.copy(pendingNavigation = null)
            }

            is FxCalculatorUiEvent.ValidateAmount -> validateAmount(uiEvent.amountEntered, uiEvent.amountInputType)
        }
    }

    /** Routes offering the given delivery method for the given currency pair. */
    private fun filterRoutes(
        currencyFrom: String,
        currencyTo: String,
        routes: List<Route>,
        deliveryMethod: DeliveryMethod
    ): List<Route> {
        // A route qualifies only when its delivery methods contain the method and both currency
        // codes match exactly. filter keeps the input order, so callers that take first() get the
        // earliest matching route in the list.
        return routes.filter { route ->
            route.deliveryMethods.contains(deliveryMethod) &&
                    route.currencyFrom == currencyFrom &&
                    route.currencyTo == currencyTo
        }
    }

    /** Routes from the given currency; non-individual accounts only get SWIFT routes. */
    private fun filterRoutes(
        currencyFrom: String,
        routes: List<Route>,
        isNonIndividualAccount: Boolean
    ): List<Route> {
        // For non-individual accounts, the currency match is combined with a SWIFT check on
        // bankTransferDetails.network. For example, a route from the account currency on the
        // DANDELION network is dropped here but kept for an individual account.
        return if (isNonIndividualAccount) {
            routes.filter { route ->
                route.currencyFrom == currencyFrom && route.bankTransferDetails.network == Network.SWIFT
            }
        } else {
            routes.filter { route -> route.currencyFrom == currencyFrom }
        }
    }

    /**
     * Filters with BANK_TRANSFER, the method the initial load preselects and requests its first
     * rate for. If the currency pair has no bank-transfer route it throws, which ends the initial
     * load through exceptionHandler.
     */
    private fun filterRoutesForCurrencies(
        currencyFrom: String,
        currencyTo: String,
        routes: List<Route>
    ): List<Route> {
        val filteredRoutes = filterRoutes(currencyFrom, currencyTo, routes, DeliveryMethod.BANK_TRANSFER)
        if (filteredRoutes.isEmpty()) {
            throw IllegalStateException("No routes available for the selected currencies.")
        }
        return filteredRoutes
    }

    /** Amount by which the send amount exceeds the available daily limit. */
    private fun calculatePaymentLimitDifference(): Double {
        // Unparseable send text counts as 0.0, and a missing limit counts as 0.0. For example,
        // send "1500" with limit 1000.0 gives 500.0, and with no limit it gives 1500.0.
        val amountToSend = viewState.value.amountInputData.amountToSend.toDoubleOrNull() ?: 0.0
        return amountToSend - (viewState.value.availableLimit ?: 0.0)
    }

    /**
     * The four fetches start concurrently inside coroutineScope, so a failure in the account,
     * routes or limit fetch cancels the siblings and reaches exceptionHandler. Only the content is
     * awaited before loading is shown; the account, routes and limit are awaited afterwards, in
     * that order.
     */
    private fun getFxInitialData(userSelectedAccount: AccountSelectorItem?, selectedCountry: Country) {
        viewModelScope.launch(exceptionHandler) {
            coroutineScope {
                val aemContent = async { getAemContent(selectedCountry.name) }
                val account = async { getFxAccount(userSelectedAccount) }
                val routes = async { getRoutes(selectedCountry.code) }
                val availableLimit = async { getDailyLimits() }

                // Loading is switched on only once the content has arrived, because
                // updateLoadingState stores the content together with the flag and clears fxError.
                updateLoadingState(isLoading = true, fxAemContent = aemContent.await())

                // requireNotNull throws IllegalArgumentException when neither a user-selected
                // account nor a default deposit account exists, ending the load with the generic
                // error.
                val accountSelectorItem = requireNotNull(account.await())
                val (currencySelectorItem, filteredRoutes) =
                    processRoutes(routes.await(), selectedCountry, accountSelectorItem)
                // filteredRoutes is non-empty here, since filterRoutesForCurrencies throws
                // otherwise. Its first bank-transfer route becomes the active route, and it must
                // be assigned before showDoNotConvertField runs below.
                val route = filteredRoutes.first()
                selectedRoute = route
                val limit = availableLimit.await()

                // The delivery options are built from the filtered routes with BANK_TRANSFER
                // preselected. This matches the method used for the rate request that follows.
                updateViewState {
                    it.copy(
                        accountSelectorItem = accountSelectorItem,
                        availableLimit = limit,
                        currencySelectorItem = currencySelectorItem,
                        deliveryOptions = getAllDeliveryOptions(filteredRoutes)
                    )
                }

                // The first rate is requested with the default sourceAmount of 1.0 and no target
                // amount, so it does not depend on any amount already typed.
                val ratesRequest = requireNotNull(
                    getRatesRequest(route, selectedCountry, accountSelectorItem, DeliveryMethod.BANK_TRANSFER)
                )
                val rates = getRates(ratesRequest) ?: throw IllegalStateException("Couldn't get rate.")
                // The pair is send precision, then receive precision. A value of Int.MAX_VALUE
                // makes getSendAndRecipientReceiveAmounts leave the converted amount unrounded.
                val (sendPrecision, receivePrecision) = getCurrencyPrecision(route, DeliveryMethod.BANK_TRANSFER)

                // updateAemContentForDynamicFields reads viewState.value.fxAemContent, which
                // updateLoadingState set above. The labels and debit message are therefore built
                // from the fetched content, using the current send amount.
                updateViewState {
                    it.copy(
                        isLoading = false,
                        fxAemContent = updateAemContentForDynamicFields(route, it.amountInputData.amountToSend),
                        showImtRedirectMessage = route.bankTransferDetails.network == Network.SWIFT,
                        isDoNotConvertSectionVisible = showDoNotConvertField(currencySelectorItem),
                        amountInputData = it.amountInputData.copy(
                            fxRate = rates.rate,
                            rateConversionText = getRateConversionText(
                                rate = rates.rate,
                                sourceCurrency = ratesRequest.sourceCurrency,
                                targetCurrency = ratesRequest.targetCurrency
                            ),
                            amountToSendPrecision = sendPrecision,
                            recipientReceiveAmountPrecision = receivePrecision
                        )
                    )
                }
            }
        }
    }

    /**
     * Handles the continue button click logic:
     * - Shows empty field errors, or validates both amounts
     * - Shows the daily limit dialog when the send amount exceeds the available limit
     * - Otherwise navigates to the next screen
     */
    private fun onContinueBtnClicked(country: Country?) {
        // Both blank checks run before anything else, so both empty-field messages can appear
        // together. Limit validation runs only when both fields hold text.
        val amountToSend = viewState.value.amountInputData.amountToSend
        val receivedAmount = viewState.value.amountInputData.recipientReceiveAmount
        var errorSend: String? = null
        var errorReceive: String? = null
        if (amountToSend.isBlank()) {
            errorSend = getEmptySendAmountErrorMessage()
        }
        if (receivedAmount.isBlank()) {
            errorReceive = getEmptyReceiveAmountErrorMessage()
        }

        if (errorSend == null && errorReceive == null) {
            // Each validateAmount call writes its own error messages into the state. &&
            // short-circuits, so the receive amount is checked only if the send amount passes. The
            // second call keeps the send error just cleared, and then checks the receive limits.
            if (validateAmount(amountToSend, AmountInputType.AmountToSend) &&
                validateAmount(receivedAmount, AmountInputType.AmountRecipientReceive)
            ) {
                // A missing daily limit counts as 0.0, so without a limit any positive amount
                // opens the dialog. For example, send 1200 with limit 1000.0 shows the dialog with
                // a difference of 200.0.
                val sendAmount = amountToSend.toDoubleOrDefault
                val daysLimit = viewState.value.availableLimit ?: 0.0
                if (sendAmount > daysLimit) {
                    updateViewState {
                        it.copy(dialog = FxDialog.DailyWithdrawalLimitValidationDialog(calculatePaymentLimitDifference()))
                    }
                    return
                }

                navigateToNextScreen(country)
            }
            // Returning here keeps the messages that validateAmount just stored. Without it, the
            // null blank-check results below would overwrite them.
            return
        }

        // Reached only when at least one field is blank. Both messages are written, so an earlier
        // error on a non-blank field is cleared to null.
        updateViewState {
            it.copy(
                amountInputData = it.amountInputData.copy(
                    errorMessageAmountSend = errorSend,
                    errorMessageAmountReceive = errorReceive,
                )
            )
        }
    }

    /**
     * Get additional payment information that includes rate and quoteId.
     * This is used for creating a PaymentSubmissionFxArgs model.
     */
    private suspend fun getAdditionalPaymentInfo(country: Country): Pair<GetRatesRequest, Rates?> {
        val (sourceAmount, targetAmount) = when (viewState.value.amountInputData.amountInputType) {
            AmountInputType.AmountToSend -> Pair(
                viewState.value.amountInputData.amountToSend.toDoubleOrNull(),
                null
            )

            AmountInputType.AmountRecipientReceive -> Pair(
                null,
                viewState.value.amountInputData.recipientReceiveAmount.toDoubleOrNull()
            )
        }

        // These locals shadow the fields so that their non-null values can be passed to the
        // request. Any missing piece aborts with IllegalArgumentException, which exceptionHandler
        // turns into the generic error.
        val selectedRoute = selectedRoute ?: throw IllegalArgumentException("Required value was null.")
        val selectedAccount = viewState.value.accountSelectorItem
            ?: throw IllegalArgumentException("Required value was null.")
        // first { it.isSelected } throws NoSuchElementException when no option is selected. That
        // exception also ends in exceptionHandler, because this runs inside a launched coroutine.
        val deliveryOption = viewState.value.deliveryOptions.first { it.isSelected }
        val deliveryMethod = DeliveryMethod.fromName(deliveryOption.name)
            ?: throw IllegalArgumentException("Required value was null.")

        val ratesRequest =
            getRatesRequest(
                selectedRoute,
                country,
                selectedAccount,
                deliveryMethod,
                sourceAmount,
                targetAmount
            ) ?: throw IllegalArgumentException("Required value was null.")

        // The request is returned together with the result, so the caller can reuse its
        // deliveryMethodId in the navigation args.
        return Pair(ratesRequest, overseasPaymentsModel.getAdditionalPaymentInfo(ratesRequest))
    }

    /**
     * Logic for Dandelion network routes.
     */
    private fun getAdditionalPaymentInfoAndNavigateNext(country: Country) {
        // Launched as its own coroutine in viewModelScope, separate from the one in
        // navigateToNextScreen that chose this path. A null rate or any missing value throws,
        // which clears loading and shows the generic error.
        viewModelScope.launch(exceptionHandler) {
            updateViewState { it.copy(isLoading = true) }

            val (ratesRequest, rates) = getAdditionalPaymentInfo(country)
            if (rates == null) {
                throw IllegalStateException("Couldn't get rate.")
            }

            // The args bundle the current account, amount data, stored content, active route and
            // the quote id of the rate just fetched. A missing quote id stops navigation.
            val request = PaymentSubmissionFxArgs(
                toCountryName = country.name,
                countryCodeTo = country.code,
                deliveryMethodId = ratesRequest.deliveryMethodId,
                accountSelectorItem = viewState.value.accountSelectorItem
                    ?: throw IllegalArgumentException("Required value was null."),
                amountInputData = viewState.value.amountInputData
                    ?: throw IllegalArgumentException("Required value was null."),
                fxAemContent = fxAemContent
                    ?: throw IllegalArgumentException("Required value was null."),
                selectedRoute = selectedRoute ?: throw IllegalArgumentException("Required value was null."),
                quoteId = rates.quoteId ?: throw IllegalArgumentException("Required value was null.")
            )

            // Navigation is expressed as state rather than performed here. pendingNavigation stays
            // set until a ClearNavigation event resets it.
            updateViewState { it.copy(isLoading = false, pendingNavigation = PendingNavigation.NavigateNext(request)) }
        }
    }

    /**
     * Fetch AEM content for the page. If the call to fetch AEM content fails or returns nothing,
     * the local content is used instead. The {countryName} placeholder in the page title is
     * replaced with the given country name, and the result is kept for later lookups.
     */
    private suspend fun getAemContent(countryName: String): FxAemContent {
        // When the fetch returns null, the local content also passes through the {countryName}
        // replacement; for example, "Send to {countryName}" with "Fiji" becomes "Send to Fiji".
        // When the fetch throws, the local content is returned as built. The also block stores
        // whichever result was produced in fxAemContent.
        return try {
            val fetchedContent = overseasPaymentsModel.getFxAemContent() ?: fxLocalAemContent(context, countryName)
            fetchedContent.copy(
                pageData = fetchedContent.pageData.copy(
                    title = replaceWithValue(fetchedContent.pageData.title, "countryName", countryName)
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Error occurred while fetching AEM content")
            fxLocalAemContent(context, countryName)
        }.also { fxAemContent = it }
    }

    /** Extract all delivery options from the routes' delivery methods, with bank transfer selected. */
    private fun getAllDeliveryOptions(routes: List<Route>): List<FxDeliveryOptionData> {
        // Every delivery method of every route becomes one option, after dropping null entries.
        // Duplicates are kept: two routes that both offer bank transfer give two options, both
        // selected. Selection compares methodName with BANK_TRANSFER's, so other methods start
        // unselected.
        return routes.asSequence()
            .flatMap { route ->
                route.deliveryMethods.asSequence()
            }.filterNotNull()
            .map { deliveryMethod ->
                deliveryMethod.toDeliveryOptionData(
                    isSelected = deliveryMethod.methodName == DeliveryMethod.BANK_TRANSFER.methodName
                )
            }.toList()
    }

    /**
     * Returns the field the user last edited and its text. updateRateData uses it to recompute the
     * other field from that field after a rate change.
     */
    private fun getAmountInputTypeAndAmountEntered(): Pair<AmountInputType, String> {
        val amountInputType = viewState.value.amountInputData.amountInputType
        val amountEntered = when (amountInputType) {
            AmountInputType.AmountToSend -> viewState.value.amountInputData.amountToSend
            AmountInputType.AmountRecipientReceive -> viewState.value.amountInputData.recipientReceiveAmount
        }

        return Pair(amountInputType, amountEntered)
    }

    /**
     * Determines the appropriate currency code based on account type:
     * - If the account is non-individual, return the selected currency or an empty string.
     * - Otherwise, return the selected currency or fallback to a default currency.
     */
    private fun getCurrencyCode(
        isNonIndividualAccount: Boolean,
        selectedCurrencyCode: String?,
        defaultCurrency: String
    ): String {
        return if (isNonIndividualAccount) {
            getSelectedCurrencyCode(selectedCurrencyCode, "")
        } else {
            getSelectedCurrencyCode(selectedCurrencyCode, defaultCurrency)
        }
    }

    /**
     * Retrieves the currency selector list depending on the account type:
     * - If non-individual account, get SWIFT currency list.
     * - Otherwise, get default currency selector list.
     */
    private fun getCurrencyListBasedOnAccountType(
        isNonIndividualAccount: Boolean,
        defaultCurrency: String,
        currencyCode: String,
        filteredRoutes: List<Route>
    ): List<CurrencySelectorItem> {
        return if (isNonIndividualAccount)
            getSwiftCurrenciesList(currencyCode, filteredRoutes) else
            getCurrencySelectorItemList(defaultCurrency, currencyCode, filteredRoutes)
    }

    /**
     * Get the currency precision for the selected route and delivery method.
     */
    private fun getCurrencyPrecision(route: Route, deliveryMethod: DeliveryMethod): Pair<Int, Int> {
        // Precision is read from the same place as the limits in getMinAndMaxSendAmountLimit. Bank
        // transfer and cash pickup use bankTransferDetails, and mobile wallet uses the first
        // payout partner.
        return when (deliveryMethod) {
            // When a route lacks a precision, Int.MAX_VALUE is used and the converted amount is
            // left unscaled.
            DeliveryMethod.BANK_TRANSFER -> Pair(
                route.bankTransferDetails.currencyFromPrecision ?: Int.MAX_VALUE,
                route.bankTransferDetails.currencyToPrecision ?: Int.MAX_VALUE
            )

            // Takes the first payout partner in the list, not the default partner that
            // getRatesRequest matches by id.
            DeliveryMethod.MOBILE_WALLET -> Pair(
                route.deliveryMethodDetails?.payoutPartners?.firstOrNull()?.currencyFromPrecision ?: Int.MAX_VALUE,
                route.deliveryMethodDetails?.payoutPartners?.firstOrNull()?.currencyToPrecision ?: Int.MAX_VALUE
            )

            DeliveryMethod.CASH_PICKUP -> Pair(
                route.bankTransferDetails.currencyFromPrecision ?: Int.MAX_VALUE,
                route.bankTransferDetails.currencyToPrecision ?: Int.MAX_VALUE
            )
        }
    }

    /**
     * Throws NoSuchElementException when no item is selected. For example, an individual account
     * whose currency code matches no route's currencyTo in the filtered list produces no selected
     * item.
     */
    private fun getCurrencySelectorItem(
        isNonIndividualAccount: Boolean,
        selectedCountry: Country,
        currencyCode: String,
        filteredRoutesBasedOnAccount: List<Route>
    ): CurrencySelectorItem {
        val currencySelectorItems = getCurrencyListBasedOnAccountType(
            isNonIndividualAccount,
            selectedCountry.defaultCurrency,
            currencyCode,
            filteredRoutesBasedOnAccount
        )

        return currencySelectorItems.first { it.isSelected }
    }

    /** Generate a sorted list of currency selector items, with the default currency on top. */
    private fun getCurrencySelectorItemList(
        defaultCurrency: String,
        currencyCode: String,
        filteredRoutesBasedOnAccount: List<Route>
    ): List<CurrencySelectorItem> {
        val currencySelectorItems = getCurrencySelectorList(filteredRoutesBasedOnAccount, currencyCode)
        // sortedByDescending on a Boolean puts true first and is stable, so the default currency
        // moves to the top and the rest stay alphabetical. For example, [EUR, FJD, USD] with
        // default FJD becomes [FJD, EUR, USD].
        return currencySelectorItems.sortedByDescending { it.currencyCode == defaultCurrency }
    }

    /** Generate a list of available currencies from routes. */
    private fun getCurrencySelectorList(
        filteredRoutes: List<Route>,
        currencyCode: String
    ): List<CurrencySelectorItem> {
        // distinctBy keeps the first route's description when several routes reach the same
        // currency. The items are then sorted by code.
        val currencySelectorItems = filteredRoutes.map { route ->
            CurrencySelectorItem(
                currencyDesc = route.currencyToDesc,
                currencyCode = route.currencyTo,
                isSelected = route.currencyTo == currencyCode
            )
        }.distinctBy { it.currencyCode }

        return currencySelectorItems.sortedBy { it.currencyCode }
    }

    /**
     * Get the available daily IMT limit.
     */
    private suspend fun getDailyLimits(): Double? {
        // A null anywhere along the chain yields null, which the initial load stores as
        // availableLimit. onContinueBtnClicked then treats that null as 0.0.
        return overseasPaymentsModel.getDailyLimits()?.dailyLimitsData?.imtLimit?.availableLimit
    }

    /** Get dandelion Id for the entered amount and the selected route. */
    private suspend fun getDandelionId(country: Country): DandelionIdResponse? {
        // Unlike getAdditionalPaymentInfo, the side the user did not type in is sent as 0.0 rather
        // than null, because getDandelionIdRequest takes non-null Doubles.
        val (sourceAmount, targetAmount) = when (viewState.value.amountInputData.amountInputType) {
            AmountInputType.AmountToSend -> Pair(
                viewState.value.amountInputData.amountToSend.toDoubleOrDefault,
                0.0
            )

            AmountInputType.AmountRecipientReceive -> Pair(
                0.0,
                viewState.value.amountInputData.recipientReceiveAmount.toDoubleOrDefault
            )
        }

        val selectedRoute = selectedRoute ?: throw IllegalArgumentException("Required value was null.")
        val selectedAccount = viewState.value.accountSelectorItem
            ?: throw IllegalArgumentException("Required value was null.")
        // doNotConvert is true when no option has been chosen. Otherwise it is true only when the
        // chosen label equals the content's "No" radio label, so choosing any other label gives
        // false.
        val doNotConvert = viewState.value.selectedConvertOption?.let {
            it == viewState.value.fxAemContent.swiftRouteInfoContent.doNotConvertContent.radioButtonLabelNo
        } ?: true
        val dandelionIdRequest = getDandelionIdRequest(
            selectedRoute,
            country,
            selectedAccount,
            sourceAmount,
            targetAmount,
            doNotConvert
        )

        return overseasPaymentsModel.getDandelionId(dandelionIdRequest)
    }

    private fun getDandelionIdAndNavigateNext(country: Country) {
        // A null response throws to exceptionHandler. A non-null id is appended as a query
        // parameter to a deep link, which becomes the pending net-bank navigation and ends
        // loading.
        viewModelScope.launch(exceptionHandler) {
            updateViewState { it.copy(isLoading = true) }

            val dandelionId = getDandelionId(country)
            if (dandelionId != null) {
                Timber.d("Dandelion Id - ${dandelionId.dandelionId}")
                updateViewState {
                    val dandelionUrl =
                        "bankapp://bank.example/IMT/InternationalMoneyTransfer.aspx?Container=Helix&imt=new&hxthm=ua.v1&dandelionid=${dandelionId.dandelionId}"
                    it.copy(
                        isLoading = false,
                        pendingNavigation = PendingNavigation.NavigateToNetBank(dandelionUrl)
                    )
                }
            } else {
                throw IllegalStateException("Couldn't get dandelion id.")
            }
        }
    }

    /** Create dandelionId request. */
    private fun getDandelionIdRequest(
        route: Route,
        country: Country,
        selectedAccount: AccountSelectorItem,
        sourceAmount: Double,
        targetAmount: Double,
        doNotConvert: Boolean
    ): DandelionIdRequest {
        // The source currency comes from the account and the target currency from the route. Only
        // one of the two amounts is non-zero, as set by getDandelionId.
        return DandelionIdRequest(
            accountNumber = selectedAccount.accountNumber,
            sourceCurrency = selectedAccount.currencyCode,
            sourceAmount = sourceAmount,
            targetCurrency = route.currencyTo,
            targetAmount = targetAmount,
            targetCountryCode = country.code,
            doNotConvert = doNotConvert
        )
    }

    private suspend fun getDefaultDepositAccount(): AccountSelectorItem? {
        // The model picks the default deposit account from the full account details. It is then
        // converted with isSelected = true so the account selector shows it as chosen.
        val account = overseasPaymentsModel.getAccountsDetail()
            .let { overseasPaymentsModel.getDefaultDepositAccount(it) }
            ?.let { accountDetail -> accountDetail.toAccountSelectorItem(isSelected = true) }

        Timber.d("Default deposit account: $account")
        return account
    }

    /**
     * Prefers the content's empty-field message for the receive field and falls back to a string
     * resource when that entry or its message is missing.
     */
    private fun getEmptyReceiveAmountErrorMessage(): String {
        return getInlineErrorsForReceiveAmount()?.emptyFieldMsg
            ?: context.getString(R.string.fx_calculator_recipient_get_empty_error)
    }

    /**
     * Looks up the send field's inline error entry, with the same string-resource fallback as the
     * receive message.
     */
    private fun getEmptySendAmountErrorMessage(): String {
        return getInlineErrorsForSendAmount()?.emptyFieldMsg
            ?: context.getString(R.string.fx_calculator_recipient_get_empty_error)
    }

    /** Get the first route matching the selected account currency, the given currency and delivery method. */
    private fun getFilteredRoutesFromViewStateValues(
        deliveryMethod: DeliveryMethod?,
        currencySelectorItem: CurrencySelectorItem
    ): Route {
        // Matches against allRoutes, not the account-filtered list. first() throws
        // NoSuchElementException when no route has this currency pair and delivery method.
        val fromCurrencyCode = viewState.value.accountSelectorItem?.currencyCode
            ?: throw IllegalArgumentException("Required value was null.")
        val toCurrencyCode = currencySelectorItem.currencyCode
        return filterRoutes(
            fromCurrencyCode,
            toCurrencyCode,
            allRoutes,
            deliveryMethod ?: throw IllegalArgumentException("Required value was null.")
        ).first()
    }

    /**
     * A user-chosen account takes precedence; the default deposit account is fetched only when
     * none was passed.
     */
    private suspend fun getFxAccount(userSelectedAccount: AccountSelectorItem?): AccountSelectorItem? {
        return userSelectedAccount ?: getDefaultDepositAccount()
    }

    private fun getInlineErrorsForReceiveAmount(): FxInlineError? {
        // Inline errors are looked up by id in the stored content. A missing entry returns null,
        // so the message helpers fall back to string resources.
        return fxAemContent?.inlineErrors?.firstOrNull { it.id == "recipientGet" }
    }

    private fun getInlineErrorsForSendAmount(): FxInlineError? {
        return fxAemContent?.inlineErrors?.firstOrNull { it.id == "amountToSend" }
    }

    private fun getInsufficientErrorMessageForSendAmount(): String {
        return getInlineErrorsForSendAmount()?.insufficientAmountError
            ?: context.getString(R.string.fx_calculator_amount_to_send_insufficient_error)
    }

    /**
     * Makes two placeholder passes: {currencyTo} becomes the selected currency code, then
     * {maxLimit} becomes the limit text. For example, "Max {maxLimit} {currencyTo}" with FJD and
     * 5000.0 gives "Max 5000.0 FJD".
     */
    private fun getMaxAmountEnteredErrorMessageForReceiveAmount(maxAmountEntered: String): String {
        return replaceWithValue(
            replaceWithValue(
                value = getInlineErrorsForReceiveAmount()?.maximumAmountError
                    ?: context.getString(R.string.fx_calculator_amount_to_send_maximum_error),
                key = "currencyTo",
                replaceValue = viewState.value.currencySelectorItem?.currencyCode.orEmpty()
            ),
            key = "maxLimit",
            replaceValue = maxAmountEntered
        )
    }

    /**
     * Uses the same two passes as the maximum message, with {minLimit} in place of {maxLimit}. The
     * limit text is Double.toString output, so 10.0 appears as "10.0".
     */
    private fun getMinAmountEnteredErrorMessageForReceiveAmount(minAmountEntered: String): String {
        return replaceWithValue(
            replaceWithValue(
                value = getInlineErrorsForReceiveAmount()?.minimumAmountError
                    ?: context.getString(R.string.fx_calculator_amount_to_send_minimum_error),
                key = "currencyTo",
                replaceValue = viewState.value.currencySelectorItem?.currencyCode.orEmpty()
            ),
            key = "minLimit",
            replaceValue = minAmountEntered
        )
    }

    /** Return the minimum and maximum sending limits based on the selected delivery method. */
    private fun getMinAndMaxSendAmountLimit(
        route: Route,
        deliveryMethod: DeliveryMethod
    ): Pair<Double, Double> {
        // Missing limits default to Double.MIN_VALUE, the smallest positive double, and
        // Double.MAX_VALUE. With no minimum, any amount above zero passes the lower check, while 0
        // still fails it.
        return when (deliveryMethod) {
            DeliveryMethod.BANK_TRANSFER -> {
                Pair(
                    route.bankTransferDetails.minLimit ?: Double.MIN_VALUE,
                    route.bankTransferDetails.maxLimit ?: Double.MAX_VALUE
                )
            }

            DeliveryMethod.MOBILE_WALLET -> {
                Pair(
                    route.deliveryMethodDetails?.payoutPartners?.firstOrNull()?.minLimit ?: Double.MIN_VALUE,
                    route.deliveryMethodDetails?.payoutPartners?.firstOrNull()?.maxLimit ?: Double.MAX_VALUE
                )
            }

            DeliveryMethod.CASH_PICKUP -> {
                Pair(
                    route.bankTransferDetails.minLimit ?: Double.MIN_VALUE,
                    route.bankTransferDetails.maxLimit ?: Double.MAX_VALUE
                )
            }
        }
    }

    /** Return network type from the selected route. */
    private fun getNetworkFromRoute(route: Route, deliveryMethod: DeliveryMethod): Network? {
        // A mobile-wallet route without payout partners returns null, which makes
        // navigateToNextScreen throw.
        return when (deliveryMethod) {
            DeliveryMethod.BANK_TRANSFER -> route.bankTransferDetails.network

            DeliveryMethod.MOBILE_WALLET -> route.deliveryMethodDetails?.payoutPartners?.firstOrNull()?.network

            DeliveryMethod.CASH_PICKUP -> route.bankTransferDetails.network
        }
    }

    /** Gets the rate conversion text by combining fx conversion rate, sourceCurrency and targetCurrency from Rates. */
    private fun getRateConversionText(rate: Double, sourceCurrency: String, targetCurrency: String): String {
        // For example, rate 2.35 from AUD to FJD gives "1 AUD = 2.35 FJD". The Double is printed
        // with its default toString, without rounding.
        return "1 $sourceCurrency = $rate $targetCurrency"
    }

    /** Get rates data for the given request. */
    private suspend fun getRates(ratesRequest: GetRatesRequest): Rates? {
        // Returns null when the model has no rate. Every caller in this class turns that null into
        // an IllegalStateException.
        val rates = overseasPaymentsModel.getRates(ratesRequest)
        Timber.d("Rates data: $rates")

        return rates
    }

    private fun getRatesRequest(
        selectedRoute: Route,
        selectedCountry: Country,
        selectedAccount: AccountSelectorItem,
        deliveryMethod: DeliveryMethod,
        sourceAmount: Double? = 1.0,
        targetAmount: Double? = null,
    ): GetRatesRequest? {
        // defaultPartner is kept only for MOBILE_WALLET. For other methods it is null, and so is
        // payoutPartnerId in the request.
        val defaultPartner =
            selectedRoute.deliveryMethodDetails?.defaultPartner.takeIf { deliveryMethod == DeliveryMethod.MOBILE_WALLET }
        val (deliveryMethodId, networkName) = when (deliveryMethod) {
            DeliveryMethod.BANK_TRANSFER -> Pair(
                selectedRoute.bankTransferDetails.deliveryMethodId,
                selectedRoute.bankTransferDetails.network.networkName
            )

            // Mobile wallet uses the payout partner whose id equals the default partner. If none
            // matches, both id and network are null and the function returns null.
            DeliveryMethod.MOBILE_WALLET -> {
                val payoutPartner = selectedRoute.deliveryMethodDetails?.payoutPartners
                    ?.firstOrNull { it.payoutPartnerId == defaultPartner }
                Pair(payoutPartner?.deliveryMethodId, payoutPartner?.network?.networkName)
            }

            DeliveryMethod.CASH_PICKUP -> Pair(
                selectedRoute.bankTransferDetails.deliveryMethodId,
                selectedRoute.bankTransferDetails.network.networkName
            )
        }
        // A missing id or network gives null instead of a request. Each caller in this class turns
        // that null into an exception.
        return if (deliveryMethodId == null || networkName == null) {
            null
        } else {
            GetRatesRequest(
                channel = networkName,
                targetCountryCode = selectedCountry.code,
                sourceCurrency = selectedAccount.currencyCode,
                targetCurrency = selectedRoute.currencyTo,
                deliveryMethodId = deliveryMethodId,
                sourceAmount = sourceAmount,
                targetAmount = targetAmount,
                payoutPartnerId = defaultPartner,
            )
        }
    }

    /** Validation logic for the amount entered in the receive field. */
    private fun getReceiveFieldError(
        amountEntered: String,
        amountInputType: AmountInputType
    ): String? {
        // Applies only to receive-field input, comparing it with the min and max limits of the
        // active route and selected delivery method. For example, with limits 10.0 to 5000.0, the
        // entry "6000" gives the maximum message with "5000.0".
        if (amountInputType != AmountInputType.AmountRecipientReceive) return null

        val routeInfo = selectedRoute ?: throw IllegalArgumentException("Required value was null.")
        val selectedDeliveryOption = viewState.value.deliveryOptions.first { it.isSelected }
        val deliveryMethod = DeliveryMethod.fromName(selectedDeliveryOption.name)
            ?: throw IllegalArgumentException("Required value was null.")

        val (minLimit, maxLimit) = getMinAndMaxSendAmountLimit(
            routeInfo,
            deliveryMethod
        )

        return when {
            amountEntered.toDoubleOrDefault < minLimit -> getMinAmountEnteredErrorMessageForReceiveAmount(minLimit.toString())

            amountEntered.toDoubleOrDefault > maxLimit -> getMaxAmountEnteredErrorMessageForReceiveAmount(
                maxLimit.toString()
            )

            else -> null
        }
    }

    /**
     * Get the available routes for a specific country.
     */
    private suspend fun getRoutes(countryCode: String): List<Route> {
        return overseasPaymentsModel.getRoutes(countryCode)?.routes ?: emptyList()
    }

    /**
     * Calculate the amount on the send field and receive field after receiving the FX rate.
     */
    private fun getSendAndRecipientReceiveAmounts(
        amountEntered: String,
        rate: Double,
        amountInputType: AmountInputType
    ): Pair<String, String> {
        // For send input, rate 2.5 and "100" give 250.0, which is rounded HALF_UP to the receive
        // precision: precision 2 gives "250.00". For receive input, "100" at rate 3 gives 33.333…,
        // which becomes "33.33" at send precision 2. The typed text is returned unchanged, and the
        // rate is positive because updateAmountInput checks it first.
        val route = selectedRoute ?: throw IllegalArgumentException("Required value was null.")
        val selectedDeliveryOption = viewState.value.deliveryOptions.first { it.isSelected }
        val deliveryMethod = DeliveryMethod.fromName(selectedDeliveryOption.name)
            ?: throw IllegalArgumentException("Required value was null.")
        val (sentPrecision, receivePrecision) = getCurrencyPrecision(route, deliveryMethod)

        return when (amountInputType) {
            AmountInputType.AmountToSend -> {
                val sendAmount = amountEntered
                val receivedAmount = rate * amountEntered.toDoubleOrDefault
                Pair(
                    sendAmount,
                    receivedAmount.toBigDecimal().let { amount ->
                        if (receivePrecision == Int.MAX_VALUE) amount
                        else amount.setScale(receivePrecision, RoundingMode.HALF_UP)
                    }.toString()
                )
            }

            AmountInputType.AmountRecipientReceive -> {
                val sendAmount = amountEntered.toDoubleOrDefault / rate
                val receivedAmount = amountEntered
                Pair(
                    sendAmount.toBigDecimal().let { amount ->
                        if (sentPrecision == Int.MAX_VALUE) amount
                        else amount.setScale(sentPrecision, RoundingMode.HALF_UP)
                    }.toString(),
                    receivedAmount
                )
            }
        }
    }

    /** Validation logic for the amount entered in the send field. */
    private fun getSendFieldError(
        amountEntered: String,
        amountInputType: AmountInputType
    ): String? {
        // For send-field input above the account's available amount, as returned by
        // getFormattedAmount, this returns the insufficient message. Otherwise it returns the send
        // error already in state, so a pending send error also blocks the receive check in
        // validateAmount.
        return when {
            amountInputType == AmountInputType.AmountToSend && amountEntered.toDoubleOrDefault >
                    viewState.value.accountSelectorItem?.availableAmount.getFormattedAmount -> {
                getInsufficientErrorMessageForSendAmount()
            }

            else -> viewState.value.amountInputData.errorMessageAmountSend
        }
    }

    /**
     * Builds the same alphabetical list as the individual path, but without moving the default
     * currency to the top.
     */
    private fun getSwiftCurrenciesList(
        currencyCode: String,
        filteredRoutesBasedOnAccount: List<Route>
    ): List<CurrencySelectorItem> {
        val currencySelectorItems = getCurrencySelectorList(
            filteredRoutesBasedOnAccount,
            currencyCode
        )

        // Select the first item by default for SWIFT routes.
        if (currencySelectorItems.none { it.isSelected }) {
            // isSelected is changed in place on the item, so the returned list carries the
            // selection. An empty list makes first() throw NoSuchElementException.
            currencySelectorItems.first().isSelected = true
        }

        return currencySelectorItems
    }

    /**
     * Get the swift route message from the AEM content.
     */
    private fun getSwiftRouteMessage(): String? {
        return fxAemContent?.swiftRouteInfoContent?.swiftRouteInfoText?.text
    }
    /**
     * Get the swift route message from the AEM content or the fallback content.
     */
    private fun getSwiftRouteText(): String {
        return getSwiftRouteMessage() ?: context.getString(R.string.fx_calculator_swift_route_text)
    }

    /**
     * Navigates to the next screen based on network type:
     * - Fetches relevant payment info and prepares the navigation payload.
     */
    private fun navigateToNextScreen(country: Country?) {
        // The network of the active route and selected delivery method picks the continuation.
        // DANDELION fetches a quote for in-app navigation, and SWIFT fetches a dandelion id for
        // the net-bank link. Each of these launches its own coroutine, so this one ends right
        // after choosing.
        viewModelScope.launch(exceptionHandler) {
            val route = selectedRoute ?: throw IllegalArgumentException("Required value was null.")
            val selectedDeliveryOption = viewState.value.deliveryOptions.first { it.isSelected }
            val deliveryMethod = DeliveryMethod.fromName(selectedDeliveryOption.name)
                ?: throw IllegalArgumentException("Required value was null.")
            val networkType = getNetworkFromRoute(route, deliveryMethod)

            if (country != null && networkType != null) {
                when (networkType) {
                    Network.DANDELION -> getAdditionalPaymentInfoAndNavigateNext(country)
                    Network.SWIFT -> getDandelionIdAndNavigateNext(country)
                }
            } else {
                throw IllegalStateException("Something went wrong.")
            }
        }
    }

    /**
     * Rebuilds the selector list from allRoutes for the account currency and account type, marks
     * the current currency, and requests navigation to the selector with the default currency's
     * description. The throws inside updateViewState run in the launched coroutine, so they reach
     * exceptionHandler.
     */
    private fun onCurrencyIconClick(countryName: String, defaultCurrency: String, selectedCurrencyCode: String?, isNonIndividualAccount: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            val selectedAccount = viewState.value.accountSelectorItem
                ?: throw IllegalArgumentException("Required value was null.")
            val filteredRoutesBasedOnAccount = filterRoutes(
                selectedAccount.currencyCode,
                allRoutes,
                isNonIndividualAccount
            )
            val currencyCode = getCurrencyCode(isNonIndividualAccount, selectedCurrencyCode, defaultCurrency)
            val currencySelectorItems = getCurrencyListBasedOnAccountType(
                isNonIndividualAccount,
                defaultCurrency,
                currencyCode,
                filteredRoutesBasedOnAccount
            )
            updateViewState {
                val selectedItem = currencySelectorItems.first { item -> item.isSelected }
                val defaultRoute = allRoutes.firstOrNull { route -> route.currencyTo == defaultCurrency }
                    ?: throw IllegalArgumentException("Required value was null.")
                it.copy(
                    pendingNavigation = PendingNavigation.NavigateToCurrencySelector(
                        currencySelectorItems,
                        countryName,
                        defaultRoute.currencyToDesc,
                        isNonIndividualAccount
                    ),
                    currencySelectorItem = selectedItem
                )
            }
        }
    }

    /**
     * Initialize default currency selection and filter routes based on account type.
     */
    private fun processRoutes(
        routes: List<Route>,
        selectedCountry: Country,
        selectedAccount: AccountSelectorItem
    ): Pair<CurrencySelectorItem, List<Route>> {
        // allRoutes is stored before filtering so that later events can filter it again. The
        // target currency is chosen from the account-type filtered list, then the full list is
        // narrowed to bank-transfer routes for that pair. For example, an individual AUD account
        // with default FJD ends with the AUD→FJD bank-transfer routes.
        if (routes.isEmpty()) {
            throw IllegalStateException("No routes available for the selected country.")
        }

        allRoutes = routes
        val toCurrencyCode =
            getCurrencyCode(selectedAccount.isNonIndividualAccount, null, selectedCountry.defaultCurrency)

        val filteredRoutesBasedOnAccount = filterRoutes(
            selectedAccount.currencyCode,
            allRoutes,
            selectedAccount.isNonIndividualAccount
        )
        if (filteredRoutesBasedOnAccount.isEmpty()) {
            throw IllegalStateException("No routes available for the selected currency and account.")
        }

        val defaultCurrencySelectorItem = getCurrencySelectorItem(
            selectedAccount.isNonIndividualAccount,
            selectedCountry,
            toCurrencyCode,
            filteredRoutesBasedOnAccount
        )
        val filteredRoutes = filterRoutesForCurrencies(
            selectedAccount.currencyCode,
            defaultCurrencySelectorItem.currencyCode,
            routes
        )
        return Pair(
            defaultCurrencySelectorItem,
            filteredRoutes
        )
    }

    /**
     * Replaces every occurrence of {key}. Text without the placeholder is returned unchanged.
     */
    private fun replaceWithValue(value: String, key: String, replaceValue: String) =
        value.replace("{$key}", replaceValue)

    /**
     * Displays the "Do Not Convert" option only for SWIFT route and only for AUD currency.
     */
    private fun showDoNotConvertField(currencySelectorItem: CurrencySelectorItem): Boolean {
        // Reads the selectedRoute field rather than a parameter, so callers must update the route
        // before calling this.
        return selectedRoute?.bankTransferDetails?.network == Network.SWIFT && currencySelectorItem.currencyCode == "AUD"
    }

    /**
     * Replaces placeholder {currencyFromDesc} and {currencyToDesc}
     * in the amountToSendLabel and recipientGetLabel of the pageData with actual values from the route.
     */
    private fun updateAemContentForAmountFields(
        route: Route,
        aemContent: FxAemContent
    ): FxAemContent {
        // The label templates come from the fxAemContent field, while the rest of the page data
        // comes from the aemContent argument. A missing template gives an empty label; for
        // example, "You send ({currencyFromDesc})" becomes "You send (Australian Dollar)".
        val pageDataContent = aemContent.pageData
        val amountToSend =
            replaceWithValue(
                fxAemContent?.pageData?.amountToSendLabel.orEmpty(),
                "currencyFromDesc",
                route.currencyFromDesc
            )
        val recipientReceive =
            replaceWithValue(
                fxAemContent?.pageData?.recipientGetLabel.orEmpty(),
                "currencyToDesc",
                route.currencyToDesc
            )

        return aemContent.copy(
            pageData = pageDataContent.copy(
                amountToSendLabel = amountToSend, recipientGetLabel = recipientReceive
            )
        )
    }

    /**
     * Updates the amount field labels, the swift route information text and the debit amount message of the fx aem content.
     */
    private fun updateAemContentForDynamicFields(route: Route, debitAmount: String): FxAemContent {
        // The steps apply from the inside out: amount labels first, then the SWIFT text, then the
        // debit message. Each step copies the previous step's result.
        val aemContentUpdatedForSwiftRouteAndAmount = updateDebitAmountMessage(
            debitAmount,
            updateAemContentForSwiftRoute(
                updateAemContentForAmountFields(
                    route = route,
                    aemContent = viewState.value.fxAemContent
                )
            )
        )
        return aemContentUpdatedForSwiftRouteAndAmount
    }

    /**
     * Sets the swift route information text from the AEM content or the local fallback.
     */
    private fun updateAemContentForSwiftRoute(aemContent: FxAemContent): FxAemContent {
        val swiftRouteInfoTextContent = aemContent.swiftRouteInfoContent
        return aemContent.copy(
            swiftRouteInfoContent = swiftRouteInfoTextContent.copy(
                swiftRouteInfoText = swiftRouteInfoTextContent.swiftRouteInfoText.copy(
                    text = getSwiftRouteText()
                )
            )
        )
    }

    /** Handle logic for updating amount entered and the input type. */
    private fun updateAmountInput(amountEntered: String, amountInputType: AmountInputType) {
        // A missing or non-positive rate throws before any conversion, which also rules out
        // division by zero on the receive path. Both fields are rewritten together and both errors
        // cleared, so validation has to run again after this.
        viewModelScope.launch(exceptionHandler) {
            val rate = viewState.value.amountInputData.fxRate
            if (rate == null || rate <= 0.0) {
                throw IllegalStateException("Rate is not available or invalid.")
            }

            val (amountToSend, recipientReceiveAmount) = getSendAndRecipientReceiveAmounts(
                amountEntered,
                rate,
                amountInputType
            )

            updateViewState {
                it.copy(
                    fxAemContent = updateDebitAmountMessage(amountToSend, viewState.value.fxAemContent),
                    amountInputData = it.amountInputData.copy(
                        amountToSend = amountToSend,
                        recipientReceiveAmount = recipientReceiveAmount,
                        amountInputType = amountInputType,
                        errorMessageAmountSend = null,
                        errorMessageAmountReceive = null
                    ),
                )
            }
        }
    }

    /**
     * Replace the debit message with the entered send amount.
     */
    private fun updateDebitAmountMessage(sendAmount: String, aemContent: FxAemContent): FxAemContent {
        // Blank send text shows "0.00". The template comes from the fxAemContent field, and
        // {amount} becomes the account currency code plus the amount, for example "AUD 120.50".
        val updatedSendAmount = if (sendAmount.isBlank()) "0.00" else sendAmount
        val transferInfoContent = aemContent.transferInfoContent
        val debitAmountText = fxAemContent?.transferInfoContent?.debitAmount?.message.orEmpty()

        return aemContent.copy(
            transferInfoContent = transferInfoContent.copy(
                debitAmount = transferInfoContent.debitAmount.copy(
                    message = replaceWithValue(debitAmountText, "amount", "${viewState.value.accountSelectorItem?.currencyCode.orEmpty()} $updatedSendAmount")
                )
            ),
        )
    }

    /**
     * fxError defaults to null, so calling this without an error also clears any earlier one.
     */
    private fun updateLoadingState(
        isLoading: Boolean,
        fxAemContent: FxAemContent,
        fxError: FxError? = null
    ) {
        updateViewState {
            it.copy(
                isLoading = isLoading,
                fxAemContent = fxAemContent,
                fxError = fxError
            )
        }
    }

    /**
     * Handle logic for updating the rates based on the updated currency and delivery method.
     */
    private suspend fun updateRateData(
        selectedDeliveryOption: FxDeliveryOptionData,
        selectedCountry: Country?,
        isNonIndividualAccount: Boolean
    ) {
        // fromName may return null here. That is checked only when
        // getFilteredRoutesFromViewStateValues looks up the route, which throws in that case.
        val deliveryMethod = DeliveryMethod.fromName(selectedDeliveryOption.name)
        val selectedAccount = viewState.value.accountSelectorItem
            ?: throw IllegalArgumentException("Required value was null.")
        val filteredRoutesBasedOnAccount = filterRoutes(
            selectedAccount.currencyCode,
            allRoutes,
            isNonIndividualAccount
        )
        val selectedCurrencySelectorItem = viewState.value.currencySelectorItem
        val selectedCurrencyCode = selectedCurrencySelectorItem?.currencyCode
        if (selectedCountry == null) {
            throw IllegalArgumentException("Required value was null.")
        }
        // The currency stored in state by the calling handler wins. The country's default currency
        // is used only when the state has none.
        val currencyCode =
            getCurrencyCode(
                isNonIndividualAccount,
                selectedCurrencyCode,
                selectedCountry.defaultCurrency
            )
        val currencySelectorItem = getCurrencySelectorItem(
            isNonIndividualAccount,
            selectedCountry,
            currencyCode,
            filteredRoutesBasedOnAccount
        )

        val filteredRoute = getFilteredRoutesFromViewStateValues(deliveryMethod, currencySelectorItem)
        // selectedRoute must be set before showImtRedirectMessage and showDoNotConvertField read
        // it below.
        selectedRoute = filteredRoute

        val aemContent =
            updateAemContentForSwiftRoute(updateAemContentForAmountFields(filteredRoute, viewState.value.fxAemContent))

        updateViewState {
            it.copy(
                fxAemContent = aemContent,
                showImtRedirectMessage = selectedRoute?.bankTransferDetails?.network == Network.SWIFT,
                isDoNotConvertSectionVisible = showDoNotConvertField(currencySelectorItem)
            )
        }
        val currentAccount = viewState.value.accountSelectorItem
            ?: throw IllegalArgumentException("Required value was null.")
        // Requested with the default unit source amount, as in the initial load. The typed amount
        // is reconverted afterwards instead.
        val ratesRequest = getRatesRequest(
            selectedRoute = filteredRoute,
            selectedCountry = selectedCountry,
            selectedAccount = currentAccount,
            deliveryMethod = deliveryMethod ?: throw IllegalArgumentException("Required value was null.")
        ) ?: throw IllegalArgumentException("Required value was null.")

        val rates = getRates(ratesRequest) ?: throw IllegalStateException("Couldn't get rate.")

        val (sendPrecision, receivePrecision) = getCurrencyPrecision(filteredRoute, deliveryMethod)
        // isLoading is cleared only here, after the rate arrives. The calling event handler set it
        // before calling this.
        updateViewState {
            it.copy(
                isLoading = false,
                amountInputData = it.amountInputData.copy(
                    fxRate = rates.rate,
                    rateConversionText = getRateConversionText(
                        rate = rates.rate,
                        sourceCurrency = ratesRequest.sourceCurrency,
                        targetCurrency = ratesRequest.targetCurrency
                    ),
                    amountToSendPrecision = sendPrecision,
                    recipientReceiveAmountPrecision = receivePrecision

                ),
            )
        }

        // Reconverts from the field the user last typed in, using the rate just stored.
        // updateAmountInput launches another coroutine, so the new amounts land after this
        // function returns.
        val (amountInputType, amountEntered) = getAmountInputTypeAndAmountEntered()
        if (amountEntered.isNotBlank()) {
            updateAmountInput(amountEntered, amountInputType)
        }
    }

    private fun updateSelectedConvertPreference(selectedConvertOption: String?) {
        updateViewState { it.copy(selectedConvertOption = selectedConvertOption) }
    }

    /** Update the selected currency data from the currency selector bottom sheet. */
    private fun updateSelectedCurrencyData(
        selectedCurrencySelectorItem: CurrencySelectorItem?,
        selectedCountry: Country?,
        deliveryOptionData: FxDeliveryOptionData?,
        isNonIndividualAccount: Boolean
    ) {
        viewModelScope.launch(exceptionHandler) {
            // The chosen currency is written first, because updateRateData reads it back from the
            // state to resolve the route.
            updateViewState { it.copy(isLoading = true, currencySelectorItem = selectedCurrencySelectorItem) }
            updateRateData(
                deliveryOptionData ?: throw IllegalArgumentException("Required value was null."),
                selectedCountry,
                isNonIndividualAccount
            )
        }
    }

    /** Update the selected delivery option. */
    private fun updateSelectedDeliveryOption(
        selectedDeliveryOption: FxDeliveryOptionData,
        selectedCountry: Country?,
        isNonIndividualAccount: Boolean
    ) {
        viewModelScope.launch(exceptionHandler) {
            // Options are marked by name so the state's selection matches the chosen option.
            // Conversions, validation and navigation later read the selection back from
            // deliveryOptions.
            updateViewState { state ->
                val updatedDeliveryOptions = state.deliveryOptions.map { deliveryOption ->
                    deliveryOption.copy(isSelected = deliveryOption.name == selectedDeliveryOption.name)
                }
                state.copy(isLoading = true, deliveryOptions = updatedDeliveryOptions)
            }
            updateRateData(
                selectedDeliveryOption,
                selectedCountry,
                isNonIndividualAccount
            )
        }
    }

    /** Validates the entered amount for both send and receive fields based on min/max limits. */
    private fun validateAmount(
        amountEntered: String,
        amountInputType: AmountInputType
    ): Boolean {
        // Blank input fails without touching the error state. The receive check runs only when
        // there is no send error, and both results are written, so a passing call clears earlier
        // messages.
        if (amountEntered.isBlank()) return false

        // Common logic to handle validation and return true if valid
        return try {
            val errorSendField = getSendFieldError(amountEntered, amountInputType)
            val errorReceiveField =
                if (errorSendField == null) getReceiveFieldError(amountEntered, amountInputType) else null

            updateViewState {
                it.copy(
                    amountInputData = it.amountInputData.copy(
                        errorMessageAmountSend = errorSendField,
                        errorMessageAmountReceive = errorReceiveField
                    )
                )
            }
            errorSendField == null && errorReceiveField == null
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException from a missing route, account or method is caught and
            // shown as the generic error. NoSuchElementException from first { } propagates to the
            // caller, because this runs synchronously from onUiEvent or the continue handler.
            Timber.e(e, "Invalid amount entered")
            updateViewState {
                it.copy(
                    isLoading = false,
                    fxError = FxError.GenericError
                )
            }
            false
        }
    }
}
