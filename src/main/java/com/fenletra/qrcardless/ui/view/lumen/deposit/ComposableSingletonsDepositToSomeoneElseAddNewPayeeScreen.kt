/*
 * Keeps one composable lambda that draws DepositToSomeoneElseAddNewPayeeScreen with an empty back
 * callback, so pressing back has no effect.
 */
package com.fenletra.qrcardless.ui.view.lumen.deposit

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDepositToSomeoneElseAddNewPayeeScreen {
    /**
     * @see DepositToSomeoneElseAddNewPayeeScreen
     */
    internal val lambda1: @Composable () -> Unit = {
        DepositToSomeoneElseAddNewPayeeScreen(onBackClicked = {})
    }
}
