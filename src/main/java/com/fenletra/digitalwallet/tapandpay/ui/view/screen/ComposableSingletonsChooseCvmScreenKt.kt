/*
 * Holds one composable lambda that draws ChooseCvmContentView with a fixed ChooseCvmViewItem. The
 * item's title, heading, option texts and button label all come from string resources. Its
 * tapStyles list holds three TapStyleViewItem entries, each pairing a heading and description with
 * TapStyle.WAKE_AND_TAP, UNLOCK_AND_TAP or APP_AND_TAP, in that order. The back and confirm
 * callbacks are empty lambdas, so clicks change nothing.
 */
package com.fenletra.digitalwallet.tapandpay.ui.view.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.digitalwallet.tapandpay.ui.R
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ChooseCvmViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.TapStyle
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.TapStyleViewItem

object ComposableSingletonsChooseCvmScreenKt {
    /**
     * Each string is read inside the lambda because stringResource is itself composable and can
     * only run during composition, not when the object is first set up.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ChooseCvmContentView(
            viewItem = ChooseCvmViewItem(
                title = stringResource(R.string.tap_and_pay),
                heading = stringResource(R.string.choose_tap_style_heading),
                tapStyles = listOf(
                    TapStyleViewItem(
                        heading = stringResource(R.string.tap_style_wake_and_tap_heading),
                        description = stringResource(R.string.tap_style_wake_and_tap_description),
                        tapStyle = TapStyle.WAKE_AND_TAP,
                    ),
                    TapStyleViewItem(
                        heading = stringResource(R.string.tap_style_unlock_and_tap_heading),
                        description = stringResource(R.string.tap_style_unlock_and_tap_description),
                        tapStyle = TapStyle.UNLOCK_AND_TAP,
                    ),
                    TapStyleViewItem(
                        heading = stringResource(R.string.tap_style_app_and_tap_heading),
                        description = stringResource(R.string.tap_style_app_and_tap_description),
                        tapStyle = TapStyle.APP_AND_TAP,
                    ),
                ),
                buttonText = stringResource(R.string.choose_tap_style_button_text),
            ),
            onBackClicked = { },
            onConfirmClicked = { },
        )
    }
}
