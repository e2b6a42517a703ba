/*
 * Renders the daily limits list screen with fixed sample data through three composable lambdas
 * whose callbacks are all no-ops. The first takes the scaffold's padding values and draws the
 * loading skeleton inside a PlaceholderProvider with shimmer turned on. The second builds a
 * shimmer item carrying only the screen title for PaymentDailyLimitShimmerContentView. The third
 * assembles a full PaymentDailyLimitsViewItem from string resources for
 * PaymentDailyLimitsContentView: a header, a banner, three limit rows valued "$1000", "$2000" and
 * "$5000", and a card withdrawal message. The skeleton's placeholders follow that same order.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.paymentpreferences.paymentdailylimits.ui.R
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components.BannerShimmerView
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components.CardWithdrawalLimitsShimmerView
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components.HeaderShimmerView
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.components.LimitsTypeShimmerView
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsListViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsShimmerViewItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsTypeItem
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsViewItem

/** Preview screens for Payment Daily Limits List Screen. */
internal object ComposableSingletonsPaymentDailyLimitsScreen {

  /**
   * Payment Daily Limits Shimmer view Item preview.
   */
  @Suppress("UnusedPrivateMember")
  internal val lambda1: @Composable (paddingValues: PaddingValues) -> Unit = { paddingValues ->
    PlaceholderProvider(isShimmerVisible = true) {
      // The shimmer modifier is chained after padding, so it acts on the space inside the
      // scaffold's insets. Top arrangement and Start alignment stack the placeholders from the
      // top-left in the order they are declared.
      Column(
        modifier = Modifier
          .padding(paddingValues = paddingValues)
          .shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The header is the only placeholder padded on every side by spacing200. Its bottom
        // padding is what separates it from the banner below.
        HeaderShimmerView(
          modifier = Modifier
            .fillMaxWidth()
            .padding(all = LumenTheme.dimensions.spacing200),
        )
        // The banner has horizontal padding only, so it lines up with the header's side insets
        // without adding a vertical gap of its own.
        BannerShimmerView(
          modifier = Modifier
            .fillMaxWidth()
            .padding(
              horizontal = LumenTheme.dimensions.spacing200,
            ),
        )
        // This is the first of three limit-type rows, one for each PaymentDailyLimitsTypeViewItem
        // built in lambda3. The rows fill the width and get no padding here.
        LimitsTypeShimmerView(
          modifier = Modifier
            .fillMaxWidth(),
        )
        // Second limit-type row, in the slot of the "$2000" entry in lambda3.
        LimitsTypeShimmerView(
          modifier = Modifier
            .fillMaxWidth(),
        )
        // Third limit-type row, in the slot of the "$5000" entry in lambda3.
        LimitsTypeShimmerView(
          modifier = Modifier
            .fillMaxWidth(),
        )
        // This last placeholder takes the position of the CardsWithdrawalLimitsViewItem that
        // closes the list in lambda3. If a section is added to or removed from that list, this
        // skeleton must change too, or the loading and loaded layouts will differ.
        CardWithdrawalLimitsShimmerView(
          modifier = Modifier
            .fillMaxWidth(),
        )
      }
    }
  }

  /**
   * Payment Daily Limits Shimmer Content View Item preview.
   */
  @Suppress("UnusedPrivateMember")
  internal val lambda2: @Composable () -> Unit = {
    val viewItem = PaymentDailyLimitsShimmerViewItem(
      title = stringResource(id = R.string.payment_daily_limits_title),
    )
    PaymentDailyLimitShimmerContentView(
      item = viewItem,
      onClick = { },
    )
  }

  /**
   * Payment Daily Limits Content View Item preview.
   */
  @Suppress("UnusedPrivateMember")
  internal val lambda3: @Composable () -> Unit = {
    val viewItem = PaymentDailyLimitsViewItem(
      title = stringResource(id = R.string.payment_daily_limits_title),
      paymentDailyLimitsViewList = arrayListOf(
        PaymentDailyLimitsListViewItem.HeaderViewItem(
          headerText = stringResource(id = R.string.payment_daily_limits_description),
        ),
        PaymentDailyLimitsListViewItem.BannerViewItem(
          title = stringResource(id = R.string.payment_daily_limits_banner_title),
          description = stringResource(id = R.string.payment_daily_limits_banner_description),
        ),
        PaymentDailyLimitsListViewItem.PaymentDailyLimitsTypeViewItem(
          paymentDailyLimits = PaymentDailyLimitsItem(
            name = stringResource(id = R.string.payment_daily_limits_open_banking_name),
            value = "$1000",
            paymentDailyLimitsTypeItem = PaymentDailyLimitsTypeItem.OpenPayments,
            editButtonText = stringResource(id = R.string.payment_daily_limits_edit_button_text),
          ),
        ),
        PaymentDailyLimitsListViewItem.PaymentDailyLimitsTypeViewItem(
          paymentDailyLimits = PaymentDailyLimitsItem(
            name = stringResource(id = R.string.payment_daily_limits_bill_payment_name),
            value = "$2000",
            paymentDailyLimitsTypeItem = PaymentDailyLimitsTypeItem.OpenPayments,
            editButtonText = stringResource(id = R.string.payment_daily_limits_edit_button_text),
          ),
        ),
        PaymentDailyLimitsListViewItem.PaymentDailyLimitsTypeViewItem(
          paymentDailyLimits = PaymentDailyLimitsItem(
            name = stringResource(id = R.string.payment_daily_limits_imt_name),
            value = "$5000",
            paymentDailyLimitsTypeItem = PaymentDailyLimitsTypeItem.OpenPayments,
            editButtonText = stringResource(id = R.string.payment_daily_limits_edit_button_text),
          ),
        ),
        PaymentDailyLimitsListViewItem.CardsWithdrawalLimitsViewItem(
          message = stringResource(
            id = R.string.payment_daily_limits_card_withdrawal_limits_message,
          ),
        ),
      ),
    )
    PaymentDailyLimitsContentView(
      item = viewItem,
      { },
      { },
      onItemClick = { },
    )
  }

}
