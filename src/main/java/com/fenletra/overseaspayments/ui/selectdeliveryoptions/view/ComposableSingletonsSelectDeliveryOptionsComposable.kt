package com.fenletra.overseaspayments.ui.selectdeliveryoptions.view

import androidx.compose.runtime.Composable
import com.fenletra.lumen.R
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.model.DeliveryOptionItem
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.model.SelectDeliveryOptionViewState

/**
 * Singleton class for composable functions related to the select delivery options feature.
 * This general-purpose composable serves as a wrapper, containing another composable within it.
 */
internal class ComposableSingletonsSelectDeliveryOptionsComposable {
    /**
     * The preview content lives in the companion so the lambda is created once and shared rather
     * than rebuilt on each access.
     */
    companion object {
        /**
         * Singleton instance of ComposableSingletonsSelectDeliveryOptionsComposable.
         * Represents a composable wrapper that contains the [SelectDeliveryMethodScreen] composable.
         */
        val INSTANCE = ComposableSingletonsSelectDeliveryOptionsComposable()

        /**
         * Lambda function - The composable function for displaying the select delivery methods screen.
         */
        @JvmField
        val lambda1 = @Composable {
            // Preview data for delivery option items
            val deliveryOptionItem1 = DeliveryOptionItem(
                name = "Bank Transfer",
                exchangeRate = "1 AUD = 0.75 USD",
                deliveryTime = "Arrives in 2-3 business days",
                transferFee = "No transfer fee",
                isSelected = false,
                icon = R.drawable.icon_tax24
            )
            // Only this second item is selected, so the preview shows both the selected and the
            // unselected row styles.
            val deliveryOptionItem2 = DeliveryOptionItem(
                name = "Cash Pickup",
                exchangeRate = "1 AUD = 0.75 USD",
                deliveryTime = "Arrives in 2-3 business days",
                transferFee = "No transfer fee",
                isSelected = true,
                icon = R.drawable.icon_tax24
            )
            // Preview data for the select delivery options view state
            val selectDeliveryOptionViewState = SelectDeliveryOptionViewState(
                deliveryOptionItemList = listOf(deliveryOptionItem1, deliveryOptionItem2)
            )
            // SelectDeliveryMethodScreen with preview state and no-op lambdas for event handling
            SelectDeliveryMethodScreen(
                viewState = selectDeliveryOptionViewState,
                onUpdateSelectedDeliveryOption = { },
                onClearNavigation = { }
            )
        }
    }
}
