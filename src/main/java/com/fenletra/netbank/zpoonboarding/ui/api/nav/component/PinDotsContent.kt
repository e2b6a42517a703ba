/*
 * Provides the default pin indicator composable: a Boolean flag chooses between two drawables, and
 * both are sized by the theme's sizing16 dimension.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.zpoonboarding.ui.api.nav.R

public object PinDotsContent {
  // Filled dot when selected, padded outline otherwise.
  internal val defaultPinDot: @Composable (Boolean) -> Unit = { isFilled ->
    if (isFilled) {
      // contentDescription is null, so accessibility services treat the dot as decorative.
      Image(
        painter = painterResource(R.drawable.pin_filled),
        contentDescription = null,
        modifier = Modifier.size(HoneycombTheme.dimensions.sizing16)
      )
    } else {
      // Padding is applied after size, so the outline is inset within the same sizing16 box and
      // takes up the same layout space as the filled dot.
      Image(
        painter = painterResource(R.drawable.pin_outline),
        contentDescription = null,
        modifier = Modifier
          .size(HoneycombTheme.dimensions.sizing16)
          .padding(unselectedPinPadding)
      )
    }
  }
}
