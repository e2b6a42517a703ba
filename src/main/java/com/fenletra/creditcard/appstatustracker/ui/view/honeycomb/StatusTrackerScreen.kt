/*
 * Renders a credit card application's status as one scrolling column: a summary header, a divider,
 * one tile per stage whose actions slide open beneath it, then an optional message tile and an
 * optional secondary button. Every clickable element reports through the same callback with an
 * analytics label first and a URL second, so the caller handles navigation and tracking. Each
 * stage's open or closed state is kept in the composition rather than in the Application model.
 */
package com.fenletra.creditcard.appstatustracker.ui.view.honeycomb

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.creditcard.appstatustracker.ui.R
import com.fenletra.creditcard.appstatustracker.ui.model.Application
import com.fenletra.creditcard.appstatustracker.ui.model.ClickToAction
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.TileDrillDown

@Composable
fun StatusTrackerContent(
    modifier: Modifier = Modifier,
    application: Application,
    paddingValues: PaddingValues,
    onCtaClicked: (String, String) -> Unit
) {
    // Padding is applied before verticalScroll, so the padding sits outside the scrolling area and
    // the content scrolls within it.
    Column(
        modifier = modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .testTag("applicationStages"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SummaryHeader(
            modifier = modifier,
            summary = application.summary,
            onCtaClicked = onCtaClicked
        )
            Divider()
        // The remembered flag is created inside the loop with no key, so each stage starts
        // collapsed and its state is tied to that stage's position in the sections list.
        application.sections.forEach { stageCategory ->

            var isExpanded by remember { mutableStateOf(false) }

            // The tile only asks for a new value; the flag changes through this lambda. For
            // example, a request to expand a stage whose actions list is empty still stores false.
            StageTile(
                modifier = modifier,
                model = stageCategory,
                isExpanded = isExpanded,
                onExpandedClicked = { expand ->
                    // Only stages with actions can be expanded
                    isExpanded = expand && stageCategory.actions.isNotEmpty()
                }
            )

            // The action tiles are composed only while the stage is expanded, and their height
            // animates in and out.
            AnimatedVisibility(
                visible = isExpanded,
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    stageCategory.actions.forEach { categoryAction ->
                        CategoryTile(
                            modifier = modifier,
                            model = categoryAction,
                            onCtaClicked = onCtaClicked
                        )

                    }
                }
            }
        }
        Spacer(modifier = modifier.height(HoneycombTheme.dimensions.spacing2x))

        // Nothing is drawn here when messageAction is null.
        MessageUs(action = application.messageAction, onCtaClicked)

        // The button click sends the label and URL in the same order that the other calls to
        // onCtaClicked use.
        application.secondaryAction?.let { cta ->
            ButtonActionSubtleLeft(
                text = cta.label,
                modifier = modifier
                    .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
                    .padding(bottom = HoneycombTheme.dimensions.spacing2x)
                    .testTag("secondaryAction"),
                onClickAction = { onCtaClicked(cta.analyticsLabel, cta.url) }
            )
        }
    }
}

/**
 * An action passed as null emits no UI at all, so callers need no null check of their own.
 */
@Composable
fun MessageUs(action: ClickToAction?, onCtaClicked: (String, String) -> Unit) {
    action?.let {
        TileDrillDown(
            iconResId = R.drawable.ic_message_us,
            label = it.label,
            onClickAction = { onCtaClicked(it.analyticsLabel, it.url) }
        )
    }
}
