/*
 * Keeps one shared composable lambda that draws a back arrow, with its accessibility label taken
 * from a string resource.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources

public object `ComposableSingletons$AppBarKt` {
  @JvmField
  public var lambda_1: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(AppResources.string.back))
  }

  /**
   * Reads the field on each call, so callers get whatever lambda_1 currently holds.
   */
  internal fun getLambda_1(): @Composable () -> Unit = lambda_1
}
