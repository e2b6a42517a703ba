/*
 * Loads the calculator's starting data as an extension on a coroutine scope, calling into the
 * FxCalculatorViewModel passed in. It shows local content with loading on, starts the content,
 * account and daily-limit fetches concurrently, and stops with NoValidAccountError if no account
 * comes back. With an account and a country, it fetches routes, resolves the currency and matching
 * routes through processRoutes, sets the model's selectedRoute, and requests the rate for the
 * preselected delivery method. The daily limit is awaited only at the end, so that fetch overlaps
 * the route and rate work.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel

import com.fenletra.overseaspayments.business.model.Country
import com.fenletra.overseaspayments.business.model.DeliveryMethod
import com.fenletra.overseaspayments.business.model.Network
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorItem
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxError
import com.fenletra.overseaspayments.ui.fxcalculator.model.fxLocalAemContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadFxInitialData(
    model: FxCalculatorViewModel,
    selectedCountry: Country?,
    userSelectedAccount: AccountSelectorItem?
) {
    // Local content is shown straight away so the screen has text while the fetched content loads.
    // A missing country becomes an empty name.
    model.updateLoadingState(
        isLoading = true,
        localAemContent = fxLocalAemContent(
            context = model.context,
            countryName = selectedCountry?.name.orEmpty()
        )
    )

    val aemContentDeferred = async { model.aemContentDeferred(selectedCountry) }
    val accountDeferred = async { model.accountDeferred(userSelectedAccount) }
    val dailyLimitDeferred = async { model.dailyLimitDeferred() }

    val aemContent = aemContentDeferred.await()
    val selectedAccount = accountDeferred.await()

    // On this path the daily-limit fetch started above is never awaited.
    if (selectedAccount == null) {
        // Early return - can't proceed without an account, still show the AEM content
        model.updateViewState { state ->
            state.copy(
                isLoading = false,
                aemContent = aemContent,
                error = FxError.NoValidAccountError
            )
        }
        return
    } else {
        model.updateViewState { state ->
            state.copy(
                aemContent = aemContent,
                selectedAccount = selectedAccount
            )
        }
    }

    // With no country, the function ends after storing the account, and isLoading keeps the true
    // value set at the start.
    selectedCountry?.let { country ->
        // Fetch the routes for the selected country
        val routesDeferred = async { model.routesDeferred(country) }
        val routes = routesDeferred.await()

        // Resolve the currency and the matching routes
        val (addedCurrencies, filteredRoutes) = model.processRoutes(
            routes,
            selectedCountry,
            selectedAccount
        )
        // Assigned before the state update, because the SWIFT check and showDoNotConvertField both
        // read model.selectedRoute.
        model.selectedRoute = filteredRoutes.first()
        model.updateViewState { state ->
            val updatedAemContent = model.updateAemContentForDynamicFields(
                route = filteredRoutes.first(),
                amount = model.viewState.value.amountInputData.amountToSend
            )
            state.copy(
                currencies = addedCurrencies,
                aemContent = updatedAemContent,
                isSwiftDisclaimer = (model.selectedRoute?.bankTransferDetails?.network == Network.SWIFT),
                showDoNotConvert = model.showDoNotConvertField(addedCurrencies)
            )
        }
        val dynamicDeliveryGroups = model.getAllDeliveryOptions(filteredRoutes)
        val route = filteredRoutes.first()

        // The selected group comes from getAllDeliveryOptions, which selects bank transfer. If no
        // route offers bank transfer, first { } throws NoSuchElementException.
        val selectedMethod = requireNotNull(
            DeliveryMethod.fromName(dynamicDeliveryGroups.first { it.isSelected }.name)
        )
        val request = model.getRatesRequest(
            route,
            selectedCountry,
            selectedAccount,
            selectedMethod
        ) ?: error("Couldn't get rate.")

        // Fetch the rate for the selected delivery method
        val rateDeferred = async { model.rateDeferred(request) }

        // Await the daily limit started earlier, then the rate
        val dailyLimit = dailyLimitDeferred.await()
        val rate = rateDeferred.await()

        val confirmedRates = rate ?: error("Couldn't get rate.")
        val selectedMethodName = dynamicDeliveryGroups.first { it.isSelected }.name
        val method = requireNotNull(DeliveryMethod.fromName(selectedMethodName))
        // The pair is in the order getCurrencyPrecision returns it: send precision, then receive
        // precision.
        val (minorPrecision, majorPrecision) = model.getCurrencyPrecision(route, method)
        // The amounts and errors are reset here, so the fresh rate starts from empty fields.
        model.updateViewState { old ->
            old.copy(
                isLoading = false,
                dailyLimit = dailyLimit,
                radioGroups = dynamicDeliveryGroups,
                amountInputData = old.amountInputData.copy(
                    correspondingAmount = "",
                    calculatedAmount = "",
                    rate = confirmedRates.rate,
                    amountError = null,
                    limitError = null,
                    displayRate = model.getRateConversionText(
                        confirmedRates.rate,
                        request.sourceCurrency,
                        request.targetCurrency
                    ),
                    precision = minorPrecision,
                    precisionMajor = majorPrecision
                ),
            )
        }
    }
}
