/*
 * Composable lambdas that render the data-share screen from one fixed AccountSharingMappedData
 * value. The button strings keep their double-brace tokens as written, since nothing here
 * substitutes them. Every action callback is a no-op, so taps change nothing. After the three
 * named buttons, five nulls and a final empty string are passed by position. Kotlin allows this
 * only because the named arguments before them sit in their declared order, so these values fill
 * the following parameters in declaration order. The second lambda hosts the first in a Surface.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// DataShare screen composables

val dataShareScreenLambda1: @Composable () -> Unit = {
  com.fenletra.netbank.ui.digitalidentity.connectid.view.composables.DataShareScreen(
      props = com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData(
          logoImageURL = "mockLogo",
          sharingWithLabel = "mockMerchant",
          countdownTimerLabel = "",
          countdownTimerFinished = false,
          showCountdownTimer = true,
          headerLabel = "Info about your data share",
          item1Header = "Sharing period",
          item1Body =
              "Your details will be shared once only",
          merchantPrivacyButton = com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ButtonProps(
              title = "Read {{businessName}} Privacy Policy",
              subtitle = "Your data will be handled by {{businessName}} in accordance with its Privacy Policy",
              buttonText = "Update details",
              url = "{{businessPrivacyPolicy}}",
          ),
          primaryPrivacyButton = com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ButtonProps(
              title = "Next",
              subtitle = "",
              buttonText = "Next",
              url = "",
          ),
          cbaPrivacyButton = com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ButtonProps(
              title = "Read Acme Privacy Policy",
              subtitle = "Learn more about how we protect your privacy",
              buttonText = "Cancel and return",
              url =
                  "https://www.bank.example/support/privacy/privacy-collection-notice-app.html",
          ),
          null,
          null,
          null,
          null,
          null,
          countdownTimerPrefix = "4",
          countdownTimerSuffix = "5",
          ""),
      merchantPrivacyButtonAction = { _, _, _ -> },
      primaryButtonAction = { },
      cbaPrivacyButtonAction = { })
}

/**
 * Surface's content slot takes no arguments, which matches dataShareScreenLambda1's type.
 */
val dataShareScreenLambda2: @Composable () -> Unit = {
  Surface(content = dataShareScreenLambda1)
}
