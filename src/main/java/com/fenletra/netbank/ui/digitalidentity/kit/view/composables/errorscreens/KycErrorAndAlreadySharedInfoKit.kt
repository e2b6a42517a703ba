/*
 * Builds a digital identity result page from server-supplied Contents and fills its custom slot
 * according to a ReasonCodeKit. KycErrorAndAlreadySharedInfoKit maps the template's heading, body,
 * primary button and page style into the design system's left-aligned result template, passing
 * style strings through selector functions. Its content slot calls the three-argument
 * ProvideCustomContent, which shows a numbered list through the one-argument overload plus a
 * subtle button for KYC_INCOMPLETE, or plain text otherwise. Both click callbacks receive a string
 * that falls back to empty when the source value is null.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.fenletra.designsystem.common.typography.CBABeaconSans
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.digitalidentity.model.Contents
import com.fenletra.netbank.ui.digitalidentity.R
import com.fenletra.netbank.ui.digitalidentity.kit.utils.ReasonCodeKit
import androidx.compose.ui.res.stringResource

/**
 * Emits nothing when contents or its template is null. The primary action lambda reads the
 * template's actionUrl when clicked and passes an empty string if the button or URL is absent.
 */
@Composable
fun KycErrorAndAlreadySharedInfoKit(
    reasonCode: ReasonCodeKit,
    onPrimaryActionClicked: (actionUrl: String) -> Unit,
    customButtonClicked: (actionUrl: String) -> Unit,
    contents: Contents?
) {
    contents?.let { content ->
        content.template?.let { template ->
            TemplateResultPageLeftAligned(
                templateData = TemplateResultPageDataLeft(
                    state = selectTemplate(template.page?.style),
                    heading = template.heading.orEmpty(),
                    templateActions = TemplateActionsDataLeft(
                        primaryActionText = template.primaryButton?.title,
                        onClickPrimaryAction = {
                            onPrimaryActionClicked(template.primaryButton?.actionUrl.orEmpty())
                        },
                        primaryActionStyle = selectPrimaryButtonTemplate(template.primaryButton?.style)
                    ),
                    body = template.body?.text,
                    bodyStyle = selectBodyTemplate(template.body?.style),
                ),
                content = {
                    ProvideCustomContent(
                        text = template.customContent?.text.orEmpty(),
                        reasonCode = reasonCode,
                        customButton = {
                            customButtonClicked(template.customContent?.reDirectText?.toString().orEmpty())
                        },
                    )
                }
            )
        }
    }
}

/**
 * Overloaded with the list version below. Here text is used either as the button label or as a
 * plain paragraph, depending on reasonCode.
 */
@Composable
fun ProvideCustomContent(
    text: String,
    reasonCode: ReasonCodeKit,
    customButton: () -> Unit
) {
    // Builds one paragraph from resource strings, with both numbers in bold and a literal " (or "
    // joining them. It is built on every composition, even when the else branch does not use it.
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.call_or_visit_branch))
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(R.string.call_first_number))
        }

        append(" (or ")
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(R.string.call_second_number))
        }

        append(stringResource(R.string.call_from_overseas))
    }
    // Only KYC_INCOMPLETE gets the numbered steps. The list has two entries, so they render as 1
    // for the contact paragraph and 2 for the go-back text.
    if (reasonCode == ReasonCodeKit.KYC_INCOMPLETE) {
        ProvideCustomContent(
            listOf(
                annotatedString,
                AnnotatedString(stringResource(id = R.string.go_back_to_kit))
            )
        )
        // customButton is passed straight through, so the redirect value captured by the caller is
        // sent when clicked.
        ButtonActionSubtleLeft(
            text = text,
            onClickAction = customButton
        )
    } else {
        // For every other reason code only the text is shown. If customContent was missing, this
        // is an empty string with top padding.
        Text14Left(
            value = text,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x)
        )
    }
}

// Numbered list: each entry shows its position inside a circle, followed by the text.
@Composable
fun ProvideCustomContent(text: List<AnnotatedString>?) {
    // A null or empty list renders nothing. The Row merges descendant semantics, so accessibility
    // services treat each number and its text as one item.
    text?.forEachIndexed { index, mText ->
        Row(
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing2x)
                .semantics(mergeDescendants = true) {}
        ) {

            // Spacing comes before size, so the circle keeps its full sizing32 size with the gap
            // outside it. The clip comes before background so the fill is round.
            Box(
                modifier = Modifier
                    .padding(end = HoneycombTheme.dimensions.spacing2x)
                    .size(size = HoneycombTheme.dimensions.sizing32)
                    .clip(shape = CircleShape)
                    .background(color = HoneycombTheme.colors.backgroundAlt),
                contentAlignment = Alignment.Center
            ) {
                // Positions are shown from 1, not 0. For example, the first entry has index 0 and
                // shows "1", which is also read out as its description.
                Text14EmphasisLeft(
                    value = (index + 1).toString(),
                    contentDescription = "${index + 1}",
                    textColor = HoneycombTheme.colors.textAlt
                )
            }
            // The style is set out in full here rather than taken from a design-system text style.
            // fillMaxWidth gives the text all of the width left after the badge.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(align = Alignment.CenterVertically),
                text = mText,
                style = TextStyle(
                    fontFamily = CBABeaconSans,
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    color = HoneycombTheme.colors.text,
                ),
            )
        }
    }
}
