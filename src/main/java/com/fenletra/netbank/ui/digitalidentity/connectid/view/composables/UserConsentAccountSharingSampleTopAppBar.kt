package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.runtime.Composable

import com.fenletra.lumen.topappbars.DefaultTopAppBar

// Sample top app bar with an empty title and a no-op callback.
internal val UserConsentAccountSharingSampleTopAppBar: @Composable () -> Unit = {
    DefaultTopAppBar(
        title = "",
        onBackClicked = {},
        null,
        showDivider = false
    )
}
