/*
 * Renders a personalisation tile whose title names the user's current goal in bold, above a button
 * for changing that goal. getActionTitle turns the goal type into a display word from the
 * content's action titles, and that word replaces the placeholder in the title template. The bold
 * span is then placed by searching the finished title for that word. Tapping the button hands the
 * primary call-to-action's interaction key back to the caller rather than acting on it here.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle14
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ActionTitleContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TileInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType

/**
 * Placeholder token in the title template that is swapped for the goal's action word.
 */
private const val GOAL_TYPE = "{action}"

@Composable
fun PersonalisationChangeGoalTile(
    tileInfoContent: TileInfoContent,
    goalType: PersonalisationGoalType,
    onChangeGoalClick: (interactionKey: String) -> Unit
) {
    FenletraTheme {
        Column(
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val action = getActionTitle(goalType = goalType, actionTitle = tileInfoContent.actionTitle)
            // Every occurrence of the placeholder is replaced, but only one span is styled below.
            val title = tileInfoContent.title.replace(GOAL_TYPE, action)
            // The search runs on the substituted title, so it returns where the action word first
            // appears, e.g. "Change your goal Refinance" gives 17.
            val startIndex = title.indexOf(action)

            // The bold span covers exactly the action word's characters; in the example above that
            // is 17 until 27.
            val tileTitle = buildAnnotatedString {
                append(title)
                addStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                    start = startIndex,
                    end = startIndex + action.length
                )
            }

            Text(
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing1x)
                    .align(alignment = Alignment.CenterHorizontally)
                    .testTag("personalisationChangeGoalTileTitle"),
                textAlign = TextAlign.Center,
                text = tileTitle,
                style = textStyle14(color = HoneycombTheme.colors.text)
            )

            // The click lambda passes the content's interaction key, not the goal type, so the
            // caller decides what changing the goal means.
            ButtonActionSmallDefaultCenter(
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing2x)
                    .align(alignment = Alignment.CenterHorizontally)
                    .testTag("personalisationChangeGoalTileCta"),
                onClickAction = { onChangeGoalClick(tileInfoContent.primaryCta.interactionKey) },
                text = tileInfoContent.primaryCta.ctaText
            )
        }
    }
}

/**
 * Uses the REFINANCE goal so the preview shows "Refinance" in bold within the substituted title.
 */
@Preview(showBackground = true)
@Composable
private fun PersonalisationChangeGoalTilePreview() {
    FenletraTheme {
        PersonalisationChangeGoalTile(
            tileInfoContent = TileInfoContent(
                actionTitle = ActionTitleContent(
                    browse = "Browse",
                    purchase = "Purchase",
                    refinance = "Refinance"
                ),
                primaryCta = CtaContent(ctaText = "Change Goal", interactionKey = "interactionKey"),
                title = "Change your goal {action}"
            ),
            goalType = PersonalisationGoalType.REFINANCE,
            onChangeGoalClick = {}
        )
    }
}

/**
 * The when has no else branch, so each goal type needs its own mapping to an action title field
 * here.
 */
private fun getActionTitle(
    goalType: PersonalisationGoalType,
    actionTitle: ActionTitleContent
): String = when (goalType) {
    PersonalisationGoalType.JUST_BROWSING -> actionTitle.browse
    PersonalisationGoalType.BUY_PROPERTY -> actionTitle.purchase
    PersonalisationGoalType.REFINANCE -> actionTitle.refinance
}
