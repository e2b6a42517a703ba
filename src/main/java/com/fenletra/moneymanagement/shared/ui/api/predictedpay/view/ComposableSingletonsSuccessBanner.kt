/*
 * Holds a composable that renders SuccessBanner for the CashFlowView feature with a sample message
 * that repeats one sentence in both fields, passing two empty lambdas as its remaining arguments.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.view

import androidx.compose.runtime.Composable
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.SuccessMessageContent
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.MoneyManagementFeature

/**
 * Since lambda_1 is a var, code in the module can swap in other content.
 */
@Suppress("ClassName")
internal object ComposableSingletonsSuccessBannerKt {
    // Success banner filled with a sample message and no-op callbacks.
    internal var lambda_1: @Composable () -> Unit = {
        SuccessBanner(
            SuccessMessageContent(
                "Your insights have been updated. You can change this any time in Settings.",
                "Your insights have been updated. You can change this any time in Settings."
            ),
            MoneyManagementFeature.CashFlowView,
            {},
            {}
        )
    }
}
