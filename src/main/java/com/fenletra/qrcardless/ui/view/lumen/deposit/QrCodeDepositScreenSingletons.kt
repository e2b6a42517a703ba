package com.fenletra.qrcardless.ui.view.lumen.deposit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * statusBarSpacerItem runs inside a lazy list item and only adds status bar padding;
 * screenPreview shows the whole screen with no-op callbacks.
 */
internal object QrCodeDepositScreenSingletons {
    /**
     * @see QrCodeDepositScreen
     */
    internal val statusBarSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.statusBarsPadding())
    }

    /**
     * @see QrCodeDepositScreen
     */
    internal val screenPreview: @Composable () -> Unit = {
        QrCodeDepositScreen(onBackClicked = {},
            onItemClicked = {},
            depositToSomeoneElse = {},
            onMyAccountClick = {})
    }
}
