/*
 * Shows one account's current-cycle spending insight as a single row backed by a per-account view
 * model. CurrentCycleSpendingInsight gets that view model from Hilt, asks it to refresh on every
 * resume, and collects its view state in a lifecycle-aware way. A Success state draws the
 * clickable active row from the insight carried in the state. An Error state draws a fallback row
 * that cannot be clicked. Both rows share one layout: a background row with a 40-size pictogram, a
 * spacer, the text, and then a divider.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight
import com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel.SpendingInsightEvent
import com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel.SpendingInsightViewModel
import com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel.SpendingInsightViewModelFactory
import com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel.SpendingInsightViewState
import com.fenletra.netbank.business.Format

/**
 * The cycleInsight parameter only seeds the view model; what is drawn comes from the view state,
 * so refreshed data replaces the data passed in.
 */
@Composable
fun CurrentCycleSpendingInsight(
    cycleInsight: SpendingInsight.CurrentCycleInsight,
    onInsightClick: (SpendingInsight.CurrentCycleInsight) -> Unit
) {
    // Because the view model is keyed by account, recomposition and returning to the screen reuse
    // the same instance and keep its loaded state.
    val viewModel = createInsightViewModel(cycleInsight)

    // The refresh runs on each ON_RESUME event, so coming back from another screen or from the
    // background asks for current figures again.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        viewModel.onUiEvent(SpendingInsightEvent.RefreshInsights)
    }

    // The active row is given state.insight rather than cycleInsight, so both the text and the
    // value passed to onInsightClick reflect the latest successful load.
    when (val state = viewModel.viewState.collectAsStateWithLifecycle().value) {
        SpendingInsightViewState.Error -> SpendingInsightErrorState()
        is SpendingInsightViewState.Success -> SpendingInsightActiveState(state.insight, onInsightClick)
    }
}

// One view model per account, keyed by the account number hash.
@Composable
private fun createInsightViewModel(insight: SpendingInsight.CurrentCycleInsight): SpendingInsightViewModel {
    // remember(insight) keeps the creation lambda the same across recompositions until the insight
    // changes. Hilt calls it only when no view model exists yet for the key, so a new insight with
    // the same hash reuses the existing instance.
    val cachedFactory =
        remember(insight) {
            { factory: SpendingInsightViewModelFactory -> factory.create(insight) }
        }

    // The key separates the view model store entries: two rows for different hashes get separate
    // instances, while equal hashes share one.
    return hiltViewModel<SpendingInsightViewModel, SpendingInsightViewModelFactory>(
        key = insight.accountNumberHash
    ) { cachedFactory(it) }
}

@Composable
internal fun SpendingInsightActiveState(
    insight: SpendingInsight.CurrentCycleInsight,
    onInsightClick: (SpendingInsight.CurrentCycleInsight) -> Unit
) {
    // The remembered interaction source survives recomposition, so a ripple that is in progress is
    // not cut off when the row redraws.
    val interactionSource = remember { MutableInteractionSource() }

    // The clickable modifier sits on the outer column, so the whole row, including the divider, is
    // the tap target.
    Column(
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = { onInsightClick(insight) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(HoneycombTheme.colors.background)
                .padding(horizontal = HoneycombTheme.dimensions.spacing3x),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // contentDescription is null because the pictogram is decorative; the two text lines
            // carry the meaning for accessibility.
            Image(
                painter = painterResource(id = R.drawable.pictogram_money_out40),
                contentDescription = null,
                modifier = Modifier
                    .size(HoneycombTheme.dimensions.sizing40),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.sizing16))

            Column(
                modifier = Modifier
                    .padding(vertical = HoneycombTheme.dimensions.spacing2_5x),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // cycleTimeFrame is inserted as the single format argument of the heading string.
                Text14SecondaryLeft(
                    modifier = Modifier.fillMaxWidth(),
                    value = stringResource(
                        com.fenletra.moneymanagement.cashflow.ui.api.R.string.see_current_cycle_spending,
                        insight.cycleTimeFrame
                    )
                )

                Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.spacing0_5x))

                // The argument order matters: spentAmount fills the first placeholder and
                // cycleFrequencyText the second, matching the resource's placeholders.
                Text14Left(
                    modifier = Modifier.fillMaxWidth(),
                    value = stringResource(
                        com.fenletra.moneymanagement.cashflow.ui.api.R.string.your_current_cycle_spending,
                        insight.spentAmount,
                        insight.cycleFrequencyText
                    )
                )
            }
        }
        // The divider sits below the padded row but inside the clickable column, separating this
        // insight from whatever follows.
        Divider()
    }
}

@Composable
internal fun SpendingInsightErrorState() {
    // Unlike the active state, this column has no click handler because there is no insight to
    // pass on.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Here the vertical padding goes on the row itself, since there is no inner text column to
        // carry it as in the active state.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(HoneycombTheme.colors.background)
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing3x,
                    vertical = HoneycombTheme.dimensions.spacing2_5x
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.pictogram_file40),
                contentDescription = null,
                modifier = Modifier.size(HoneycombTheme.dimensions.sizing40),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.sizing16))
            // The message is a fixed resource with no insight data, so it renders the same for any
            // account.
            Text14SecondaryLeft(
                modifier = Modifier.fillMaxWidth(),
                value = stringResource(com.fenletra.moneymanagement.cashflow.ui.api.R.string.unable_to_show_spend_info)
            )
        }
        Divider()
    }
}

/**
 * The preview uses a monthly cycle, only to render the active layout.
 */
@Previews
@Composable
fun AccountActivitySpendingInsightPreview() {
    FenletraTheme {
        // The preview calls the active state directly, bypassing the view model and Hilt, so it
        // renders without injection. spentAmount is passed as text already formatted by
        // Format.formatCurrency, the same kind of value the string resource expects.
        SpendingInsightActiveState(
            insight = SpendingInsight.CurrentCycleInsight(
                accountNumberHash = "1234",
                spentAmount = Format.formatCurrency(2951.93),
                cycleFrequencyText = "month",
                cycleTimeFrame = "",
            ),
            onInsightClick = {}
        )
    }
}
