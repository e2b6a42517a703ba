/*
 * Renders a centred result page in the Honeycomb theme: an optional close row, then a scrollable
 * area with an image, a heading, an optional body and caller-supplied content, and an actions area
 * below it. TemplateResultPageCenterAligned unpacks a TemplateResultPageDataCenter and passes its
 * fields to TemplateResultCenterContent. That function stacks TopLevelContentCenter, BodyCenter
 * and the custom slot in a weighted scroll column, followed by TemplateActionsCenter. BodyCenter
 * picks a text style from BodyStyle and gives each variant its own test tag.
 */
package com.fenletra.honeycombposables.honeycomb.templates

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@SuppressLint("")
@Composable
fun TemplateResultPageCenterAligned(templateData: TemplateResultPageDataCenter, customContent: @Composable () -> Unit) {
    // Everything is wrapped in HoneycombTheme so the HoneycombTheme.colors and dimensions read
    // below resolve inside this theme.
    HoneycombTheme {
        Column(
            Modifier
                .background(HoneycombTheme.colors.background)
        ) {

            // When hideCloseButton is true, no TopRow is composed, so the content column starts at
            // the top edge.
            if (!templateData.hideCloseButton) {
                TopRow(
                    onClickCloseAction = templateData.onCloseClickedAction,
                    contentDescription = templateData.onCloseActionContentDescription
                )
            }

                TemplateResultCenterContent(
                    templateData.state,
                    templateData.heading,
                    templateData.customIcon,
                    customContent,
                    templateData.iconContentDescription,
                    templateData.body,
                    templateData.bodyStyle,
                    templateData.templateActions
                )
        }
    }
}


@Composable
fun TemplateResultCenterContent(
    state: TemplateState,
    heading: String,
    customIcon: Int?,
    customContent: @Composable () -> Unit,
    iconContentDescription: String?,
    body: String?,
    bodyStyle: BodyStyle?,
    templateActions: TemplateActionsDataCenter
) {
    Column(
        Modifier
            .fillMaxSize(),
        Arrangement.SpaceBetween,
        Alignment.CenterHorizontally
    ) {
        // weight(1f, fill = false) lets this column shrink to its content but never take more than
        // the space left after the actions. Overflow scrolls here instead of pushing the actions
        // off screen, and rememberScrollState keeps the scroll position across recompositions.
        Column(
            Modifier
                .verticalScroll(rememberScrollState(), true)
                .weight(1f, false)
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x,
                ),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            TopLevelContentCenter(
                state = state,
                heading = heading,
                iconResourceId = customIcon,
                iconContentDescription = iconContentDescription
            )

            // A null body and an empty body both skip BodyCenter, so no blank tagged text is
            // composed.
            if (body != null && body.isNotEmpty()) {
                BodyCenter(
                    body = body,
                    bodyStyle = bodyStyle
                )
            }
            // The caller's content comes after the body inside the scroll area, so it scrolls with
            // the heading and body.
            customContent()
        }

        // The actions sit outside the scroll column, and the parent's SpaceBetween pushes them to
        // the bottom when the content is short.
        TemplateActionsCenter(templateActionsData = templateActions)
    }
}

@Composable
fun BodyCenter(body: String?, bodyStyle: BodyStyle?) {
    // A null bodyStyle falls back to the default branch. Each branch sets a distinct testTag, so
    // tests can tell which style was used; for example, EMPHASIS composes Text14EmphasisCenter
    // tagged "bodyEmphasis".
    when (bodyStyle) {
        BodyStyle.SECONDARY -> {
            // body?.let means a null body composes nothing, in this branch and in the two below.
            body?.let {
                Text14SecondaryCenter(
                    it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("bodySecondary")
                )
            }
        }

        BodyStyle.EMPHASIS -> {
            body?.let {
                Text14EmphasisCenter(
                    it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("bodyEmphasis")
                )
            }
        }

        BodyStyle.DEFAULT, null -> {
            body?.let {
                Text14Center(
                    it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("body")
                )
            }
        }
    }
}

@Composable
fun TopLevelContentCenter(
    state: TemplateState,
    heading: String,
    iconResourceId: Int?,
    iconContentDescription: String?
) {
    // The image is composed first, then the heading with spacing2x above and below.
    TemplateImage(state, iconResourceId, iconContentDescription)
    Text20EmphasisCenter(
        heading,
        modifier = Modifier
            .padding(
                top = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing2x,
            )
            .semantics {
                // Marks the text as a heading, so accessibility services can jump to it when
                // navigating by headings.
                heading()
            }
            .testTag("heading")
    )
}
