/*
 * Renders a consent page for the cardless new-origination flow. The page has a blank top bar with
 * a back arrow, then a left-aligned result template whose heading is the consent title. The
 * template's body shows two bulleted descriptions and an emphasis button. All text comes from
 * NewOriginationConsentContent, and the three callbacks are routed separately: back goes to the
 * toolbar arrow, close goes to the template's close control, and the primary action goes to the
 * button. The screen keeps no state of its own, so each recomposition redraws purely from the
 * content passed in.
 */
package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.content.NewOriginationConsentContent

@Composable
fun CardlessNewOriginationConsentScreen(
    modifier: Modifier = Modifier,
    content: NewOriginationConsentContent,
    onCloseAction: () -> Unit,
    onPrimaryAction: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // The outer Box starts from a fresh Modifier, not the caller's, so safe-drawing inset padding
    // wraps the whole Scaffold and keeps it clear of system bars and cutouts.
    Box(modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)) {
        // The caller's modifier is handed to both the Scaffold and the Toolbar, so anything it
        // carries applies at both levels.
        Scaffold(
            modifier = modifier,
            topBar = {
                Toolbar(modifier, onBackPressed)
            },
            content = { paddings ->
                Box(
                    modifier = Modifier
                        .padding(paddings)
                        .testTag("consentTitle"),
                ) {
                    // The Scaffold's inner paddings are applied on the wrapper Box so the template
                    // begins below the top bar. The consentTitle test tag sits on that wrapper
                    // rather than on the heading itself. hideCloseButton is false, which keeps the
                    // template's close control wired to onCloseAction, while an empty
                    // TemplateActionsDataLeft leaves the template's own action area at its
                    // defaults.
                    TemplateResultPageLeftAligned(
                        templateData = TemplateResultPageDataLeft(
                            state = TemplateState.OTHER,
                            heading = content.consentTitle,
                            hideCloseButton = false,
                            onCloseClickedAction = onCloseAction,
                            templateActions = TemplateActionsDataLeft(),
                        ),
                    ) {
                        // ListBody is given a plain Modifier, so every modifier chain inside it
                        // starts empty.
                        ListBody(content, onPrimaryAction, Modifier)
                    }
                }
            },
        )
    }
}

/**
 * The preview shows only the template with a sample heading and an empty body, so the bullets,
 * button and toolbar are not rendered here.
 */
@Preview
@Composable
fun CardlessNewOriginationConsentScreenPreview() {
    HoneycombTheme {
        Surface {
            Box(Modifier) {
                TemplateResultPageLeftAligned(
                    templateData = TemplateResultPageDataLeft(
                        state = TemplateState.OTHER,
                        heading = "Saltbush Credit Union",
                        hideCloseButton = false,
                        onCloseClickedAction = {},
                        templateActions = TemplateActionsDataLeft(),
                    ),
                ) { }
            }
        }
    }
}

@Composable
private fun ListBody(
    content: NewOriginationConsentContent,
    onPrimaryAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same modifier is reused by the Box, both Columns and the button, and the top paddings
    // stack. With spacing3x on the Box and spacing3x on the outer Column, the bullets start two
    // spacing3x steps below the template heading.
    Box(
        modifier = modifier.padding(top = HoneycombTheme.dimensions.spacing3x),
    ) {
        Column(
            modifier = modifier
                .padding(top = HoneycombTheme.dimensions.spacing3x)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing3x),
            horizontalAlignment = Alignment.Start,
        ) {
            // Bullets are spaced by spacing1x, which is tighter than the spacing3x gap between the
            // list and the button.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
                horizontalAlignment = Alignment.Start,
            ) {
                BulletListItem(text = content.consentDescription1)
                BulletListItem(text = content.consentDescription2)
            }
            // The button's spacing5x top padding adds to the column's spacing3x gap, so the space
            // above the button is spacing3x plus spacing5x.
            ButtonActionEmphasisCenter(
                text = content.consentButton,
                modifier = modifier
                    .padding(top = HoneycombTheme.dimensions.spacing5x)
                    .testTag("consentButton"),
                onClickAction = onPrimaryAction,
            )
        }
    }
}

/**
 * The bullet glyph and the text are separate Text14Left nodes, each with its own test tag, and
 * they are vertically centred in a Row. Only the text node is given an explicit theme text colour.
 */
@Composable
fun BulletListItem(text: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
    ) {
        Text14Left(
            value = "\u2022",
            modifier = Modifier.testTag("BulletListPoint"),
        )
        Text14Left(
            value = text,
            modifier = Modifier.testTag("BulletListItemText"),
            textColor = HoneycombTheme.colors.text,
        )
    }
}

/**
 * The opt-in is required because the Material 3 TopAppBar is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Toolbar(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
) {
    // The title is an empty string, so the bar shows only the back arrow on the theme background
    // colour. The arrow icon is given a null content description.
    TopAppBar(
        title = {
            Text(AnnotatedString(""), style = TextStyle.Default)
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onBackPressed,
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = HoneycombTheme.colors.background,
            titleContentColor = HoneycombTheme.colors.text,
        ),
    )
}
