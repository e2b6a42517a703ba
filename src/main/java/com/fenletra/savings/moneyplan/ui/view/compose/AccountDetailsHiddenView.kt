/*
 * Renders a savings card that shows no account figures: a toolbar, a total-savings section given a
 * fixed text, a description, an update button and an optional pictogram. The composable keeps no
 * state of its own. Every user action leaves through the caller's callbacks. Toolbar actions go
 * out through openActionSheet and showPreferenceScreen, while the update button sends
 * SavingAccountsCell.Event.UpdatePreferenceNow through handleEvents. Whether the pictogram appears
 * depends only on the font scale read from LocalDensity during composition.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.FontScalePreviews
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.savings.moneyplan.ui.R as MoneyPlan
import com.fenletra.savings.moneyplan.ui.view.SavingAccountsCell

/**
 * The modifier is applied only to the outer Surface, and every inner element builds a fresh
 * Modifier, so a caller's sizing or padding affects the whole card, never a single part.
 */
@Composable
fun AccountDetailsHiddenView(
    modifier: Modifier = Modifier,
    openActionSheet: () -> Unit,
    showPreferenceScreen: () -> Unit,
    handleEvents: (SavingAccountsCell.Event) -> Unit
) {
    // The Surface paints the theme background and casts a shadow whose elevation comes from the
    // shadow2 dimension.
    Surface(
        color = HoneycombTheme.colors.background,
        elevation = dimensionResource(id = R.dimen.shadow2),
        modifier = modifier
    ) {
        // Both children are aligned to the top centre of this Box and stacked, and the later
        // FlowColumn is drawn above the ToolBar, so the two overlap apart from what their paddings
        // separate.
        Box(
            contentAlignment = Alignment.TopCenter,
            modifier = Modifier.fillMaxWidth()
        ) {
            // showPreferenceButton is passed as true, and showPreferenceScreen is wrapped in a new
            // lambda that only forwards the call.
            ToolBar(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = dimensionResource(R.dimen.spacing4x)),
                openActionSheet = openActionSheet,
                showPreferenceScreen = { showPreferenceScreen() },
                showPreferenceButton = true
            )
            // mergeDescendants makes accessibility services treat the text, button and image below
            // as one node, and the empty block adds no properties of its own; only start padding
            // is set here because the Row supplies the end padding.
            FlowColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) { }
                    .padding(
                        start = dimensionResource(id = R.dimen.spacing3x),
                        top = dimensionResource(id = R.dimen.spacing4x)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalArrangement = Arrangement.Start
            ) {
                // The total balance is a fixed string resource rather than an amount computed from
                // accounts.
                TotalSavingsSection(
                    totalBalance = stringResource(MoneyPlan.string.money_plan_save_empty_total_balance)
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            end = dimensionResource(
                                id = R.dimen
                                    .spacing3x
                            )
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f gives the column all the width left after the pictogram, so the
                    // text wraps beside the image instead of pushing it out of the row.
                    Column(
                        modifier = Modifier
                            .weight(weight = 1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The test tag lets UI tests find this text, so renaming it breaks any
                        // lookup by that tag.
                        Text14SecondaryLeft(
                            value = stringResource(MoneyPlan.string.money_plan_save_hidden_view_description),
                            modifier = Modifier
                                .padding(
                                    bottom = dimensionResource(
                                        id = R.dimen
                                            .spacing2x
                                    )
                                )
                                .testTag("noAccountsDesc")
                        )
                        // The trailing lambda is the click handler; the button only emits an
                        // event, and what happens next is decided by the caller's handleEvents.
                        ButtonActionSubtleCenter(
                            text = stringResource(MoneyPlan.string.money_plan_save_hidden_view_update_button),
                            modifier = Modifier.testTag("updateNowButton")
                        ) {
                            handleEvents(SavingAccountsCell.Event.UpdatePreferenceNow)
                        }
                        Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing2x))
                    }

                    // The pictogram is only shown when the text scale leaves room for it
                    val textScale = LocalDensity.current.fontScale
                    // The comparison is strict: at font scale 1.0 or 1.15 the image is drawn,
                    // while at 1.2 or 1.3 it is dropped and the column gets the full row width.
                    if (textScale < 1.2f) {
                        // A null contentDescription marks the pictogram as decorative, so screen
                        // readers skip it.
                        Image(
                            painter = painterResource(id = R.drawable.pictogram_savings40),
                            contentDescription = null,
                            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing1_5x))
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview passes no-op callbacks, so tapping in it does nothing; FontScalePreviews renders it
 * at several font scales to show the pictogram being hidden.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
@FontScalePreviews
fun ShowPreview() {
    // Wrapping in HoneycombTheme makes the colours and spacings the view reads come from that
    // theme.
    HoneycombTheme {
        AccountDetailsHiddenView(
            openActionSheet = {},
            showPreferenceScreen = {},
            handleEvents = {}
        )
    }
}
