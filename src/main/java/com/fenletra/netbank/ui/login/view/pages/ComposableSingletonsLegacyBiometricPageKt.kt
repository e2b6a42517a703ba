/*
 * Provides two composable lambdas that render a legacy biometric login status from a nullable
 * LegacyBiometricLoginState: one chooses the icon and the other the message. Success and Error
 * have their own visuals in both. The icon lambda falls back to a fingerprint image for every
 * other state, including null.
 */
package com.fenletra.netbank.ui.login.view.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.login.R as LoginResources

internal object ComposableSingletonsLegacyBiometricPageKt {
  /**
   * Success is matched by equality because it is a singleton, while Error is matched by type
   * because each instance carries its own count.
   */
  internal val lambda_1: @Composable (LegacyBiometricLoginState?) -> Unit = {
        state ->
        if ( 
            state == LegacyBiometricLoginState.Success) {
          // Size is applied before padding, so the spacing1x inset shrinks the drawn icon inside
          // the spacing7x box.
          Image(
              painter = painterResource(id = R.drawable.icon_message_success48),
              contentDescription = "",
              modifier =
                  Modifier.size(HoneycombTheme.dimensions.spacing7x)
                      .padding(HoneycombTheme.dimensions.spacing1x))
        } else if (state is LegacyBiometricLoginState.Error) {
          ShakingErrorIcon()
        } else {
          Image(
              painter = painterResource(id =
                  LoginResources.drawable.ic_login_fingerprint),
              contentDescription = "")
        }
      }

  internal val lambda_2: @Composable (LegacyBiometricLoginState?) -> Unit = {
        state ->
        when (state) {
          LegacyBiometricLoginState.Success -> {
            Text16SecondaryLeft(stringResource(id =
                LoginResources.string.login_legacy_biometric_login_success), Modifier.padding(start =
                HoneycombTheme.dimensions.spacing1x))
          }
          is LegacyBiometricLoginState.Error -> {
            Text16SecondaryLeft(stringResource(id =
                LoginResources.string.login_legacy_biometric_login_error), Modifier.padding(start =
                HoneycombTheme.dimensions.spacing1x))
          }
          // Null shows the scan prompt message; Ready, Authenticating and HardError match no
          // branch, so no text is drawn for them.
          null -> {
            Text16SecondaryLeft(stringResource(id =
                LoginResources.string.login_legacy_biometric_login_scan_message),
                Modifier.padding(start = HoneycombTheme.dimensions.spacing1x))
          }
        }
      }
}
