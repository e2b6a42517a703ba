package com.fenletra.registertrip.ui.screens.countryentry.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import c0.c_2
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

// Icon of the country entry view, tinted with the theme's stroke colour.
internal val countryEntryIcon: @Composable () -> Unit = {
  Icon(
      imageVector = c_2.a(Icons.b_2.a),
      tint = HoneycombTheme.colors.stroke,
      contentDescription = null
  )
}
