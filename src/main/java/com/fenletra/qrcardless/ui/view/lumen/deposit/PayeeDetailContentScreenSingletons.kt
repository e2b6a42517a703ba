/*
 * Keeps one composable lambda that draws PayeeDetailContentScreen with three default InputState
 * objects for account name, BSB and account number, and empty update callbacks.
 */
package com.fenletra.qrcardless.ui.view.lumen.deposit

import androidx.compose.runtime.Composable
import com.fenletra.qrcardless.ui.contract.deposit.InputState

/**
 * The states are not remembered, so each run of the lambda makes new ones, and the update
 * callbacks drop every edit.
 */
internal object PayeeDetailContentScreenSingletons {
    /**
     * @see PayeeDetailContentScreen
     */
    internal val emptyFieldsPreview: @Composable () -> Unit = {
        val nameState = InputState()
        val bsbState = InputState()
        val accountState = InputState()
        PayeeDetailContentScreen(accountNameState = nameState,
            bsbState = bsbState,
            accountNumberState = accountState,
            updateAccountName = {},
            updateBsb = {},
            updateAccountNumber = {})
    }
}
