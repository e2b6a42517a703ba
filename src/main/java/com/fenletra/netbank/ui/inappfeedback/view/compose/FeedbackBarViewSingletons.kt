/*
 * Keeps composable lambdas as object fields so the same instances are reused across compositions.
 * They are the dismiss icon content and two sample bars with fixed English text, one drawn on the
 * theme's background surface.
 */
package com.fenletra.netbank.ui.inappfeedback.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R as BaseResources

@Suppress("UnusedReceiverParameter")
@SuppressWarnings("MagicNumber")
internal object FeedbackBarViewSingletons {
    // Close icon shown inside the bar's dismiss button
    val closeIcon: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(
                id = com.fenletra.honeycomb.R.drawable.icon_control_close24
            ),
            contentDescription = stringResource(id = BaseResources.string.btn_close),
            alignment = Alignment.Center
        )
    }

    /**
     * Sample bar with no-op callbacks and the close button shown, padded by the theme's double
     * spacing.
     */
    val feedbackBarSample: @Composable () -> Unit = {
        FeedbackBarView(
            modifier = Modifier.padding(all = HoneycombTheme.dimensions.spacing2x),
            question = "Do you like this preview?",
            onPositiveClick = {},
            onNegativeClick = {},
            onCloseClick = {},
            positiveLabel = "Yes",
            negativeLabel = "No",
            showCloseButton = true
        )
    }

    /**
     * Reuses feedbackBarSample as the Surface content, so both samples render the same bar.
     */
    val feedbackBarSampleOnSurface: @Composable () -> Unit = {
        Surface(color = HoneycombTheme.colors.background, content = feedbackBarSample)
    }
}
