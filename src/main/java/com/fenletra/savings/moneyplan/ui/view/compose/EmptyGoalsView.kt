/*
 * Shows a tile telling the user there is no savings goal yet. It has a title, a message and a
 * button that calls the caller's actionSetSavingGoal. An illustration sits beside the text, but
 * only when the font scale is small enough. The text column takes whatever width the row has left,
 * so the image keeps its fixed size at the end of the row.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.savings.moneyplan.ui.R as MoneyPlanResources

/**
 * Wraps the view in HoneycombTheme, whose colors and dimensions the view reads, and passes an
 * empty callback so the button does nothing here.
 */
@Composable
fun EmptyGoalViewPreview() {
    HoneycombTheme { EmptyGoalsView(actionSetSavingGoal = {}) }
}

/**
 * The caller's modifier is applied to the outer Surface only; the inner layout builds its own
 * modifiers.
 */
@Composable
fun EmptyGoalsView(
    modifier: Modifier = Modifier,
    actionSetSavingGoal: () -> Unit,
) {
    // Elevation comes from the shadow2 dimension resource, so the tile casts the same shadow as
    // other surfaces that use it.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = HoneycombTheme.colors.background,
        elevation = dimensionResource(id = R.dimen.shadow2)
    ) {
        // SpaceBetween pushes the image to the far end of the row, with the text column at the
        // start.
        Row(
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives this column all the width the image does not use, and the end
            // padding keeps the text off the image.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = HoneycombTheme.dimensions.spacing2x)
            ) {
                // The heading semantics let accessibility services treat this as the tile's
                // heading, and the test tag lets UI tests find it.
                Text16EmphasisLeft(
                    value = stringResource(
                        id = MoneyPlanResources.string.money_plan_save_goal_tile_empty_title
                    ),
                    modifier = Modifier
                        .semantics { heading() }
                        .testTag("emptyGoalViewTitle")
                )
                Text16SecondaryLeft(
                    value = stringResource(
                        id = MoneyPlanResources.string.money_plan_save_goal_tile_empty_message
                    ),
                    modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x)
                )
                // The click goes straight to actionSetSavingGoal with no handling of its own.
                ButtonActionSmallSecondaryCenter(
                    text = stringResource(
                        id = MoneyPlanResources.string.money_plan_save_goal_tile_empty_button_text
                    ),
                    modifier = Modifier.padding(
                        top = HoneycombTheme.dimensions.spacing3x,
                        bottom = HoneycombTheme.dimensions.spacing1x
                    ),
                    onClickAction = actionSetSavingGoal,
                )
            }
            // The illustration is only shown below large font scales
            val fontScale = LocalDensity.current.fontScale
            // A fontScale of 1.0 keeps the image, while 1.2 or more drops it so the text column
            // fills the row.
            if (fontScale < 1.2) {
                Image(
                    painter = painterResource(id = MoneyPlanResources.drawable.money_plan_save_empty_state_icon),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.sizing48))
                )
            }
        }
    }
}
