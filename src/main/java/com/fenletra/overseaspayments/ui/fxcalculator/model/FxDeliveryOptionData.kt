/*
 * Names one delivery option and whether it is selected, which defaults to unselected.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.model

data class FxDeliveryOptionData(val name: String, val isSelected: Boolean = false)
