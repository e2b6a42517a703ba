package com.fenletra.overseaspayments.ui.selectdeliveryoptions.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxDeliveryOptionData
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.model.DeliveryOptionItem
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.model.PendingNavigation
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.model.SelectDeliveryOptionViewEvent
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.model.SelectDeliveryOptionViewState
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.model.toDeliveryOptionItem
import com.fenletra.overseaspayments.ui.utils.toDeliveryOptionDataFromDeliveryOptionItem
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for handling the presentation layer logic of Select Delivery Options screen.
 * This ViewModel is designed specifically for the Select Delivery Options feature.
 *
 * Extends [BaseStateViewModel] with [SelectDeliveryOptionViewState] as the state type.
 * Initializes the view state with an initial instance of [SelectDeliveryOptionViewState].
 */
class SelectDeliveryOptionsViewModel @Inject constructor() :
    BaseStateViewModel<SelectDeliveryOptionViewState, SelectDeliveryOptionViewEvent>(
        initialState = SelectDeliveryOptionViewState()
    ) {
    /**
     * Handles the actionable events from the user interactions and takes appropriate actions.
     *
     * @param uiEvent The event triggered from the UI.
     */
    override fun onUiEvent(uiEvent: SelectDeliveryOptionViewEvent) {
        // The when is exhaustive over the event type, so adding an event subtype fails compilation
        // until it is handled here.
        when (uiEvent) {
            is SelectDeliveryOptionViewEvent.MapDeliveryOptions ->
                loadDeliveryOptions(deliveryOptions = uiEvent.selectDeliveryOptionMappedList)

            is SelectDeliveryOptionViewEvent.UpdateSelectedDeliveryOption ->
                updateSelectedDeliveryOption(selectedDeliveryOption = uiEvent.selectedDeliveryOption)

            // Consumers send this after acting on pendingNavigation so the same navigation is not
            // replayed on the next state emission.
            SelectDeliveryOptionViewEvent.ClearNavigation ->
                updateViewState { it.copy(pendingNavigation = null) }
        }
    }

    /**
     * Maps the given delivery options to delivery option items and updates the view state.
     *
     * @param deliveryOptions List of delivery options for the user to choose from.
     */
    private fun loadDeliveryOptions(deliveryOptions: List<FxDeliveryOptionData>?) {
        // A null input list maps to null here and becomes an empty list below, so the screen shows
        // no options rather than failing.
        val deliveryOptionItemList = deliveryOptions?.map { deliveryOption ->
            deliveryOption.toDeliveryOptionItem()
        }

        updateViewState {
            it.copy(deliveryOptionItemList = deliveryOptionItemList.orEmpty())
        }
    }

    /**
     * Update the selected delivery option state based on the user interaction.
     *
     * @param selectedDeliveryOption the delivery option selected by the user.
     */
    private fun updateSelectedDeliveryOption(selectedDeliveryOption: DeliveryOptionItem) {
        // Selection is decided by data-class equality, so exactly the items equal to the passed
        // one become selected; if none match, every item ends up deselected.
        updateViewState {
            it.copy(deliveryOptionItemList = it.deliveryOptionItemList
                .map { deliveryOption ->
                    deliveryOption.copy(isSelected = deliveryOption == selectedDeliveryOption)
                })
        }
        // The delay lets the updated selection render before navigating; each call launches its
        // own coroutine, so two quick taps both set pendingNavigation, the later one winning.
        viewModelScope.launch {
            // Navigate back after a short delay
            delay(500L)
            // Navigation carries the tapped item converted back to delivery option data, not the
            // item from the updated list.
            updateViewState {
                it.copy(
                    pendingNavigation = PendingNavigation.NavigateBackToFxCalculator(
                        deliveryOptionData = selectedDeliveryOption.toDeliveryOptionDataFromDeliveryOptionItem()
                    )
                )
            }
        }
    }
}
