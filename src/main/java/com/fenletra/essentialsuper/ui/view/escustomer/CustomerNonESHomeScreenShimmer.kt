/*
 * Draws a loading skeleton for a home screen. The top composable turns placeholders on through
 * PlaceholderProvider, applies shimmer to one column, and stacks a card skeleton, two row
 * skeletons and another card skeleton in it. Each skeleton is built from Boxes with a background
 * and placeholder(), so they show as shapes with no content. Heights and spacing come from
 * LumenTheme dimensions. Widths come from the private fractions and weights at the bottom. The
 * preview supplies the Scaffold's inner padding as paddingValues.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Primary shimmer view to display loading screen
 */
@Composable
fun CustomerNonESHomeScreenShimmer(paddingValues: PaddingValues) = PlaceholderProvider(true) {
  // Padding is applied in two steps: first the caller's paddingValues (such as a Scaffold's
  // insets), then the page's horizontal margin inside it. Shimmer is set here on the parent
  // column, so all placeholders below share one shimmer effect.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(paddingValues)
      .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
      .fillMaxSize()
      .shimmer(),
    verticalArrangement = Arrangement.spacedBy(
      LumenTheme.dimensions.spacing500
    ),
    horizontalAlignment = Alignment.Start,
  ) {
    // The order is card, row, row, card, and the column spaces them by spacing500.
    NonESAccountItemShimmerViewItem()
    NonESRowViewItem()
    NonESRowViewItem()
    NonESAccountItemShimmerViewItem()
  }
}

@Preview(name = "Shimmer - Lumen - Preview")
@Composable
fun CustomerNonESHomeScreenShimmerPreviewLumen() {
  // FenletraTheme supplies the LumenTheme values that this skeleton reads.
  FenletraTheme {
    Scaffold {
      CustomerNonESHomeScreenShimmer(it)
    }
  }
}

/**
 * Shimmer account card view
 */
@Composable
internal fun NonESAccountItemShimmerViewItem(
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(
      LumenTheme.dimensions.spacing250
    ),
    horizontalAlignment = Alignment.Start,
  ) {
    // Clip comes before background, so the fill is drawn with rounded corners. The Int argument to
    // RoundedCornerShape is a percent of the box size, here 5.
    Box(modifier = Modifier
      .fillMaxWidth()
      .height(LumenTheme.dimensions.sizing1600)
      .clip(
        RoundedCornerShape(5)
      ).background(
        LumenTheme.colors.onPrimaryDefault
      ).placeholder())

    Column(
      verticalArrangement = Arrangement.spacedBy(
        LumenTheme.dimensions.spacing100
      ),
      horizontalAlignment = Alignment.Start,
    ) {
      // FRACTION_10 is 1f, so the first two text bars span the full width. The third bar uses
      // FRACTION_5 and spans half the width.
      Box(
        modifier = Modifier
          .fillMaxWidth(FRACTION_10)
          .background(
            LumenTheme.colors.onPrimaryDefault
          )
          .height(LumenTheme.dimensions.sizing200)
          .placeholder()
      )
      Box(
        modifier = Modifier
          .fillMaxWidth(FRACTION_10)
          .background(
            LumenTheme.colors.onPrimaryDefault
          )
          .height(LumenTheme.dimensions.sizing200)
          .placeholder()
      )
      Box(
        modifier = Modifier
          .fillMaxWidth(FRACTION_5)
          .background(
            LumenTheme.colors.onPrimaryDefault
          )
          .height(LumenTheme.dimensions.sizing200)
          .placeholder()
      )
    }
    // The button has empty text and a click handler that does nothing. It only reserves a
    // button-sized shape at 30 percent of the width.
    ButtonPrimary(text = "", modifier = modifier.fillMaxWidth(FRACTION_3), onClick = {})
    Box(
      modifier = Modifier
        .fillMaxWidth(FRACTION_10)
        .background(
          LumenTheme.colors.onPrimaryDefault
        )
        .height(LumenTheme.dimensions.spacing150)
        .placeholder()
    )
  }
}

/**
 * Shimmer bank info view item
 */
@Composable
internal fun NonESRowViewItem(
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(
      LumenTheme.dimensions.spacing100
    ),
    horizontalAlignment = Alignment.Start,
  ) {
    // The weights in this row add up to 1: WEIGHT_HALF 0.5, WEIGHT_SPACER 0.2 and FRACTION_3 0.3.
    // The space left after the two spacing250 gaps is split in that ratio. For example, with 300dp
    // left, the bars get 150dp and 90dp and the spacer gets 60dp.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(
        LumenTheme.dimensions.spacing250
      ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Box(
        modifier = Modifier
          .weight(WEIGHT_HALF)
          .background(
            LumenTheme.colors.onPrimaryDefault
          )
          .height(LumenTheme.dimensions.spacing150)
          .placeholder()
      )
      Spacer(modifier = Modifier.weight(WEIGHT_SPACER))
      Box(
        modifier = Modifier
          .weight(FRACTION_3)
          .background(
            LumenTheme.colors.onPrimaryDefault
          )
          .height(LumenTheme.dimensions.spacing150)
          .placeholder()
      )
    }

    // This row has no spacing between children. Its weights are 0.3, 0.6 and 0.1, so the short bar
    // sits at the right edge after a wide gap.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Box(
        modifier = Modifier
          .weight(FRACTION_3)
          .background(
            LumenTheme.colors.onPrimaryDefault
          )
          .height(LumenTheme.dimensions.spacing150)
          .placeholder()
      )
      Spacer(modifier = Modifier.weight(WEIGHT_LARGE_SPACER))
      Box(
        modifier = Modifier
          .weight(WEIGHT_SMALL)
          .background(
            LumenTheme.colors.onPrimaryDefault
          )
          .height(LumenTheme.dimensions.spacing150)
          .placeholder()
      )
    }
  }
}

/**
 * These values are fractions of the parent width when passed to fillMaxWidth, and relative shares
 * when passed to weight inside a Row.
 */
private const val FRACTION_5 = .5f
private const val FRACTION_3 = .3f
private const val FRACTION_10 = 1f
private const val WEIGHT_SMALL = 0.1f
private const val WEIGHT_HALF = 0.5f
private const val WEIGHT_SPACER = 0.2f
private const val WEIGHT_LARGE_SPACER = 0.6f
