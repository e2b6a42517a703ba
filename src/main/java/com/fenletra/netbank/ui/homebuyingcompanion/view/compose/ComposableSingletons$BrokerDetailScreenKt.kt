/*
 * Keeps two shared composable lambdas. One draws the 24-size close icon with an accessibility
 * description, and the other runs in a lazy list item scope.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources

public object `ComposableSingletons$BrokerDetailScreenKt` {
  @JvmField
  public var lambda_1: @Composable () -> Unit = {
    Image(painter = painterResource(LumenIcon.Close.getSize24()), contentDescription =
        stringResource(AppResources.string.accessibility_close_button))
  }

  /**
   * The spacer takes its height from the bottom navigation bar inset, so the list's last content
   * is not drawn under that bar; when the inset is zero the spacer has no height.
   */
  @JvmField
  public var lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
  }

  internal fun getLambda_1(): @Composable () -> Unit = lambda_1

  /**
   * The receiver type means this lambda can only be invoked inside a lazy list item.
   */
  internal fun getLambda_2(): @Composable LazyItemScope.() -> Unit = lambda_2
}
