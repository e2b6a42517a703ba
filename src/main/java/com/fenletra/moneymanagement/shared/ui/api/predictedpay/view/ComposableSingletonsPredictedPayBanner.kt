/*
 * Holds a composable that builds sample banner data and renders it with PredictedPayBanner for the
 * CashFlowView feature. The three ButtonContent values take two arguments, against three in the
 * buttons-row sample. The success message repeats one sentence in both fields. BannerContent gets
 * null in its second and fourth positions and false in its seventh. PredictedPayBanner's two
 * callbacks, an empty no-argument lambda and a three-argument lambda, both ignore their input.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.view

import androidx.compose.runtime.Composable
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.BannerContent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.ButtonContent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.SuccessMessageContent
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.MoneyManagementFeature

/**
 * The buttons, message and banner content sit inside the lambda body, so they are built again each
 * time it runs rather than once for the object.
 */
@Suppress("ClassName")
internal object ComposableSingletonsPredictedPayBannerKt {
    // Banner filled with sample content and no-op callbacks.
    internal var lambda_1: @Composable () -> Unit = {
        val buttons = listOf(
            ButtonContent("Weekly", "action1"),
            ButtonContent("Fortnightly", "action2"),
            ButtonContent("Monthly", "action2")
        )
        val successMessage = SuccessMessageContent(
            "Your insights have been updated. You can change this any time in Settings.",
            "Your insights have been updated. You can change this any time in Settings."
        )
        val bannerContent = BannerContent(
            "Title",
            null,
            "Description",
            null,
            "lightImageUrl",
            "darkImageUrl",
            false,
            buttons,
            successMessage
        )
        PredictedPayBanner(
            bannerContent,
            MoneyManagementFeature.CashFlowView,
            {},
            { action, _, _ -> }
        )
    }
}
