/*
 * Holds a reusable lazy-list item that draws a full-width spacer as tall as the theme's
 * spacing200, kept as one top-level lambda so every use shares a single instance.
 */
package com.fenletra.surepay.ui.onboardinguplift.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

internal val eligiblePurchaseListSpacerItem: @Composable (LazyItemScope.() -> Unit) = {
  Spacer(
    modifier = Modifier
      .fillMaxWidth()
      .height(LumenTheme.dimensions.spacing200),
  )
}
