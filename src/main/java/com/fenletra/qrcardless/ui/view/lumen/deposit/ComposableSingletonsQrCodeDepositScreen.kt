package com.fenletra.qrcardless.ui.view.lumen.deposit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * lambda1 runs inside a lazy list item and only adds status bar padding; lambda2 shows the whole
 * screen with no-op callbacks.
 */
internal object ComposableSingletonsQrCodeDepositScreen {
    /**
     * @see QrCodeDepositScreen
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.statusBarsPadding())
    }

    /**
     * @see QrCodeDepositScreen
     */
    internal val lambda2: @Composable () -> Unit = {
        QrCodeDepositScreen(onBackClicked = {},
            onItemClicked = {},
            depositToSomeoneElse = {},
            onMyAccountClick = {})
    }
}
