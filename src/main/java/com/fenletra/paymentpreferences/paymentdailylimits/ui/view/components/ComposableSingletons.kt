/*
 * Keeps composable lambdas as stored values, so each one is created once and the same instance is
 * passed to every slot that uses it. The shimmer and placeholder variants draw skeleton versions
 * of the real list items, the chevron and the edit button, reusing the same string resources so
 * their size matches the loaded content.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.paymentpreferences.paymentdailylimits.ui.R

object ComposableSingletons {
  object PaymentDailyLimitsComponentsKt {
    /**
     * The RowScope receiver means these lambdas can only run inside a Row, such as a list item's
     * trailing slot.
     */
    internal val chevronTrailing: @Composable RowScope.() -> Unit = {
      Chevron()
    }

    // Edit button shown while the limits are loading
    internal val shimmerEditButton: @Composable RowScope.() -> Unit = {
      val modifier: Modifier = Modifier.shimmer()
      ButtonTertiary(
        text = stringResource(R.string.payment_daily_limits_edit_button_text),
        modifier = modifier,
        onClick = {}
      )
    }

    /**
     * The description is a fixed literal rather than a loaded limit, and it is drawn under the
     * shimmer modifier.
     */
    internal val shimmerOpenBankingLimit: @Composable () -> Unit = {
      val modifier: Modifier = Modifier.shimmer()
      StackedLabelDescription(
        label = stringResource(R.string.payment_daily_limits_open_banking_name),
        modifier = modifier,
        description = "$1000"
      )
    }

    /**
     * Same chevron as chevronTrailing, but drawn with Modifier.placeholder() instead of plain.
     */
    internal val placeholderChevron: @Composable RowScope.() -> Unit = {
      Chevron(
        modifier = Modifier.placeholder()
      )
    }

    internal val shimmerCardWithdrawalLimitsMessage: @Composable () -> Unit = {
      val modifier: Modifier = Modifier.shimmer()
      StackedLabelDescription(
        label = stringResource(R.string.payment_daily_limits_card_withdrawal_limits_message),
        modifier = modifier
      )
    }
  }
}
