/*
 * Keeps one composable lambda that builds an Account from three fixed strings, the first a long
 * repeated phrase, and draws ThirdPartyDepositDetailScreen for it with an empty back callback.
 */
package com.fenletra.qrcardless.ui.view.lumen.deposit

import androidx.compose.runtime.Composable
import com.fenletra.qrcardless.business.data.Account

internal object ComposableSingletonsThirdPartyDepositDetailScreen {
    /**
     * @see ThirdPartyDepositDetailScreen
     */
    internal val lambda1: @Composable () -> Unit = {
        val account = Account("Test great three line text Test great three line text Test great three line text", "062200", "1234444")
        ThirdPartyDepositDetailScreen(account, onBackClicked = {})
    }
}
