package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.runtime.Composable

// GenericError composables

val genericErrorConsentTopBar: @Composable () -> Unit = {
  com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.AppBar(isNavigationIcon = false, onNavigationClicked = {})
}

/**
 * The OK callback does nothing, so a tap on this error page's button stays on the same screen.
 */
val genericErrorConsentSamplePage: @Composable () -> Unit = {
  com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.GenericErrorPage(
      okClick = {}
  )
}
