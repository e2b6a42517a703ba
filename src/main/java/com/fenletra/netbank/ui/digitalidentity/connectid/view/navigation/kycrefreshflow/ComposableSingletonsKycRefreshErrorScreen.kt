package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.kycrefreshflow

import androidx.compose.runtime.Composable
import com.fenletra.lumen.topappbars.DefaultTopAppBar

/** Top app bar with an empty title and no navigation icon, so its no-op back action is never reached. */
internal val kycRefreshErrorTopBar: @Composable () -> Unit = {
    DefaultTopAppBar(
        title = "",
        onBackClicked = {},
        navigationIcon = null,
        showDivider = false
    )
}
