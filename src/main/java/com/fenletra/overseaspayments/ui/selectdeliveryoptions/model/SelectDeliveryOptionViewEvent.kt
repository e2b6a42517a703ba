/*
 * Defines the BaseUiEvent inputs of the select-delivery-option screen: selecting an option,
 * handing in a nullable FX option list to map, and clearing a pending navigation after it has been
 * handled.
 */
package com.fenletra.overseaspayments.ui.selectdeliveryoptions.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxDeliveryOptionData

sealed class SelectDeliveryOptionViewEvent : BaseUiEvent {

    data class UpdateSelectedDeliveryOption(
        val selectedDeliveryOption: DeliveryOptionItem
    ) : SelectDeliveryOptionViewEvent()

    data class MapDeliveryOptions(
        val selectDeliveryOptionMappedList: List<FxDeliveryOptionData>?
    ) : SelectDeliveryOptionViewEvent()

    data object ClearNavigation : SelectDeliveryOptionViewEvent()
}
