/*
 * Models a navigation the screen still has to perform, such as returning chosen
 * FxDeliveryOptionData to the FX calculator.
 */
package com.fenletra.overseaspayments.ui.selectdeliveryoptions.model

import com.fenletra.overseaspayments.ui.fxcalculator.model.FxDeliveryOptionData

/**
 * Represents a pending navigation destination
 */
sealed interface PendingNavigation {
    data class NavigateBackToFxCalculator(
        val deliveryOptionData: FxDeliveryOptionData
    ) : PendingNavigation
}
