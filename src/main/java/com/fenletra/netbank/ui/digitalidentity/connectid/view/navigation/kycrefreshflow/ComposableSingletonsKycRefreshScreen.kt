package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.kycrefreshflow

import androidx.compose.runtime.Composable
import com.fenletra.lumen.topappbars.DefaultTopAppBar

/** Top app bar with an empty title and a no-op left action. */
internal val kycRefreshTopBar: @Composable () -> Unit = {
    DefaultTopAppBar(
        title = "",
        leftAction = {},
        indicatorIcon = null,
        showDivider = false
    )
}
