/*
 * Renders the money-management dashboard entries. MoneyManagementTile turns one
 * MoneyManagementItem into a navigation list row with a label, a 40-size pictogram and, for
 * MoneyPlan only, a description. It reports clicks by handing the same item back. ViewMoreTile is
 * a separate tertiary button with its own callback, and the preview stacks one tile per item.
 */
package com.fenletra.accounts.dashboard.ui.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.accounts.dashboard.ui.R
import com.fenletra.accounts.dashboard.ui.models.MoneyManagementItem
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

@Composable
fun MoneyManagementTile(
    item: MoneyManagementItem,
    modifier: Modifier = Modifier,
    onClick: (MoneyManagementItem) -> Unit,
) {
    // Each of the three when blocks is an expression with no else branch, so a new
    // MoneyManagementItem value must be added to all three before this compiles.
    val text = when (item) {
        MoneyManagementItem.MoneyPlan -> stringResource(R.string.accounts_money_plan_title)
        MoneyManagementItem.CashFlow -> stringResource(R.string.accounts_cash_flow_section_title)
        MoneyManagementItem.BusinessCashFlow -> stringResource(R.string.accounts_business_cash_flow_section_title)
    }

    val image = when (item) {
        MoneyManagementItem.MoneyPlan -> LumenPictogram.FeaturesMoneyPlan.size40
        MoneyManagementItem.CashFlow -> LumenPictogram.FeaturesCashFlow.size40
        MoneyManagementItem.BusinessCashFlow -> LumenPictogram.FeaturesBusinessCashFlow.size40
    }

    // Only MoneyPlan gets a second line; both cash flow items pass null here.
    val description = when (item) {
        MoneyManagementItem.MoneyPlan -> stringResource(R.string.accounts_money_plan_description)
        MoneyManagementItem.CashFlow -> null
        MoneyManagementItem.BusinessCashFlow -> null
    }

    NavigationListItem(
        label = text,
        modifier = modifier,
        leadingIcon = image,
        description = description,
    ) {
        // The item is passed back instead of a per-tile lambda, so one handler can branch on which
        // tile was tapped.
        onClick(item)
    }
}

@Preview
@Composable
private fun PreviewMoneyManagementTile() {
    FenletraTheme {
        Column(verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing2x)) {
            // The trailing empty lambda fills onClick, so taps in the preview do nothing.
            MoneyManagementTile(item = MoneyManagementItem.MoneyPlan) {

            }
            MoneyManagementTile(item = MoneyManagementItem.CashFlow) {

            }
            MoneyManagementTile(item = MoneyManagementItem.BusinessCashFlow) {

            }
        }
    }
}

@Composable
fun ViewMoreTile(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The padding is chained after the caller's modifier, so it sits inside any size or background
    // the caller sets, and no end padding is added.
    ButtonTertiary(
        text = stringResource(R.string.accounts_dashboard_money_management_view_more),
        contentDescription = stringResource(
            R.string.accounts_dashboard_money_management_view_more_content_description
        ),
        onClick = onClick,
        modifier = modifier.padding(
            start = LumenTheme.dimensions.spacing2x,
            top = LumenTheme.dimensions.spacing2x,
            bottom = LumenTheme.dimensions.spacing4x
        )
    )
}
