/*
 * Builds fixed model values for the consent UI: a pair of light and dark partner logos, and a
 * no-consent confirmation with its heading, description, back navigation, analytics and two
 * buttons. Each call returns a new object with the same hard-coded content.
 */
package com.fenletra.consent.ui.util

import com.fenletra.consent.business.model.ActionButton
import com.fenletra.consent.business.model.Analytics
import com.fenletra.consent.business.model.BackNavigation
import com.fenletra.consent.business.model.ButtonAction
import com.fenletra.consent.business.model.ButtonStyle
import com.fenletra.consent.business.model.ConfirmationEmpty
import com.fenletra.consent.business.model.HeadlineImageUrl
import com.fenletra.consent.business.model.Label
import com.fenletra.consent.business.model.LogoImage

fun getHeadingImageUrl(): HeadlineImageUrl {
  return HeadlineImageUrl(
    logoImage = LogoImage(
      light = "https://www.stg.bank.example/content/dam/assets/partnerships/partner-light/logo32%402x.png",
      dark = "https://www.stg.bank.example/content/dam/assets/partnerships/partner-dark/logo-circle.png"
    ),
    accessibilityLabel = ""
  )
}

fun getNoConsentData(): ConfirmationEmpty {
  // ActionButton, Analytics and BackNavigation take positional arguments, so their order must
  // match the constructors; the confirm button pairs PRIMARY with CANCEL and the back button pairs
  // TERTIARY with SKIP.
  return ConfirmationEmpty(
    actionButtons = listOf(
      ActionButton(
        "confirm",
        Label("Confirm & cancel"),
        ButtonStyle.PRIMARY,
        ButtonAction.CANCEL,
        "url"
      ),
      ActionButton("Back", Label("Back"), ButtonStyle.TERTIARY, ButtonAction.SKIP, "url")
    ),
    analytics = Analytics("confirmation-wont-share", "FE090", "kit-consent", ""),
    backNavigation = BackNavigation("back", Label("Back"), ""),
    description = "Kit won\u2019t check your eligibility for the Examplebank Yello benefit.",
    heading = "Confirm you won't share your details"
  )
}
