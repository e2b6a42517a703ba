/*
 * Holds fixed composable lambdas as fields of nested objects, so each one is created once and
 * shared by everything that refers to it rather than being rebuilt on each use. They cover an
 * empty slot, a navigate-up icon and a fully populated sample rendering of the consent screen that
 * passes null and three empty callbacks.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.content.NewOriginationConsentContent

object ComposableSingletons {
  object CardlessNewOriginationConsentScreenKt {
    // Empty composable slot.
    @JvmField
    public val lambda_1: @Composable () -> Unit = {}

    /**
     * Draws a left arrow whose content description comes from the navigate_up string, so screen
     * readers announce it, tinted with the theme's stroke colour.
     */
    @JvmField
    public val lambda_2: @Composable () -> Unit = {
      Icon(ImageVector.vectorResource(R.drawable.icon_control_arrow_left24),
          stringResource(com.fenletra.netbank.ui.base.R.string.navigate_up),
          tint = HoneycombTheme.colors.stroke)
    }

    // Consent screen with fixed sample content and no-op callbacks.
    @JvmField
    public val lambda_3: @Composable () -> Unit = {
      CardlessNewOriginationConsentScreen(null, NewOriginationConsentContent("Before continuing we need your consent",
          "Us giving you your Precontractual Documents (that is, Schedule of Credit Card Particulars and Conditions of Use (including your Information Statement)) electronically by displaying a link to a digital version of those documents on-screen, which when followed, allows you to view your Precontractual Documents in full on screen, to save a copy to your device and print them, for your future reference.",
          "That we may not give Precontractual documents to you in paper form in the future, to regularly check for electronic communications from us about Precontractual Documents and that you can withdraw your consent at any time before you activate your card.",
          "I consent"), {}, {}, {})
    }
  }
}
