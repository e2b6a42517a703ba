/*
 * Renders the saving summary tile for a SavingSummaryInformationView state, and provides a preview
 * of its error case. The when over the state has a branch only for ErrorLoadingGoalsInformation.
 * That branch shows SavingSummaryErrorView with the goal-loading error text, and adds one spacing
 * unit of bottom padding to the caller's modifier.
 */
package com.fenletra.savings.moneyplan.ui.view.tiles

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.savings.moneyplan.ui.R
import com.fenletra.savings.moneyplan.ui.models.SavingSummaryInformationView
import com.fenletra.savings.moneyplan.ui.view.compose.SavingSummaryErrorView

@Composable
internal fun SavingSummaryInformationTileView(modifier: Modifier, state: SavingSummaryInformationView) {
    when (state) {
        is SavingSummaryInformationView.ErrorLoadingGoalsInformation -> {
            SavingSummaryErrorView(
                modifier = modifier
                    .padding(
                        bottom = HoneycombTheme.dimensions.spacing1x,
                    ),
                errorMessage = stringResource(R.string.money_plan_saving_summary_goal_error)
            )
        }
    }
}

/**
 * The preview renders the error branch with a bare Modifier, so no caller padding applies.
 */
@Preview
@Composable
internal fun SavingSummaryInformationTileViewPreview() {
    SavingSummaryInformationTileView(Modifier, state = SavingSummaryInformationView.ErrorLoadingGoalsInformation)
}
