/*
 * Renders a padded, top-start column with a bold title, an optional smaller subtitle and an
 * outlined button. TextDetailsWithButtonComponent passes its arguments down to the three smaller
 * composables below it. When the button is pressed, clickValue is forwarded to the caller's
 * onClickAction.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun TextDetailsWithButtonComponent(
    title: String,
    subtitle: String,
    buttonText: String,
    clickValue: String? = "",
    onClickAction: (String) -> Unit,
    buttonContentDescription: String,
    testTagSource: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x)
    ) {
        // The title and subtitle use fixed test tags, and only the button gets the caller's
        // testTagSource. So several instances on one screen share the same title and subtitle
        // tags.
        TitleTextContent(title, "redeemListItemTitle")
        // An empty subtitle is skipped entirely, so its top padding is not added either.
        if (subtitle.isNotEmpty()) {
            SubtitleTextContent(subtitle, "redeemListItemSubTitle")
        }
        ButtonActionComponent(
            buttonText,
            buttonContentDescription,
            clickValue,
            onClickAction,
            testTagSource
        )
    }
}

@Composable
fun TitleTextContent(title: String, testTagSource: String) {
    // The accessibility description repeats the visible title text.
    Text16EmphasisLeft(
        value = title,
        contentDescription = title,
        modifier = Modifier.testTag(testTagSource)
    )
}

@Composable
fun SubtitleTextContent(subtitle: String, testTagSource: String) {
    Text12Left(
        value = subtitle,
        contentDescription = subtitle,
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing1x)
            .testTag(testTagSource)
    )
}

@Composable
fun ButtonActionComponent(
    buttonTitleText: String,
    buttonTitleContentDescription: String?,
    clickValue: String? = "",
    onClickAction: (String) -> Unit,
    testTagSource: String
) {
    // The click lambda is remembered and keyed on both the callback and the value, so it is
    // rebuilt only when either one changes. A null clickValue is turned into "", so clickValue =
    // null calls onClickAction("") and the callback always gets a non-null String.
    val onClickValueAction = remember(
        onClickAction,
        clickValue
    ) {
        { onClickAction.invoke(clickValue ?: "") }
    }

    // The padding keeps a spacing2x gap between the button and the text above it.
    ButtonActionPrimaryOutlinedWithColor(
        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
        onClickAction = onClickValueAction,
        buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = HoneycombTheme.colors.backgroundSecondary,
        )
    ) {
        ButtonTextContent(
            buttonTitleContentDescription,
            buttonTitleText,
            testTagSource,
            HoneycombTheme.colors.text
        )
    }
}

@Composable
@Preview
fun SampleTextDetailsWithButtonComponent() {
    HoneycombTheme {
    }
}
