/*
 * Composable lambdas that render the no-eligible-account screen from a fixed
 * AccountSharingMappedData value and host it in a Surface. Only merchantPrivacyButton is set.
 * primaryPrivacyButton and cbaPrivacyButton are null, as are the five unnamed parameters that
 * follow them by position. The account list in item1Body is a single string, not a list: its
 * entries are split by newline characters and prefixed with bullet characters. All four callbacks
 * do nothing, including openAnAccount and the three-argument onNavigateToUrl.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// NoEligibleAccount composables

val noEligibleAccountLambda1: @Composable () -> Unit = {
  com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.NoEligibleAccount(
      props = com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData(
          logoImageURL = "mockLogo",
          sharingWithLabel = "mockMerchant",
          countdownTimerLabel = "",
          countdownTimerFinished = false,
          showCountdownTimer = true,
          headerLabel =
              "Looks like you don’t have an account to share",
          item1Header = "Sharing period",
          item1Body =
              "• Smart Access\n• Streamline Basic\n• Netbank Saver\n• Youthsaver\n• Goal Saver\n• Private Bank Account\n• Everyday Offset\n• Business Transaction Account\n• Society Cheque Account\n• Cheque Account Bearing Interest",
          merchantPrivacyButton = com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ButtonProps(
              title = "Open account",
              subtitle = "Need to open an eligible account?",
              buttonText = "Update details",
              url = "{{businessPrivacyPolicy}}",
          ),
          primaryPrivacyButton = null,
          cbaPrivacyButton = null,
          null,
          null,
          null,
          null,
          null,
          countdownTimerPrefix = "4",
          countdownTimerSuffix = "5",
          ""),
      primaryButtonAction = { },
      onNavigateToUrl = { _, _, _ -> },
      onResetCountdownTimer = { },
      openAnAccount = { })
}

/**
 * Wraps the screen lambda, whose no-argument type fits Surface's content slot.
 */
val noEligibleAccountLambda2: @Composable () -> Unit = {
  Surface(content = noEligibleAccountLambda1)
}
