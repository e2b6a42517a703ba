/*
 * Keeps one composable lambda that draws DepositAddressBookScreen with all five callbacks empty,
 * so back, add, select, edit and delete taps do nothing.
 */
package com.fenletra.qrcardless.ui.view.lumen.deposit

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDepositAddressBookScreen {
    /**
     * @see DepositAddressBookScreen
     */
    internal val lambda1: @Composable () -> Unit = {
        DepositAddressBookScreen(onBackClick = {},
            onAddAddressClick = {},
            onAddressSelected = {},
            onAddressEdit = {},
            onAddressDelete = {})
    }
}
