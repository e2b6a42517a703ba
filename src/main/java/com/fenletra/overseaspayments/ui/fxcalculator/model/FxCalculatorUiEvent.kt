/*
 * Defines the closed set of events the FX calculator screen can raise. Each one is a data class or
 * data object that implements BaseUiEvent and carries raw input strings or the selected country,
 * account, currency or delivery option. Because the interface is sealed, a when expression with no
 * else branch must cover every subtype, including any new one.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.overseaspayments.business.model.Country
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorItem
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem

sealed interface FxCalculatorUiEvent : BaseUiEvent {

    /**
     * The amount travels as the unparsed String that was entered.
     */
    data class ValidateAmount(
        val amountEntered: String,
        val amountInputType: AmountInputType
    ) : FxCalculatorUiEvent

    data class OnCurrencyIconClicked(
        val countryName: String,
        val defaultCurrency: String,
        val selectedCurrencyCode: String?,
        val isNonIndividualAccount: Boolean,
    ) : FxCalculatorUiEvent

    /**
     * The chosen option is passed as a plain String, not a typed value.
     */
    data class UpdateDoNotConvertPreference(val selectedConvertOption: String) : FxCalculatorUiEvent

    data class UpdateCurrencySelectorData(
        val currencySelectorItem: CurrencySelectorItem,
        val selectedCountry: Country?,
        val deliveryOptionData: FxDeliveryOptionData?,
        val isNonIndividualAccount: Boolean
    ) : FxCalculatorUiEvent

    data class UpdateDeliveryOptionData(
        val fxDeliveryOptionData: FxDeliveryOptionData,
        val selectedCountry: Country?,
        val isNonIndividualAccount: Boolean,
    ) : FxCalculatorUiEvent

    data class OnContinueBtnClicked(
        val country: Country?
    ) : FxCalculatorUiEvent

    data class GetFxData(
        val userSelectedAccount: AccountSelectorItem?,
        val selectedCountry: Country?
    ) : FxCalculatorUiEvent

    /**
     * Carries no payload, so every dispatch of this event is the same single instance.
     */
    data object DismissDialog : FxCalculatorUiEvent

    data object ClearNavigation : FxCalculatorUiEvent

    /**
     * Has the same two fields as ValidateAmount but is a separate type, so a handler can tell the
     * two apart.
     */
    data class UpdateAmountInput(
        val amountEntered: String,
        val amountInputType: AmountInputType
    ) : FxCalculatorUiEvent
}
