/*
 * Shows a saved amount above a line of text built from a localized string with the month filled
 * in. Both texts sit in one column whose semantics are merged, so they are handled as a single
 * accessibility element. The preview renders the block inside the theme with sample values.
 */
package com.fenletra.savings.moneyplan.ui.view.insights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.savings.moneyplan.ui.R as MoneyPlanResources

@Composable
fun LastMonthSaved(modifier: Modifier, amount: String, month: String) {
    // The month is passed as a format argument, so the string resource decides where it appears;
    // the amount is shown exactly as given, with no formatting here.
    val lastMonthSavedMessage = stringResource(MoneyPlanResources.string.money_plan_save_insight_last_month, month)

    Column(
        modifier = modifier
            .padding(bottom = HoneycombTheme.dimensions.spacing2x)
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The test tags let UI tests find each text separately, even though their semantics are
        // merged.
        Text14EmphasisLeft(
            value = amount,
            modifier = Modifier.testTag("lastMonthSavings")
        )
        Spacer(Modifier.size(HoneycombTheme.dimensions.spacing1x))
        Text14SecondaryLeft(
            value = lastMonthSavedMessage,
            modifier = Modifier.testTag("savedMessage")
        )
    }
}

@Preview
@Composable
fun LastMonthSavedPreview() {
    HoneycombTheme {
        Column {
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            // The sample amount arrives already formatted with its currency sign, as callers must
            // supply it.
            LastMonthSaved(Modifier, "$100", "Jan")
        }
    }
}
