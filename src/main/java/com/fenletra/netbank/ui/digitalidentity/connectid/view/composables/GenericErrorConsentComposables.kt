package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.runtime.Composable

// GenericError composables

val genericErrorConsentLambda1: @Composable () -> Unit = {
  com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.AppBar(showBackButton = false, onBackClick = {})
}

/**
 * The back callback does nothing, so a back tap on this error page stays on the same screen.
 */
val genericErrorConsentLambda2: @Composable () -> Unit = {
  com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.GenericErrorPage(
      onBackClick = {}
  )
}
