/*
 * Builds a Compose consent screen from a ProductSwitchConsentContent and three callbacks. A
 * Scaffold places a back-button toolbar above a left-aligned result-page template. The template
 * shows the title and a close button, and its body slot holds the consent text and an agree
 * button. Each text value on screen comes straight from a content field, and each tap is handed to
 * the matching callback without local state. BulletListItem is a separate public row that renders
 * a bullet beside text. The preview function renders the screen with sample text inside
 * HoneycombTheme.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.content.ProductSwitchConsentContent

/**
 * onBackPressed goes to the toolbar button, onCloseAction goes to the template close button, and
 * onPrimaryAction goes to the agree button; the screen itself holds no state.
 */
@Composable
fun CardlessProductSwitchConsentScreen(
    modifier: Modifier = Modifier,
    content: ProductSwitchConsentContent,
    onCloseAction: () -> Unit,
    onPrimaryAction: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // paddingValues from the Scaffold push the body below the top bar so the two do not overlap.
    Scaffold(
        topBar = { Toolbar(modifier = modifier, onBackPressed = onBackPressed) },
        modifier = modifier,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .testTag("consentTitle"),
            contentAlignment = Alignment.Center,
        ) {

            // consentTitle becomes the template heading, and hideCloseButton = false keeps the
            // close button that triggers onCloseAction.
            TemplateResultPageLeftAligned(
                templateData = TemplateResultPageDataLeft(
                    state = TemplateState.OTHER,
                    heading = content.consentTitle,
                    onCloseClickedAction = onCloseAction,
                    templateActions = TemplateActionsDataLeft(),
                    hideCloseButton = false,
                ),
            ) {
                ListBody(
                    content = content,
                    onPrimaryAction = onPrimaryAction,
                    modifier = Modifier,
                )
            }
        }

    }
}

@Composable
private fun ListBody(
    content: ProductSwitchConsentContent,
    onPrimaryAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both this Box and the Column below add spacing3x of top padding, so the body text starts
    // spacing3x + spacing3x (6x) below the top of the template slot.
    Box(
        modifier = modifier
            .padding(top = HoneycombTheme.dimensions.spacing3x),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = modifier
                .padding(top = HoneycombTheme.dimensions.spacing3x)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing3x),
        ) {
            // spacedBy(spacing1x) only adds gaps between children, so with the single Text14Left
            // here it adds no space.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
            ) {
                Text14Left(
                    value = content.consentBody,
                    textColor = HoneycombTheme.colors.textSecondary,
                )
            }
            // The gap between the body text and the button is the outer Column's spacedBy
            // spacing3x plus this spacing5x padding, 8x in total.
            ButtonActionEmphasisCenter(
                modifier = modifier
                    .padding(top = HoneycombTheme.dimensions.spacing5x)
                    .testTag("consentButton"),
                text = content.agreeButton,
                onClickAction = onPrimaryAction,
            )
        }
    }
}

@Suppress("FunctionName")
@Composable
fun BulletListItem(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bullet is a separate text node with its own test tag, so tests can check the marker
        // and the item text apart.
        Text14Left(value = "\u2022", modifier = Modifier.testTag("BulletListPoint"))
        // The spoken description replaces each ">" with "then", so a screen reader reads "Settings
        // > Cards" as "Settings then Cards".
        Text14Left(
            value = text,
            modifier = Modifier.testTag("BulletListItemText"),
            contentDescription = text.replace(">", "then", ignoreCase = true),
            textColor = HoneycombTheme.colors.text,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName")
@Composable
private fun Toolbar(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
) {
    // The title slot is empty, so the bar only shows the navigation button wired to onBackPressed,
    // on the theme background colour.
    TopAppBar(
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
            }
        },
        title = { },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = HoneycombTheme.colors.background,
            titleContentColor = HoneycombTheme.colors.text,
        ),
    )
}

@Suppress("FunctionName")
@Composable
fun CardlessProductSwitchConsentScreenPreview() {
    // Wrapping the screen in HoneycombTheme supplies the dimensions and colours that the screen
    // reads from HoneycombTheme.
    HoneycombTheme {
        CardlessProductSwitchConsentScreen(
            content = ProductSwitchConsentContent(
                agreeButton = "consent to switching my account",
                consentTitle = "Do you consent to switching your account?",
                consentBody = "Just a reminder of how switching your account works...",
            ),
            onPrimaryAction = {},
            onCloseAction = {},
            onBackPressed = {},
        )
    }
}
