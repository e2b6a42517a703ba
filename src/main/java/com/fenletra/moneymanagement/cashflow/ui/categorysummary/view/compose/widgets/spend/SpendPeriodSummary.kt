/*
 * Draws one period column of a spend bar chart, stacked top to bottom as a period label, a thin
 * divider, the formatted amount and the bar. ConstraintLayout fixes that vertical order through
 * links, not through the order the children are written in. SpendPeriodInfo picks the label style
 * from isSelected, and barPadding adds end space to every row except the divider.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets.spend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.BarGraphConfig
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.PeriodDataUiContent

@Composable
fun SpendPeriodSummaryInfo(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    summary: PeriodDataUiContent,
    barGraphConfig: BarGraphConfig,
    barPadding: Dp = 0.dp,
) {
    ConstraintLayout(modifier = modifier) {
        // The chain runs period at the parent top, then divider, amount and bar, each linked to
        // the bottom of the one above it.
        val (bar, period, divider, amount) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(divider) {
                    top.linkTo(period.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The divider fills the full parent width and gets no barPadding, so it stays
                    // edge to edge while the other rows give up end space.
                    width = Dimension.fillToConstraints
                }
                .height(dimensionResource(R.dimen.sizing1))
                .background(color = HoneycombTheme.colors.divider),
        )

        Text16Center(
            value = summary.formattedAmount,
            modifier = Modifier
                .constrainAs(amount) {
                    top.linkTo(divider.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing1_5x),
                    vertical = dimensionResource(id = R.dimen.spacing1x),
                )
                .padding(end = barPadding),
        )
        SpendPeriodInfo(
            isSelected = isSelected,
            summary = summary,
            modifier =
            Modifier
                .constrainAs(period) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .testTag("periodInfo")
                .padding(end = barPadding),
        )
        // The bar has no fillToConstraints width, so it keeps its own width and sits centred
        // between the start and end links.
        SpendBarGraph(
            modifier = Modifier
                .constrainAs(bar) {
                    top.linkTo(amount.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(end = barPadding),
            periodData = summary,
            isTablet = isSelected,
            barGraphConfig = barGraphConfig,
        )
    }
}

@Suppress("kotlin:S117", "kotlin:S100")
@Composable
private fun SpendPeriodInfo(
    isSelected: Boolean,
    summary: PeriodDataUiContent,
    modifier: Modifier,
) {
    // A selected period gets an emphasised label on a rounded divider-coloured pill, and any other
    // period gets plain secondary text.
    if (isSelected) {
        Text16EmphasisCenter(
            value = summary.formattedStartDate,
            modifier =
            modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing0_5x),
                    vertical = dimensionResource(id = R.dimen.spacing1_5x),
                )
                .background(
                    HoneycombTheme.colors.divider,
                    RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_rounded16)),
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing1_5x),
                    vertical = dimensionResource(id = R.dimen.spacing0_5x),
                ),
        )
    } else {
        // There is no background here, only an even spacing2x padding on every side.
        Text16SecondaryCenter(
            value = summary.formattedStartDate,
            modifier = modifier.padding(dimensionResource(id = R.dimen.spacing2x)),
        )
    }
}
