/*
 * Renders the update daily limit screen with fixed sample data through three composable lambdas
 * whose callbacks are all no-ops. The first draws a loading skeleton with shimmer enabled: a
 * header and five interval placeholders in a weighted upper column, with a save button placeholder
 * pinned beneath them. The second builds six limit options from "1000" to "6000", with only "3000"
 * selected. It also builds a ShowUpdateSuccess event whose message is formatted from the bsb_text
 * string and "$1000", and passes both to UpdatePaymentDailyLimitsContentView. The third gives
 * UpdatePaymentDailyLimitShimmerContentView a shimmer item carrying only a subtitle.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.paymentpreferences.paymentdailylimits.ui.R
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components.HeaderShimmerView
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components.LimitsIntervalsShimmerView
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components.SaveButtonShimmer
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.OneTimeEvent
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsListViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsShimmerViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.UpdatePaymentDailyLimitsViewItem

/** Preview screens for Update Payment Daily Limits Screen. */
internal object ComposableSingletonsUpdatePaymentDailyLimitsScreen {

  /**
   * Update Daily Limits Shimmer view Item preview.
   */
  @Suppress("UnusedPrivateMember")
  internal val lambda1: @Composable (paddingValues: PaddingValues) -> Unit = { paddingValues ->
    PlaceholderProvider(isShimmerVisible = true) {
      // fillMaxSize, applied after the scaffold padding, gives this column the full remaining
      // height. The weighted child below needs that height to push the button to the bottom.
      Column(
        modifier = Modifier
          .padding(paddingValues = paddingValues)
          .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // weight(1f) makes this column take all the height left once the save button is measured.
        // That keeps the button at the foot of the screen however few rows sit above it.
        Column(
          modifier = Modifier.weight(weight = 1f),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          // The header placeholder is padded by spacing200 on every side, the same as the header
          // skeleton on the daily limits list screen.
          HeaderShimmerView(
            modifier = Modifier
              .fillMaxWidth()
              .padding(all = LumenTheme.dimensions.spacing200),
          )
          // This is the first of five identical interval rows, stacked in the order the limit
          // options appear. Each takes the full width with no padding of its own here.
          LimitsIntervalsShimmerView(
            modifier = Modifier
              .fillMaxWidth(),
          )
          LimitsIntervalsShimmerView(
            modifier = Modifier
              .fillMaxWidth(),
          )
          LimitsIntervalsShimmerView(
            modifier = Modifier
              .fillMaxWidth(),
          )
          LimitsIntervalsShimmerView(
            modifier = Modifier
              .fillMaxWidth(),
          )
          LimitsIntervalsShimmerView(
            modifier = Modifier
              .fillMaxWidth(),
          )
        }
        // The button placeholder sits outside the weighted column, so the Column measures it first
        // and it keeps its own height below the rows. spacing025 gives it a small inset on every
        // side.
        SaveButtonShimmer(
          modifier = Modifier
            .padding(all = LumenTheme.dimensions.spacing025),
        )
      }
    }
  }

  /**
   * Update Daily Limits Content View Item preview.
   */
  @Suppress("UnusedPrivateMember")
  internal val lambda2: @Composable () -> Unit = {
    val viewItem = UpdatePaymentDailyLimitsViewItem(
      subTitle = stringResource(R.string.bsb_text),
      paymentLimits = listOf(
        UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem(
          limitValue = "1000",
          isSelected = false,
          currentLimitText = stringResource(R.string.current_limit_text),
        ),
        UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem(
          limitValue = "2000",
          isSelected = false,
          currentLimitText = stringResource(R.string.current_limit_text),
        ),
        UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem(
          limitValue = "3000",
          isSelected = true,
          currentLimitText = stringResource(R.string.current_limit_text),
        ),
        UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem(
          limitValue = "4000",
          isSelected = false,
          currentLimitText = stringResource(R.string.current_limit_text),
        ),
        UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem(
          limitValue = "5000",
          isSelected = false,
          currentLimitText = stringResource(R.string.current_limit_text),
        ),
        UpdatePaymentDailyLimitsListViewItem.UpdateDailyLimitsViewItem(
          limitValue = "6000",
          isSelected = false,
          currentLimitText = stringResource(R.string.current_limit_text),
        ),
      ),
      buttonText = "Save",
    )

    val success = OneTimeEvent.ShowUpdateSuccess(
      successMessage = stringResource(
        id = R.string.update_payment_limit_success_text,
        stringResource(R.string.bsb_text),
        "$1000",
      ),
      continueButtonText = stringResource(
        id = R.string.update_payment_limit_success_button_text,
      ),
    )
    UpdatePaymentDailyLimitsContentView(
      item = viewItem,
      success = success,
      { },
      onItemChange = { },
      { },
    )
  }

  /**
   * Update Payment Daily Limits Shimmer Content View Item preview.
   */
  @Suppress("UnusedPrivateMember")
  internal val lambda3: @Composable () -> Unit = {
    val viewItem = UpdatePaymentDailyLimitsShimmerViewItem(
      subTitle = stringResource(id = R.string.bsb_text),
    )
    UpdatePaymentDailyLimitShimmerContentView(
      item = viewItem,
      onClick = { },
    )
  }

}
