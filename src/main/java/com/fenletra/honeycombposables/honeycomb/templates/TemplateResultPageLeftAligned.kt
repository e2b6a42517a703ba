/*
 * Draws a left-aligned result page: a fixed top row with an optional close button and an optional
 * text action, then a scrolling, horizontally padded column with an image, heading, optional
 * subheading, optional body, caller content and actions. TemplateResultPageLeftAligned unpacks
 * TemplateResultPageDataLeft and passes its fields to smaller composables. Each of those decides
 * from null or empty values whether to draw anything, and from a style enum which text style to
 * use. A null style always falls back to the default text style.
 */
package com.fenletra.honeycombposables.honeycomb.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.roundbuttons.ButtonRoundDefault
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * UI tests look up the whole page by this tag, which is set on the outermost column.
 */
internal const val TEMPLATE_PAGE_LEFT_ALIGNED_TAG = "templatePageLeftAlignedTestTag"

/**
 * Template component for result pages.
 * This variant is designed to have all its contents left aligned.
 *
 * @param templateData with content for the template
 * @param content for the template.
 */
@Composable
internal fun TemplateResultPageLeftAligned(
    templateData: TemplateResultPageDataLeft,
    content: @Composable () -> Unit = { },
) {
    // The colours and dimensions read below through HoneycombTheme come from this wrapper.
    HoneycombTheme {
        Column(
            modifier =
                Modifier
                    .background(HoneycombTheme.colors.background)
                    .testTag(TEMPLATE_PAGE_LEFT_ALIGNED_TAG),
        ) {
            TopRowLeftAligned(
                templateData.onCloseClickedAction,
                templateData.onCloseActionContentDescription,
                templateData.actionBarOptionText,
                templateData.actionBarOptionAction,
                templateData.hideCloseButton,
            )

            // Only this inner column scrolls, so the top row above it stays in view while long
            // content moves.
            Column(
                modifier =
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(
                            start = HoneycombTheme.dimensions.spacing3x,
                            end = HoneycombTheme.dimensions.spacing3x,
                        ),
            ) {
                TopLevelContentLeft(
                    templateData.state,
                    templateData.heading,
                    templateData.subHeading,
                    templateData.subheadingStyle,
                    templateData.customIcon,
                    templateData.iconContentDescription,
                )
                BodyContent(templateData.body, templateData.bodyStyle)
                // Caller content goes between the body and the actions, and the default empty
                // lambda adds nothing.
                content()
                TemplateActionsLeft(
                    templateData.templateActions,
                )
            }
        }
    }
}

@Composable
internal fun TopRowLeftAligned(
    closeAction: () -> Unit,
    closeActionContentDescription: String,
    actionBarOptionText: String?,
    actionBarOptionAction: () -> Unit,
    hideCloseButton: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        // When the close button is hidden this Box has no content and so takes no width, which
        // moves the option button to the start of the row.
        Box {
            if (!hideCloseButton) {
                // An empty description falls back to "Close", so screen readers still announce a
                // label for the icon.
                ButtonRoundDefault(
                    icon = R.drawable.icon_control_close24,
                    contentDescription = closeActionContentDescription.ifEmpty { "Close" },
                    onClick = closeAction,
                )
            }
        }
        // If the text is null or "", no option button is drawn and actionBarOptionAction is never
        // attached.
        if (!actionBarOptionText.isNullOrEmpty()) {
            CustomOptionButton(
                actionBarOptionText,
                actionBarOptionAction,
            )
        }
    }
}

@Composable
internal fun TopLevelContentLeft(
    state: TemplateState,
    heading: String,
    subHeading: String?,
    style: SubheadingStyle?,
    customIcon: Int?,
    iconContentDescription: String?,
) {
    TemplateImage(
        state,
        customIcon,
        iconContentDescription,
    )
    // The heading() semantics let accessibility services jump between headings. mergeDescendants =
    // false keeps this text as its own node, and the top padding separates it from the image.
    Text20EmphasisLeft(
        value = heading,
        modifier =
            Modifier
                .semantics(mergeDescendants = false) { heading() }
                .testTag("heading")
                .padding(top = HoneycombTheme.dimensions.spacing2x),
    )
    // The test tag goes in as the base modifier, and SubheadingLeft adds its top padding onto it.
    SubheadingLeft(subHeading, style, modifier = Modifier.testTag("subHeading"))
}

@Composable
internal fun SubheadingLeft(
    subHeading: String?,
    style: SubheadingStyle?,
    modifier: Modifier = Modifier,
) {
    // A null or empty subheading draws nothing at all. Otherwise a null style is treated like
    // DEFAULT, so "Done" with style null renders through Text14Left.
    if (!subHeading.isNullOrEmpty()) {
        when (style) {
            SubheadingStyle.EMPHASIS ->
                Text14EmphasisLeft(
                    subHeading,
                    modifier =
                        modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
                )

            null, SubheadingStyle.DEFAULT ->
                Text14Left(
                    subHeading,
                    modifier =
                        modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
                )
        }
    }
}

@Composable
internal fun BodyContent(
    body: String?,
    style: BodyStyle?,
) {
    // This check lets BodyLeft take a non-null String. A body of "" is dropped here rather than
    // leaving a padded empty line.
    if (!body.isNullOrEmpty()) {
        BodyLeft(body, style)
    }
}

@Composable
internal fun BodyLeft(
    body: String,
    style: BodyStyle?,
) {
    // Each style gets its own test tag ("bodySecondary", "bodyEmphasis", "body"), so tests can
    // tell which variant was rendered for a given BodyStyle.
    when (style) {
        BodyStyle.SECONDARY ->
            Text14SecondaryLeft(
                body,
                modifier =
                    Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing2x)
                        .testTag("bodySecondary"),
            )

        BodyStyle.EMPHASIS ->
            Text14EmphasisLeft(
                body,
                modifier =
                    Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing2x)
                        .testTag("bodyEmphasis"),
            )

        BodyStyle.DEFAULT, null ->
            Text14Left(
                body,
                modifier =
                    Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing2x)
                        .testTag("body"),
            )
    }
}

@Composable
internal fun CustomOptionButton(
    actionText: String,
    actionBarOptionAction: () -> Unit,
) {
    // Wrapping the button in the theme again lets its colours and dimensions resolve even when it
    // is called outside the page wrapper.
    HoneycombTheme {
        // The first spacing1x padding lies outside the clickable area and the second lies inside
        // it, so the tap region extends spacing1x beyond the text on each side. elevation = null
        // removes the shadow, and the background uses the theme's page colour so the button blends
        // into the row.
        TextButton(
            onClick = actionBarOptionAction,
            modifier =
                Modifier
                    .testTag("actionBarOption")
                    .padding(all = HoneycombTheme.dimensions.spacing1x)
                    .clickable { actionBarOptionAction.invoke() }
                    .padding(all = HoneycombTheme.dimensions.spacing1x),
            elevation = null,
            shape =
                RoundedCornerShape(
                    dimensionResource(R.dimen.corner_radius_rounded_default),
                ),
            colors = ButtonDefaults.textButtonColors(HoneycombTheme.colors.background),
        ) {
            Text16Center(
                actionText,
            )
        }
    }
}
