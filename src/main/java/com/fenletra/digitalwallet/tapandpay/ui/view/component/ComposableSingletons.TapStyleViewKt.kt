/*
 * Holds two reusable composable lambdas that render TapStyleView with a sample list of tap styles,
 * and lambda_2 shows lambda_1 inside a Surface. Each list entry pairs a heading and a description
 * string resource with one TapStyle value.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.digitalwallet.tapandpay.ui.R as ResourceIds
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.TapStyle
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.TapStyleViewItem

@Suppress("ClassName")
object `ComposableSingletons$TapStyleViewKt` {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // Builds one entry per style in the order WAKE_AND_TAP, UNLOCK_AND_TAP, APP_AND_TAP, and
        // this is the order the list reaches TapStyleView in. Each heading and description
        // resource carries the same name as its style.
        val styles =
            listOf<TapStyleViewItem>(
                TapStyleViewItem(
                    heading =
                        stringResource(ResourceIds.string.tap_style_wake_and_tap_heading),
                    description =
                        stringResource(ResourceIds.string.tap_style_wake_and_tap_description),
                    style = TapStyle.WAKE_AND_TAP
                ),
                TapStyleViewItem(
                    heading =
                        stringResource(ResourceIds.string.tap_style_unlock_and_tap_heading),
                    description =
                        stringResource(ResourceIds.string.tap_style_unlock_and_tap_description),
                    style = TapStyle.UNLOCK_AND_TAP
                ),
                TapStyleViewItem(
                    heading =
                        stringResource(ResourceIds.string.tap_style_app_and_tap_heading),
                    description =
                        stringResource(ResourceIds.string.tap_style_app_and_tap_description),
                    style = TapStyle.APP_AND_TAP
                )
            )

        // The styles list is passed as it is, and the trailing lambda ignores whatever the view
        // reports.
        TapStyleView(Modifier, styles) {}
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        Surface(content = `ComposableSingletons$TapStyleViewKt`.lambda_1)
    }
}
