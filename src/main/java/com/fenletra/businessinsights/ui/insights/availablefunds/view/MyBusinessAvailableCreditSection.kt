/*
 * Draws a credit section: a header with the total available credit, then one block per credit card
 * showing its name, the amount left or overdrawn, an animated usage bar, and the used and limit
 * amounts. Data moves from MyBusinessAvailableCreditSection into CardDisplay. CardDisplay works
 * out the overdrawn state and the used ratio, then passes them to an overview layout picked by
 * font scale and to two stacked bars drawn with the outline helpers. Each card's list index is
 * passed down so its test tags are unique. The bar fill grows from zero to the used ratio once,
 * when the bar enters composition.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.insights.availablefunds.MyBusinessAvailableFundsUiItem
import com.fenletra.core.currency.CurrencyFormat
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Right
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

import kotlin.math.abs

private const val BAR_EASE_ANIMATION_MS = 600

// Font scale above which the card overview switches to a vertical layout
private const val VERTICAL_LAYOUT_FONT_SCALE_THRESHOLD = 1.5

/**
 * The header shows availableCredit as it is passed in; it is not summed from the cards. Cards keep
 * their list order, and an empty list shows only the header.
 */
@Composable
internal fun MyBusinessAvailableCreditSection(
    availableCredit: Double,
    creditCards: List<MyBusinessAvailableFundsUiItem.CreditCardUiItem>
) {
    Column(
        modifier = Modifier
            .background(HoneycombTheme.colors.background)
            .padding(
                vertical = HoneycombTheme.dimensions.spacing5x,
                horizontal = HoneycombTheme.dimensions.spacing2x
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AvailableCreditHeader(availableCredit)
        creditCards.forEachIndexed { i, card ->
            CardDisplay(
                name = card.name,
                used = card.used,
                limit = card.limit,
                index = i
            )
        }
    }
}

@Composable
private fun AvailableCreditHeader(availableCredit: Double) {
    Text20Left(
        stringResource(R.string.available_credit_title),
        modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing0_5x),
    )
    Text20EmphasisLeft(
        value = CurrencyFormat.formatCurrency(null, availableCredit),
        modifier = Modifier.testTag("available_credit")
    )
}

@Composable
private fun CardDisplay(name: String, used: Double, limit: Double, index: Int) {
    // A card is overdrawn only when used is greater than limit; equal values give zero remaining
    // and use the normal label and brand colour. For example, limit 1000.0 and used 1511.76 give
    // remaining -511.76, so the card is overdrawn.
    val isOverdrawn = (limit - used) < 0.0
    Column(
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing4x)
            .testTag("card_display_$index"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CardOverview(
            name = name,
            isOverdrawn = isOverdrawn,
            remaining = limit - used,
            index = index
        )
        // The fill colour and the bar width both come from the same used and limit values, so the
        // bar and the overview text stay consistent.
        HorizontalBar(
            fillColor = if (isOverdrawn) {
                HoneycombTheme.colors.infographicCaution
            } else {
                HoneycombTheme.colors.brand
            },
            used = used / limit,
            index = index,
            modifier = Modifier
                .padding(vertical = HoneycombTheme.dimensions.spacing2x)
        )
        CardBalanceDetails(used = used, limit = limit, index = index)
    }
}

@Composable
private fun CardOverview(name: String, isOverdrawn: Boolean, remaining: Double, index: Int) {
    // The column layout applies only when the scale is strictly above 1.5; at exactly 1.5 the row
    // layout is used.
    if (LocalDensity.current.fontScale > VERTICAL_LAYOUT_FONT_SCALE_THRESHOLD) {
        CardOverviewColumnLayout(name, isOverdrawn, remaining, index)
    } else {
        CardOverviewRowLayout(name, isOverdrawn, remaining, index)
    }
}

@Composable
private fun CardOverviewColumnLayout(name: String, isOverdrawn: Boolean, remaining: Double, index: Int) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text14EmphasisLeft(
            value = name,
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing0_5x)
                .testTag("card_name_$index")
        )
        Text14Left(
            value = stringResource(
                if (isOverdrawn) {
                    R.string.credit_overdrawn_label
                } else {
                    R.string.credit_left_label
                },
                CurrencyFormat.formatCurrency(null, abs(remaining))
            ),
            modifier = Modifier.testTag("card_remaining_$index")
        )
    }
}

@Composable
private fun CardOverviewRowLayout(name: String, isOverdrawn: Boolean, remaining: Double, index: Int) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) makes the Row measure the unweighted amount text first and give the name
        // whatever width is left, so a long name wraps instead of pushing the amount off screen.
        Text14EmphasisLeft(
            value = name,
            modifier = Modifier
                .fillMaxWidth(fraction = 0.55f)
                .weight(1f)
                .padding(end = HoneycombTheme.dimensions.spacing2x)
                .testTag("card_name_$index")
        )
        Text14Right(
            value = stringResource(
                if (isOverdrawn) {
                    R.string.credit_overdrawn_label
                } else {
                    R.string.credit_left_label
                },
                CurrencyFormat.formatCurrency(null, abs(remaining))
            ),
            modifier = Modifier.testTag("card_remaining_$index")
        )
    }
}

@Composable
private fun HorizontalBar(
    fillColor: Color,
    used: Double,
    index: Int,
    modifier: Modifier = Modifier,
) {
    val outlineColor = HoneycombTheme.colors.stroke
    val outlineWidth = 1.25.dp

    // remember keeps the animation progress across recompositions, so the bar does not restart
    // from zero each time it redraws.
    val animatedPercent = remember { Animatable(0f) }
    // The width is the progress (0 to 1) multiplied by the used ratio. At half progress with a
    // ratio of 0.875, the fill is 0.4375 of the track. A later change to used changes the width at
    // once, because the effect below does not run again.
    val animatedFraction = animatedPercent.value * used.toFloat()

    // Animation
    LaunchedEffect(Unit) {
        animatedPercent.animateTo(1.0f, tween(durationMillis = BAR_EASE_ANIMATION_MS))
    }

    // Both bars start at the top-left corner and get the same modifier, so the fill lies over the
    // left part of the track with the same padding.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Background (bar track)
        BackgroundBar(
            fraction = animatedFraction,
            strokeColour = outlineColor,
            strokeWidth = outlineWidth,
            modifier = modifier
        )

        // Foreground (bar fill)
        ForegroundBar(
            fraction = animatedFraction,
            fillColour = fillColor,
            strokeColour = outlineColor,
            strokeWidth = outlineWidth,
            index = index,
            modifier = modifier
        )
    }
}

@Composable
private fun BackgroundBar(
    fraction: Float,
    strokeColour: Color,
    strokeWidth: Dp,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(HoneycombTheme.dimensions.spacing1_5x)
            .background(color = HoneycombTheme.colors.infographicBackground)
            .drawWithContent {
                // The track's right edge is outlined unless the fill is exactly full. At full
                // width, the fill's own right outline is drawn in the same place.
                if (fraction != 1f) {
                    drawRightOutline(strokeColour, strokeWidth)
                }
            }
    )
}

@Composable
private fun ForegroundBar(
    fraction: Float,
    fillColour: Color,
    strokeColour: Color,
    strokeWidth: Dp,
    index: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth(fraction)
            .height(HoneycombTheme.dimensions.spacing1_5x)
            .background(color = fillColour)
            .drawWithContent {
                // The fill always draws its left edge, even at zero width, so the bar shows a left
                // border from the first frame. Its right edge is added once it has width.
                drawLeftOutline(strokeColour, strokeWidth)
                if (fraction != 0f) {
                    drawRightOutline(strokeColour, strokeWidth)
                }
            }
            .testTag("credit_bar_$index")
    )
}

@Composable
private fun CardBalanceDetails(used: Double, limit: Double, index: Int) {
    // Used and limit are shown unchanged in secondary text colour; only the overview line uses the
    // absolute difference.
    Text14Left(
        value = stringResource(
            R.string.used_credit_label,
            CurrencyFormat.formatCurrency(null, used)
        ),
        modifier = Modifier
            .padding(bottom = HoneycombTheme.dimensions.spacing1x)
            .testTag("credit_used_$index"),
        textColor = HoneycombTheme.colors.textSecondary
    )
    Text14Left(
        value = stringResource(
            R.string.limit_credit_label,
            CurrencyFormat.formatCurrency(null, limit)
        ),
        modifier = Modifier.testTag("credit_limit_$index"),
        textColor = HoneycombTheme.colors.textSecondary
    )
}

/**
 * Each line is moved in by half the stroke width so the whole stroke stays inside the box. For
 * example, 1.25dp at density 2 is 2.5px, so the line is centred at 1.25px and covers 0 to 2.5px.
 */
private fun ContentDrawScope.drawLeftOutline(strokeColour: Color, strokeWidth: Dp) = drawLine(
    color = strokeColour,
    start = Offset(0f + strokeWidth.toPx() / 2, 0f),
    end = Offset(0f + strokeWidth.toPx() / 2, size.height),
    strokeWidth = strokeWidth.toPx()
)

/**
 * This mirrors the left outline: the line is centred half a stroke in from the right edge, so it
 * ends flush with the box.
 */
private fun ContentDrawScope.drawRightOutline(strokeColour: Color, strokeWidth: Dp) = drawLine(
    color = strokeColour,
    start = Offset((0f + size.width) - strokeWidth.toPx() / 2, 0f),
    end = Offset((0f + size.width) - strokeWidth.toPx() / 2, size.height),
    strokeWidth = strokeWidth.toPx()
)

/**
 * The sample data covers both colour cases. The first card has 1500.24 left and a bar of about
 * 0.875 in the brand colour. The second card is overdrawn by 511.76 and uses the caution colour.
 */
@Composable
fun Preview() {
    HoneycombTheme {
        MyBusinessAvailableCreditSection(
            availableCredit = 7988.24,
            creditCards = listOf(
                MyBusinessAvailableFundsUiItem.CreditCardUiItem(
                    name = "Platinum Awards Mastercard",
                    used = 10499.76,
                    limit = 12000.0
                ),
                MyBusinessAvailableFundsUiItem.CreditCardUiItem(
                    name = "Ubank VISA",
                    used = 1511.76,
                    limit = 1000.0
                ),
            )
        )
    }
}
