/*
 * Builds a product-switch document screen from a ProductSwitchDocumentContent. The caller supplies
 * the strings and three callbacks. The top bar's back arrow calls onBackPressed, while the
 * left-aligned result template shows the document title as its heading and wires the close action
 * to onCloseAction and the emphasised continue button to onPrimaryAction. The template's body is
 * an access section with a download pictogram, its title and its description. No state is held
 * here, so every change comes from the caller passing new content or reacting to the callbacks.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.cards.activatecard.cardlessresult.view.CardlessResultBodyItem
import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.content.ProductSwitchDocumentContent

/**
 * The caller's modifier is passed to both the top bar and the body box, but not to the Scaffold or
 * the template.
 */
@Composable
fun CardlessProductSwitchDocumentScreen(
    modifier: Modifier = Modifier,
    content: ProductSwitchDocumentContent,
    onCloseAction: () -> Unit,
    onPrimaryAction: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // The Scaffold reserves room for the top bar, and innerPadding is applied to the Box so the
    // template starts below the bar instead of under it.
    Scaffold(
        topBar = {
            Toolbar(
                modifier,
                onBackPressed
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding),
        ) {
            // The template draws the heading, close action and continue button, so only the access
            // section goes in content; the template scrolls so longer text stays reachable above
            // the button.
            TemplateResultPageLeftAligned(
                templateData =
                TemplateResultPageDataLeft(
                    state = TemplateState.OTHER,
                    heading = content.documentTitle,
                    onCloseClickedAction = onCloseAction,
                    templateActions = TemplateActionsDataLeft(
                        primaryActionText = content.continueButton,
                        onClickPrimaryAction = onPrimaryAction,
                        primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                    ),
                ),
                content = {
                    DocumentScreenBody(
                        content = content,
                        modifier = modifier,
                    )
                }
            )
        }
    }
}

/**
 * Renders the screen once in the light theme and once in the dark theme, using placeholder strings
 * and no-op callbacks.
 */
@PreviewLightDark
@Composable
fun CardlessProductSwitchDocumentScreenPreview() {
    // The wrapper is required because the screen reads HoneycombTheme colours and dimensions,
    // which need the theme in scope.
    HoneycombTheme {
        CardlessProductSwitchDocumentScreen(
            content = ProductSwitchDocumentContent(
                documentTitle = "Document title",
                accessTitle = "Access title",
                accessBody = "Access description",
                continueButton = "Continue"
            ),
            onPrimaryAction = {},
            onBackPressed = {},
            onCloseAction = {}
        )
    }
}

@Composable
internal fun DocumentScreenBody(content: ProductSwitchDocumentContent, modifier: Modifier = Modifier) {
    // The top padding of spacing5x separates the access section from the template heading above
    // it.
    Box(
        modifier = modifier.padding(
            top = HoneycombTheme.dimensions.spacing5x,
        )
    ) {
        // Shows accessTitle and accessBody beside a fixed download pictogram; only the text comes
        // from content.
        CardlessResultBodyItem(
            title = content.accessTitle,
            body = content.accessBody,
            icon = R.drawable.pictogram_download40
        )
    }
}

@Composable
private fun Toolbar(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit
) {
    // The title slot is left empty because the template already shows the heading, so the bar
    // holds only the back arrow.
    TopAppBar(
        title = {
            // No title
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // The tint uses the theme's text colour, which is the same colour as the bar's
                // title content, so the arrow follows light and dark mode.
                Icon(
                    imageVector = Icons.AutoMirrored.Default.ArrowBack,
                    contentDescription = "Back Navigation Icon",
                    tint = HoneycombTheme.colors.text
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = HoneycombTheme.colors.background,
            titleContentColor = HoneycombTheme.colors.text,
        ),
    )
}
