/*
 * Keeps three composable lambdas that lay out fixed sample content. The first runs in a lazy list
 * item and alternates HeaderItemShimmer and two OtherItemShimmer calls with large primary
 * dividers. The other two are Columns under the shimmer modifier. One holds a logo, a title, an
 * amount and three placeholder rows. The other holds a title between spacers and then three pairs
 * of placeholder rows.
 */
package com.fenletra.transactions.details.ui.view.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.transactions.ui.view.TransactionLogo

public object ComposableSingletonsShimmerScreenKt {
  /**
   * The LazyItemScope receiver means this lambda can only be invoked inside a lazy list item, such
   * as an item block of a LazyColumn.
   */
  public lateinit var lambda1: @Composable LazyItemScope.() -> Unit
  public lateinit var lambda2: @Composable () -> Unit
  public lateinit var `lambda3`: @Composable () -> Unit
  init {
    lambda1 = {
      HeaderItemShimmer()
      `Divider`(dividerType = DividerType.LARGE_PRIMARY)
      OtherItemShimmer()
      `Divider`(dividerType = DividerType.LARGE_PRIMARY)
      OtherItemShimmer()
    }
    lambda2 = {
      Column(
        modifier = Modifier.`shimmer`(),
      ) {
        // The empty clearAndSetSemantics block strips the logo's semantics, so screen readers skip
        // it.
        `TransactionLogo`(
          null,
          transactionCategory = placeholderCategory,
          modifier = Modifier.clearAndSetSemantics {
          }.padding(horizontal =
              LumenTheme.dimensions.paddingContainerLargeHorizontal, vertical =
              LumenTheme.dimensions.spacingContainerSmall),
        )
        `TransactionTitle`(
          merchantName = "Merchant",
          modifier = Modifier.padding(horizontal =
              LumenTheme.dimensions.paddingContainerLargeHorizontal),
        )
        // Passes a fixed amount and a null feeText, and supplies its padding as a Modifier through
        // the padding parameter.
        `AmountText`(
          amount = "$2000.00",
          isCredit = true,
          isPreAuth = false,
          feeText = null,
          padding = Modifier.padding(horizontal =
              LumenTheme.dimensions.paddingContainerLargeHorizontal, vertical =
              LumenTheme.dimensions.paddingContainerLargeVertical),
        )
        `ShimmerRowPlaceHolder`(repeat = 3)
      }
    }
    `lambda3` = {
      Column(
        modifier = Modifier.`shimmer`(),
      ) {
        // Spacers use spacing300 above and below the title and spacing150 at the end, all taken
        // from LumenTheme dimensions.
        Spacer(modifier = Modifier.`height`(height =
            LumenTheme.dimensions.spacing300))
        `TransactionTitle`(
          merchantName = "Loading Other Item",
          modifier = Modifier.padding(horizontal =
              LumenTheme.dimensions.paddingContainerLargeHorizontal),
        )
        Spacer(modifier = Modifier.`height`(height =
            LumenTheme.dimensions.spacing300))
        `ShimmerRowPlaceHolder`(repeat = 2)
        `ShimmerRowPlaceHolder`(repeat = 2)
        `ShimmerRowPlaceHolder`(repeat = 2)
        Spacer(modifier = Modifier.`height`(height =
            LumenTheme.dimensions.spacing150))
      }
    }
  }
}
