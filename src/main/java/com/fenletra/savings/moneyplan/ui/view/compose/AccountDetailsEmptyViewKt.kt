/*
 * Shows a placeholder card for when there is no savings account: a raised surface with a localized
 * empty-balance string passed to EmptyTotalSavingsBalanceView, then a row holding a message, a
 * description and a get-started button, with a pictogram beside them. The button only reports
 * SavingAccountsCell.Event.ShowSavingsProductList through handleEvents, leaving navigation to the
 * caller. The composable keeps no state of its own.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.savings.moneyplan.ui.R as MoneyPlanResources
import com.fenletra.savings.moneyplan.ui.view.SavingAccountsCell

/**
 * The caller's modifier reaches only the outer Surface; every child builds from a fresh Modifier,
 * so caller sizing or padding never applies to the inner layout.
 */
@Composable
internal fun AccountDetailsEmptyView(
    modifier: Modifier = Modifier,
    handleEvents: (SavingAccountsCell.Event) -> Unit
) {
    Surface(
        modifier = modifier,
        color = HoneycombTheme.colors.background,
        elevation = dimensionResource(R.dimen.shadow2)
    ) {
        Column(modifier = Modifier) {
            EmptyTotalSavingsBalanceView(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing1x)),
                totalBalance = stringResource(MoneyPlanResources.string.money_plan_save_empty_total_balance)
            )
            Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.spacing3x)),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the text column all the width the pictogram leaves, so long
                // text wraps instead of pushing the image out of the row; when the image is
                // hidden, the column fills the whole row.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // The testTag values identify these nodes in UI tests, so renaming a tag
                    // breaks any test that looks it up.
                    Text16EmphasisLeft(
                        value = stringResource(MoneyPlanResources.string.money_plan_save_empty_no_savings_account),
                        modifier = Modifier
                                .padding(bottom = dimensionResource(R.dimen.spacing2x))
                                .testTag("noAccountsWarning")
                    )
                    Text14SecondaryLeft(
                        value = stringResource(
                                MoneyPlanResources.string
                                    .money_plan_save_empty_no_savings_account_description
                            ),
                        modifier = Modifier
                                .padding(bottom = dimensionResource(R.dimen.spacing3x))
                                .testTag("noAccountsDesc")
                    )
                    // The click handler sends one fixed event and does nothing else, so what
                    // happens next is decided entirely by handleEvents.
                    ButtonActionSmallSecondaryCenter(
                        text = stringResource(MoneyPlanResources.string.money_plan_save_empty_get_started),
                        modifier = Modifier
                                .padding(bottom = dimensionResource(R.dimen.spacing4x))
                                .testTag("getStartedButton"),
                        onClickAction = { handleEvents.invoke(SavingAccountsCell.Event.ShowSavingsProductList) }
                    )
                }
                // fontScale follows the system font size, for example 1.0 or 1.15 shows the image
                // while 1.3 hides it. The comparison is strict, so exactly 1.2 also hides it.
                val density = LocalDensity.current
                // The pictogram is only shown below a large font scale
                if (density.fontScale < 1.2) {
                    // contentDescription is null, so accessibility services skip the pictogram and
                    // treat it as decorative.
                    Image(
                        painter = painterResource(R.drawable.pictogram_savings40),
                        contentDescription = null,
                        modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing1_5x))
                    )
                }
            }
        }
    }
}
