@file:JvmName("MoneyManagementFeatureKt")

package com.fenletra.moneymanagement.shared.ui.api.predictedpay

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Returns a Pair of Background Color and Shadow based on the feature
 */
@Composable
fun MoneyManagementFeature.getCardStyleAttributes(): Pair<Color, Dp> = when (this) {
    // MoneyPlanSpend sits on the primary background with a shadow1 elevation. CashFlowView uses
    // the secondary background with shadow0.
    MoneyManagementFeature.MoneyPlanSpend -> HoneycombTheme.colors.background to dimensionResource(R.dimen.shadow1)
    MoneyManagementFeature.CashFlowView -> HoneycombTheme.colors.backgroundSecondary to dimensionResource(R.dimen.shadow0)
}

/**
 * Returns URL route of the Money Management feature
 */
fun MoneyManagementFeature.getFeaturePath(): String = when (this) {
    // These routes must match the paths the web side expects; both share the predicted-pay-cycle
    // prefix.
    MoneyManagementFeature.MoneyPlanSpend -> "predicted-pay-cycle/money-plan"
    MoneyManagementFeature.CashFlowView -> "predicted-pay-cycle/cash-flow-view"
}
